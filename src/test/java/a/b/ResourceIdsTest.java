/*
 * Checks the ID constants in Drawable, Layout and StringRes by name and by shape. Each class must
 * share one high 16-bit half, and its values must rise by one in name order except at the listed
 * gaps. No value may repeat across the three classes. The structural tests read fields through
 * constants, which sorts them by name, so they check text order, not declaration order.
 */
package a.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;

public class ResourceIdsTest {
	/** Each job: a caller reads IDs by name, including the first entry and the values after each skip. */
	@Test
	public void drawableIdsReadByName() {
		assertEquals(0x7f060001, Drawable.abc_ab_share_pack_mtrl_alpha);
		assertEquals(0x7f060056, Drawable.abc_vector_test);
		assertEquals(0x7f060059, Drawable.btn_checkbox_checked_mtrl);
		assertEquals(0x7f06007c, Drawable.notification_action_background);
		assertEquals(0x7f06008f, Drawable.tooltip_frame_dark);
	}

	@Test
	public void layoutIdsReadByName() {
		assertEquals(0x7f0a0000, Layout.abc_action_bar_title_item);
		assertEquals(0x7f0a0026, Layout.custom_dialog);
		assertEquals(0x7f0a002e, Layout.select_dialog_item_material);
	}

	@Test
	public void stringIdsReadByName() {
		assertEquals(0x7f0d0001, StringRes.abc_action_bar_home_description);
		assertEquals(0x7f0d0062, StringRes.search_menu_title);
		assertEquals(0x7f0d0065, StringRes.status_bar_notification_info_overflow);
	}

	/**
	 * In each class every value has the class's high half, values rise strictly in the text order
	 * of the names (so none repeats), the first low half is as written (0x0000 in Layout is a real
	 * ID), and the only jumps are the ones the comments name.
	 */
	@Test
	public void eachClassRisesInNameOrderUnderItsHighHalf() throws Exception {
		checkClass(Drawable.class, 0x7f06, 0x0001,
				"btn_checkbox_checked_mtrl", "notification_action_background", "tooltip_frame_dark");
		checkClass(Layout.class, 0x7f0a, 0x0000, "custom_dialog", "select_dialog_item_material");
		checkClass(StringRes.class, 0x7f0d, 0x0001, "search_menu_title", "status_bar_notification_info_overflow");
	}

	@Test
	public void noValueRepeatsAcrossClasses() throws Exception {
		Set<Integer> seen = new HashSet<>();
		int count = 0;
		for (Class<?> c : Arrays.asList(Drawable.class, Layout.class, StringRes.class)) {
			for (Field f : constants(c)) {
				seen.add(f.getInt(null));
				count++;
			}
		}
		// The set's size matches the count only if no two fields in the three classes share a
		// value.
		assertEquals(count, seen.size());
	}

	private static void checkClass(Class<?> c, int high, int firstLow, String... afterJumps) throws Exception {
		List<Field> fields = constants(c);
		// The alphabetically first field's low half must equal firstLow; an empty class fails here
		// because get(0) throws.
		assertEquals(c.getSimpleName(), firstLow, fields.get(0).getInt(null) & 0xffff);
		List<String> jumps = new ArrayList<>();
		for (int i = 0; i < fields.size(); i++) {
			Field f = fields.get(i);
			int value = f.getInt(null);
			// The unsigned shift keeps the top half positive, e.g. 0x7f060059 >>> 16 gives 0x7f06.
			assertEquals(f.getName(), high, value >>> 16);
			if (i > 0) {
				int previous = fields.get(i - 1).getInt(null);
				assertTrue(f.getName(), value > previous);
				// Any step other than exactly one records the later name, e.g. 0x7f060056 followed
				// by 0x7f060059 adds the second field.
				if (value != previous + 1) {
					jumps.add(f.getName());
				}
			}
		}
		// The gap names must match exactly and in order, so an added or closed gap fails.
		assertEquals(Arrays.asList(afterJumps), jumps);
	}

	/** The public static final int fields of a class, sorted by name as text. */
	private static List<Field> constants(Class<?> c) {
		List<Field> fields = new ArrayList<>();
		for (Field f : c.getDeclaredFields()) {
			int m = f.getModifiers();
			if (f.getType() == int.class && Modifier.isPublic(m) && Modifier.isStatic(m) && Modifier.isFinal(m)) {
				fields.add(f);
			}
		}
		// Sorting by name makes the order independent of getDeclaredFields, whose order reflection
		// does not specify.
		fields.sort(Comparator.comparing(Field::getName));
		return fields;
	}
}

/*
 * Prints six resource IDs, read by name from the Drawable, Layout and StringRes constant classes,
 * each as a label followed by its value in hex.
 */
import a.b.Drawable;
import a.b.Layout;
import a.b.StringRes;

/**
 * Reads a few IDs from each class by name, as a caller's code would, and prints them in hex.
 */
public class PrintIds {
	public static void main(String[] args) {
		print("Drawable.abc_vector_test", Drawable.abc_vector_test);
		print("Drawable.btn_checkbox_checked_mtrl", Drawable.btn_checkbox_checked_mtrl);
		print("Layout.abc_action_bar_title_item", Layout.abc_action_bar_title_item);
		print("Layout.custom_dialog", Layout.custom_dialog);
		print("StringRes.search_menu_title", StringRes.search_menu_title);
		print("StringRes.status_bar_notification_info_overflow", StringRes.status_bar_notification_info_overflow);
	}

	private static void print(String name, int id) {
		// The %08x format pads to eight hex digits, so an ID like 0x7f0a0000 prints in full.
		System.out.printf("%s = 0x%08x%n", name, id);
	}
}

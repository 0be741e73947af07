/*
 * Gives each layout name an int constant, 29 in all, listed alphabetically with values rising by
 * one from 2130903040 to 2130903068. That range lies apart from the drawable, view and menu ids in
 * the sibling classes. The fields are compile-time constants, so readers get the numbers copied in
 * when they are compiled.
 */
package droid.pr.coolflashlightbase;

/** Auto-generated resource Id's for Layouts in the project 'CoolFlashlightBase'. */
public final class LayoutIds {

	public static final int about_dialog = 2130903040;
	public static final int color_picker_dialog = 2130903041;
	public static final int dockbar = 2130903042;
	public static final int dockbar_button = 2130903043;
	public static final int dockbar_togglebutton = 2130903044;
	/**
	 * double_layout, dockbar, flashlight and titlebar are also field names in DrawableIds or
	 * ViewIds, with other values. For example, ViewIds.double_layout is 2131230754, against
	 * 2130903045 here, so a layout id and a view id of the same name never match.
	 */
	public static final int double_layout = 2130903045;
	public static final int dummy_preference = 2130903046;
	public static final int file_picker_list_item = 2130903047;
	public static final int flashlight = 2130903048;
	public static final int flashlight_page = 2130903049;
	public static final int flashlight_widget = 2130903050;
	public static final int folder_picker_dialog = 2130903051;
	public static final int folder_picker_list_item = 2130903052;
	public static final int led_test = 2130903053;
	public static final int legal_dialog = 2130903054;
	public static final int list_view_dialog = 2130903055;
	public static final int mediabar = 2130903056;
	public static final int morse_layout = 2130903057;
	public static final int myapps_list = 2130903058;
	public static final int myapps_list_item = 2130903059;
	public static final int notification = 2130903060;
	public static final int offlinead = 2130903061;
	public static final int rainbow_layout = 2130903062;
	public static final int seekbar_preference = 2130903063;
	public static final int single_layout = 2130903064;
	public static final int splash = 2130903065;
	public static final int strobe_layout = 2130903066;
	public static final int titlebar = 2130903067;
	public static final int titlebar_button = 2130903068;
	
}

/*
 * Maps layout names to int IDs in the 0x7f03xxxx range, sorted by name, and here the values also
 * rise in that same order. As compile-time constants they are inlined into reading classes when
 * those are compiled.
 */
package droid.pr.baselib.ad;

public final class LayoutIds {
	public static final int about_dialog = 0x7f030000;
	public static final int color_picker_dialog = 0x7f030001;
	/**
	 * dockbar, dockbar_button and dockbar_togglebutton sit side by side at low bytes 0x02 to 0x04,
	 * as titlebar and titlebar_button do at 0x1b and 0x1c.
	 */
	public static final int dockbar = 0x7f030002;
	public static final int dockbar_button = 0x7f030003;
	public static final int dockbar_togglebutton = 0x7f030004;
	public static final int dummy_preference = 0x7f030006;
	public static final int file_picker_list_item = 0x7f030007;
	public static final int folder_picker_dialog = 0x7f03000b;
	public static final int folder_picker_list_item = 0x7f03000c;
	public static final int legal_dialog = 0x7f03000e;
	public static final int list_view_dialog = 0x7f03000f;
	public static final int mediabar = 0x7f030010;
	public static final int myapps_list = 0x7f030012;
	public static final int myapps_list_item = 0x7f030013;
	public static final int notification = 0x7f030014;
	public static final int offlinead = 0x7f030015;
	public static final int seekbar_preference = 0x7f030017;
	public static final int splash = 0x7f030019;
	public static final int titlebar = 0x7f03001b;
	public static final int titlebar_button = 0x7f03001c;
}

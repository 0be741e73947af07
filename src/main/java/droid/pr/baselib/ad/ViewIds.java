/*
 * Maps view names to int IDs in the 0x7f08xxxx range, listed by name rather than value, and
 * entries sharing a prefix mostly take a consecutive run. As compile-time constants they are
 * inlined into reading classes when those are compiled.
 */
package droid.pr.baselib.ad;

public final class ViewIds {
	/**
	 * The six about_dialog_ entries run through low bytes 0x18 to 0x1d in their listed order.
	 */
	public static final int about_dialog_developer = 0x7f080018;
	public static final int about_dialog_developer_name = 0x7f080019;
	public static final int about_dialog_version = 0x7f08001a;
	public static final int about_dialog_version_number = 0x7f08001b;
	public static final int about_dialog_what_is_new = 0x7f08001c;
	public static final int about_dialog_what_is_new_message = 0x7f08001d;
	/**
	 * button_ok 0x34 is one below button_cancel 0x35, the reverse of their listed order.
	 */
	public static final int button_cancel = 0x7f080035;
	public static final int button_ok = 0x7f080034;
	/**
	 * color_picker_view 0x1e, old_color_panel 0x1f and new_color_panel 0x20 form one consecutive
	 * run even though this listing separates them.
	 */
	public static final int color_picker_view = 0x7f08001e;
	public static final int current_folder = 0x7f080032;
	public static final int dockbar_actions = 0x7f080021;
	public static final int folder_picker_listview = 0x7f080033;
	public static final int icon = 0x7f080025;
	public static final int legal_info = 0x7f080040;
	public static final int listview = 0x7f080041;
	/**
	 * The media_ entries fill 0x42 to 0x4d in the order buttons, previous, rewind, play, pause,
	 * stop, record, share, forward, next, timeline, extra_bottom.
	 */
	public static final int media_buttons = 0x7f080042;
	public static final int media_extra_bottom = 0x7f08004d;
	public static final int media_forward = 0x7f08004a;
	public static final int media_next = 0x7f08004b;
	public static final int media_pause = 0x7f080046;
	public static final int media_play = 0x7f080045;
	public static final int media_previous = 0x7f080043;
	public static final int media_record = 0x7f080048;
	public static final int media_rewind = 0x7f080044;
	public static final int media_share = 0x7f080049;
	public static final int media_stop = 0x7f080047;
	public static final int media_timeline = 0x7f08004c;
	/**
	 * myapps_top_layout, myapps_titlebar, myapps_listview and myapps_text take 0x51 to 0x54 in
	 * that order.
	 */
	public static final int myapps_listview = 0x7f080053;
	public static final int myapps_text = 0x7f080054;
	public static final int myapps_titlebar = 0x7f080052;
	public static final int myapps_top_layout = 0x7f080051;
	public static final int name = 0x7f080026;
	public static final int new_color_panel = 0x7f080020;
	public static final int notification_image = 0x7f080055;
	public static final int notification_text = 0x7f080057;
	public static final int notification_title = 0x7f080056;
	/**
	 * offlinead, offlinead_appicon, offlinead_text and offlinead_download take 0x58 to 0x5b in
	 * that order.
	 */
	public static final int offlinead = 0x7f080058;
	public static final int offlinead_appicon = 0x7f080059;
	public static final int offlinead_download = 0x7f08005b;
	public static final int offlinead_text = 0x7f08005a;
	public static final int old_color_panel = 0x7f08001f;
	public static final int preference_current_value = 0x7f08005c;
	public static final int preference_message = 0x7f08005e;
	public static final int preference_seekbar = 0x7f08005d;
	/**
	 * titlebar_left_actions 0x62, titlebar_right_actions 0x63, titlebar_title 0x64 and
	 * titlebar_button 0x65 are consecutive.
	 */
	public static final int titlebar_button = 0x7f080065;
	public static final int titlebar_left_actions = 0x7f080062;
	public static final int titlebar_right_actions = 0x7f080063;
	public static final int titlebar_title = 0x7f080064;
}

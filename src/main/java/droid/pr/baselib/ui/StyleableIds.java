/*
 * Holds the attribute-id arrays and index constants for five styleables: DockBar, MediaBar,
 * Seekbar_Preference, TitleBar and Action_Layout. Each int constant is the position of one
 * attribute inside the array named by its prefix. Each index must stay in step with the order of
 * the ids in that array.
 */
package droid.pr.baselib.ui;

/**
 * R.styleable asset
 */
public final class StyleableIds {
	/**
	 * A single-entry array, so its only index constant is 0.
	 */
	public static final int[] Action_Layout = { 0x7f01002d };
	public static final int Action_Layout_layout_type = 0;
	/**
	 * Six ids, so the DockBar_ indices run from 0 to 5.
	 */
	public static final int[] DockBar = { 0x7f01002e, 0x7f01002f, 0x7f010030, 0x7f010031, 0x7f010032, 0x7f010033 };
	public static final int DockBar_dockbar = 0;
	public static final int DockBar_dockbar_bottom = 1;
	public static final int DockBar_dockbar_button = 2;
	public static final int DockBar_dockbar_action_layout = 3;
	public static final int DockBar_dockbar_separator = 4;

	/**
	 * Last DockBar index: position 5 of the six-entry array.
	 */
	public static final int DockBar_dockbar_separator_shadow = 5;

	/**
	 * Fifteen ids, so the MediaBar_ indices run from 0 to 14.
	 */
	public static final int[] MediaBar = { 0x7f010037, 0x7f010038, 0x7f010039, 0x7f01003a, 0x7f01003b, 0x7f01003c, 0x7f01003d, 0x7f01003e, 0x7f01003f, 0x7f010040, 0x7f010041, 0x7f010042, 0x7f010043, 0x7f010044, 0x7f010045 };

	public static final int MediaBar_mediabar = 0;

	public static final int MediaBar_mediabar_buttons = 1;
	public static final int MediaBar_mediabar_button = 2;
	public static final int MediaBar_mediabar_extra = 3;
	public static final int MediaBar_show_previous = 4;
	public static final int MediaBar_show_rewind = 5;
	public static final int MediaBar_show_play = 6;
	public static final int MediaBar_show_pause = 7;
	public static final int MediaBar_show_stop = 8;
	public static final int MediaBar_show_record = 9;
	public static final int MediaBar_show_share = 10;
	public static final int MediaBar_show_forward = 11;
	public static final int MediaBar_show_next = 12;
	public static final int MediaBar_show_timeline = 13;
	/**
	 * Last MediaBar index: 14, the final slot of the fifteen-entry array.
	 */
	public static final int MediaBar_show_extra = 14;
	/**
	 * Three ids; the constants below are declared out of order (max 1, message 2, min 0) but still
	 * cover positions 0 to 2 once each.
	 */
	public static final int[] Seekbar_Preference = { 0x7f010034, 0x7f010035, 0x7f010036 };
	public static final int Seekbar_Preference_max = 1;
	public static final int Seekbar_Preference_message = 2;
	public static final int Seekbar_Preference_min = 0;
	/**
	 * Thirteen ids, so the TitleBar_ indices run from 0 to 12.
	 */
	public static final int[] TitleBar = { 0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029, 0x7f01002a, 0x7f01002b, 0x7f01002c };
	public static final int TitleBar_titlebar = 0;
	public static final int TitleBar_titlebar_text = 1;
	public static final int TitleBar_titlebar_button = 2;
	public static final int TitleBar_titlebar_back_black_button = 3;
	public static final int TitleBar_titlebar_black_button = 4;
	public static final int TitleBar_titlebar_back_blue_button = 5;
	public static final int TitleBar_titlebar_blue_button = 6;
	public static final int TitleBar_titlebar_alt_blue_button = 7;
	public static final int TitleBar_titlebar_red_button = 8;
	public static final int TitleBar_titlebar_action_layout = 9;
	public static final int TitleBar_titlebar_separator = 10;

	public static final int TitleBar_titlebar_separator_shadow = 11;

	/**
	 * Last TitleBar index: 12, the final slot of the thirteen-entry array.
	 */
	public static final int TitleBar_titlebar_title = 12;

}

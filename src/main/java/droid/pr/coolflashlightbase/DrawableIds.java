/*
 * Holds one int constant per drawable name, 141 in all, so other code can name a drawable by field
 * instead of by a bare number. The names run in alphabetical order, and the values climb by
 * exactly one from 2130837504 at the top to 2130837644 at the bottom. That range overlaps none of
 * the values in LayoutIds, MenuIds or ViewIds. Every field is a static final int set from a
 * literal, so javac copies the number into each class that reads it; after a value changes here,
 * every user must be recompiled or it keeps the old number.
 */
package droid.pr.coolflashlightbase;

/** Auto-generated resource Id's for Drawables in the project 'CoolFlashlightBase'. */
public final class DrawableIds {

	/**
	 * First value of the run. Each later field is one more than the field above it, so a field's
	 * value is 2130837504 plus its zero-based position. For example, bg is the fourth field, and
	 * 2130837504 + 3 = 2130837507.
	 */
	public static final int ambulance = 2130837504;
	public static final int ambulance_off = 2130837505;
	/**
	 * The plain, _off and _on forms of a picture are three independent ints, and nothing here maps
	 * one to another. Code that switches state must name both constants itself, for example
	 * ambulance_off 2130837505 and ambulance_on 2130837506.
	 */
	public static final int ambulance_on = 2130837506;
	public static final int bg = 2130837507;
	public static final int bg_color = 2130837508;
	public static final int bg_image = 2130837509;
	public static final int bt_option_off = 2130837510;
	public static final int bt_option_on = 2130837511;
	public static final int bt_power_off = 2130837512;
	public static final int bt_power_on = 2130837513;
	/**
	 * Every sign-in button variant has its own field, for both icon and text forms in dark and
	 * light. No array or lookup ties them together, so picking one at run time means choosing
	 * among these names directly.
	 */
	public static final int common_signin_btn_icon_dark = 2130837514;
	public static final int common_signin_btn_icon_disabled_dark = 2130837515;
	public static final int common_signin_btn_icon_disabled_focus_dark = 2130837516;
	public static final int common_signin_btn_icon_disabled_focus_light = 2130837517;
	public static final int common_signin_btn_icon_disabled_light = 2130837518;
	public static final int common_signin_btn_icon_focus_dark = 2130837519;
	public static final int common_signin_btn_icon_focus_light = 2130837520;
	public static final int common_signin_btn_icon_light = 2130837521;
	public static final int common_signin_btn_icon_normal_dark = 2130837522;
	public static final int common_signin_btn_icon_normal_light = 2130837523;
	public static final int common_signin_btn_icon_pressed_dark = 2130837524;
	public static final int common_signin_btn_icon_pressed_light = 2130837525;
	public static final int common_signin_btn_text_dark = 2130837526;
	public static final int common_signin_btn_text_disabled_dark = 2130837527;
	public static final int common_signin_btn_text_disabled_focus_dark = 2130837528;
	public static final int common_signin_btn_text_disabled_focus_light = 2130837529;
	public static final int common_signin_btn_text_disabled_light = 2130837530;
	public static final int common_signin_btn_text_focus_dark = 2130837531;
	public static final int common_signin_btn_text_focus_light = 2130837532;
	public static final int common_signin_btn_text_light = 2130837533;
	public static final int common_signin_btn_text_normal_dark = 2130837534;
	public static final int common_signin_btn_text_normal_light = 2130837535;
	public static final int common_signin_btn_text_pressed_dark = 2130837536;
	public static final int common_signin_btn_text_pressed_light = 2130837537;
	public static final int compass_ad = 2130837538;
	public static final int cool_flashlight_ad = 2130837539;
	public static final int dockbar_bg = 2130837540;
	public static final int emergency_tools_ad = 2130837541;
	public static final int firefighter = 2130837542;
	public static final int firefighter_off = 2130837543;
	public static final int firefighter_on = 2130837544;
	/**
	 * The same name also appears in LayoutIds with a different value: LayoutIds.flashlight is
	 * 2130903048, while this one is 2130837545. Both are plain int, so passing the other class's
	 * constant compiles without error and the compiler does not catch the mix-up.
	 */
	public static final int flashlight = 2130837545;
	public static final int flashlight_off = 2130837546;
	public static final int flashlight_on = 2130837547;
	/**
	 * Widget pictures are ids separate from the in-app ones of the same mode. For example,
	 * flashlight_widget_on is 2130837549, while flashlight_on is 2130837547.
	 */
	public static final int flashlight_widget_off = 2130837548;
	public static final int flashlight_widget_on = 2130837549;
	public static final int ic_action_help = 2130837550;
	public static final int ic_action_search = 2130837551;
	public static final int ic_action_settings = 2130837552;
	public static final int ic_ambulance = 2130837553;
	public static final int ic_av_download = 2130837554;
	public static final int ic_collections_view_as_list = 2130837555;
	public static final int ic_content_discard = 2130837556;
	public static final int ic_content_new = 2130837557;
	public static final int ic_device_access_call = 2130837558;
	public static final int ic_file = 2130837559;
	public static final int ic_fire = 2130837560;
	public static final int ic_flashlight_off = 2130837561;
	public static final int ic_flashlight_on = 2130837562;
	public static final int ic_folder = 2130837563;
	public static final int ic_led_off = 2130837564;
	public static final int ic_led_on = 2130837565;
	public static final int ic_media_forward = 2130837566;
	public static final int ic_media_mic = 2130837567;
	public static final int ic_media_next = 2130837568;
	public static final int ic_media_pause = 2130837569;
	public static final int ic_media_play = 2130837570;
	public static final int ic_media_previous = 2130837571;
	public static final int ic_media_rewind = 2130837572;
	public static final int ic_media_stop = 2130837573;
	public static final int ic_morse = 2130837574;
	public static final int ic_navigation_back = 2130837575;
	public static final int ic_notif = 2130837576;
	public static final int ic_plusone_medium_off_client = 2130837577;
	public static final int ic_plusone_small_off_client = 2130837578;
	public static final int ic_plusone_standard_off_client = 2130837579;
	public static final int ic_plusone_tall_off_client = 2130837580;
	public static final int ic_police = 2130837581;
	public static final int ic_power_off = 2130837582;
	public static final int ic_power_on = 2130837583;
	public static final int ic_rainbow = 2130837584;
	public static final int ic_rating_good = 2130837585;
	public static final int ic_screen_off = 2130837586;
	public static final int ic_screen_on = 2130837587;
	public static final int ic_social_share = 2130837588;
	public static final int ic_sos = 2130837589;
	public static final int ic_stat_notif = 2130837590;
	public static final int ic_stop = 2130837591;
	public static final int ic_strobe = 2130837592;
	public static final int ic_tow = 2130837593;
	/**
	 * icon and led also exist as names in ViewIds, at 2131230757 and 2131230762, and their values
	 * differ from these. The class prefix, not the name, decides which id is used. The ic_ names
	 * sort before icon because '_' comes before 'o'.
	 */
	public static final int icon = 2130837594;
	public static final int led = 2130837595;
	public static final int mirror_ad = 2130837596;
	public static final int morse = 2130837597;
	public static final int morse_flashlight_widget_off = 2130837598;
	public static final int morse_flashlight_widget_on = 2130837599;
	public static final int morse_off = 2130837600;
	public static final int morse_on = 2130837601;
	public static final int panel_bg = 2130837602;
	public static final int police = 2130837603;
	public static final int police_off = 2130837604;
	public static final int police_on = 2130837605;
	public static final int power = 2130837606;
	public static final int powered_by_google_dark = 2130837607;
	public static final int powered_by_google_light = 2130837608;
	public static final int rainbow = 2130837609;
	public static final int rainbow_off = 2130837610;
	public static final int rainbow_on = 2130837611;
	public static final int rainbow_strips = 2130837612;
	public static final int rainbow_strips_off = 2130837613;
	public static final int rainbow_strips_on = 2130837614;
	/**
	 * screen here is 2130837615, while ViewIds.screen is 2131230764; power (2130837606) likewise
	 * differs from ViewIds.power (2131230768).
	 */
	public static final int screen = 2130837615;
	public static final int separator = 2130837616;
	public static final int sos = 2130837617;
	public static final int sos_everywhere_ad = 2130837618;
	public static final int sos_flashlight_widget_off = 2130837619;
	public static final int sos_flashlight_widget_on = 2130837620;
	public static final int sos_off = 2130837621;
	public static final int sos_on = 2130837622;
	public static final int sound_recorder_ad = 2130837623;
	public static final int stop = 2130837624;
	public static final int stop_off = 2130837625;
	public static final int stop_on = 2130837626;
	public static final int strobe = 2130837627;
	public static final int strobe_flashlight_widget_off = 2130837628;
	public static final int strobe_flashlight_widget_on = 2130837629;
	public static final int strobe_off = 2130837630;
	public static final int strobe_on = 2130837631;
	public static final int titlebar_bg = 2130837632;
	public static final int tow = 2130837633;
	public static final int tow_off = 2130837634;
	public static final int tow_on = 2130837635;
	public static final int vpi__tab_indicator = 2130837636;
	public static final int vpi__tab_selected_focused_holo = 2130837637;
	public static final int vpi__tab_selected_holo = 2130837638;
	public static final int vpi__tab_selected_pressed_holo = 2130837639;
	public static final int vpi__tab_unselected_focused_holo = 2130837640;
	public static final int vpi__tab_unselected_holo = 2130837641;
	public static final int vpi__tab_unselected_pressed_holo = 2130837642;
	public static final int whip_ad = 2130837643;
	/**
	 * Last and highest value, 2130837644. The 141 fields from 2130837504 up have no gaps and no
	 * repeats, so each value belongs to exactly one field in this class.
	 */
	public static final int window_bg = 2130837644;
	
}

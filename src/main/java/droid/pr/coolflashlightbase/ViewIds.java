/*
 * Maps 103 view names to int constants whose values rise by one, with no gaps, from 2131230720 to
 * 2131230822. Unlike the other id classes, these names are not in alphabetical order. Short names
 * such as none, normal, match_parent, top and bottom come first, followed by groups sharing a
 * prefix such as about_dialog_, led_test_, media_ and titlebar_. Several names also occur in
 * DrawableIds or LayoutIds with other values, so a constant from this class cannot stand in for
 * one of those.
 */
package droid.pr.coolflashlightbase;

/** Auto-generated resource Id's for Views in the project 'CoolFlashlightBase'. */
public final class ViewIds {

	/**
	 * First value of the run. Any field's value is 2131230720 plus its zero-based position, so
	 * buyButton, the eleventh field, is 2131230720 + 10 = 2131230730.
	 */
	public static final int none = 2131230720;
	public static final int normal = 2131230721;
	public static final int satellite = 2131230722;
	public static final int terrain = 2131230723;
	public static final int hybrid = 2131230724;
	public static final int holo_dark = 2131230725;
	public static final int holo_light = 2131230726;
	public static final int production = 2131230727;
	public static final int sandbox = 2131230728;
	public static final int strict_sandbox = 2131230729;
	public static final int buyButton = 2131230730;
	public static final int selectionDetails = 2131230731;
	public static final int match_parent = 2131230732;
	public static final int wrap_content = 2131230733;
	public static final int buy_with_google = 2131230734;
	public static final int buy_now = 2131230735;
	public static final int book_now = 2131230736;
	public static final int classic = 2131230737;
	public static final int grayscale = 2131230738;
	public static final int monochrome = 2131230739;
	public static final int triangle = 2131230740;
	public static final int underline = 2131230741;
	public static final int bottom = 2131230742;
	public static final int top = 2131230743;
	public static final int about_dialog_developer = 2131230744;
	public static final int about_dialog_developer_name = 2131230745;
	public static final int about_dialog_version = 2131230746;
	public static final int about_dialog_version_number = 2131230747;
	public static final int about_dialog_what_is_new = 2131230748;
	public static final int about_dialog_what_is_new_message = 2131230749;
	public static final int color_picker_view = 2131230750;
	public static final int old_color_panel = 2131230751;
	public static final int new_color_panel = 2131230752;
	public static final int dockbar_actions = 2131230753;
	/**
	 * This double_layout is a different number from LayoutIds.double_layout (2130903045).
	 * double_layout1 and double_layout2 take the next two values.
	 */
	public static final int double_layout = 2131230754;
	public static final int double_layout1 = 2131230755;
	public static final int double_layout2 = 2131230756;
	/**
	 * icon here is 2131230757, while DrawableIds.icon is 2130837594, so the two cannot be swapped
	 * even though both are int.
	 */
	public static final int icon = 2131230757;
	public static final int name = 2131230758;
	public static final int top_layout = 2131230759;
	public static final int titlebar = 2131230760;
	public static final int adview_layout = 2131230761;
	/**
	 * led and screen (2131230762 and 2131230764) also name drawables, at 2130837595 and 2130837615
	 * in DrawableIds. Any int parameter accepts either one, so the class prefix is the only guard.
	 */
	public static final int led = 2131230762;
	public static final int pageIndicator = 2131230763;
	public static final int screen = 2131230764;
	public static final int viewPager = 2131230765;
	public static final int surfaceView = 2131230766;
	/**
	 * dockbar here (2131230767) differs from LayoutIds.dockbar (2130903042), and power
	 * (2131230768) differs from DrawableIds.power (2130837606).
	 */
	public static final int dockbar = 2131230767;
	public static final int power = 2131230768;
	public static final int flashlight_widget_button = 2131230769;
	public static final int current_folder = 2131230770;
	public static final int folder_picker_listview = 2131230771;
	public static final int button_ok = 2131230772;
	public static final int button_cancel = 2131230773;
	public static final int led_test_autofocus_on_off = 2131230774;
	public static final int led_test_surfaceHolder_on_off = 2131230775;
	public static final int led_test_initialize = 2131230776;
	public static final int led_test_release = 2131230777;
	public static final int led_test_on = 2131230778;
	public static final int led_test_torch = 2131230779;
	public static final int led_test_auto_on = 2131230780;
	public static final int led_test_red_eye = 2131230781;
	public static final int led_test_off = 2131230782;
	public static final int led_test_auto_off = 2131230783;
	public static final int legal_info = 2131230784;
	public static final int listview = 2131230785;
	/**
	 * The media_ group runs as twelve consecutive values, from 2131230786 for media_buttons to
	 * 2131230797 for media_extra_bottom.
	 */
	public static final int media_buttons = 2131230786;
	public static final int media_previous = 2131230787;
	public static final int media_rewind = 2131230788;
	public static final int media_play = 2131230789;
	public static final int media_pause = 2131230790;
	public static final int media_stop = 2131230791;
	public static final int media_record = 2131230792;
	public static final int media_share = 2131230793;
	public static final int media_forward = 2131230794;
	public static final int media_next = 2131230795;
	public static final int media_timeline = 2131230796;
	public static final int media_extra_bottom = 2131230797;
	public static final int morse_layout_background = 2131230798;
	public static final int morse_text = 2131230799;
	public static final int ok_button = 2131230800;
	public static final int myapps_top_layout = 2131230801;
	public static final int myapps_titlebar = 2131230802;
	public static final int myapps_listview = 2131230803;
	public static final int myapps_text = 2131230804;
	public static final int notification_image = 2131230805;
	public static final int notification_title = 2131230806;
	public static final int notification_text = 2131230807;
	/**
	 * offlinead here is 2131230808, while the layout of the same name is LayoutIds.offlinead,
	 * 2130903061.
	 */
	public static final int offlinead = 2131230808;
	public static final int offlinead_appicon = 2131230809;
	public static final int offlinead_text = 2131230810;
	public static final int offlinead_download = 2131230811;
	public static final int preference_current_value = 2131230812;
	public static final int preference_seekbar = 2131230813;
	public static final int preference_message = 2131230814;
	public static final int single_layout_background = 2131230815;
	public static final int strobe_layout_background = 2131230816;
	public static final int strobe_seekbar = 2131230817;
	public static final int titlebar_left_actions = 2131230818;
	public static final int titlebar_right_actions = 2131230819;
	public static final int titlebar_title = 2131230820;
	/**
	 * titlebar_button here (2131230821) differs from LayoutIds.titlebar_button (2130903068);
	 * titlebar (2131230760) likewise differs from LayoutIds.titlebar (2130903067).
	 */
	public static final int titlebar_button = 2131230821;
	/**
	 * Last and highest value, 2131230822, still below MenuIds.flashlight_options_menu at
	 * 2131623936, so no view id equals the menu id.
	 */
	public static final int options_menu_preferences = 2131230822;
	
}

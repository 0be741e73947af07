/*
 * Maps drawable names to fixed int IDs, all in the 0x7f02xxxx range, listed by name rather than by
 * value. Each field is a compile-time constant, so javac copies its number into every class that
 * reads it; a changed value takes effect there only after that class is recompiled.
 */
package droid.pr.baselib.ad;

public final class DrawableIds {
	/**
	 * bg, bg_color and bg_image take the consecutive low bytes 0x03 to 0x05, just as bt_option_off
	 * and bt_option_on take 0x06 and 0x07.
	 */
	public static final int bg = 0x7f020003;
	public static final int bg_color = 0x7f020004;
	public static final int bg_image = 0x7f020005;
	public static final int bt_option_off = 0x7f020006;
	public static final int bt_option_on = 0x7f020007;
	/**
	 * The drawables ending in _ad, one each for compass, cool_flashlight, emergency_tools, mirror,
	 * sos_everywhere, sound_recorder and whip, match by name the product families in StringIds.
	 */
	public static final int compass_ad = 0x7f020022;
	public static final int cool_flashlight_ad = 0x7f020023;
	public static final int dockbar_bg = 0x7f020024;
	public static final int emergency_tools_ad = 0x7f020025;
	public static final int ic_action_help = 0x7f02002e;
	public static final int ic_action_search = 0x7f02002f;
	public static final int ic_action_settings = 0x7f020030;
	public static final int ic_av_download = 0x7f020032;
	public static final int ic_collections_view_as_list = 0x7f020033;
	public static final int ic_content_discard = 0x7f020034;
	public static final int ic_content_new = 0x7f020035;
	public static final int ic_device_access_call = 0x7f020036;
	public static final int ic_file = 0x7f020037;
	public static final int ic_folder = 0x7f02003b;
	/**
	 * The eight ic_media_ entries run from 0x7f02003e to 0x7f020045 with no gap, so their
	 * alphabetical and numeric orders agree.
	 */
	public static final int ic_media_forward = 0x7f02003e;
	public static final int ic_media_mic = 0x7f02003f;
	public static final int ic_media_next = 0x7f020040;
	public static final int ic_media_pause = 0x7f020041;
	public static final int ic_media_play = 0x7f020042;
	public static final int ic_media_previous = 0x7f020043;
	public static final int ic_media_rewind = 0x7f020044;
	public static final int ic_media_stop = 0x7f020045;
	public static final int ic_navigation_back = 0x7f020047;
	public static final int ic_notif = 0x7f020048;
	public static final int ic_rating_good = 0x7f020051;
	public static final int ic_social_share = 0x7f020054;
	public static final int ic_stat_notif = 0x7f020056;
	public static final int icon = 0x7f02005a;
	public static final int mirror_ad = 0x7f02005c;
	public static final int panel_bg = 0x7f020062;
	public static final int separator = 0x7f020070;
	public static final int sos_everywhere_ad = 0x7f020072;
	public static final int sound_recorder_ad = 0x7f020077;
	public static final int titlebar_bg = 0x7f020080;
	public static final int whip_ad = 0x7f02008b;
	public static final int window_bg = 0x7f02008c;
}

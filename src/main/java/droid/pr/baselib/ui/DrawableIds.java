/*
 * Fields with initializers are compile-time constants, which javac copies into any class that
 * reads them, so a changed value reaches those classes only when they are recompiled. Three are
 * blank finals filled by the static initializer and read from this class at run time.
 */
package droid.pr.baselib.ui;

/**
 * Drawable resource ids.
 */
public final class DrawableIds
{
	public static final int	bg					= 2130837507;
	public static final int	bg_color			= 2130837508;
	public static final int	bg_image			= 2130837509;
	public static final int	bt_option_off		= 2130837510;
	public static final int	bt_option_on		= 2130837511;
	public static final int	dockbar_bg			= 2130837540;
	public static final int	ic_action_help		= 2130837550;
	public static final int	ic_action_search	= 2130837551;
	public static final int	ic_action_settings	= 2130837552;
	/**
	 * A blank final has no constant value, so it cannot be a switch case label, and reading it
	 * triggers this class's static initializer.
	 */
	public static final int	ic_av_download;
	public static final int	ic_collections_view_as_list	= 2130837555;
	public static final int	ic_content_discard			= 2130837556;
	public static final int	ic_content_new				= 2130837557;
	public static final int	ic_device_access_call		= 2130837558;
	public static final int	ic_file						= 2130837559;
	public static final int	ic_folder					= 2130837563;
	public static final int	ic_media_forward			= 2130837566;
	public static final int	ic_media_mic				= 2130837567;
	public static final int	ic_media_next				= 2130837568;
	public static final int	ic_media_pause				= 2130837569;
	public static final int	ic_media_play				= 2130837570;
	public static final int	ic_media_previous			= 2130837571;
	public static final int	ic_media_rewind				= 2130837572;
	public static final int	ic_media_stop				= 2130837573;
	public static final int	ic_navigation_back			= 2130837575;
	public static final int	ic_notif					= 2130837576;
	public static final int	ic_rating_good;
	public static final int	ic_social_share;
	public static final int	ic_stat_notif				= 2130837590;
	/**
	 * Shares its name with ViewIds.icon, which has a different value.
	 */
	public static final int	icon						= 2130837594;
	public static final int	panel_bg					= 2130837602;
	public static final int	separator					= 2130837616;
	public static final int	titlebar_bg					= 2130837632;
	public static final int	window_bg					= 2130837644;


	/**
	 * Assigns each blank final exactly once, as Java's definite-assignment rule requires; leaving
	 * one out here is a compile error.
	 */
	static
	{
		ic_av_download = 2130837554;
		ic_rating_good = 2130837585;
		ic_social_share = 2130837588;
	}
}

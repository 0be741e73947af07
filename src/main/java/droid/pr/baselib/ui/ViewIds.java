/*
 * Fields with initializers are compile-time constants inlined into reading classes. The blank
 * finals assigned in the static block are fetched from here at run time, and reading one
 * initializes this class, which reading a constant does not.
 */
package droid.pr.baselib.ui;

/**
 * View resource ids.
 */
public final class ViewIds
{
	public static final int	about_dialog_developer				= 2131230744;
	public static final int	about_dialog_developer_name			= 2131230745;
	public static final int	about_dialog_version				= 2131230746;
	public static final int	about_dialog_version_number			= 2131230747;
	public static final int	about_dialog_what_is_new			= 2131230748;
	public static final int	about_dialog_what_is_new_message	= 2131230749;
	public static final int	button_cancel						= 2131230773;
	public static final int	button_ok							= 2131230772;
	public static final int	color_picker_view;
	public static final int	current_folder						= 2131230770;
	public static final int	folder_picker_listview				= 2131230771;
	/**
	 * icon and name share their names with DrawableIds.icon and StringIds.name but carry different
	 * values; the enclosing class tells which resource kind is meant.
	 */
	public static final int	icon							= 2131230757;
	public static final int	name							= 2131230758;
	public static final int	dockbar_actions;
	public static final int	legal_info;
	public static final int	listview						= 2131230785;
	public static final int	media_buttons					= 2131230786;
	public static final int	media_extra_bottom				= 2131230797;
	public static final int	media_forward					= 2131230794;
	public static final int	media_next						= 2131230795;
	public static final int	media_pause						= 2131230790;
	public static final int	media_play						= 2131230789;
	public static final int	media_previous					= 2131230787;
	public static final int	media_record					= 2131230792;
	public static final int	media_rewind					= 2131230788;
	public static final int	media_share						= 2131230793;
	public static final int	media_stop						= 2131230791;
	public static final int	media_timeline					= 2131230796;
	public static final int	new_color_panel;
	public static final int	notification_image				= 2131230805;
	public static final int	notification_text				= 2131230807;
	/**
	 * Same name as StringIds.notification_title, with a different value.
	 */
	public static final int	notification_title				= 2131230806;
	public static final int	old_color_panel;
	public static final int	preference_current_value;
	public static final int	preference_message;
	public static final int	preference_seekbar;
	/**
	 * titlebar_button is also a LayoutIds field; the two ids differ, so the class prefix matters.
	 */
	public static final int	titlebar_button;
	public static final int	titlebar_left_actions;
	public static final int	titlebar_right_actions;
	public static final int	titlebar_title;

	/**
	 * Gives each of the twelve blank finals its single assignment; adding a blank field above
	 * without a matching line here breaks compilation.
	 */
	static
	{
		color_picker_view = 2131230750;
		dockbar_actions = 2131230753;
		legal_info = 2131230784;
		new_color_panel = 2131230752;
		old_color_panel = 2131230751;
		preference_current_value = 2131230812;
		preference_message = 2131230814;
		preference_seekbar = 2131230813;
		titlebar_button = 2131230821;
		titlebar_left_actions = 2131230818;
		titlebar_right_actions = 2131230819;
		titlebar_title = 2131230820;
	}
}

/*
 * Mixes constant-initialized ids with blank finals set in the static block; callers read the blank
 * finals from this class at run time, while javac inlines the rest into callers at compile time.
 */
package droid.pr.baselib.ui;

/**
 * Layout resource ids.
 */
public final class LayoutIds
{
	public static final int	about_dialog					= 2130903040;
	public static final int	color_picker_dialog;
	public static final int	dockbar;
	public static final int	dockbar_button;
	public static final int	dockbar_togglebutton;
	public static final int	dummy_preference;
	public static final int	file_picker_list_item			= 2130903047;
	public static final int	folder_picker_dialog			= 2130903051;
	public static final int	folder_picker_list_item			= 2130903052;
	public static final int	legal_dialog;
	public static final int	list_view_dialog				= 2130903055;
	public static final int	mediabar						= 2130903056;
	public static final int	notification					= 2130903060;
	public static final int	seekbar_preference;
	public static final int	splash							= 2130903065;
	public static final int	titlebar;
	/**
	 * Same name as ViewIds.titlebar_button but a different value, so the class qualifier decides
	 * which id a caller gets.
	 */
	public static final int	titlebar_button;

	static
	{
		color_picker_dialog = 2130903041;
		dockbar = 2130903042;
		dockbar_button = 2130903043;
		dockbar_togglebutton = 2130903044;
		dummy_preference = 2130903046;
		legal_dialog = 2130903054;
		seekbar_preference = 2130903063;
		titlebar = 2130903067;
		titlebar_button = 2130903068;
	}
}

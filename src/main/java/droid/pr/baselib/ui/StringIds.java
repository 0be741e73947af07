/*
 * Fields with initializers are compile-time constants: javac writes their numbers straight into
 * any class that reads them, so such a read does not even load this class, and a changed value
 * reaches callers only after they are recompiled. The blank finals, assigned in the static block
 * at the end, are not constants: they are fetched at run time, the first read of one runs that
 * block, and none of them can serve as a switch case label. The class is final but, declaring no
 * constructor, still gets Java's default public one.
 */
package droid.pr.baselib.ui;

/**
 * String resource ids.
 */
public final class StringIds
{
	public static final int	about									= 2131099775;
	public static final int	about_summary							= 2131099776;
	public static final int	actionbar_activity_not_found			= 2131099773;
	public static final int	add										= 2131099690;
	public static final int	add_contact								= 2131099766;
	public static final int	alert									= 2131099682;
	/**
	 * Blank final; among the app_buy_ entries only days_until_prompt, launches_until_prompt,
	 * simple_message and title wait for the static block, while later, message, no and yes are
	 * constants.
	 */
	public static final int	app_buy_days_until_prompt;
	public static final int	app_buy_later							= 2131099806;
	public static final int	app_buy_launches_until_prompt;
	public static final int	app_buy_message							= 2131099801;
	public static final int	app_buy_no								= 2131099807;
	public static final int	app_buy_simple_message;
	public static final int	app_buy_title;
	public static final int	app_buy_yes								= 2131099805;
	public static final int	app_name								= 2131099680;
	/**
	 * The app_rate_ entries split the same way as app_buy_: four blank finals and four constants.
	 */
	public static final int	app_rate_days_until_prompt;
	public static final int	app_rate_later							= 2131099790;
	public static final int	app_rate_launches_until_prompt;
	public static final int	app_rate_message						= 2131099785;
	public static final int	app_rate_no								= 2131099791;
	public static final int	app_rate_simple_message;
	public static final int	app_rate_title;
	public static final int	app_rate_yes							= 2131099789;
	/**
	 * app_share_ follows the same split, so a switch over these ids can use later, message, no and
	 * yes as case labels but not the other four.
	 */
	public static final int	app_share_days_until_prompt;
	public static final int	app_share_later							= 2131099798;
	public static final int	app_share_launches_until_prompt;
	public static final int	app_share_message						= 2131099793;
	public static final int	app_share_no							= 2131099799;
	public static final int	app_share_simple_message;
	public static final int	app_share_title;
	public static final int	app_share_yes							= 2131099797;
	public static final int	application_options					= 2131099732;
	public static final int	auto									= 2131099708;
	public static final int	auto_start_message						= 2131099827;
	public static final int	back									= 2131099812;
	public static final int	buy_full_version_message				= 2131099833;
	public static final int	cancel									= 2131099684;
	public static final int	close									= 2131099692;
	/**
	 * Blank final; LayoutIds.color_picker_dialog and ViewIds.color_picker_view are separate fields
	 * with their own values.
	 */
	public static final int	color_picker;
	public static final int	crash_report_file_prefix				= 2131099756;
	public static final int	crash_report_mail_body					= 2131099758;
	public static final int	crash_report_mail_subject				= 2131099757;
	public static final int	crash_report_mail_title					= 2131099759;
	public static final int	custom									= 2131099711;
	public static final int	day										= 2131099727;
	public static final int	delete									= 2131099685;
	public static final int	developer								= 2131099778;
	public static final int	developer_name							= 2131099740;
	public static final int	done									= 2131099693;
	public static final int	dockbar_help							= 2131099836;
	public static final int	download								= 2131099730;
	public static final int	edit									= 2131099689;
	public static final int	email									= 2131099739;
	public static final int	end_date								= 2131099772;
	public static final int	error									= 2131099688;
	public static final int	exit									= 2131099691;
	public static final int	facebook								= 2131099741;
	public static final int	facebook_url							= 2131099744;
	public static final int	fast									= 2131099714;
	public static final int	feature_not_present_on_device			= 2131099747;
	public static final int	feedback								= 2131099808;
	public static final int	feedback_message						= 2131099753;
	public static final int	feedback_subject						= 2131099752;
	public static final int	feedback_summary						= 2131099809;
	public static final int	file_picker								= 2131099845;
	public static final int	folder_picker							= 2131099846;
	public static final int	forward									= 2131099819;
	public static final int	found_items								= 2131099774;
	public static final int	fullscreen								= 2131099841;
	public static final int	general_options							= 2131099731;
	public static final int	google_plus								= 2131099743;
	public static final int	google_plus_url							= 2131099746;
	public static final int	help									= 2131099725;
	public static final int	high									= 2131099721;
	public static final int	hint_tap_settings						= 2131099762;
	public static final int	illegal_filename_char					= 2131099761;
	public static final int	later									= 2131099699;
	public static final int	legal									= 2131099830;
	public static final int	legal_summary							= 2131099831;
	/**
	 * Blank final, assigned in the static block together with open_source_licences.
	 */
	public static final int	licence_for_file_or_library;
	public static final int	loading									= 2131099738;
	public static final int	low										= 2131099722;
	public static final int	market									= 2131099733;
	public static final int	market_app_http_url						= 2131099750;
	public static final int	market_app_url							= 2131099749;
	public static final int	max										= 2131099719;
	public static final int	mediabar_help							= 2131099837;
	public static final int	medium									= 2131099723;
	public static final int	min										= 2131099718;
	public static final int	month									= 2131099728;
	public static final int	more									= 2131099702;
	/**
	 * ViewIds.name holds a different number under the same name, so a simple name reached through
	 * on-demand static imports of both classes would be ambiguous and fail to compile.
	 */
	public static final int	name									= 2131099695;
	public static final int	next									= 2131099815;
	public static final int	no										= 2131099705;
	public static final int	no_sdcard_mounted						= 2131099821;
	public static final int	none									= 2131099697;
	public static final int	notification_subtitle					= 2131099824;
	/**
	 * notification_title also exists in ViewIds with another value; this one is the string id.
	 */
	public static final int	notification_title						= 2131099823;
	public static final int	number									= 2131099696;
	public static final int	off										= 2131099707;
	/**
	 * Blank final, so it is read at run time and triggers the static block on first use.
	 */
	public static final int	ok;
	public static final int	on										= 2131099706;
	public static final int	open_source_licences;
	public static final int	options									= 2131099681;
	public static final int	package_name							= 2131099720;
	public static final int	password								= 2131099724;
	public static final int	pause									= 2131099817;
	public static final int	play									= 2131099816;
	public static final int	please_wait								= 2131099737;
	public static final int	preferences								= 2131099701;
	public static final int	press_color_to_apply					= 2131099839;
	public static final int	previous								= 2131099813;
	public static final int	prompt									= 2131099686;
	public static final int	quit_question							= 2131099703;
	public static final int	rating_us								= 2131099782;
	public static final int	rating_us_summary						= 2131099783;
	public static final int	record									= 2131099820;
	public static final int	refresh									= 2131099709;
	public static final int	release									= 2131099712;
	public static final int	rename									= 2131099735;
	public static final int	report_bug								= 2131099810;
	public static final int	report_bug_message						= 2131099755;
	public static final int	report_bug_subject						= 2131099754;
	public static final int	report_bug_summary						= 2131099811;
	public static final int	report_errors_screen					= 2131099763;
	public static final int	revert									= 2131099694;
	public static final int	rewind									= 2131099814;
	public static final int	screen									= 2131099715;
	public static final int	search									= 2131099698;
	public static final int	select_all								= 2131099767;
	public static final int	send									= 2131099736;
	public static final int	send_errors_message						= 2131099764;
	public static final int	share									= 2131099729;
	public static final int	share_message							= 2131099748;
	public static final int	short_not_available						= 2131099700;
	/**
	 * Blank final like the others above; its value comes from the static block.
	 */
	public static final int	should_be_alpha_numeric;
	public static final int	show_notification_message				= 2131099825;
	public static final int	slow									= 2131099713;
	public static final int	social									= 2131099734;
	public static final int	start_date								= 2131099771;
	public static final int	stop									= 2131099818;
	public static final int	summary_always_on						= 2131099844;
	public static final int	summary_application_options				= 2131099840;
	public static final int	summary_auto_start_message				= 2131099828;
	public static final int	summary_buy_full_version_message		= 2131099834;
	public static final int	summary_fullscreen						= 2131099842;
	public static final int	summary_send_errors_message				= 2131099765;
	public static final int	summary_show_notification_message		= 2131099826;
	public static final int	timeout									= 2131099716;
	/**
	 * Declared after timeout rather than in alphabetical position; declaration order has no effect
	 * on the values.
	 */
	public static final int	always_on								= 2131099843;
	public static final int	toolbar_help							= 2131099835;
	public static final int	total									= 2131099710;
	public static final int	twitter									= 2131099742;
	public static final int	twitter_url								= 2131099745;
	public static final int	unable_to_create_file_on_sdcard			= 2131099822;
	public static final int	unable_to_start_market					= 2131099751;
	public static final int	unlimited								= 2131099717;
	public static final int	unselect_all							= 2131099768;
	public static final int	validation_error_field_is_required		= 2131099769;
	public static final int	validation_error_title					= 2131099770;
	public static final int	version									= 2131099779;
	public static final int	version_number							= 2131099780;
	public static final int	warning									= 2131099687;
	public static final int	week									= 2131099726;
	public static final int	what_is_new								= 2131099781;
	public static final int	what_is_new_message						= 2131099777;
	public static final int	yes										= 2131099704;

	/**
	 * Runs once, when the class is first initialized; each blank final above must be assigned
	 * exactly once here or the class fails to compile.
	 */
	static
	{
		app_buy_days_until_prompt = 2131099803;
		app_buy_launches_until_prompt = 2131099804;
		app_buy_simple_message = 2131099800;
		app_buy_title = 2131099802;
		app_rate_days_until_prompt = 2131099787;
		app_rate_launches_until_prompt = 2131099788;
		app_rate_simple_message = 2131099784;
		app_rate_title = 2131099786;
		app_share_days_until_prompt = 2131099795;
		app_share_launches_until_prompt = 2131099796;
		app_share_simple_message = 2131099792;
		app_share_title = 2131099794;
		color_picker = 2131099838;
		licence_for_file_or_library = 2131099832;
		// ok's value is set here rather than by an initializer, so a switch over string ids cannot
		// list StringIds.ok as a case.
		ok = 2131099683;
		open_source_licences = 2131099829;
		should_be_alpha_numeric = 2131099760;
	}
}

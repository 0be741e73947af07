/*
 * Maps string names to int IDs in the 0x7f06xxxx range, sorted by name rather than value, so
 * related entries appear apart here but often take consecutive numbers. Several groups follow a
 * fixed numeric layout, noted beside them; nothing in the class enforces it. Every field is a
 * compile-time constant, so javac copies its value into each class that reads it, and a changed
 * number reaches that class only after it is recompiled.
 */
package droid.pr.baselib.ad;

public final class StringIds {
	/**
	 * about 0x7f06007f and about_summary 0x7f060080 are adjacent, the same name-then-summary
	 * pairing seen in legal, rating_us, feedback and report_bug.
	 */
	public static final int about = 0x7f06007f;
	public static final int about_summary = 0x7f060080;
	public static final int actionbar_activity_not_found = 0x7f06007d;
	public static final int add = 0x7f06002a;
	public static final int add_contact = 0x7f060076;
	/**
	 * Low bytes 0x22 to 0x28 run alert, ok, cancel, delete, prompt, warning, error in that order.
	 */
	public static final int alert = 0x7f060022;
	public static final int always_on = 0x7f0600c3;
	/**
	 * The app_buy_ group fills 0x7f060098 to 0x7f06009f in the order simple_message, message,
	 * title, days_until_prompt, launches_until_prompt, yes, later, no. The app_share_ group
	 * repeats this layout 8 lower and the app_rate_ group 16 lower, so app_buy_yes 0x7f06009d
	 * minus 0x10 gives app_rate_yes 0x7f06008d.
	 */
	public static final int app_buy_days_until_prompt = 0x7f06009b;
	public static final int app_buy_later = 0x7f06009e;
	public static final int app_buy_launches_until_prompt = 0x7f06009c;
	public static final int app_buy_message = 0x7f060099;
	public static final int app_buy_no = 0x7f06009f;
	public static final int app_buy_simple_message = 0x7f060098;
	public static final int app_buy_title = 0x7f06009a;
	public static final int app_buy_yes = 0x7f06009d;
	/**
	 * app_name, at 0x7f060020, is the lowest value in this class.
	 */
	public static final int app_name = 0x7f060020;
	public static final int app_rate_days_until_prompt = 0x7f06008b;
	public static final int app_rate_later = 0x7f06008e;
	public static final int app_rate_launches_until_prompt = 0x7f06008c;
	public static final int app_rate_message = 0x7f060089;
	public static final int app_rate_no = 0x7f06008f;
	public static final int app_rate_simple_message = 0x7f060088;
	public static final int app_rate_title = 0x7f06008a;
	public static final int app_rate_yes = 0x7f06008d;
	public static final int app_share_days_until_prompt = 0x7f060093;
	public static final int app_share_later = 0x7f060096;
	public static final int app_share_launches_until_prompt = 0x7f060094;
	public static final int app_share_message = 0x7f060091;
	public static final int app_share_no = 0x7f060097;
	public static final int app_share_simple_message = 0x7f060090;
	public static final int app_share_title = 0x7f060092;
	public static final int app_share_yes = 0x7f060095;
	/**
	 * application_options is 0x7f060054 while summary_application_options is 0x7f0600c0, so unlike
	 * most name and summary pairs here these two are not adjacent.
	 */
	public static final int application_options = 0x7f060054;
	public static final int auto = 0x7f06003c;
	public static final int auto_start_message = 0x7f0600b3;
	/**
	 * back, previous, rewind, next, play, pause, stop, forward and record hold 0x7f0600a4 to
	 * 0x7f0600ac in that numeric order.
	 */
	public static final int back = 0x7f0600a4;
	public static final int buy_full_version_message = 0x7f0600b9;
	public static final int cancel = 0x7f060024;
	public static final int close = 0x7f06002c;
	public static final int color_picker = 0x7f0600be;
	/**
	 * Every display entry from 0x7f0600c9 to 0x7f0600d3 has a _title entry 0xb higher and a
	 * _packages entry 0x16 higher; for example compass 0x7f0600d0 gives compass_title 0x7f0600db
	 * and compass_packages 0x7f0600e6.
	 */
	public static final int compass = 0x7f0600d0;
	public static final int compass_free = 0x7f0600d1;
	public static final int compass_free_packages = 0x7f0600e7;
	public static final int compass_free_title = 0x7f0600dc;
	public static final int compass_packages = 0x7f0600e6;
	public static final int compass_title = 0x7f0600db;
	/**
	 * cool_flashlight at 0x7f0600c9 opens the eleven-value display block, whose matching _title
	 * and _packages blocks start at 0x7f0600d4 and 0x7f0600df.
	 */
	public static final int cool_flashlight = 0x7f0600c9;
	public static final int cool_flashlight_free = 0x7f0600ca;
	public static final int cool_flashlight_free_packages = 0x7f0600e0;
	public static final int cool_flashlight_free_title = 0x7f0600d5;
	public static final int cool_flashlight_packages = 0x7f0600df;
	public static final int cool_flashlight_title = 0x7f0600d4;
	/**
	 * The crash_report_ entries use low bytes 0x6c to 0x6f in the order file_prefix, mail_subject,
	 * mail_body, mail_title, which differs from their alphabetical order here.
	 */
	public static final int crash_report_file_prefix = 0x7f06006c;
	public static final int crash_report_mail_body = 0x7f06006e;
	public static final int crash_report_mail_subject = 0x7f06006d;
	public static final int crash_report_mail_title = 0x7f06006f;
	public static final int custom = 0x7f06003f;
	public static final int day = 0x7f06004f;
	public static final int delete = 0x7f060025;
	public static final int developer = 0x7f060082;
	public static final int developer_name = 0x7f06005c;
	public static final int dockbar_help = 0x7f0600bc;
	public static final int done = 0x7f06002d;
	public static final int download = 0x7f060052;
	public static final int edit = 0x7f060029;
	public static final int email = 0x7f06005b;
	public static final int emergency_tools = 0x7f0600cb;
	public static final int emergency_tools_free = 0x7f0600cc;
	public static final int emergency_tools_free_packages = 0x7f0600e2;
	public static final int emergency_tools_free_title = 0x7f0600d7;
	public static final int emergency_tools_packages = 0x7f0600e1;
	public static final int emergency_tools_title = 0x7f0600d6;
	public static final int end_date = 0x7f06007c;
	public static final int error = 0x7f060028;
	public static final int exit = 0x7f06002b;
	/**
	 * facebook, twitter and google_plus are 0x5d to 0x5f and their _url entries are 0x60 to 0x62,
	 * so each URL ID equals its name ID plus 3.
	 */
	public static final int facebook = 0x7f06005d;
	public static final int facebook_url = 0x7f060060;
	public static final int fast = 0x7f060042;
	public static final int feature_not_present_on_device = 0x7f060063;
	public static final int feedback = 0x7f0600a0;
	public static final int feedback_message = 0x7f060069;
	/**
	 * feedback_subject 0x68 and feedback_message 0x69 come directly before report_bug_subject 0x6a
	 * and report_bug_message 0x6b.
	 */
	public static final int feedback_subject = 0x7f060068;
	public static final int feedback_summary = 0x7f0600a1;
	public static final int file_picker = 0x7f0600c5;
	public static final int folder_picker = 0x7f0600c6;
	public static final int forward = 0x7f0600ab;
	public static final int found_items = 0x7f06007e;
	public static final int fullscreen = 0x7f0600c1;
	public static final int general_options = 0x7f060053;
	public static final int google_plus = 0x7f06005f;
	public static final int google_plus_url = 0x7f060062;
	public static final int help = 0x7f06004d;
	/**
	 * high 0x49, low 0x4a and medium 0x4b are consecutive, as are min 0x46 and max 0x47, and slow
	 * 0x41 and fast 0x42.
	 */
	public static final int high = 0x7f060049;
	public static final int hint_tap_settings = 0x7f060072;
	public static final int illegal_filename_char = 0x7f060071;
	public static final int later = 0x7f060033;
	public static final int legal = 0x7f0600b6;
	public static final int legal_summary = 0x7f0600b7;
	public static final int licence_for_file_or_library = 0x7f0600b8;
	public static final int loading = 0x7f06005a;
	public static final int low = 0x7f06004a;
	public static final int market = 0x7f060055;
	/**
	 * market_app_url 0x65 comes just before market_app_http_url 0x66, although the alphabetical
	 * listing reverses them.
	 */
	public static final int market_app_http_url = 0x7f060066;
	public static final int market_app_url = 0x7f060065;
	public static final int max = 0x7f060047;
	public static final int mediabar_help = 0x7f0600bd;
	public static final int medium = 0x7f06004b;
	public static final int min = 0x7f060046;
	/**
	 * mirror_free, sos_everywhere and whip_free each have no free or full counterpart, unlike
	 * compass, cool_flashlight, emergency_tools and sound_recorder.
	 */
	public static final int mirror_free = 0x7f0600ce;
	public static final int mirror_free_packages = 0x7f0600e4;
	public static final int mirror_free_title = 0x7f0600d9;
	public static final int month = 0x7f060050;
	public static final int more = 0x7f060036;
	/**
	 * more_applications, at 0x7f0600ea, is the highest value in this class and directly follows
	 * the last _packages entry.
	 */
	public static final int more_applications = 0x7f0600ea;
	public static final int name = 0x7f06002f;
	public static final int next = 0x7f0600a7;
	public static final int no = 0x7f060039;
	public static final int no_sdcard_mounted = 0x7f0600ad;
	public static final int none = 0x7f060031;
	/**
	 * notification_title 0xaf comes one before notification_subtitle 0xb0.
	 */
	public static final int notification_subtitle = 0x7f0600b0;
	public static final int notification_title = 0x7f0600af;
	public static final int number = 0x7f060030;
	public static final int off = 0x7f06003b;
	/**
	 * offlinead_rotate_interval 0xc7 and rotate_interval 0xc8 are adjacent.
	 */
	public static final int offlinead_rotate_interval = 0x7f0600c7;
	public static final int ok = 0x7f060023;
	public static final int on = 0x7f06003a;
	public static final int open_source_licences = 0x7f0600b5;
	public static final int options = 0x7f060021;
	public static final int package_name = 0x7f060048;
	public static final int password = 0x7f06004c;
	public static final int pause = 0x7f0600a9;
	public static final int play = 0x7f0600a8;
	public static final int please_wait = 0x7f060059;
	public static final int preferences = 0x7f060035;
	public static final int press_color_to_apply = 0x7f0600bf;
	public static final int previous = 0x7f0600a5;
	public static final int prompt = 0x7f060026;
	public static final int quit_question = 0x7f060037;
	public static final int rating_us = 0x7f060086;
	public static final int rating_us_summary = 0x7f060087;
	public static final int record = 0x7f0600ac;
	public static final int refresh = 0x7f06003d;
	public static final int release = 0x7f060040;
	public static final int rename = 0x7f060057;
	public static final int report_bug = 0x7f0600a2;
	public static final int report_bug_message = 0x7f06006b;
	public static final int report_bug_subject = 0x7f06006a;
	public static final int report_bug_summary = 0x7f0600a3;
	public static final int report_errors_screen = 0x7f060073;
	public static final int revert = 0x7f06002e;
	public static final int rewind = 0x7f0600a6;
	public static final int rotate_interval = 0x7f0600c8;
	public static final int screen = 0x7f060043;
	public static final int search = 0x7f060032;
	public static final int select_all = 0x7f060077;
	public static final int send = 0x7f060058;
	public static final int send_errors_message = 0x7f060074;
	public static final int share = 0x7f060051;
	public static final int share_message = 0x7f060064;
	public static final int short_not_available = 0x7f060034;
	public static final int should_be_alpha_numeric = 0x7f060070;
	public static final int show_notification_message = 0x7f0600b1;
	public static final int slow = 0x7f060041;
	public static final int social = 0x7f060056;
	public static final int sos_everywhere = 0x7f0600cd;
	public static final int sos_everywhere_packages = 0x7f0600e3;
	public static final int sos_everywhere_title = 0x7f0600d8;
	/**
	 * sound_recorder 0xd3 sits one above sound_recorder_free 0xd2, the reverse of the other
	 * families, where the free entry is one higher; the same swap holds in their _title and
	 * _packages entries.
	 */
	public static final int sound_recorder = 0x7f0600d3;
	public static final int sound_recorder_free = 0x7f0600d2;
	public static final int sound_recorder_free_packages = 0x7f0600e8;
	public static final int sound_recorder_free_title = 0x7f0600dd;
	public static final int sound_recorder_packages = 0x7f0600e9;
	public static final int sound_recorder_title = 0x7f0600de;
	public static final int start_date = 0x7f06007b;
	public static final int stop = 0x7f0600aa;
	/**
	 * The summary_ entries for always_on, fullscreen, auto_start_message,
	 * buy_full_version_message, show_notification_message and send_errors_message each sit one
	 * above their base entry, for example always_on 0xc3 and summary_always_on 0xc4.
	 */
	public static final int summary_always_on = 0x7f0600c4;
	public static final int summary_application_options = 0x7f0600c0;
	public static final int summary_auto_start_message = 0x7f0600b4;
	public static final int summary_buy_full_version_message = 0x7f0600ba;
	public static final int summary_fullscreen = 0x7f0600c2;
	public static final int summary_send_errors_message = 0x7f060075;
	public static final int summary_show_notification_message = 0x7f0600b2;
	public static final int timeout = 0x7f060044;
	public static final int toolbar_help = 0x7f0600bb;
	public static final int total = 0x7f06003e;
	public static final int twitter = 0x7f06005e;
	public static final int twitter_url = 0x7f060061;
	public static final int unable_to_create_file_on_sdcard = 0x7f0600ae;
	public static final int unable_to_start_market = 0x7f060067;
	public static final int unlimited = 0x7f060045;
	public static final int unselect_all = 0x7f060078;
	/**
	 * validation_error_field_is_required 0x79 and validation_error_title 0x7a are adjacent, as are
	 * select_all 0x77 and unselect_all 0x78, and start_date 0x7b and end_date 0x7c.
	 */
	public static final int validation_error_field_is_required = 0x7f060079;
	public static final int validation_error_title = 0x7f06007a;
	public static final int version = 0x7f060083;
	public static final int version_number = 0x7f060084;
	public static final int warning = 0x7f060027;
	/**
	 * week 0x4e, day 0x4f and month 0x50 are consecutive in that order.
	 */
	public static final int week = 0x7f06004e;
	/**
	 * what_is_new is 0x85 but what_is_new_message is 0x81, so this pair is not adjacent.
	 */
	public static final int what_is_new = 0x7f060085;
	public static final int what_is_new_message = 0x7f060081;
	public static final int whip_free = 0x7f0600cf;
	public static final int whip_free_packages = 0x7f0600e5;
	public static final int whip_free_title = 0x7f0600da;
	public static final int yes = 0x7f060038;
}

/*
 * Holds integer string-resource ids as static constants, which the LED code passes to
 * Context.getString to fetch localized text such as mode names and error messages. The fourteen
 * fields without an initializer are blank finals given their values in the static block, while the
 * rest are assigned where declared. An id here only works while it names a string in the running
 * app's resources; getString throws Resources.NotFoundException for an id that has no resource.
 */
package droid.pr.baselib.hardware.camera;

public final class CameraResources {
  /**
   * Assigned at declaration, so this and every other initialized id is a compile-time constant
   * that the compiler copies into the classes reading it; changing one means recompiling those
   * callers.
   */
  public static final int add = 2131099690;
  public static final int alert = 2131099682;
  /**
   * Blank final set in the static block, so it is not a compile-time constant: readers load it
   * from this class at runtime, and it cannot serve as a switch case label.
   */
  public static final int android_mode;
  public static final int app_name = 2131099680;
  public static final int application_options = 2131099732;
  public static final int auto = 2131099708;
  public static final int cancel = 2131099684;
  public static final int close = 2131099692;
  public static final int crash_report_file_prefix = 2131099756;
  public static final int crash_report_mail_body = 2131099758;
  public static final int crash_report_mail_subject = 2131099757;
  public static final int crash_report_mail_title = 2131099759;
  public static final int custom = 2131099711;
  public static final int day = 2131099727;
  public static final int delete = 2131099685;
  public static final int developer_name = 2131099740;
  public static final int done = 2131099693;
  public static final int download = 2131099730;
  public static final int edit = 2131099689;
  public static final int email;
  public static final int error = 2131099688;
  public static final int exit = 2131099691;
  public static final int facebook = 2131099741;
  public static final int facebook_url = 2131099744;
  public static final int fast = 2131099714;
  public static final int feature_not_present_on_device = 2131099747;
  public static final int feedback_message = 2131099753;
  public static final int feedback_subject = 2131099752;
  /**
   * Declared blank and set in the static block, like the other two flashlight_led_report_* ids.
   */
  public static final int flashlight_led_report_mail_body;
  public static final int flashlight_led_report_mail_subject;
  public static final int flashlight_led_report_mail_title;
  public static final int general_options = 2131099731;
  public static final int google_plus = 2131099743;
  public static final int google_plus_url = 2131099746;
  public static final int help = 2131099725;
  public static final int high = 2131099721;
  public static final int later = 2131099699;
  public static final int led = 2131099895;
  public static final int led_flashlight_mode_not_supported = 2131099903;
  /**
   * LedViaNative uses this as the message of each CameraException it throws when the device
   * matches none of its three checks.
   */
  public static final int led_flashlight_not_supported;
  public static final int led_report = 2131099904;
  public static final int led_report_summary = 2131099905;
  public static final int led_test = 2131099898;
  public static final int loading = 2131099738;
  public static final int low = 2131099722;
  public static final int market = 2131099733;
  public static final int market_app_http_url = 2131099750;
  public static final int market_app_url = 2131099749;
  public static final int max = 2131099719;
  public static final int medium = 2131099723;
  public static final int min = 2131099718;
  /**
   * The mode_* ids are all blank finals set in the static block; mode_native supplies
   * LedViaNative.getModeName.
   */
  public static final int mode_ffb;
  public static final int mode_fhtc;
  public static final int mode_fsb;
  public static final int mode_ftb;
  public static final int mode_hs;
  public static final int mode_hs_ex;
  public static final int mode_native;
  public static final int mode_vs;
  public static final int month = 2131099728;
  public static final int more = 2131099702;
  public static final int name = 2131099695;
  public static final int no = 2131099705;
  public static final int none = 2131099697;
  public static final int number = 2131099696;
  public static final int off = 2131099707;
  public static final int ok = 2131099683;
  public static final int on = 2131099706;
  public static final int options = 2131099681;
  public static final int package_name = 2131099720;
  public static final int password = 2131099724;
  public static final int please_wait = 2131099737;
  public static final int preferences = 2131099701;
  public static final int prompt = 2131099686;
  public static final int quit_question = 2131099703;
  public static final int refresh = 2131099709;
  public static final int release = 2131099712;
  public static final int rename = 2131099735;
  public static final int report_bug_message = 2131099755;
  public static final int report_bug_subject = 2131099754;
  public static final int revert = 2131099694;
  public static final int screen = 2131099715;
  public static final int search = 2131099698;
  public static final int send = 2131099736;
  public static final int share = 2131099729;
  public static final int share_message = 2131099748;
  public static final int short_not_available = 2131099700;
  public static final int slow = 2131099713;
  public static final int social = 2131099734;
  public static final int test_mode = 2131099906;
  public static final int timeout = 2131099716;
  public static final int total = 2131099710;
  public static final int turn_off = 2131099897;
  public static final int turn_on = 2131099896;
  public static final int twitter = 2131099742;
  public static final int twitter_url = 2131099745;
  public static final int unable_to_start_market = 2131099751;
  public static final int unlimited = 2131099717;
  public static final int warning = 2131099687;
  public static final int week = 2131099726;
  public static final int yes = 2131099704;

  static {
    // Runs once when the class is initialized; each blank final above must be assigned exactly
    // once here or the class does not compile.
    android_mode = 2131099907;
    email = 2131099739;
    flashlight_led_report_mail_body = 2131099900;
    flashlight_led_report_mail_subject = 2131099899;
    flashlight_led_report_mail_title = 2131099901;
    led_flashlight_not_supported = 2131099902;
    mode_ffb = 2131099908;
    mode_fhtc = 2131099911;
    mode_fsb = 2131099909;
    mode_ftb = 2131099910;
    mode_hs = 2131099912;
    mode_hs_ex = 2131099913;
    mode_native = 2131099915;
    mode_vs = 2131099914;
  }

}

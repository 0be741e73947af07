/*
 * Holds integer string-resource ids as static final fields, which callers pass to
 * Context.getString to load localized text. Most ids are set by constant initializers, while a few
 * are left blank and assigned in the static block. Both kinds keep their value for the life of the
 * class, but only the inline ones are compile-time constants that the Java compiler copies into
 * the classes that read them.
 */
package droid.pr.baselib;

public final class StringIds {

    /**
     * Left blank here and assigned in the static block, so readers such as AppInfo.getAppName
     * fetch it from this class at run time rather than having the number inlined.
     */
    public final static int app_name;
    public final static int options = 2131099681;
    public final static int alert = 2131099682;
    public final static int ok = 2131099683;
    public final static int cancel = 2131099684;
    public final static int delete = 2131099685;
    public final static int prompt = 2131099686;
    public final static int edit = 2131099689;
    /**
     * Ids are not listed in ascending order; each field is read by name, so moving lines has no
     * effect, but changing a number points the field at different text.
     */
    public final static int error = 2131099688;
    public final static int warning = 2131099687;
    public final static int add = 2131099690;
    public final static int close = 2131099692;
    public final static int done = 2131099693;
    public final static int revert = 2131099694;
    public final static int exit = 2131099691;
    public final static int name = 2131099695;
    public final static int number = 2131099696;
    public final static int none = 2131099697;
    public final static int search = 2131099698;
    public final static int later = 2131099699;
    public final static int short_not_available = 2131099700;
    public final static int preferences = 2131099701;
    public final static int more = 2131099702;
    public final static int quit_question = 2131099703;
    public final static int yes = 2131099704;
    public final static int no = 2131099705;
    public final static int on = 2131099706;
    public final static int off = 2131099707;
    public final static int auto = 2131099708;
    public final static int refresh = 2131099709;
    public final static int total = 2131099710;
    public final static int custom = 2131099711;
    public final static int release = 2131099712;
    public final static int fast = 2131099714;
    public final static int slow = 2131099713;
    public final static int screen = 2131099715;
    public final static int timeout = 2131099716;
    public final static int unlimited = 2131099717;
    public final static int min = 2131099718;
    public final static int max = 2131099719;

    public final static int high = 2131099721;
    public final static int low = 2131099722;
    public final static int medium = 2131099723;

    public final static int password = 2131099724;
    public final static int help = 2131099725;
    public final static int week = 2131099726;
    public final static int month = 2131099728;
    public final static int day = 2131099727;
    public final static int share;
    public final static int download = 2131099730;
    public final static int general_options = 2131099731;
    public final static int application_options = 2131099732;
    public final static int market = 2131099733;
    public final static int social = 2131099734;
    public final static int rename = 2131099735;
    public final static int send = 2131099736;
    public final static int please_wait;
    public final static int loading = 2131099738;
    public final static int email;
    public final static int developer_name = 2131099740;
    public final static int facebook = 2131099741;
    public final static int google_plus = 2131099743;
    public final static int twitter = 2131099742;
    public final static int facebook_url = 2131099744;
    public final static int twitter_url = 2131099745;
    public final static int google_plus_url = 2131099746;
    public final static int feature_not_present_on_device;
    public final static int share_message;
    public final static int market_app_url;
    public final static int package_name = 2131099720;
    public final static int market_app_http_url = 2131099750;
    /**
     * MarketLauncher shows this as a short toast when starting the market activity throws.
     */
    public final static int unable_to_start_market;
    /**
     * FeedbackSender passes the app name as a format argument when loading this and
     * feedback_subject, so a placeholder in the text receives that name.
     */
    public final static int feedback_message;
    public final static int feedback_subject;
    /**
     * Loaded by FeedbackSender.sendBugReport together with report_bug_subject, both formatted with
     * the app name.
     */
    public final static int report_bug_message;
    public final static int report_bug_subject;
    public final static int crash_report_file_prefix;
    public final static int crash_report_mail_body;
    public final static int crash_report_mail_subject;
    public final static int crash_report_mail_title;

    static {
        // This is the only write each blank final here gets; Java requires exactly one before
        // class initialization ends, so dropping or repeating a line fails compilation.
        app_name = 2131099680;
        crash_report_file_prefix = 2131099756;
        crash_report_mail_body = 2131099758;
        crash_report_mail_subject = 2131099757;
        crash_report_mail_title = 2131099759;
        email = 2131099739;
        feature_not_present_on_device = 2131099747;
        feedback_message = 2131099753;
        feedback_subject = 2131099752;
        market_app_url = 2131099749;
        please_wait = 2131099737;
        report_bug_message = 2131099755;
        report_bug_subject = 2131099754;
        share = 2131099729;
        share_message = 2131099748;
        unable_to_start_market = 2131099751;
    }

} // StringIds

/*
 * Gives the vibrator package its own set of string-resource ids: one id of its own plus a field
 * mirroring each id in StringIds under the same name, so code here can read every string through
 * one class. Aliases of StringIds constants are themselves compile-time constants. Aliases of the
 * fields StringIds assigns in its static block are read when this class initializes, which first
 * initializes StringIds.
 */
package droid.pr.vibrator;

import droid.pr.baselib.StringIds;

/**
 * Like StringIds, this class is final and holds only static fields, so no instance is needed.
 */
public final class ResourceIds {

    /**
     * Blank final assigned in the static block; VibratorPlayer shows it as a short toast when no
     * Vibrator can be obtained.
     */
    public final static int vibrator_not_supported;

    /**
     * Copies StringIds.app_name, which is assigned in that class's static block, so the value is
     * taken at class initialization instead of being inlined; the same holds for share,
     * please_wait, email and the other aliases of blank finals.
     */
    public final static int app_name = StringIds.app_name;
    /**
     * Copies a StringIds constant, so the compiler stores the number itself here, and a changed
     * StringIds value only takes effect here after this class is recompiled.
     */
    public final static int options = StringIds.options;
    public final static int alert = StringIds.alert;
    public final static int ok = StringIds.ok;
    public final static int cancel = StringIds.cancel;
    public final static int delete = StringIds.delete;
    public final static int prompt = StringIds.prompt;
    public final static int edit = StringIds.edit;
    public final static int error = StringIds.error;
    public final static int warning = StringIds.warning;
    public final static int add = StringIds.add;
    public final static int close = StringIds.close;
    public final static int done = StringIds.done;
    public final static int revert = StringIds.revert;
    public final static int exit = StringIds.exit;
    public final static int name = StringIds.name;
    public final static int number = StringIds.number;
    public final static int none = StringIds.none;
    public final static int search = StringIds.search;
    public final static int later = StringIds.later;
    public final static int short_not_available = StringIds.short_not_available;
    public final static int preferences = StringIds.preferences;
    public final static int more = StringIds.more;
    public final static int quit_question = StringIds.quit_question;
    public final static int yes = StringIds.yes;
    public final static int no = StringIds.no;
    public final static int on = StringIds.on;
    public final static int off = StringIds.off;
    public final static int auto = StringIds.auto;
    public final static int refresh = StringIds.refresh;
    public final static int total = StringIds.total;
    public final static int custom = StringIds.custom;
    public final static int release = StringIds.release;
    public final static int fast = StringIds.fast;
    public final static int slow = StringIds.slow;
    public final static int screen = StringIds.screen;
    public final static int timeout = StringIds.timeout;
    public final static int unlimited = StringIds.unlimited;
    public final static int min = StringIds.min;
    public final static int max = StringIds.max;

    public final static int high = StringIds.high;
    public final static int low = StringIds.low;
    public final static int medium = StringIds.medium;

    public final static int password = StringIds.password;
    public final static int help = StringIds.help;
    public final static int week = StringIds.week;
    public final static int month = StringIds.month;
    public final static int day = StringIds.day;
    public final static int share = StringIds.share;
    public final static int download = StringIds.download;
    public final static int general_options = StringIds.general_options;
    public final static int application_options = StringIds.application_options;
    public final static int market = StringIds.market;
    public final static int social = StringIds.social;
    public final static int rename = StringIds.rename;
    public final static int send = StringIds.send;
    /**
     * Reads a static-block value from StringIds, so rebuilding StringIds alone is enough to update
     * it.
     */
    public final static int please_wait = StringIds.please_wait;
    public final static int loading = StringIds.loading;
    public final static int email = StringIds.email;
    public final static int developer_name = StringIds.developer_name;
    public final static int facebook = StringIds.facebook;
    public final static int google_plus = StringIds.google_plus;
    public final static int twitter = StringIds.twitter;
    public final static int facebook_url = StringIds.facebook_url;
    public final static int twitter_url = StringIds.twitter_url;
    public final static int google_plus_url = StringIds.google_plus_url;
    public final static int feature_not_present_on_device = StringIds.feature_not_present_on_device;
    public final static int share_message = StringIds.share_message;
    public final static int market_app_url = StringIds.market_app_url;
    public final static int package_name = StringIds.package_name;
    public final static int market_app_http_url = StringIds.market_app_http_url;
    /**
     * The same id MarketLauncher toasts when the market cannot be opened; both names resolve to
     * one number.
     */
    public final static int unable_to_start_market = StringIds.unable_to_start_market;
    public final static int feedback_message = StringIds.feedback_message;
    public final static int feedback_subject = StringIds.feedback_subject;
    public final static int report_bug_message = StringIds.report_bug_message;
    public final static int report_bug_subject = StringIds.report_bug_subject;
    public final static int crash_report_file_prefix = StringIds.crash_report_file_prefix;
    public final static int crash_report_mail_body = StringIds.crash_report_mail_body;
    public final static int crash_report_mail_subject = StringIds.crash_report_mail_subject;
    public final static int crash_report_mail_title = StringIds.crash_report_mail_title;

    static {
        // The only assignment of vibrator_not_supported; a missing or second write is a compile
        // error for a blank final.
        vibrator_not_supported = 2131099916;
    }

} // ResourceIds

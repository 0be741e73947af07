/*
 * Holds integer identifiers for the app's XML preference and widget-provider resources as static
 * constants that other code reads.
 */
package droid.pr.coolflashlightbase;

// XML resource identifiers.
public final class XmlIds {
    public static final int device_led_report_preferences = 0x7f040000;
    public static final int flashlight_widget_provider = 0x7f040003;
    public static final int morse_flashlight_widget_provider = 0x7f040005;
    public static final int sos_flashlight_widget_provider = 0x7f040006;
    public static final int strobe_flashlight_widget_provider = 0x7f040007;

    /**
     * These three are set in the static block, so they are not compile-time constants and cannot
     * serve as switch case labels.
     */
    public static final int general_preferences;
    public static final int flashlight_preferences;
    public static final int feedback_preferences;

    static {
        feedback_preferences = 0x7f040001;
        flashlight_preferences = 0x7f040002;
        general_preferences = 0x7f040004;
    }
}

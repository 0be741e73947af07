package droid.pr.baselib.util.convert;

import droid.pr.baselib.util.Logger;

/**
 * Set of static methods related to long class
 */
@SuppressWarnings("UnusedDeclaration")
public final class Longs {
    /**
     * Parse long value from string.
     * @param value String value
     * @param defaultValue Default value to return if parsing failed
     * @return Parsed value or defaultValue if value can not be parsed to long
     */
    public static long parseLong(String value, long defaultValue) {
        long result = defaultValue;
        if (value != null && !value.equals("")) {
            try {
                // Commas are stripped, e.g. "1,234.9" becomes "1234" after the fraction cut below.
                String trimmed = value.trim().replaceAll(",", ""); //replace "," from "1,234" numbers
                int idx = trimmed.indexOf('.');
                // The fraction is truncated, not rounded, e.g. "-1.5" gives -1; a leading '.' is
                // left for parseLong to reject.
                if (idx > 0) {	//-1 or 0 are bad indices
                    trimmed = trimmed.substring(0, idx);
                }
                result = Long.parseLong(trimmed);
            } catch (Exception e) {
                // Parse errors are logged and defaultValue is returned.
                Logger.logException("LongHelper", e);
            }
        }
        return result;
    }
}

package droid.pr.baselib.util.convert;

import java.util.ArrayList;
import java.util.List;

/**
 * Set of static methods related to int class
 */
@SuppressWarnings("UnusedDeclaration")
public final class Ints {
    /**
     * Parse int value from given string.
     * @param value String value
     * @return Parsed value or 0 if value can not be parsed to int
     */
    public static int parseInt(String value) {
        return parseInt(value, 0);
    }

    /**
     * Parse int value from given string.
     * @param value String value
     * @param defaultValue Default value to return if parsing failed
     * @return Parsed value or defaultValue if value can not be parsed to int
     */
    public static int parseInt(String value, int defaultValue) {
        // Parsed as a long, then narrowed; values beyond int range give defaultValue. Fractions
        // are truncated as in Longs.
        long result = Longs.parseLong(value, defaultValue);
        return (result < Integer.MIN_VALUE || result > Integer.MAX_VALUE) ? defaultValue : (int)result;
    }

    /**
     * Convert given ArrayList&lt;Integer&gt; to int[]
     * @param values ArrayList&lt;Integer&gt; to convert
     * @return int[] with parsed values, or null if list parameter is null or empty
     */
    public static int[] toIntArray(List values) {
        // Null or empty input returns null, not an empty array, so callers must check.
        int[] result = null;
        if (values != null && !values.isEmpty()) {
            int size = values.size();
            result = new int[size];
            for (int i = 0; i < size; i++) {
                // Unboxing throws if an element is null or not an Integer.
                result[i] = (Integer)values.get(i);
            }
        }
        return result;
    }

    /**
     * Convert given String[] to int[]
     * @param values String[] to convert
     * @return int[] with parsed values, or null if string parameter is null or empty
     */
    public static int[] toIntArray(String[] values) {
        int[] intValues = null;
        if (values != null && values.length > 0) {
            intValues = new int[values.length];
            for (int i = 0; i < values.length; i++) {
                // Unparseable entries become 0 rather than failing the whole array.
                intValues[i] = parseInt(values[i]);
            }
        }
        return intValues;
    }

    /**
     * Convert given int[] to String[]
     * @param values int[] to convert
     * @return String[] with converted values, or null if int[] parameter is null or empty
     */
    public static String[] toStringArray(int[] values) {
        String[] strValues = null;
        if (values !=null && values.length > 0) {
            strValues = new String[values.length];
            for (int i = 0; i < values.length; i++) {
                strValues[i] = Integer.toString(values[i]);
            }
        }
        return strValues;
    }

    /**
     * Convert given int[] to ArrayList&lt;Integer&gt;
     * @param values int[] to convert
     * @return ArrayList&lt;Integer&gt; with converted values, or null if int[] parameter is null or empty
     */
    public static List toList(int[] values) {
        List result = null;
        if (values !=null && values.length > 0) {
            // Each int is autoboxed to Integer; null or empty input returns null.
            result = new ArrayList();
            for (int i = 0; i < values.length; i++) {
                result.add(values[i]);
            }
        }
        return result;
    }
}

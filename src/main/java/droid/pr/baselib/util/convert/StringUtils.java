package droid.pr.baselib.util.convert;

import java.util.Locale;

/**
 * Set of static methods related to string class
 */
@SuppressWarnings("UnusedDeclaration")
public final class StringUtils {
    /**
     * Join String[] array to single string value with given separator.
     * @param value String array to join
     * @param separator Separator to use
     * @return Joined string value
     */
    public static String join(String[] value, String separator) {
        // Null or empty input returns null, not an empty string.
        String result = null;
        if (value != null && value.length > 0) {
            int size = value.length;
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < size; i++) {
                // A separator goes before every element but the first; e.g. {"", "a"} with ","
                // gives ",a".
                if (i > 0) {
                    stringBuilder.append(separator);
                }
                stringBuilder.append(value[i]);
            }
            result = stringBuilder.toString();
        }
        return result;
    }

    /**
     * Check whether java.lang.String value is null or empty.
     * @param value String value to check
     * @return true if value is null or has 0 length, false otherwise
     */
    public static boolean isEmpty(String value) {
        return (value == null || value.length() == 0);
    }

    /**
     * Check whether java.lang.String value is null or empty.
     * @param value String value to check
     * @return true if value is null or has 0 length, false otherwise
     */
    public static boolean isNullOrEmpty(String value) {
        return (value == null || value.length() == 0);
    }

    /**
     * Null-safe convert String value to String.empty()
     * @param value String value to check
     * @return value only if not null, String.empty() otherwise
     */
    public static String nullToEmpty(String value) {
        // Returns the same instance when non-null.
        if (value == null) return "";
        return value;
    }

    /**
     * Lower-case the string and capitalize the first letter of each word,
     * where words are separated by whitespace, '.' or '\''.
     * @param expression the string to capitalize
     * @return the capitalized string
     */
    public static String capitalizeWords(String expression) {
        // Get a char array of the string
        char[] chars = expression.toLowerCase(Locale.getDefault()).toCharArray();

        // Loop through the array and capitalize the first letter
        // following a whitespace, '.' or '\''
        boolean found = false;
        // Input is lower-cased with the default locale first; null input throws.
        for (int i=0; i< chars.length; i++) {
            // Only letters are raised, and other characters do not end a word, so "o'neil 2nd"
            // becomes "O'Neil 2Nd".
            if (!found && Character.isLetter(chars[i])) {
                chars[i] = Character.toUpperCase(chars[i]);
                found = true;
            } else if (Character.isWhitespace(chars[i]) || chars[i]=='.' ||
                    chars[i]=='\'') {
                found = false;
            }
        }

        // Convert to string
        return String.valueOf(chars);
    }
}

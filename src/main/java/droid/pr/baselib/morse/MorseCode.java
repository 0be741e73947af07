/*
 * Turns text into Morse code as a flat array of millisecond durations. Each character maps to a
 * fixed row of alternating signal and gap lengths built from a 300 ms unit. encode joins these
 * rows with 900 ms gaps between characters and 2100 ms gaps for whitespace. It walks the string
 * twice, first to size the array and then to fill it, so both loops must apply the same spacing
 * rules.
 */
package droid.pr.baselib.morse;

/**
 * Morse code helper.
 * 
 */
public final class MorseCode {

    /**
     * One unit. T3 is three units, used for dashes and gaps between characters, and T7 is seven
     * units, used for gaps between words.
     */
    private static final long T1 = 300L;
    private static final long T3 = 900L;
    private static final long T7 = 2100L;

    /**
     * Indexed by offset from 'A'. Each row has odd length and starts and ends with a signal, with
     * T1 gaps between the symbols.
     */
    private static final long[][] LETTER_TIMINGS = {
            { T1, T1, T3 }, // A .-
            { T3, T1, T1, T1, T1, T1, T1 }, // B -...
            { T3, T1, T1, T1, T3, T1, T1 }, // C -.-.
            { T3, T1, T1, T1, T1 }, // D -..
            { T1 }, // E .
            { T1, T1, T1, T1, T3, T1, T1 }, // F ..-.
            { T3, T1, T3, T1, T1 }, // G --.
            { T1, T1, T1, T1, T1, T1, T1 }, // H ....
            { T1, T1, T1 }, // I ..
            { T1, T1, T3, T1, T3, T1, T3 }, // J .---
            { T3, T1, T1, T1, T3 }, // K -.-
            { T1, T1, T3, T1, T1, T1, T1 }, // L .-..
            { T3, T1, T3 }, // M --
            { T3, T1, T1 }, // N -.
            { T3, T1, T3, T1, T3 }, // O ---
            { T1, T1, T3, T1, T3, T1, T1 }, // P .--.
            { T3, T1, T3, T1, T1, T1, T3 }, // Q --.-
            { T1, T1, T3, T1, T1 }, // R .-.
            { T1, T1, T1, T1, T1 }, // S ...
            { T3 }, // T -
            { T1, T1, T1, T1, T3 }, // U ..-
            { T1, T1, T1, T1, T1, T1, T3 }, // V ...-
            { T1, T1, T3, T1, T3 }, // W .--
            { T3, T1, T1, T1, T1, T1, T3 }, // X -..-
            { T3, T1, T1, T1, T3, T1, T3 }, // Y -.--
            { T3, T1, T3, T1, T1, T1, T1 } // Z --..
    };

    /**
     * Indexed by digit value. Every digit has five symbols, so each row holds nine entries.
     */
    private static final long[][] DIGIT_TIMINGS = {
            { T3, T1, T3, T1, T3, T1, T3, T1, T3 }, // 0 -----
            { T1, T1, T3, T1, T3, T1, T3, T1, T3 }, // 1 .----
            { T1, T1, T1, T1, T3, T1, T3, T1, T3 }, // 2 ..---
            { T1, T1, T1, T1, T1, T1, T3, T1, T3 }, // 3 ...--
            { T1, T1, T1, T1, T1, T1, T1, T1, T3 }, // 4 ....-
            { T1, T1, T1, T1, T1, T1, T1, T1, T1 }, // 5 .....
            { T3, T1, T1, T1, T1, T1, T1, T1, T1 }, // 6 -....
            { T3, T1, T3, T1, T1, T1, T1, T1, T1 }, // 7 --...
            { T3, T1, T3, T1, T3, T1, T1, T1, T1 }, // 8 ---..
            { T3, T1, T3, T1, T3, T1, T3, T1, T1 } // 9 ----.
    };

    /**
     * Any other character, punctuation included, plays as a single dot.
     */
    private static final long[] DEFAULT_TIMINGS = { T1 };

    /**
     * Get timings for specified character, in milliseconds.
     * 
     * @param ch Character.
     * @return Array of long values.
     */
    public static long[] getTimings(final char ch) {
        // Returns the table row itself, so writing into the result would change every later
        // encoding of that character.
        if (ch >= 'A' && ch <= 'Z') {
            return LETTER_TIMINGS[ch - 'A'];
        } else if (ch >= 'a' && ch <= 'z') {
            // Lower case shares the upper-case rows.
            return LETTER_TIMINGS[ch - 'a'];
        } else if (ch >= '0' && ch <= '9') {
            return DIGIT_TIMINGS[ch - '0'];
        } else {
            return DEFAULT_TIMINGS;
        }
    }

    /**
     * Get combined timings for specified string, in milliseconds.
     * 
     * @param str Input string.
     * @param isRepeating Is repeating flag; appends a word-length pause to the end of the
     *            pattern so that it can be looped.
     * @return Array of long values.
     */
    @SuppressWarnings("javadoc")
    public static long[] encode(final String str, final boolean isRepeating) {
        // Counts entries before allocating. For "E T" it counts 1 for E, 1 for the word gap and 1
        // for T, giving 3.
        int total = 0;
        // Starting as true drops leading whitespace and keeps the first character from getting a
        // gap in front of it.
        boolean prevSpace = true;
        final int len = str.length();
        for (int i = 0; i < len; i++) {
            final char ch = str.charAt(i);
            if (Character.isWhitespace(ch)) {
                // A run of whitespace collapses to one gap, and trailing whitespace still adds
                // one.
                if (!prevSpace) {
                    prevSpace = true;
                    total++;
                }
            } else {
                // Adjacent characters get a T3 gap, so "ET" encodes to 300, 900, 900.
                if (!prevSpace) {
                    total++;
                }
                total += getTimings(ch).length;
                prevSpace = false;
            }
        }

        final long[] ret;
        if (isRepeating) {
            ret = new long[total + 1];
            // Appends a final gap so the pattern can loop. A string ending in whitespace gets two
            // word gaps in a row.
            ret[total] = T7;
        } else {
            ret = new long[total];
        }

        int pos = 0;
        // Reset so the fill pass makes the same choices as the counting pass, which leaves pos
        // equal to total at the end.
        prevSpace = true;
        for (int i = 0; i < len; i++) {
            final char ch = str.charAt(i);
            if (Character.isWhitespace(ch)) {
                if (!prevSpace) {
                    prevSpace = true;
                    ret[pos++] = T7;
                }
            } else {
                if (!prevSpace) {
                    ret[pos++] = T3;
                }
                final long[] timings = getTimings(ch);
                System.arraycopy(timings, 0, ret, pos, timings.length);
                pos += timings.length;
                prevSpace = false;
            }
        }

        return ret;
    }
}

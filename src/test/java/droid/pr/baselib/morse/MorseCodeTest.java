/*
 * Checks MorseCode.encode against hand-built duration arrays at 300 ms per unit: a dot lasts one
 * unit and a dash three, and the gaps inside a letter, between letters and between words last one,
 * three and seven units.
 */
package droid.pr.baselib.morse;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class MorseCodeTest {

    @Test
    public void sosIsThreeDotsThreeDashesThreeDotsWithCharacterGaps() {
        assertArrayEquals(new long[] { 300, 300, 300, 300, 300, 900, 900, 300, 900, 300, 900, 900, 300, 300,
                300, 300, 300 }, MorseCode.encode("SOS", false));
    }

    @Test
    public void wordsAreSeparatedBySevenUnitsAndARepeatEndsWithOne() {
        // Both spaces together give a single 2100 gap.
        assertArrayEquals(new long[] { 300, 2100, 900, 2100 }, MorseCode.encode("e  t", true));
    }

    @Test
    public void digitsAndLowerCaseUseTheirOwnTimings() {
        assertArrayEquals(new long[] { 300, 300, 300, 300, 300, 300, 300, 300, 300, 900, 900, 300, 300, 300, 300 },
                MorseCode.encode("5d", false));
    }
}

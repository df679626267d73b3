/*
 * Pins the results of d.indexOf for text and char arguments, and repeats the text cases on a
 * StringBuilder so that a String and another CharSequence must give the same answers.
 */
package ca;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DTest {
    @Test
    public void findsTextAndChar() {
        for (CharSequence s : new CharSequence[]{"abCab", new StringBuilder("abCab")}) {
            assertEquals(2, d.indexOf(s, "Ca", false, 0));
            assertEquals(-1, d.indexOf(s, "cA", false, 0));
            assertEquals(2, d.indexOf(s, "cA", true, 0));
            assertEquals(-1, d.indexOf(s, "cA", true, 4));
            assertEquals(-1, d.indexOf(s, "abx", true, 0));
        }
        assertEquals(3, d.indexOf("abCab", 'a', 1, 0));
        assertEquals(0, d.indexOf("abCab", 'a', 1, 2));
    }
}

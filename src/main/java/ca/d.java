/*
 * Provides two static index-search helpers in which set bits of an int mask replace an argument
 * with its default. The CharSequence search takes a fast path through String.indexOf for a
 * case-sensitive String. Every other input is scanned from start position 0 through the sequence
 * length. At each start, other is compared with String.regionMatches or with a per-character check
 * that honours ignoreCase.
 */
package ca;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.CharsKt;

public class d extends c_2 {
    // Index of the first occurrence of other in sequence, or -1; bit 4 of mask resets ignoreCase to false
    public static int indexOf(CharSequence sequence, String other, boolean ignoreCase, int mask) {
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        int index;
        // A case-sensitive search on a String delegates to String.indexOf from position 0; every
        // other combination falls into the manual scan below.
        if (!ignoreCase && sequence instanceof String) {
            index = ((String) sequence).indexOf(other, 0);
        } else {
            int length = sequence.length();
            int sequenceLength;
            // Both bounds come from sequence.length(), so the minimum is just the length and the
            // range is 0..length inclusive with step 1; for "abc" that is 0, 1, 2, 3. Start
            // positions too close to the end are rejected by the region checks, not by the range.
            IntProgression indices = new IntRange(0, length > (sequenceLength = sequence.length()) ? sequenceLength : length);
            if (sequence instanceof String) {
                int last = indices.getLast();
                int step = indices.getStep();
                // Guards against an empty progression; with a start of 0 and a non-negative last
                // it always passes.
                if (step > 0 && last >= 0 || step < 0 && last <= 0) {
                    index = 0;
                    while (true) {
                        int next = index + step;
                        String text = (String) sequence;
                        int otherLength = other.length();
                        // regionMatches returns false when the region runs past the end of text,
                        // so start positions that overshoot simply miss.
                        if (!ignoreCase ? other.regionMatches(0, text, index, otherLength) : other.regionMatches(ignoreCase, 0, text, index, otherLength)) {
                            return index;
                        }
                        if (index == last) {
                            break;
                        }
                        index = next;
                    }
                }
            } else {
                int last = indices.getLast();
                int step = indices.getStep();
                if (step > 0 && last >= 0 || step < 0 && last <= 0) {
                    index = 0;
                    while (true) {
                        int next = index + step;
                        int otherLength = other.length();
                        int matched;
                        regionCheck: {
                            // A start is tried only if other fits entirely inside sequence from
                            // index; the middle term compares other's length with itself and is
                            // always zero.
                            if (index >= 0 && other.length() - otherLength >= 0 && index <= sequence.length() - otherLength) {
                                int offset = 0;
                                while (true) {
                                    // Reaching the end of other means every character matched, so
                                    // an empty other matches at index 0.
                                    if (offset >= otherLength) {
                                        matched = 1;
                                        break regionCheck;
                                    }
                                    int nextOffset = offset + 1;
                                    // CharsKt.equals compares the two characters, ignoring case
                                    // when ignoreCase is true. Example: for a StringBuilder
                                    // holding "abc" and other "bc", index 0 fails on 'a', and
                                    // index 1 matches both characters and returns 1.
                                    if (!CharsKt.equals(other.charAt(0 + offset), sequence.charAt(offset + index), ignoreCase)) {
                                        break;
                                    }
                                    offset = nextOffset;
                                }
                            }
                            matched = 0;
                        }
                        if (matched != 0) {
                            return index;
                        }
                        if (index == last) {
                            break;
                        }
                        index = next;
                    }
                }
            }
            // No start position matched, so the result is -1.
            index = -1;
        }
        return index;
    }

    // Index of ch in text; bit 2 of mask resets startIndex to 0
    public static int indexOf(String text, char ch, int startIndex, int mask) {
        // Only bit 2 of mask is tested; any other bits are ignored.
        return text.indexOf(ch, (mask & 2) != 0 ? 0 : startIndex);
    }
}

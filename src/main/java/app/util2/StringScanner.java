/*
 * Reads a string one Character at a time, with one pushed-back slot that is served before the
 * input. A mark/reset pair saves and restores both the position and that slot. next, peek and the
 * two digit readers return null, rather than throwing, when the input is null, empty or used up,
 * and hasNext and nextCharIs return false in those cases. nextHexDigit and nextOctalDigit take a
 * character from the input even when it fails their digit test.
 */
package app.util2;

public class StringScanner {
    private int markedPosition = 0;
    private int position = 0;
    /**
     * Pushed-back character saved by mark, so that reset restores it along with the position.
     */
    private Character markedPushedBack;
    /**
     * Holds at most one character; setPushedBack overwrites any earlier value rather than stacking
     * them.
     */
    private Character pushedBack;
    private String input;

    public StringScanner(String str) {
        input = str;
    }

    /**
     * Accepts 0-9 and a-f in either case; null gives false.
     */
    public static boolean isHexDigit(Character ch) {
        if (ch == null) {
            return false;
        }

        char c = ch.charValue();
        return (c >= '0' && c <= '9')
                || (c >= 'a' && c <= 'f')
                || (c >= 'A' && c <= 'F');
    }

    public static boolean isOctalDigit(Character ch) {
        if (ch == null) {
            return false;
        }

        char c = ch.charValue();
        return (c >= '0' && c <= '7');
    }

    /**
     * Leaves position unchanged; the given character becomes the next result of next and peek,
     * ahead of the input.
     */
    public void setPushedBack(Character pushedBackChar) {
        pushedBack = pushedBackChar;
    }

    public boolean hasNext() {
        if (pushedBack != null) {
            return true;
        }

        if (input == null) {
            return false;
        }

        if (input.length() == 0) {
            return false;
        }

        return position < input.length();
    }

    public boolean nextCharIs(char c) {
        // While a character is pushed back, only that character is compared and the input is not
        // examined.
        if (pushedBack != null) {
            return pushedBack.charValue() == c;
        }

        if (input == null) {
            return false;
        }

        if (input.length() == 0) {
            return false;
        }

        if (position >= input.length()) {
            return false;
        }

        return !(input.charAt(position) != c);
    }

    /**
     * Current position
     */
    public int getPosition() {
        return position;
    }

    /**
     * For example, mark at position 3 with 'x' pushed back, then call next twice: this yields 'x'
     * and then the input character at 3, leaving position 4. reset then restores position 3 and
     * 'x'.
     */
    public void mark() {
        markedPushedBack = pushedBack;
        markedPosition = position;
    }

    /**
     * Return the next Character in the sequence.
     * If pushedBack is available, return it directly.
     * Else if input is not been set, return null.
     * Else if input is set an empty string, return null.
     * Else if able to read, return next char.
     * Else return null.
     */
    public Character next() {
        if (pushedBack != null) {
            Character c = pushedBack;
            pushedBack = null;
            return c;
        }

        if (input == null) {
            return null;
        }

        if (input.length() == 0) {
            return null;
        }

        if (position >= input.length()) {
            return null;
        }

        // Post-increment returns the character at the old position and then advances; for input
        // "ab" at position 0, this returns 'a' and leaves position 1.
        return input.charAt(position++);
    }

    /**
     * A character that is not hex is still consumed, so null here means either end of input or a
     * character that is not a hex digit.
     */
    public Character nextHexDigit() {
        Character c = next();
        if (c == null) {
            return null;
        }

        if (isHexDigit(c)) {
            return c;
        }

        return null;
    }

    /**
     * Same pattern as nextHexDigit, but only 0-7 is accepted.
     */
    public Character nextOctalDigit() {
        Character c = next();
        if (c == null) {
            return null;
        }

        if (isOctalDigit(c)) {
            return c;
        }

        return null;
    }

    /**
     * Same checks as next, but neither pushedBack nor position changes.
     */
    public Character peek() {
        if (pushedBack != null) {
            return pushedBack;
        }

        if (input == null) {
            return null;
        }

        if (input.length() == 0) {
            return null;
        }

        if (position >= input.length()) {
            return null;
        }

        return input.charAt(position);
    }

    /**
     * The pushed-back character is put before the unread input; for input "abc" at position 1 with
     * 'z' pushed back, the result is "zbc".
     */
    public String remainder() {
        String remaining = input.substring(position);
        if (pushedBack != null) {
            remaining = pushedBack + remaining;
        }

        return remaining;
    }

    /**
     * With no earlier mark, this returns to position 0 with nothing pushed back, since those are
     * the field defaults.
     */
    public void reset() {
        pushedBack = markedPushedBack;
        position = markedPosition;
    }
}

/*
 * Walks a string backwards one code point at a time and returns each code point's Unicode
 * directionality. The caller sets position, which starts at zero, and position must be above zero
 * before each call because the char before it is read. currentChar keeps the last char read, which
 * for a surrogate pair is the low surrogate.
 */
package unnamed;

public final class BackwardBidiScanner {
    /**
     * Caches Character.getDirectionality for every code point below 0x700, filled once in the
     * static block, so those chars skip the library lookup.
     */
    public static final byte[] DIRECTIONALITY_TABLE = new byte[0x700];
    public char currentChar;
    public final int length;
    public int position;
    public final String text;

    static {
        for(int i = 0; i < 0x700; i++) {
            DIRECTIONALITY_TABLE[i] = Character.getDirectionality(i);
        }
    }

    public BackwardBidiScanner(String text) {
        this.text = text;
        length = text.length();
    }

    // Steps back over one code point and returns its directionality.
    public final byte previousDirectionality() {
        char ch = text.charAt(position - 1);
        currentChar = ch;
        // A low surrogate may end a supplementary code point: codePointBefore joins it with a
        // preceding high surrogate, and position moves back two chars, or one if the surrogate is
        // unpaired.
        if(Character.isLowSurrogate(ch)) {
            int fullCP = Character.codePointBefore(text, position);
            position -= Character.charCount(fullCP);
            return Character.getDirectionality(fullCP);
        }
        position--;
        if(ch < 0x700) {
            return DIRECTIONALITY_TABLE[ch];
        }
        return Character.getDirectionality(ch);
    }
}

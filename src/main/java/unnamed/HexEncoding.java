/*
 * Hex codec over a 16-character alphabet. Encoding reads a 512-entry lookup table, and decoding
 * maps each pair of characters back through the alphabet.
 */
package unnamed;

import java.io.IOException;

public final class HexEncoding extends BaseEncoding {

    /**
     * Index b holds the char for the high nibble of byte b, and index b | 256 holds the char for
     * its low nibble. With digits 0-9a-f, byte 171 uses entries 171 and 427, which are "a" and
     * "b".
     */
    public final char[] hexDigits = new char[512];

    public HexEncoding(Alphabet alphabet) {
        super(alphabet, null);
        char[] encoding = alphabet.chars;
        FloatMath.checkArgument(encoding.length == 16);
        for (int i = 0; i < 256; i++) {
            this.hexDigits[i] = encoding[i >>> 4];
            this.hexDigits[i | 256] = encoding[i & 15];
        }
    }

    @Override
    public final int decodeTo(byte[] target, CharSequence chars) throws DecodingException {
        if (chars.length() % 2 == 1) {
            throw new DecodingException("Invalid input length " + chars.length());
        }
        int written = 0;
        for (int i = 0; i < chars.length(); i += 2) {
            // Each char pair makes one byte, so target needs room for half the input length.
            target[written] = (byte) ((this.alphabet.decode(chars.charAt(i)) << 4) | this.alphabet.decode(chars.charAt(i + 1)));
            written++;
        }
        return written;
    }

    @Override
    public final void encodeTo(StringBuilder target, byte[] bytes, int off) throws IOException {
        // off acts as an end index: bytes 0 to off - 1 are encoded.
        FloatMath.checkPositionIndexes(0, off, bytes.length);
        for (int i = 0; i < off; i++) {
            int b = bytes[i] & 255;

            Appendable append = target.append(this.hexDigits[b]);
            char[] cArr = this.hexDigits;
            append.append(cArr[b | 256]);
        }
    }

    @Override
    public final BaseEncoding newInstance(Alphabet alphabet, Character paddingChar) {
        return new HexEncoding(alphabet);
    }
}

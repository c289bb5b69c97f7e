/*
 * Base64 codec over a 64-character alphabet, with '=' as the default pad. decode turns each group
 * of up to four characters into up to three bytes. encode writes four characters for each full
 * three bytes and leaves a 1- or 2-byte tail to encodeChunk from Crypto.
 */
package unnamed;

import java.io.IOException;

public final class PaddedBase64Codec extends Crypto {
    public PaddedBase64Codec(String str, String alphabet) { this(new Alphabet(str, alphabet.toCharArray()), '=');}

    public PaddedBase64Codec(Alphabet alphabet, Character padChar) {
        super(alphabet, padChar);
        Checks.checkArgument(alphabet.chars.length == 64);
    }

    @Override
    public final Crypto newInstance(Alphabet alphabet, Character padChar) {
        return new PaddedBase64Codec(alphabet, padChar);
    }

    @Override
    public final int decode(byte[] output, CharSequence chars) throws InvalidEncodingException {
        CharSequence sequence = trimPadding(chars);
        int length = sequence.length();
        Alphabet charset = this.alphabet;
        // After padding is trimmed, the length modulo the chunk size must be allowed by the
        // alphabet, or InvalidEncodingException is thrown.
        if (!charset.validPadding[length % charset.charsPerChunk]) throw new InvalidEncodingException("Invalid input length " + sequence.length());
        int inputIndex = 0;
        int outputIndex = 0;
        while (inputIndex < sequence.length()) {
            // Two characters give one byte, and each further character gives one more. For
            // example, indices 19, 22 and 4 give 0x4D6100, written as bytes 0x4D and 0x61. output
            // must be large enough for every decoded byte.
            int bits24 = charset.decode(sequence.charAt(inputIndex)) << 18;
            bits24 |= charset.decode(sequence.charAt(inputIndex + 1)) << 12;
            output[outputIndex++] = (byte) (bits24 >>> 16);
            int charIndex = inputIndex + 2;
            if (charIndex < sequence.length()) {
                bits24 |= charset.decode(sequence.charAt(charIndex++)) << 6;
                output[outputIndex++] = (byte) (bits24 >>> 8 & 255);
                if (charIndex < sequence.length()) {
                    bits24 |= charset.decode(sequence.charAt(charIndex++));
                    output[outputIndex++] = (byte) (bits24 & 255);
                }
            }
            inputIndex = charIndex;
        }

        return outputIndex;
    }

    @Override
    public final void encode(StringBuilder output, byte[] input, int length) throws IOException {
        int currentIndex = 0;
        // Requires 0 <= length <= input.length.
        Checks.checkPositionIndexes(0, length, input.length);

        int bits24;
        // Example: bytes 0x4D, 0x61 and 0x6E form 0x4D616E, which gives alphabet indices 19, 22, 5
        // and 46.
        for (int remaining = length; remaining >= 3; remaining -= 3) {
            bits24 = (input[currentIndex] & 255) << 16;
            bits24 |= (input[currentIndex + 1] & 255) << 8;
            bits24 |= input[currentIndex + 2] & 255;
            currentIndex += 3;
            Alphabet charset = this.alphabet;
            char[] encodingTable = charset.chars;
            char[] binaryTable = charset.chars;
            ((Appendable) output).append(encodingTable[bits24 >>> 18]);
            ((Appendable) output).append(binaryTable[bits24 >>> 12 & 63]);
            ((Appendable) output).append(binaryTable[bits24 >>> 6 & 63]);
            ((Appendable) output).append(binaryTable[bits24 & 63]);
        }

        if (currentIndex < length) encodeChunk(output, input, currentIndex, length - currentIndex);

    }
}

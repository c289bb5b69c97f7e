/*
 * Converts 16-bit little-endian PCM, and 24-bit and 32-bit integer PCM in either byte order, into
 * 32-bit float PCM. convertFormat accepts only the listed encodings and reports the float output
 * format. encode then reads the whole readable part of the input buffer and widens each sample
 * into the top bits of an int. It writes each sample as a float into a freshly sized output
 * buffer. Input that is already float needs no conversion.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Converts different encodings to 32-bit float pcm.
 */
public final class PcmFloatConverter extends AudioBufferProcessor {

    public static final int NAN_BITS = Float.floatToIntBits(Float.NaN);

    public static void putFloatSample(int pcm32BitFloatSample, ByteBuffer buffer) {
        // Scales the 32-bit integer sample into the float range.
        float floatValue = (float) (pcm32BitFloatSample * 4.656612875245797e-10);
        int output = Float.floatToIntBits(floatValue);

        // Writes zero instead of NaN.
        if (output == NAN_BITS) {
            output = Float.floatToIntBits(0.0f);
        }
        buffer.putInt(output);
    }

    @Override
    public final PcmFormat convertFormat(PcmFormat inputPcmAudioFormat) throws UnsupportedPcmFormatException {
        int encoding = inputPcmAudioFormat.encoding;
        // Allows 16-bit, 24-bit and 32-bit integer encodings in either byte order, and float.
        if (!(encoding == 21
                || encoding == 1342177280
                || encoding == 22
                || encoding == 1610612736
                || encoding == 4
                || encoding == 2)) {
            throw new UnsupportedPcmFormatException(inputPcmAudioFormat);
        }
        // If the audio is already in the float format, then we do nothing.
        if (encoding == 4) {
            return PcmFormat.NOT_SET;
        }
        // Keeps the sample rate and channel count and switches only the encoding to float.
        return new PcmFormat(
                inputPcmAudioFormat.sampleRate, inputPcmAudioFormat.channelCount, 4);
    }

    @Override
    public final void encode(ByteBuffer inputBuffer) {
        final int position = inputBuffer.position();
        final int limit = inputBuffer.limit();
        // size counts the input bytes from position to limit. Every case reads at p directly, so
        // position itself does not move inside the loops.
        final int size = limit - position;

        // Each case sizes the output and fills it. After the switch, the whole input is marked
        // consumed and the output is flipped so its floats are readable from the start.
        final ByteBuffer buffer;
        switch (inputFormat.encoding) {
            case 2: // 16-bit, little endian
                // Each 2-byte sample becomes a 4-byte float, so the output needs twice the input
                // size.
                buffer = replaceOutputBuffer(size * 2);
                for (int p = position; p < limit; p += 2) {
                    // The two bytes fill bits 16 to 31, so the high byte carries the sign. For
                    // example, bytes 0x00 then 0x80 give 0x80000000, the most negative int.
                    int pcm32BitSample =
                            ((inputBuffer.get(p) & 0xFF) << 16) | ((inputBuffer.get(p + 1) & 0xFF) << 24);
                    putFloatSample(pcm32BitSample, buffer);
                }
                break;
            case 1342177280: // 24-bit, big endian
                // Three bytes go in and four come out: 6 input bytes hold 2 samples and need 8
                // output bytes.
                buffer = replaceOutputBuffer((size / 3) * 4);
                for (int p = position; p < limit; p += 3) {
                    // Big-endian: the first byte is the most significant one and lands in bits 24
                    // to 31.
                    int pcm24BitSample =
                            ((inputBuffer.get(p + 2) & 0xFF) << 8)
                                    | ((inputBuffer.get(p + 1) & 0xFF) << 16)
                                    | ((inputBuffer.get(p) & 0xFF) << 24);
                    putFloatSample(pcm24BitSample, buffer);
                }
                break;
            case 1610612736: // 32-bit, big endian
                // Four bytes go in and four come out, so the output matches the input size.
                buffer = replaceOutputBuffer(size);
                for (int p = position; p < limit; p += 4) {
                    int pcm32BitSample =
                            (inputBuffer.get(p + 3) & 0xFF)
                                    | ((inputBuffer.get(p + 2) & 0xFF) << 8)
                                    | ((inputBuffer.get(p + 1) & 0xFF) << 16)
                                    | ((inputBuffer.get(p) & 0xFF) << 24);
                    putFloatSample(pcm32BitSample, buffer);
                }
                break;
            case 21: // 24-bit, little endian
                buffer = replaceOutputBuffer((size / 3) * 4);
                for (int p = position; p < limit; p += 3) {
                    int pcm32BitSample =
                            ((inputBuffer.get(p) & 0xFF) << 8)
                                    | ((inputBuffer.get(p + 1) & 0xFF) << 16)
                                    | ((inputBuffer.get(p + 2) & 0xFF) << 24);
                    putFloatSample(pcm32BitSample, buffer);
                }
                break;
            case 22: // 32-bit, little endian
                buffer = replaceOutputBuffer(size);
                for (int p = position; p < limit; p += 4) {
                    int pcm32BitSample =
                            (inputBuffer.get(p) & 0xFF)
                                    | ((inputBuffer.get(p + 1) & 0xFF) << 8)
                                    | ((inputBuffer.get(p + 2) & 0xFF) << 16)
                                    | ((inputBuffer.get(p + 3) & 0xFF) << 24);
                    putFloatSample(pcm32BitSample, buffer);
                }
                break;
            default:
                // Any other encoding, float included, ends here and returns before either buffer
                // is repositioned or flipped.
                Logger2.unexpectedState();
                return;
        }

        ((Buffer) inputBuffer).position(inputBuffer.limit());
        ((Buffer) buffer).flip();
    }
}

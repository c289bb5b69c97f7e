/*
 * Decodes one 32-bit MPEG audio frame header word into public fields. parseHeader returns false as
 * soon as a bit field holds a rejected value.
 */
package unnamed;

import java.io.Serializable;

/** Parsed MPEG audio frame header. */
public final class MpegFrameHeader {
    public int version;
    public int channelCount;
    public int frameSize;
    public int samplesPerFrame;
    public int sampleRate;
    public int bitrate;
    public Serializable layer;

    /** Returns true if a valid frame header was parsed. */
    public boolean parseHeader(int header) {
        // The top 11 bits must all be set; they form the frame sync pattern.
        if ((header & 0xFFE00000) != 0xFFE00000) {
            return false;
        }
        // Version code 1, layer code 0, bitrate index 0 or 15 and sample-rate index 3 are all
        // rejected.
        int v = (header >>> 19) & 3;
        if (v == 1) return false;
        int l = (header >>> 17) & 3;
        if (l == 0) return false;
        int b = (header >>> 12) & 15;
        if (b == 0 || b == 15) return false;
        int sr = (header >>> 10) & 3;
        if (sr == 3) return false;
        this.version = v;
        this.layer = MpegTables.LAYERS[3 - l];
        this.sampleRate = MpegTables.SAMPLE_RATES[sr];
        // Version code 3 keeps the table rate, code 2 halves it and code 0 quarters it. For
        // example, a table value of 48000 becomes 12000 for code 0.
        if (v == 2) {
            this.sampleRate /= 2;
        } else if (v == 0) {
            this.sampleRate /= 4;
        }
        int padding = (header >>> 9) & 1;
        int samples;
        switch (l) {
            case 1 -> {
                if (v == 3) {
                    samples = 1152;
                } else {
                    samples = 576;
                }
            }
            case 2 -> samples = 1152;
            case 3 -> samples = 384;
            default -> {
                Exceptions.throwUnsupported();
                return false;
            }
        }
        this.samplesPerFrame = samples;
        if (l == 3) {
            int[] table = (v == 3) ? MpegTables.BITRATES_V1_L1 : MpegTables.BITRATES_V2_L1;
            this.bitrate = table[b - 1];
            // Layer code 3 counts the frame in 4-byte slots, and padding adds one slot. In the
            // other branches padding adds one byte.
            this.frameSize = ((this.bitrate * 12 / this.sampleRate) + padding) * 4;
        } else if (v == 3) {
            int[] table = (l == 2) ? MpegTables.BITRATES_V1_L2 : MpegTables.BITRATES_V1_L3;
            this.bitrate = table[b - 1];
            // Example: a bitrate of 128000 at a rate of 48000 gives 128000 * 144 / 48000 = 384
            // bytes, or 385 with padding.
            this.frameSize = (this.bitrate * 144) / this.sampleRate + padding;
        } else {
            this.bitrate = MpegTables.BITRATES_V2_L2_L3[b - 1];
            int frameCoef = (l == 1) ? 72 : 144;
            this.frameSize = (this.bitrate * frameCoef) / this.sampleRate + padding;
        }
        int channelMode = (header >> 6) & 3;
        // Channel mode 3 counts as one channel, and modes 0 to 2 all count as two.
        this.channelCount = (channelMode == 3) ? 1 : 2;
        return true;
    }
}

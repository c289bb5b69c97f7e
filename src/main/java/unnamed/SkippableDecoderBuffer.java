/*
 * Decoder buffer base that adds a timestamp, a skipped-output count and a skip flag; clear resets
 * all three after the base clear, and release is left to subclasses.
 */
package unnamed;

import androidx.media3.decoder.Buffer;

public abstract class SkippableDecoderBuffer extends Buffer {
    public boolean shouldBeSkipped;
    public int skippedOutputBufferCount;
    public long timeUs;

    public abstract void release();

    @Override
    public void clear() {
        super.clear();
        this.timeUs = 0L;
        this.skippedOutputBufferCount = 0;
        this.shouldBeSkipped = false;
    }
}

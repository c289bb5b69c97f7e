/*
 * Media3 track output that consumes sample bytes without keeping them. Formats and sample metadata
 * are ignored, and sample data is either skipped in place or read into a scratch buffer that each
 * call overwrites.
 */
package unnamed;
import androidx.media3.common.Format;
import androidx.media3.common.DataReader;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;

import java.io.EOFException;
import java.io.IOException;

public final class DiscardingTrackOutput
implements TrackOutput {
    public final byte[] scratch = new byte[4096];

    @Override
    public final void sampleMetadata(long timestamp, int flags, int size, int offset, TrackOutput.CryptoData cryptoData) {
    }

    @Override
    public final void sampleData(ParsableByteArray parsableByteArray, int length, int part) {
        parsableByteArray.skipBytes(length);
    }

    @Override
    public final int sampleData(DataReader dataReader, int length, boolean allowEndOfInput, int sampleDataPart) throws IOException {
        int read;
        byte[] buffer = this.scratch;
        // Reads at most min(4096, length), so a request for 10000 bytes returns 4096 or fewer. A
        // -1 from the reader means end of input, which is an EOFException unless allowEndOfInput
        // is set.
        if ((read = dataReader.read(buffer, 0, Math.min(buffer.length, length))) == -1) {
            if (!allowEndOfInput) throw new EOFException();
            return -1;
        }
        return read;
    }

    @Override
    public final void format(Format format) {
    }
}

package unnamed;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a recording to its file: the raw stream bytes (writeData) or whole HLS segments
 * (writeSample, with the fMP4 init section written once before the first). Bytes are appended,
 * so a continued recording keeps what its file already holds.
 */
public final class FileSink implements StreamListener {
    public final File file;
    public volatile long bytesWritten;
    private OutputStream out;
    private boolean initWritten;

    public FileSink(File file) {
        this.file = file;
        try {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            this.out = new BufferedOutputStream(new FileOutputStream(file, true), 65536);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }

    @Override
    public final void onOpen() {
    }

    @Override
    public final synchronized void writeData(int length, byte[] data) {
        OutputStream o = this.out;
        if (o == null) {
            return;
        }
        try {
            o.write(data, 0, length);
            o.flush();
            this.bytesWritten += length;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final synchronized void writeSample(byte[] data, double duration, byte[] initSegment) {
        if (initSegment != null && !this.initWritten) {
            this.initWritten = true;
            writeData(initSegment.length, initSegment);
        }
        writeData(data.length, data);
    }

    @Override
    public final synchronized void close() {
        OutputStream o = this.out;
        this.out = null;
        if (o != null) {
            try {
                o.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** writeData under the name ContentTypeSniffingSource calls: the first length bytes of data. */
    public final void write(int length, byte[] data) {
        writeData(length, data);
    }

    /** The bytes written so far, as RecordingSaveLoop publishes them. */
    public final long getTarget() {
        return bytesWritten;
    }
}

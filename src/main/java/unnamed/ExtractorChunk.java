/*
 * Loadable chunk that streams one data request through an extractor into an output and can resume
 * where an earlier attempt stopped. load calls the extractor's init only while no progress has
 * been saved. It then reopens the source at the saved offset and reads until cancelled or until
 * the extractor returns anything but 0. Progress is recorded and the source closed on every exit.
 * cancelLoad only raises a volatile flag that the read loop checks between reads.
 */
package unnamed;

import java.io.IOException;

public final class ExtractorChunk extends LoadableChunk {
    public final ExtractorBundle extractor;

    /**
     * Bytes consumed so far, counted from the request's start. 0 means nothing has been read yet,
     * which is what triggers extractor initialisation.
     */
    public long loadPosition;

    /**
     * Handed to the extractor's init on the first load.
     */
    public CacheHandle output;

    /**
     * volatile so that a cancel made on another thread is seen by the read loop in load.
     */
    public volatile boolean loadCanceled;

    public ExtractorChunk(final ChunkSource source, final DataRequest request, final Format2 format, final int reason, final Object payload, final ExtractorBundle extractor) {
        // Passes the constant 2 as the chunk type, and passes Long.MIN_VALUE + 1 for both time
        // arguments.
        super(source, request, 2, format, reason, payload, -9223372036854775807L, -9223372036854775807L);
        this.extractor = extractor;
    }

    @Override
    public final void cancelLoad() {
        this.loadCanceled = true;
    }

    @Override
    public final void load() throws IOException {
        if (this.loadPosition == 0L) {
            this.extractor.init(this.output, -9223372036854775807L, -9223372036854775807L);
        }
        try {
            // Reopens at the saved offset, so a retried load does not re-read bytes already
            // parsed.
            final DataRequest request = this.dataRequest.withOffset(this.loadPosition);
            TrackedSource source;
            final InputReader input = new InputReader(source = this.dataSource, request.position, source.open(request));
            try {
                while (!this.loadCanceled) {
                    final int result = this.extractor.inner.read(input, ExtractorBundle.SEEK_POSITION);
                    // A result of 1 fails checkState and throws.
                    ei5.checkState(result != 1);
                    // Only a plain continue result (0) keeps reading.
                    if (result != 0) {
                        break;
                    }
                }
            }
            finally {
                // Runs even when read throws, so a later retry resumes correctly. For example, a
                // request at position 1000 with the input stopped at 1500 leaves loadPosition at
                // 500.
                this.loadPosition = input.position - this.dataRequest.position;
            }
        }
        finally {
            // Closes the source whether reading finished, was cancelled or threw, including a
            // failure inside open.
            jf0.closeQuietly(this.dataSource);
        }
    }
}

/*
 * Abstract chunk that also records the index of its last chunk, with -1 meaning unknown.
 */
package unnamed;

public abstract class SegmentChunk extends LoadableChunk {
    public final long lastChunkIndex;

    public SegmentChunk(UpstreamSource upstreamSource, SourceSpec sourceSpec, Format2 format2, int i, Object obj, long j, long j2, long j3) {
        // Passes type 1 to the superclass, then rejects a null format.
        super(upstreamSource, sourceSpec, 1, format2, i, obj, j, j2);
        format2.getClass();
        this.lastChunkIndex = j3;
    }

    /**
     * E.g. a lastChunkIndex of 4 gives 5, while -1 stays -1.
     */
    public long getChunkCount() {
        long j = this.lastChunkIndex;
        if (j != -1) {
            return j + 1;
        }
        return -1L;
    }

    public abstract boolean isLoadCompleted();
}

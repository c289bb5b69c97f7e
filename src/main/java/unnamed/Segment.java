package unnamed;

/**
 * One segment file of HlsSegmentWriter's rolling playlist: its media-sequence index, file name,
 * duration in seconds, whether a discontinuity comes before it, and its size in bytes.
 */
public final class Segment {
    public final long index;
    public final String name;
    public final double duration;
    public final boolean discontinuity;
    public final int bytes;

    public Segment(long index, String name, double duration, boolean discontinuity, int bytes) {
        this.index = index;
        this.name = name;
        this.duration = duration;
        this.discontinuity = discontinuity;
        this.bytes = bytes;
    }
}

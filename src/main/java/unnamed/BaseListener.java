package unnamed;

/**
 * What a stream consumer gets from HlsPlaylistLoader besides the raw data (StreamListener):
 * a reconnect notice, whole HLS segments, and the final close.
 */
public interface BaseListener {
    /** Called on every reconnect after the first attempt. */
    void onOpen();

    /** One downloaded HLS segment; initSegment is the fMP4 init section (EXT-X-MAP) or null. */
    void writeSample(byte[] data, double duration, byte[] initSegment);

    /** The listener was released; no more data comes. */
    void close();
}

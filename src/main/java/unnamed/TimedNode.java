/*
 * Media3 decoder input buffer in normal replacement mode that carries a timeMillis value.
 */
package unnamed;

public class TimedNode extends androidx.media3.decoder.DecoderInputBuffer {
    public long timeMillis;

    public TimedNode() {
        super(1, 0);
    }
}

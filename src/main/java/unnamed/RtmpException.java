/*
 * An i71 subtype that carries only a message, with no extra state.
 */
package unnamed;

public final class RtmpException extends i71 {
    public RtmpException(String message) {
        super(message);
    }
}

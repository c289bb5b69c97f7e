/*
 * Final subclass that hands its BufferSource straight to BufferedSourceBase.
 */
package unnamed;

public final class BufferedSourceWrapper extends BufferedSourceBase {
    public BufferedSourceWrapper(BufferSource bufferSource) {
        super(bufferSource);
    }
}

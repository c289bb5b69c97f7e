/*
 * Listener that receives written data as a byte count and an array.
 */
package unnamed;

public interface StreamListener extends BaseListener {
    void writeData(int length, byte[] data);
}

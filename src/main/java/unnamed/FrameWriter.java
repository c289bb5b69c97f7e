/*
 * Declares operations an implementer provides: reading and writing buffers by index, setting time
 * ranges and integer settings, and querying values with a fallback. Indexed entries can be
 * created, selected, enabled and released, and a mode can be configured together with a rectangle.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface FrameWriter {
    void writeBuffer(int index, ByteBuffer buffer);

    Object getHandle();

    void readBuffer(int index, ByteBuffer buffer);

    void setTimeRange(int index, long start, long end);

    void setValue(int key, int value);

    void setOption(int key, int value);

    void flush();

    int queryValue(int target, int key, int fallback);

    void reset();

    Object getConfig();

    void select(int index);

    boolean isActive();

    Object getOutput();

    void configure(int mode, int x, int y, int width, int height);

    void enable(int index);

    int create();

    void release(int index);

    int lookup(int target, int key);
}

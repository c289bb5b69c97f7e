/*
 * Writes masked WebSocket frames whose payload is at most 125 bytes to a byte sink. writeFrame
 * puts the header bytes and a fresh random 4-byte mask key into the sink's buffer, copies the
 * payload after them, then walks that region with a buffer cursor and XORs it with the key before
 * flushing. close only closes the sink.
 */
package unnamed;

import java.io.Closeable;
import java.util.Random;

public final class WebSocketWriter implements Closeable {
    public boolean closed;
    public final ByteSink sink;
    public final Random random;
    public final SinkBuffer sinkBuffer;
    public final byte[] maskKey;
    public final BufferCursor messageBuffer;

    public WebSocketWriter(ByteSink sink, Random random, boolean isClient, boolean noContextTakeover, long threshold) {
        this.sink = sink;
        this.random = random;
        this.sinkBuffer = sink.buffer();
        this.maskKey = new byte[4];
        this.messageBuffer = new BufferCursor();
    }

    @Override
    public final void close() {
        IoUtils.closeQuietly(this.sink);
    }

    public final void writeFrame(int opcode, ByteSequence payload) {
        if (this.closed) {
            ErrorReporter2.reportState("closed");
            return;
        }
        int size = payload.size();
        // Only the 7-bit length form is handled; larger payloads fall through to the
        // illegal-argument failure at the end.
        if (size <= 125L) {
            SinkBuffer buffer = this.sinkBuffer;
            // Setting 0x80 marks the frame as final, and on the length byte it marks the payload
            // as masked; for example, a 5-byte frame with opcode 1 starts with 0x81 0x85.
            buffer.writeByte(opcode | 0x80);
            buffer.writeByte(size | 0x80);
            byte[] maskKey = this.maskKey;
            this.random.nextBytes(maskKey);
            buffer.write(maskKey.length, maskKey);
            if (size > 0) {
                // The buffer size before the payload is recorded so the cursor can seek straight
                // to the first payload byte.
                long size2 = buffer.size;
                buffer.writeBytes(payload);
                BufferCursor cursor = this.messageBuffer;
                BufferCursor cursor2 = cursor;
                if (cursor == CursorDefaults.SHARED) {
                    cursor2 = new BufferCursor();
                }
                if (cursor2.buffer == null) {
                    cursor2.buffer = buffer;
                    cursor2.readWrite = true;
                } else {
                    Failures.illegalState("already attached to a buffer");
                }
                cursor.seek(size2);
                // XOR the payload in place with the mask key, segment by segment
                int mask_index = 0;
                int maskKeySize = maskKey.length;
                while (true) {
                    byte[] data = cursor.data;
                    int start = cursor.start;
                    int end = cursor.end;
                    if (data != null) {
                        for (int i = start; i < end; i++) {
                            // The key index wraps modulo 4 and carries across segments, so payload
                            // byte n is XORed with mask byte n % 4; byte 5, for example, uses mask
                            // byte 1.
                            int keyIndex = mask_index % maskKeySize;
                            data[i] ^= maskKey[keyIndex];
                            mask_index = keyIndex + 1;
                        }
                    }
                    long cursorPosition = cursor.offset;
                    SinkBuffer buffer2 = cursor.buffer;
                    if (cursorPosition != buffer2.size) {
                        long offset = cursor.offset;
                        // Moves on to the next segment; an offset of -1 restarts at zero, and a
                        // seek result of -1 ends the loop.
                        if (cursor.seek(offset == -1L ? 0L : offset + (cursor.end - cursor.start)) != -1) {
                            continue;
                        }
                    } else {
                        Failures.illegalState("no more bytes");
                    }
                    cursor.close();
                    break;
                }
            }
            this.sink.flush();
            return;
        }
        Failures.illegalArgument("Payload size must be less than or equal to 125");
    }
}

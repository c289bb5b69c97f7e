/*
 * Continuation object for ReadStreamOwner.read, with fields for a source, output and input
 * streams, a buffer, a callback and several int counters.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class ReadStreamContinuation extends ContinuationImpl {
    public final ReadStreamOwner owner;

    public Closeable source;
    public ByteArrayOutputStream output;
    public byte[] buffer;
    public Function2 callback;
    public BufferedInputStream input;
    public int chunkLength;
    public int readOffset;
    public MutableInt sink;
    public MutableInt reader;
    public int totalLength;
    public int bytesRead;
    public int remaining;
    public Object result;
    /**
     * invokeSuspend sets only the sign bit; the other bits are not touched in this class.
     */
    public int stateFlags;

    public ReadStreamContinuation(ReadStreamOwner owner, Continuation parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the result, sets the sign bit of stateFlags, then calls read again with null and
        // zero arguments and this continuation.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.read(null, 0, 0, null, this);
    }
}

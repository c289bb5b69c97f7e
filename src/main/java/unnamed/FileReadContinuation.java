/*
 * The continuation for ScopedWriterBase.read, carrying owner plus state, stream and value fields
 * for read to use. When resumed, it records the value, sets the sign bit of label and calls read
 * again with this object.
 */
package unnamed;

import java.io.FileInputStream;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileReadContinuation extends ContinuationImpl {

    public Object state;
    public final ScopedWriterBase owner;
    public FileInputStream stream;
    public Object value;
    public int label;

    public FileReadContinuation(ScopedWriterBase owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        int flags = this.label;
        this.label = flags | Integer.MIN_VALUE;
        return ScopedWriterBase.read(this.owner, this);
    }
}

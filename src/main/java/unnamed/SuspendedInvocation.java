/*
 * Continuation object for PlaylistRepository.getStreamCount. On resume it stores the value it was
 * given, sets the top bit of label, and calls getStreamCount again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedInvocation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PlaylistRepository owner;

    public SuspendedInvocation(PlaylistRepository playlistRepository,Continuation continuation) {
        super(continuation);

        this.owner = playlistRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object numberCount;

        this.result = obj;
        // For example, label 1 becomes 0x80000001. The sign bit lets getStreamCount see that it is
        // being resumed through this object.
        this.label |= Integer.MIN_VALUE;
        numberCount = this.owner.getStreamCount(null, this);
        return numberCount;
    }
}

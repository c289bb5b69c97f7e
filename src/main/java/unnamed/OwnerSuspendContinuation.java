/*
 * Continuation frame for PlayerManager.fetchPlaybackPosition, with ownerCall and resultHolder
 * slots kept across suspension. On resume it saves the result, sets the sign bit of label, and
 * calls fetchPlaybackPosition on the same owner again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerSuspendContinuation extends ContinuationImpl {
    public PlayerManager ownerCall;
    public CountProvider resultHolder;
    public Object result;
    public int label;
    public final PlayerManager owner;

    public OwnerSuspendContinuation(PlayerManager player, Continuation continuation) {
        super(continuation);
        owner = player;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.fetchPlaybackPosition(this);
    }
}

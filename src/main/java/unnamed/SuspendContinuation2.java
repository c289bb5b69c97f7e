/*
 * Saved state of a suspended repository call: its fields keep locals across suspension points.
 * When the call resumes, invokeSuspend records the result, marks the label and re-enters the
 * repository's resume method with this continuation.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public ChannelRecord source;
    public PendingRequest pendingRequest;
    public int labelBits;
    public Serializable payload;
    public PlaybackSessionReservation store;
    public PlaylistRequest session;
    public ChannelHandler handler;
    public ChannelListener listener;
    public ChannelCache cache;
    public ProviderPlaybackSession pendingState;
    public PlaybackSourceResolveResult pendingKey;
    public Object pendingResult;
    public Object resumeValue;

    public SuspendContinuation2(Repository $receiver, Continuation original) {
        super(original);
        this.owner = $receiver;
    }

    public final Repository owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeValue = result;
        // Setting the sign bit of the label is the flag the re-entered method can read to tell a
        // resumed continuation from a fresh call.
        this.labelBits |= Integer.MIN_VALUE;
        // All state travels in this continuation; the two other arguments are passed as null.
        return Repository.resume(this.owner, null, null, this);
    }
}

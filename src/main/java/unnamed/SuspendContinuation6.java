/*
 * Resumption state for CacheRepository.updateRecord: invokeSuspend stores the resumed value in
 * value, not result, sets the sign bit of label, and re-enters updateRecord with the repository
 * and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation6 extends ContinuationImpl
 {
    public CacheRepository result;
    public PlaylistRequest state;
    public Object value;
    public int label;
    public final CacheRepository repository;

    public SuspendContinuation6(CacheRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object paramObject)
     {
        this.value = paramObject;
        this.label |= Integer.MIN_VALUE;
        return CacheRepository.updateRecord(repository, null, this);
    }
}

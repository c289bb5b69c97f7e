/*
 * Holds the suspended state of FileRepository.j so that j can resume at its saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    public int label;
    public final FileRepository repository;
    public Object result;

    public SuspendStateMachine(FileRepository fileRepository, Continuation baseContinuation) {
        super(baseContinuation);
        this.repository = fileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so that j, on re-entry, knows it is being resumed with this object and
        // not called fresh.
        this.label |= Integer.MIN_VALUE;
        return FileRepository.j(this.repository, null, this);
    }
}

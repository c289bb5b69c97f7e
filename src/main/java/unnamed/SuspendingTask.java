package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the suspend call execute() that OwnerContinuation2 re-enters. */
public interface SuspendingTask {
    Object execute(Continuation continuation);
}

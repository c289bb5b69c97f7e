package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of the suspend call that ResumableCall re-enters: resume(first, second, continuation),
 * the compiled form of a suspend fun of two arguments.
 */
public interface ResumeHandler {
    Object resume(Object first, Object second, Continuation continuation);
}

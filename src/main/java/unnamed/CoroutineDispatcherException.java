/*
 * A checked exception wrapping a throwable raised by a coroutine dispatcher. Its message includes
 * the string forms of the dispatcher and the context, and getCause returns the stored cause.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatcherException extends Exception {
    public final Throwable cause;

    public CoroutineDispatcherException(final Throwable cause, final CoroutineDispatcher coroutineDispatchers, final CoroutineContext coroutineContextElement) {
        super("Coroutine dispatcher " + coroutineDispatchers + " threw an exception, context = " + coroutineContextElement, cause);
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}

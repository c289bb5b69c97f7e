/*
 * Singleton coroutine dispatcher that hands every block to the shared DispatcherPool dispatcher
 * and always reports that dispatch is needed.
 */
package unnamed;

public final class DelegatingDispatcher extends CoroutineDispatcherBase {
    public static final DelegatingDispatcher INSTANCE = new DelegatingDispatcher();

    public static final ExecutorDispatcher delegate = DispatcherPool.shared;

    @Override
    public final void dispatch(CoroutineCtx context, Runnable block) {
        // The getClass calls throw NullPointerException on a null context or block before anything
        // reaches the delegate.
        context.getClass();
        block.getClass();
        DelegatingDispatcher.delegate.dispatch(context, block);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineCtx context) {
        context.getClass();
        DelegatingDispatcher.delegate.getClass();
        return !false;
    }
}

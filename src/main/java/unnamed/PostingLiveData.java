/*
 * Stores a value under the lock and posts the dispatch runnable to the main thread only when the
 * previous value was NOT_SET, so repeated calls before it runs just replace the value.
 */
package unnamed;

import android.os.Looper;

public class PostingLiveData extends BaseLiveData {

    public final void dispatchValue(ComposeUtils2 value) {
        boolean wasUnset;
        synchronized (this.lock) {
            wasUnset = this.data == BaseLiveData.NOT_SET;
            this.data = value;
        }

        // A dispatch is already pending; it will pick up the new value.
        if (!wasUnset) {
            return;
        }
        TypefaceManager manager = TypefaceManager.getInstance();
        DispatchRunnable dispatchRunnable = this.dispatchRunnable;
        MainThreadExecutor executor = manager.executor;
        if (executor.mainHandler == null) {
            Object executorLock = executor.lock;
            synchronized (executorLock) {
                // Checked again under the lock so that threads which both passed the outer check
                // create only one handler.
                if (executor.mainHandler == null) {
                    executor.mainHandler = MainThreadExecutor.createHandler(Looper.getMainLooper());
                }
            }
        }
        executor.mainHandler.post(dispatchRunnable);
    }
}

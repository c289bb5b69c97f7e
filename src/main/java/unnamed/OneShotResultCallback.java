/*
 * Binder callback wrapper that passes at most one outcome of a request to a delegate and then runs
 * onFinished. An AtomicBoolean decides whether onSuccess or onFailure wins, even across threads. A
 * response whose id differs from requestId becomes a failure with the code
 * request.invalid_response. Any throwable raised by the id check or by the delegate is rethrown
 * unchecked after onFinished has run.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.m3u.extension.transport.android.ipc.IExtensionResultCallback;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Forwards only the first result to the delegate; later results are dropped.
public final class OneShotResultCallback
extends IExtensionResultCallback.Stub {
    public final IExtensionResultCallback delegate;
    /**
     * Set by the first callback to arrive; once it is true, each later call returns without
     * touching the delegate or onFinished.
     */
    public final AtomicBoolean completed;
    public final Function0 onFinished;
    public final String requestId;

    public OneShotResultCallback(String requestId, IExtensionResultCallback delegate, Function0 onFinished) {
        this.requestId = requestId;
        this.delegate = delegate;
        this.onFinished = onFinished;
        this.completed = new AtomicBoolean(false);
    }

    @Override
    public final void onFailure(String responseId, String errorCode, String errorMessage) {
        try {
            Function0 switchedTaskLambda = this.onFinished;
            String requestId = this.requestId;
            // compareAndSet claims the single result slot, and a losing caller returns here, so
            // onFinished runs at most once per instance.
            if (!this.completed.compareAndSet(false, true)) return;
            boolean bl;
            try {
                bl = Intrinsics.areEqual(responseId, requestId);
            }
            catch (Throwable throwable) {
                switchedTaskLambda.invoke();
                throw throwable;
            }
            try {
                if (bl) {
                    // A null code or message from the host is replaced with request.failed or a
                    // default text, and the delegate is given requestId rather than responseId.
                    this.delegate.onFailure(requestId, errorCode == null ? "request.failed" : errorCode, errorMessage == null ? "Host broker request failed" : errorMessage);
                } else {
                    this.delegate.onFailure(requestId, "request.invalid_response", "Host broker returned a mismatched request id");
                }
            }
            catch (Throwable throwable) {
                switchedTaskLambda.invoke();
                throw throwable;
            }
            switchedTaskLambda.invoke();
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onSuccess(String responseId, ParcelFileDescriptor parcelFileDescriptor) throws RemoteException {
        try {
            Function0 switchedTaskLambda = this.onFinished;
            String requestId = this.requestId;
            // A late success still holds its descriptor, so the descriptor is closed here before
            // returning.
            if (!this.completed.compareAndSet(false, true)) {
                if (parcelFileDescriptor != null) {
                    try {
                        parcelFileDescriptor.close();
                    }
                    catch (Throwable throwable) {}
                }
                return;
            }
            try {
                boolean bl = Intrinsics.areEqual(responseId, requestId);
                // Only a matching id together with a non-null descriptor counts as success; a
                // matching id with a null descriptor is also reported as request.invalid_response.
                if (bl && parcelFileDescriptor != null) {
                    this.delegate.onSuccess(requestId, parcelFileDescriptor);
                } else {
                    if (parcelFileDescriptor != null) {
                        try {
                            parcelFileDescriptor.close();
                        }
                        catch (Throwable throwable) {}
                    }
                    this.delegate.onFailure(requestId, "request.invalid_response", "Host broker returned a mismatched request id");
                }
            }
            finally {
                // The local descriptor is closed after the delegate call on every path, and
                // onFinished runs after that.
                if (parcelFileDescriptor != null) {
                    try {
                        parcelFileDescriptor.close();
                    }
                    catch (Throwable throwable) {}
                }
                switchedTaskLambda.invoke();
            }
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Links one named ExtensionTransport to a coroutine Job and to a single closeable invocation, and
 * tracks whether the bridge is still ACTIVE. attachInvocation puts an invocation into a
 * CloseOnceHolder, or closes it at once when the bridge is inactive or the holder is already
 * closed. tryCancel moves the state from ACTIVE to CANCELLED a single time and records the cause.
 * fail closes the holder, records a cancellation that wraps the provider error, cancels the Job if
 * one is set, and resumes the transport's continuation with a failure. All shared state sits in
 * atomic references, so these calls may race.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Result.Failure;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

public final class ExtensionTransportBridge {
    public final String name;
    public final ExtensionTransport transport;
    public final Function1 options;
    public final AtomicReference connectionState = new AtomicReference<>(BridgeState.ACTIVE);
    public final AtomicReference cancellation = new AtomicReference<>();
    public final AtomicReference job = new AtomicReference<>();
    public final CloseOnceHolder invocationSlot = new CloseOnceHolder();

    public ExtensionTransportBridge(String name, ExtensionTransport transport, Function1 options) {
        // A null name fails here with NullPointerException.
        name.getClass();
        this.name = name;
        this.transport = transport;
        this.options = options;
    }

    public final boolean attachInvocation(Closeable invocation) {
        // An inactive bridge takes no invocation: the invocation is closed right away, any close
        // error is swallowed, and false is returned.
        if (!isActive()) {
            try {
                invocation.close();
            } catch (Throwable ignored) {
            }
            return false;
        }
        CloseOnceHolder closeOnceHolder = this.invocationSlot;
        closeOnceHolder.getClass();
        AtomicReference atomicReference = closeOnceHolder.closeable;
        do {
            // The CAS succeeds only while the slot is empty; if it fails but the slot reads null
            // again, the loop retries.
            if (atomicReference.compareAndSet(null, invocation)) {
                // Checked again after storing, because the holder may have closed meanwhile; the
                // invocation is then taken back out and closed.
                if (closeOnceHolder.closed.get()) {
                    Closeable closeable = (Closeable) atomicReference.getAndSet(null);
                    if (closeable != null) {
                        try {
                            closeable.close();
                        } catch (Throwable ignored) {
                        }
                    }
                    return false;
                } else if (isActive()) {
                    return true;
                } else {
                    closeOnceHolder.close();
                    return false;
                }
            }
        } while (atomicReference.get() == null);
        // Reached only when a different invocation already occupies the slot.
        ConcurrentModificationGuard.reject("Invocation bridge is already attached");
        return false;
    }

    public final void fail(ProviderException providerException) {
        this.invocationSlot.close();
        CancellationException cancellationException = new CancellationException("Extension transport became unavailable");
        cancellationException.initCause(providerException);
        AtomicReference atomicReference;
        do {
            atomicReference = this.cancellation;
        } while (!atomicReference.compareAndSet(null, cancellationException) && atomicReference.get() == null);
        Job jobHandle = (Job) this.job.get();
        if (jobHandle != null) {
            jobHandle.cancel(cancellationException);
        }
        // The continuation receives the original ProviderException, not the wrapping
        // CancellationException.
        this.transport.continuation.resumeWith(new Failure(providerException));
    }

    public final boolean isActive() {
        return this.connectionState.get() == BridgeState.ACTIVE;
    }

    public final boolean tryCancel(CancellationException cancellationException) {
        AtomicReference atomicReference;
        BridgeState bridgeState;
        do {
            atomicReference = this.connectionState;
            bridgeState = BridgeState.ACTIVE;
            // Only the first transition out of ACTIVE succeeds, and later calls return false; set
            // here overwrites any cause that fail stored earlier.
            if (atomicReference.compareAndSet(bridgeState, BridgeState.CANCELLED)) {
                this.cancellation.set(cancellationException);
                return true;
            }
        } while (atomicReference.get() == bridgeState);
        return false;
    }
}

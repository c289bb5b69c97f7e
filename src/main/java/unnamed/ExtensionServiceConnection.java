/*
 * Acts as the Android ServiceConnection for binding an extension service. It holds the coroutine
 * scope, a pending continuation and the helpers a successful bind needs. On connect, it starts a
 * coroutine in the service scope that takes the binder and all those helpers. On binding death,
 * null binding or disconnection, it clears the error reporter and then hands the pending
 * continuation to ConnectionFailures.unbindAndFail, with a message naming the case. All three
 * failure paths need connectionHolder.value to be set before the callback fires.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.Semaphore;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.serialization.json.Json;

public final class ExtensionServiceConnection implements ServiceConnection {
    public final CoroutineScope scope;
    /**
     * The continuation that the bind outcome is delivered to, either through the launched
     * coroutine or through unbindAndFail.
     */
    public final CancellableContinuation pendingResult;
    public final Context context;
    public final BinderLogger binderLogger;
    public final Json errorHandler;
    public final int settings;
    public final EventTracker tracker;
    public final ErrorReporter2 reporter;
    /**
     * connectionHolder.value must hold the ServiceConnection to unbind. The failure callbacks read
     * it, and if it is still null they throw an uninitialized-property exception named
     * "connection".
     */
    public final ConnectionHolder connectionHolder;
    public final ExtensionScope extensionScope;

    /**
     * The parameters are stored as given, so textLayoutDelegate becomes errorHandler,
     * settingsStore becomes settings, and so on.
     */
    public ExtensionServiceConnection(CoroutineScope serviceScope, CancellableContinuation pendingResult, Context context, BinderLogger binderLogger, Json textLayoutDelegate, int settingsStore, EventTracker eventTracker, ErrorReporter2 errorReporter, ConnectionHolder connectionHolder, ExtensionScope extensionScope) {
        this.scope = serviceScope;
        this.pendingResult = pendingResult;
        this.context = context;
        this.binderLogger = binderLogger;
        this.errorHandler = textLayoutDelegate;
        this.settings = settingsStore;
        this.tracker = eventTracker;
        this.reporter = errorReporter;
        this.connectionHolder = connectionHolder;
        this.extensionScope = extensionScope;
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        // The reporter is cleared before the failure is delivered.
        this.reporter.clear();
        Semaphore semaphore = Semaphores.BINDING;
        Context context = this.context;
        CancellableContinuation pendingResult = this.pendingResult;
        CoroutineScope serviceScope = this.scope;
        // Read at callback time, not at construction, so it can be filled in after this object is
        // created.
        Object connection = this.connectionHolder.value;
        if (connection != null) {
            ServiceConnection serviceConnection = (ServiceConnection) connection;
            // Unbinds and fails the pending continuation with a message specific to a dead
            // binding.
            ConnectionFailures.unbindAndFail(pendingResult, serviceScope, context, serviceConnection, "Extension service binding died");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("connection");
            throw null;
        }
    }

    @Override
    public final void onNullBinding(ComponentName componentName) {
        // Same sequence as onBindingDied; only the failure message differs.
        this.reporter.clear();
        Semaphore semaphore = Semaphores.BINDING;
        Context context = this.context;
        CancellableContinuation pendingResult = this.pendingResult;
        CoroutineScope serviceScope = this.scope;
        Object connection = this.connectionHolder.value;
        if (connection != null) {
            ServiceConnection serviceConnection = (ServiceConnection) connection;
            ConnectionFailures.unbindAndFail(pendingResult, serviceScope, context, serviceConnection, "Extension service returned a null binding");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("connection");
            throw null;
        }
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        // No reporter clearing or connectionHolder check happens here. The fields are copied and
        // passed to the binder coroutine, together with this callback's componentName and binder.
        ExtensionScope extensionScope = this.extensionScope;
        CancellableContinuation pendingResult = this.pendingResult;
        CoroutineScope serviceScope = this.scope;
        Context context = this.context;
        BinderLogger binderLogger = this.binderLogger;
        Json textLayoutDelegate = this.errorHandler;
        int settingsStore = this.settings;
        EventTracker eventTracker = this.tracker;
        ErrorReporter2 errorReporter = this.reporter;
        ConnectionHolder connectionHolder = this.connectionHolder;
        // Launched immediately (DEFAULT start) in the service scope with no extra context. This
        // callback returns without waiting for the coroutine.
        BuildersKt.launch(serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExtensionServiceBinder(pendingResult, serviceScope, context, componentName, binderLogger, binder, textLayoutDelegate, settingsStore, eventTracker, errorReporter, connectionHolder, extensionScope, null));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // Same failure sequence as the other two callbacks, with a message saying the disconnect
        // came during binding.
        this.reporter.clear();
        Semaphore semaphore = Semaphores.BINDING;
        Context context = this.context;
        CancellableContinuation pendingResult = this.pendingResult;
        CoroutineScope serviceScope = this.scope;
        Object connection = this.connectionHolder.value;
        if (connection != null) {
            ServiceConnection serviceConnection = (ServiceConnection) connection;
            ConnectionFailures.unbindAndFail(pendingResult, serviceScope, context, serviceConnection, "Extension service disconnected while binding");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("connection");
            throw null;
        }
    }
}

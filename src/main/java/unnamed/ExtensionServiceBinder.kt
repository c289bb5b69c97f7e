/*
 * Turns a freshly bound extension service into an ExtensionConnection and hands it to the
 * continuation held in scope. It first checks that the bound component still matches
 * expectedBinding. It then sends a handshake over a payload channel, requests the manifest and
 * checks the two replies against each other. Either IPC call can suspend, so invokeSuspend is a
 * resumable state machine: step 0 starts, step 1 resumes after the handshake and step 2 after the
 * manifest, and locals are copied into the saved* fields before each call. A completed run resumes
 * the continuation with the connection or delivers the error, then passes serviceScope to
 * ScopeCancellation.cancel.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlinx.serialization.json.Json
import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import com.m3u.extension.transport.android.ipc.IExtensionService
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import java.io.Closeable
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * The captured values are plain vals so create can copy them into a fresh instance. scope is the
 * continuation that receives the result. connectionSlot must hold the ServiceConnection by the
 * time the manifest is accepted. settingsStore is sent as the first value of the HandshakeRequest.
 */
class ExtensionServiceBinder(
    val scope: CancellableContinuation<ExtensionConnection>,
    val serviceScope: ServiceScope,
    val hostContext: Context,
    val componentName: ComponentName,
    val expectedBinding: BinderLogger,
    val binder: IBinder,
    val connectionState: Json,
    val settingsStore: Int,
    val eventTracker: EventTracker,
    val errorReporter: ErrorReporter2,
    val connectionSlot: ConnectionHolder,
    val supervisorScope: ExtensionScope,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation),
    Function2<Any?, Any?, Any?> {

    var savedCallback: ExtensionHandler? = null
    var service: IExtensionService? = null
    /**
     * pendingValue holds the open Closeable while step is 1 and the decoded HandshakeResponse
     * while step is 2.
     */
    var pendingValue: Any? = null
    /**
     * step selects where invokeSuspend resumes: 0 for a fresh run, 1 after the handshake call and
     * 2 after the manifest call. Any other value throws.
     */
    var step: Int = 0
    var coroutineScope: Any? = null
    var savedContext: Context? = null
    var savedBinding: BinderLogger? = null
    var savedCodec: StringCodec? = null
    var savedTracker: EventTracker? = null
    var savedReporter: ErrorReporter2? = null
    var savedConnectionRef: ConnectionHolder? = null

    /**
     * The stage block yields a Result instead of throwing. Errors from any step therefore reach
     * the shared success and failure handling below, which uses the locals read here whatever step
     * was reached.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineScope = this.coroutineScope
        val connectionRef = this.connectionSlot
        val tracker = this.eventTracker
        val context = this.hostContext
        val pending = this.scope
        val outcome: Result<ExtensionConnection> = run stage@{
            val service: IExtensionService
            val binding: BinderLogger
            val codec: StringCodec
            val reporter: ErrorReporter2
            val activeRef: ConnectionHolder
            val callback: ExtensionHandler
            val activeTracker: EventTracker
            val activeContext: Context
            val response: HandshakeResponse
            val manifestReply: Any?
            if (step == 0 || step == 1) {
                val closeable: Closeable
                val handshakeReply: Any?
                if (step == 0) {
                    // Rethrows only if the start result is a failure; invoke always starts with
                    // Result.success(Unit).
                    result.getOrThrow()
                    // If the waiting continuation is already cancelled or completed, the run
                    // returns at once. It skips the unbind and ScopeCancellation steps at the end.
                    if (!pending.isActive) {
                        return Unit
                    }
                    binding = expectedBinding
                    codec = connectionState
                    reporter = errorReporter
                    callback = supervisorScope
                    try {
                        // The component's package name, its class name and the freshly resolved
                        // binding must all equal expectedBinding. Any mismatch is rejected with
                        // ExtensionException. A null context fails inside requireNonNull and is
                        // caught the same way.
                        val resolved = BindingResolver(Objects.requireNonNull(context)).resolve(componentName)
                        val packageName = componentName.packageName
                        val className = componentName.className
                        if (packageName != binding.packageName ||
                            className != binding.className ||
                            resolved != binding
                        ) {
                            throw ExtensionException(
                                "Extension service identity or host binding permission changed while binding",
                                null
                            )
                        }
                        service = IExtensionService.Stub.asInterface(binder)
                        val request = HandshakeRequest(settingsStore, Capabilities.supported)
                        closeable = PayloadChannels.open(
                            context,
                            codec.encode(HandshakeRequest.serializer(), request),
                            Int.MAX_VALUE
                        )
                    } catch (e: Throwable) {
                        // This catch runs before the payload channel exists, so the failure needs
                        // no cleanup.
                        return@stage Result.failure(e)
                    }
                    try {
                        val call = HandshakeCall(2, service, closeable)
                        // All locals are stored and step set to 1 before the call. If the call
                        // suspends, the next invokeSuspend restores them from these fields.
                        this.coroutineScope = coroutineScope
                        savedContext = context
                        savedBinding = binding
                        savedCodec = codec
                        savedTracker = tracker
                        savedReporter = reporter
                        savedConnectionRef = connectionRef
                        savedCallback = callback
                        this.service = service
                        pendingValue = closeable
                        step = 1
                        // ExtensionIpc.call gets this coroutine as its continuation. A
                        // COROUTINE_SUSPENDED return means the reply arrives later through
                        // invokeSuspend at step 1.
                        handshakeReply = ExtensionIpc.call(tracker, 262144, call, this)
                    } catch (e: Throwable) {
                        // A synchronous failure still closes the channel. A close error is
                        // attached as suppressed, so the original error is the one reported.
                        try {
                            closeable.close()
                        } catch (closeError: Throwable) {
                            e.addSuppressed(closeError)
                        }
                        return@stage Result.failure(e)
                    }
                    if (handshakeReply === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    activeRef = connectionRef
                    activeTracker = tracker
                    activeContext = context
                } else {
                    // Resumed after the handshake: restores the state saved at step 0. A failed
                    // reply closes the channel the same way a synchronous failure does.
                    closeable = pendingValue as Closeable
                    service = this.service as IExtensionService
                    callback = savedCallback as ExtensionHandler
                    activeRef = savedConnectionRef as ConnectionHolder
                    reporter = savedReporter as ErrorReporter2
                    activeTracker = savedTracker as EventTracker
                    codec = savedCodec as StringCodec
                    binding = savedBinding as BinderLogger
                    activeContext = savedContext as Context
                    try {
                        handshakeReply = result.getOrThrow()
                    } catch (e: Throwable) {
                        try {
                            closeable.close()
                        } catch (closeError: Throwable) {
                            e.addSuppressed(closeError)
                        }
                        return@stage Result.failure(e)
                    }
                }
                val reply: String
                try {
                    // A reply that is not a String fails with the cast error, and the channel is
                    // still closed.
                    reply = handshakeReply as String
                } catch (e: Throwable) {
                    try {
                        closeable.close()
                    } catch (closeError: Throwable) {
                        e.addSuppressed(closeError)
                    }
                    return@stage Result.failure(e)
                }
                try {
                    // The channel is closed as soon as a reply is in hand and before decoding, so
                    // step 2 and its failure paths never touch it. An error from close itself ends
                    // the run as a failure.
                    closeable.close()
                    val decoded: Any?
                    try {
                        // Errors from JsonLimits.check and from decoding are both wrapped in one
                        // ExtensionException that keeps the Exception as its cause. Throwables
                        // that are not Exceptions pass through unwrapped.
                        JsonLimits.check(reply)
                        decoded = codec.decode(HandshakeResponse.serializer(), reply)
                    } catch (e: Exception) {
                        throw ExtensionException("Extension handshake response is malformed", e)
                    }
                    response = decoded as HandshakeResponse
                    // The response must pass checkResponse before the manifest is requested. It is
                    // then kept in pendingValue because the last step needs its manifestId and
                    // version.
                    ExtensionIpc.checkResponse(response)
                    val call = ManifestCall(service, 1)
                    this.coroutineScope = coroutineScope
                    savedContext = activeContext
                    savedBinding = binding
                    savedCodec = codec
                    savedTracker = activeTracker
                    savedReporter = reporter
                    savedConnectionRef = activeRef
                    savedCallback = callback
                    this.service = service
                    pendingValue = response
                    step = 2
                    manifestReply = ExtensionIpc.call(activeTracker, 262144, call, this)
                } catch (e: Throwable) {
                    return@stage Result.failure(e)
                }
                if (manifestReply === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } else if (step == 2) {
                // Resumed after the manifest call: the handshake response is restored from
                // pendingValue, and the channel is already closed.
                response = pendingValue as HandshakeResponse
                service = this.service as IExtensionService
                callback = savedCallback as ExtensionHandler
                activeRef = savedConnectionRef as ConnectionHolder
                reporter = savedReporter as ErrorReporter2
                activeTracker = savedTracker as EventTracker
                codec = savedCodec as StringCodec
                binding = savedBinding as BinderLogger
                activeContext = savedContext as Context
                try {
                    manifestReply = result.getOrThrow()
                } catch (e: Throwable) {
                    return@stage Result.failure(e)
                }
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            try {
                val reply = manifestReply as String
                val decoded: Any?
                try {
                    JsonLimits.check(reply)
                    decoded = codec.decode(ExtensionManifest.serializer(), reply)
                } catch (e: Exception) {
                    throw ExtensionException("Extension manifest is malformed", e)
                }
                val manifest = decoded as ExtensionManifest
                // The manifest id must equal the handshake's manifestId. A handshake naming one id
                // followed by a manifest with another fails the whole connection.
                if (response.manifestId != manifest.id) {
                    throw ExtensionException("Extension handshake does not match its manifest", null)
                }
                (reporter.handshakeDone as AtomicBoolean).set(true)
                // If connectionSlot is still empty, the run fails here. The failure path below
                // then meets the same empty slot and skips unbinding silently.
                val connection = activeRef.element
                    ?: throw UninitializedPropertyAccessException("lateinit property connection has not been initialized")
                // A null version in the response fails the connection with IllegalStateException.
                val version = response.version ?: throw IllegalStateException("Required value was null.")
                Result.success(
                    ExtensionConnection(
                        activeContext,
                        connection as ServiceConnection,
                        service,
                        binding.id,
                        version.toInt(),
                        manifest,
                        callback,
                        codec,
                        reporter,
                        activeTracker
                    )
                )
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }
        // If the waiter is no longer active, or resume throws, nothing else receives the new
        // connection, so it is closed here.
        outcome.onSuccess { connection ->
            if (!pending.isActive) {
                connection.close()
            } else {
                val resumed = runCatching { pending.resume(connection, ResumeCallbacks.onCancel) }
                if (resumed.exceptionOrNull() != null) {
                    connection.close()
                }
            }
        }
        val error = outcome.exceptionOrNull()
        if (error != null) {
            // On failure the error goes to tracker and the service is unbound. Any unbind error,
            // including an empty connectionSlot, is swallowed, and the error is then handed to the
            // waiting continuation through ConnectionFailures.deliver.
            tracker.fail(error)
            try {
                val connection = connectionRef.element
                    ?: throw UninitializedPropertyAccessException("lateinit property connection has not been initialized")
                context.unbindService(connection as ServiceConnection)
            } catch (ignored: Throwable) {
            }
            ConnectionFailures.deliver(pending, error)
        }
        // Reached on both success and failure. The early return for an inactive continuation and
        // the suspended returns skip it.
        ScopeCancellation.cancel(serviceScope, null)
        return Unit
    }

    /**
     * Builds a new instance carrying the same captured values, stores the start value in
     * coroutineScope and begins at step 0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ExtensionServiceBinder(
            scope,
            serviceScope,
            hostContext,
            componentName,
            expectedBinding,
            binder,
            connectionState,
            settingsStore,
            eventTracker,
            errorReporter,
            connectionSlot,
            supervisorScope, completion as Continuation<Any?>
        ).apply { coroutineScope = value } as Continuation<Unit>

    /**
     * Starts a run. The first argument must be a CoroutineScope, and invokeSuspend begins with
     * Result.success(Unit).
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(
        p1 as CoroutineScope,
        p2 as Continuation<*>
    ) as ExtensionServiceBinder).invokeSuspend(Result.success(Unit))
}

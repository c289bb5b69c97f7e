/*
 * Runs one hook call against an extension and reports the extension's current registration state.
 * sendRequest encodes the payload, checks the timeout, moves any deadline forward and rebuilds the
 * request context. It then sends the request to a built-in handler for the hook, or else to the
 * binding channel. The response is checked against the request before its error or payload becomes
 * a CallOutcome. currentState reads the enabled flag, the failure counter (the shared gateway if
 * given, otherwise the local atomic), healthState and maxFailures to pick DISABLED, ENABLED or
 * UNHEALTHY.
 */
package unnamed

import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import unnamed.BuiltInHookHandler as RequestRecord
import unnamed.CallerErrorCodes as ErrorCodes
import unnamed.CallDispatchListener as DispatchListener
import unnamed.CallTimeoutSource as Pointer
import unnamed.ExtensionBindingChannel as MessageHandler
import unnamed.ExtensionFailure as CallFailure
import unnamed.ExtensionState as State
import unnamed.ExtensionSuccess as CallSuccess
import unnamed.HookCallListener as MiscUtils
import unnamed.HookCallScheduler as SchedulerTimeout
import unnamed.HookCallerIdentity as CallerInfo
import unnamed.HookMethod as RequestMethod
import unnamed.HookPayloadCodec as PayloadCodec
import unnamed.HookRequestContext as SettingsStore
import unnamed.HookTimeoutPolicy as TimeoutPolicy
import unnamed.InvocationPayload as ExtensionMessage
import unnamed.InvocationResult as CallOutcome
import unnamed.SharedFailureCounter as RecordingService
import unnamed.TimeoutPolicyException as InvalidTimeoutException
import unnamed.retryableHookErrorCodes as retryableErrorCodes

/**
 * A null bindingSource makes the extension built-in: only the handlers map can serve calls, and
 * currentState reports BUILT_IN with the handler keys as its hooks.
 */
class ExtensionCaller(
    val extension: ExtensionManifest,
    val handlers: Map<HookId, RequestRecord>,
    val bindingSource: MessageHandler?,
    val scheduler: SchedulerTimeout,
    val maxFailures: Int = 3,
    val listener: MiscUtils? = null,
    val gateway: RecordingService? = null,
    val failureCount: AtomicInteger = AtomicInteger(0),
    val healthState: AtomicReference<HealthState> = AtomicReference(HealthState.HEALTHY),
) {
    /**
     * A false value makes currentState report DISABLED whatever the failure count or health is.
     */
    @Volatile
    var enabled = true
    val timeoutPolicy = TimeoutPolicy(24)

    /**
     * The second CallOutcome argument is false on success, is set from retryableErrorCodes for an
     * error the extension returns, and is true for NOT_BOUND and for invalid responses. The third
     * argument is true in every return here.
     */
    suspend fun sendRequest(
        method: RequestMethod,
        settings: SettingsStore,
        payload: ExtensionMessage,
        sender: String,
        codec: PayloadCodec,
        caller: CallerInfo,
        timeoutProvider: Pointer,
        onDispatch: DispatchListener,
    ): CallOutcome {
        val encodedPayload = encodePayload(codec, payload, method.requestSerializer)
        // This check runs after encoding, so an encoding failure surfaces first. A zero or
        // negative timeout throws before onDispatch is called or anything is sent.
        val timeout = timeoutProvider()
        if (timeout <= 0L) {
            throw InvalidTimeoutException()
        }
        // Only an existing deadline is moved. With no deadline in settings the request goes out
        // without one, even though the timeout is positive.
        val deadline = settings.deadline?.withTimeoutMillis(timeout)
        val request = SettingsStore(
            settings.requestId,
            settings.traceId,
            settings.scopes,
            settings.attributes,
            deadline
        )
        // A built-in handler for the hook wins over the binding channel. The envelope below is
        // used only on the channel path.
        val handler = handlers[HookId(method.id)]
        val envelope = RequestEnvelope(
            caller,
            request.requestId,
            request.traceId,
            method.id,
            method.version,
            encodedPayload,
            request.attributes,
            request.scopes,
            sender,
            deadline
        )

        val response: ResponseEnvelope
        if (handler != null) {
            // onDispatch fires only once every check has passed, right before the hand-off, so a
            // NOT_BOUND result never triggers it.
            onDispatch.invoke()
            response = handler.handle(request, encodedPayload, codec)
        } else {
            val source = bindingSource
                ?: return CallOutcome(
                    CallFailure(
                        ExtensionError(ErrorCodes.NOT_BOUND, "Extension did not bind ${method.id}", false)
                    ),
                    true,
                    true
                )
            try {
                onDispatch.invoke()
                response = source.send(envelope)
            } catch (e: CancellationException) {
                // The bound extension is told to drop the request before cancellation propagates.
                source.cancel(request.requestId)
                // Rethrowing keeps the caller's coroutine cancelled. Other exceptions from send
                // propagate without a cancel call.
                throw e
            }
        }

        // All four fields must echo the request, and handler responses are checked too. For
        // example, a reply carrying version 2 to a version-3 method falls through to "envelope is
        // invalid".
        if (response.requestId == request.requestId &&
            response.traceId == request.traceId &&
            response.method == method.id &&
            response.version == method.version
        ) {
            val error = response.error
            if (error != null) {
                return CallOutcome(
                    CallFailure(error),
                    retryableErrorCodes.contains(error.code),
                    true
                )
            }
            // A null payload (checkNotNull throws) and a failed decode both end in the same
            // INVALID_RESPONSE outcome.
            val outcome = runCatching {
                val responsePayload = checkNotNull(response.payload)
                val decoded = codec.decode(method.responseDeserializer, responsePayload)
                CallOutcome(CallSuccess(decoded), false, true)
            }
            return outcome.getOrElse {
                CallOutcome(
                    CallFailure(
                        ExtensionError(ErrorCodes.INVALID_RESPONSE, "Extension response payload is invalid", false)
                    ),
                    true,
                    true
                )
            }
        }

        return CallOutcome(
            CallFailure(
                ExtensionError(ErrorCodes.INVALID_RESPONSE, "Extension response envelope is invalid", false)
            ),
            true,
            true
        )
    }

    fun currentState(): RegisteredExtension {
        val hooks = extension
        // An external extension reports the hooks its manifest declares, in declaration order,
        // rather than any handler keys.
        val subscribedHooks = if (bindingSource == null) {
            handlers.keys
        } else {
            val hooksList = extension.hooks
            LinkedHashSet<HookId>().apply {
                for (hook in hooksList) {
                    add(HookId(hook.name))
                }
            }
        }
        val executionKind = if (bindingSource == null) {
            ExecutionKind.BUILT_IN
        } else {
            ExecutionKind.EXTERNAL
        }
        // Example with maxFailures 3: 2 failures and a non-HEALTHY external extension give
        // UNHEALTHY, while 3 failures give UNHEALTHY even when healthy. A built-in extension
        // ignores healthState.
        val state = if (!enabled) {
            State.DISABLED
        } else {
            val failures = if (gateway != null) {
                // The gateway counter is read under the gateway's own monitor.
                synchronized(gateway) {
                    gateway.failures
                }
            } else {
                failureCount.get()
            }
            if (failures < maxFailures &&
                (bindingSource == null || healthState.get() == HealthState.HEALTHY)
            ) {
                State.ENABLED
            } else {
                State.UNHEALTHY
            }
        }
        // The reported count is taken from the same source, chosen the same way as for the state.
        val failure = if (gateway != null) {
            synchronized(gateway) {
                gateway.failures
            }
        } else {
            failureCount.get()
        }
        return RegisteredExtension(
            extension = hooks,
            subscribedHooks = subscribedHooks,
            executionKind = executionKind,
            state = state,
            failureCount = failure
        )
    }
}

// The manifest's hooks are ExtensionHookDeclarations (a raw Set in the Java class).
private val Any?.name: String
    get() = (this as ExtensionHookDeclaration).hook

/** RegisteredExtension is a Java class, so the named call above goes through this. */
private fun RegisteredExtension(
    extension: ExtensionManifest,
    subscribedHooks: Set<HookId>,
    executionKind: ExecutionKind,
    state: State,
    failureCount: Int,
): RegisteredExtension {
    // Set<*> fits only the Java constructor, so this does not call itself.
    val hooks: Set<*> = subscribedHooks
    return unnamed.RegisteredExtension(extension, hooks, executionKind, state, failureCount)
}

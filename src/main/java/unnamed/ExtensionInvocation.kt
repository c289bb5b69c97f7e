/*
 * Runs one extension call through a fixed series of checks and reports each early failure as an
 * InvocationResult rather than throwing. It resolves settings under the broker lock and measures
 * the JSON-encoded settings and arguments against a size cap. It then takes a per-entry permit and
 * a broker-wide permit, rechecks registration, and may open a broker scope before building an
 * InvocationTask from the held fields and running it. Cancellation is rethrown at each catch, so
 * it never turns into an unavailable failure.
 */
package unnamed

import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.withPermit
import kotlinx.serialization.SerializationStrategy
import unnamed.InvocationErrorCodes as ErrorCode

class ExtensionInvocation(
    val broker: ExtensionBroker,
    val request: InvocationRequest,
    val context: InvocationPayload,
    val entry: ExtensionEntry,
    val extensionKey: String,
    val scope: AccessScope,
    val label: String?,
    val keys: LinkedHashSet<Any>,
    val timeout: Long,
    val callId: String,
    val descriptor: CallDescriptor,
    val options: CallOptions,
) {
    suspend operator fun invoke(): InvocationResult {
        // Settings are only resolved while the extension is still registered under the same scope.
        val settings = try {
            // The lookup and the resolve share one lock, so the registration checked cannot change
            // before settings are read. Scope is compared by identity, so a re-created but equal
            // scope counts as a different registration.
            synchronized(broker.lock) {
                val current = broker.extensions[ExtensionKey(extensionKey)]
                if (current != null && current.scope === scope) {
                    broker.settingsStore.resolve(entry.id, request.method)
                } else {
                    null
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val error = InvocationError(
                ErrorCode.UNAVAILABLE,
                "Extension settings are unavailable",
                true,
            )
            return InvocationResult(ExecutionFailure(error), false, false)
        }
        // Null here means the extension is gone or now sits under another scope. Any exception
        // while building that result is itself reported as unavailable.
        if (settings == null) {
            return try {
                ExtensionBroker.unregisteredResult(broker)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                val error = InvocationError(
                    ErrorCode.UNAVAILABLE,
                    "Extension settings are unavailable",
                    true,
                )
                InvocationResult(ExecutionFailure(error), false, false)
            }
        }

        @Suppress("UNCHECKED_CAST")
        val argumentsSize = broker.json.encodeToString(
            request.serializer as SerializationStrategy<InvocationPayload>,
            context,
        ).encodeToByteArray().size
        // Sizes are UTF-8 byte counts of the JSON text, and the cap covers settings and arguments
        // together. For example, 1,000,000 settings bytes plus 48,577 argument bytes gives
        // 1,048,577, one over the limit, so the call is refused before any permit is taken.
        val inputSize = broker.json.encodeToString(
            ExtensionSettings.serializer(),
            settings,
        ).encodeToByteArray().size + argumentsSize
        if (inputSize > 1048576) {
            val error = InvocationError(
                ErrorCode.PAYLOAD_TOO_LARGE,
                "Invocation payload exceeds the host limit",
                false,
            )
            return InvocationResult(ExecutionFailure(error), false, false)
        }

        // withPermit is inline, so the early returns below leave invoke directly and still release
        // both permits. The entry permit is taken before the host permit.
        return entry.permits.withPermit {
            broker.hostPermits.withPermit {
                // This check is repeated because the earlier one ran before any wait for permits.
                if (!broker.isRegistered(extensionKey, scope)) {
                    return ExtensionBroker.unregisteredResult(broker)
                }

                // A broker scope is only opened for unlabeled calls on entries bound to a host.
                val scopeHandle = if (label != null || entry.hostBinding == null) {
                    null
                } else {
                    try {
                        broker.scopeProvider.open(
                            ScopeRequest(entry.id, request.method, context, settings, keys),
                        )
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        val error = InvocationError(
                            ErrorCode.UNAVAILABLE,
                            "Host broker scope is unavailable",
                            true,
                        )
                        return InvocationResult(ExecutionFailure(error), false, false)
                    }
                }

                val task = InvocationTask(
                    broker,
                    extensionKey,
                    scope,
                    timeout,
                    callId,
                    keys,
                    settings,
                    entry,
                    request,
                    context,
                    label,
                    scopeHandle,
                    descriptor,
                    options,
                    null,
                )
                ExtensionBroker.runInScope(broker, scopeHandle, task)
            }
        }
    }
}

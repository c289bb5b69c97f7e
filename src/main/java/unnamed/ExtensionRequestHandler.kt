/*
 * Sends one request to an extension and turns the reply into a result the host can pass on. The
 * permission and timeout checks run first. The caller then runs the exchange over the socket, and
 * the reply is checked afterwards. Oversized or invalid replies are replaced by fixed host errors
 * and marked as rejected, while acceptable error replies are forwarded with redaction. The result
 * is the caller's response with the final outcome.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.encodeToStream
import unnamed.ExtensionResponseCodes as ExtensionErrorCodes
import unnamed.NumberParser.matchesText

@OptIn(ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
internal suspend fun sendExtensionRequest(
    client: ExtensionHost,
    extensionId: String,
    permission: ExtensionPermission,
    timeoutMillis: Long,
    invocationId: String,
    scopes: Set<String>,
    payload: ExtensionPayload,
    extensionCaller: OkHttpExtensionCaller,
    socket: ExtensionWebSocket,
    callContext: ExtensionCallContext,
    origin: String?,
    source: ExtensionSource?,
    validateResponse: (ExtensionHttpResponse) -> Unit,
    log: ExtensionLog,
): ResponseAttempt {
    // A denied permission returns the host's rejection without contacting the extension.
    if (!client.isAllowed(extensionId, permission)) {
        return client.rejection()
    }
    val effectiveTimeoutMillis = client.timeoutMillis(timeoutMillis)
    // A zero or negative effective timeout throws instead of sending a request that could not
    // finish.
    if (effectiveTimeoutMillis <= 0) {
        throw TimeoutPolicyException()
    }
    val requestBudget = ExtensionRequestBudget(
        16,
        effectiveTimeoutMillis,
        4L * 1024L * 1024L,
        16L * 1024L * 1024L,
    )
    val request = ExtensionHttpRequest(
        invocationId,
        extensionId,
        scopes,
        payload,
        requestBudget,
    )
    // An explicit origin takes priority, and the source's origin is used only when origin is null.
    // The timeout is passed as a lambda, so the caller reads the host's current limit each time it
    // asks.
    val response = extensionCaller.invoke(
        socket,
        request,
        callContext,
        origin ?: source?.origin,
        client.json,
        client.baseUrl,
        { client.timeoutMillis(timeoutMillis) },
        { log.record(it) },
    )
    // outcome starts as the reply and is replaced only when a check fails or an error reply is
    // redacted.
    var outcome = response.outcome
    when (val received = response.outcome) {
        is ExtensionSuccess -> {
            // Size of the encoded response; an encoding failure counts as oversized.
            val responseBytes = runCatching {
                client.json
                    .encodeToString(socket.responseSerializer as KSerializer<Any?>, received.value)
                    .encodeToByteArray()
                    .size
            }.getOrElse { Int.MAX_VALUE }
            // The limit is 1048576 bytes of encoded JSON. A reply that cannot be encoded counts as
            // Int.MAX_VALUE, so it always exceeds the limit.
            if (responseBytes > 1024 * 1024) {
                response.rejected = true
                outcome = ExtensionFailure(
                    ExtensionError(
                        ExtensionErrorCodes.RESPONSE_TOO_LARGE,
                        "Extension response exceeds the host limit",
                        false,
                    ),
                )
            } else {
                try {
                    validateResponse(received.value)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    response.rejected = true
                    outcome = ExtensionFailure(
                        ExtensionError(
                            ExtensionErrorCodes.PROTOCOL_VIOLATION,
                            "Extension response violates the hook contract",
                            false,
                        ),
                    )
                }
            }
        }

        is ExtensionFailure -> {
            val error = received.error
            // Encoding into the capped stream fails when the error payload is too large.
            val encoded = runCatching {
                client.json.encodeToStream(ExtensionError.serializer(), error, CappedOutputStream())
            }
            if (encoded.isFailure) {
                response.rejected = true
                outcome = ExtensionFailure(
                    ExtensionError(
                        ExtensionErrorCodes.RESPONSE_TOO_LARGE,
                        "Extension response exceeds the host limit",
                        false,
                    ),
                )
            } else {
                val details = error.details
                // The message, the number of details (at most 16), and each key and value must
                // pass the text checks before the error is forwarded. The limit is 512 for the
                // message and values and 64 for keys.
                if (ExtensionHost.isAcceptableText(512, 4, error.message) &&
                    details.size <= 16 &&
                    details.all { (key, value) ->
                        ExtensionHost.isAcceptableText(64, 4, key) && ExtensionHost.isAcceptableText(512, 4, value)
                    }
                ) {
                    val message = ExtensionHost.redactionPattern.replace(error.message, ::redactMatch)
                    // Blocked detail keys are dropped, the remaining values are redacted.
                    val safeDetails = details
                        .filterKeys { key -> ExtensionHost.blockedDetailKeys.none { matchesText(key, it, true) } }
                        .mapValues { (_, value) -> ExtensionHost.redactionPattern.replace(value, ::redactMatch) }
                    outcome = ExtensionFailure(ExtensionError(error.code, message, error.retryable, safeDetails))
                } else {
                    response.rejected = true
                    outcome = ExtensionFailure(
                        ExtensionError(
                            ExtensionErrorCodes.PROTOCOL_VIOLATION,
                            "Extension returned an invalid error response",
                            false,
                        ),
                    )
                }
            }
        }
    }
    // Returns the caller's response with its outcome replaced by the checked or substituted one.
    return response.copy(outcome = outcome)
}

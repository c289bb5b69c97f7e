/*
 * Handles a built-in hook request in three steps: decode the payload with the config's request
 * schema, pass it to the service's handler, and encode a success payload with the response schema.
 * Decode and encode exceptions become error envelopes instead of escaping. CancellationException
 * is rethrown so that coroutine cancellation still propagates.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.String as Headers
import unnamed.ExtensionError as ErrorInfo
import unnamed.ExtensionFailure as FailureResult
import unnamed.ExtensionSuccess as SuccessResult
import unnamed.HookPayloadCodec as PayloadDecoder
import unnamed.HookRequestContext as RequestContext
import unnamed.ResponseEnvelope as ResponseResult
import unnamed.gr3 as ExtensionConfig
import unnamed.ue2 as ExtensionService

class ExtensionRequestProcessor(val service: ExtensionService) : BuiltInHookHandler {
    val config: ExtensionConfig = service.config

    override suspend fun handle(request: RequestContext, payload: Headers, codec: PayloadDecoder) = process(request, payload, codec)

    /**
     * Error envelopes carry no payload. Request id and method come from the request, and extension
     * id and version come from the config.
     */
    fun buildResponse(code: RequestContext, error: ErrorInfo?): ResponseResult =
        ResponseResult(code.requestId, code.method, config.extensionId, config.extensionVersion, null, error, 16)

    suspend fun process(request: RequestContext, headers: Headers, decoder: PayloadDecoder): ResponseResult {
        var payload: ExtensionPayload

        try {
            payload = decoder.decode(config.requestSchema, headers)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            return buildResponse(request, ErrorInfo(ExtensionErrorCodes.HOOK_SCHEMA_INCOMPATIBLE, "Built-in extension request payload is incompatible", false))
        }

        // A FailureResult passes the handler's own error through unchanged, so only decode and
        // encode failures create new errors here.
        return when (val result = service.handler(request, payload)) {
            is SuccessResult -> {
                var responsePayload: Headers
                try {
                    // Encoding runs only after the handler succeeded, so an invalid response is
                    // reported as a distinct error code from an incompatible request.
                    responsePayload = encodePayload(decoder, result.payload, config.responseSchema)
                } catch (e: CancellationException) {
                    throw e
                } catch (_: Exception) {
                    return buildResponse(request, ErrorInfo(ExtensionErrorCodes.INVOCATION_RESPONSE_INVALID, "Built-in extension response payload is invalid", false))
                }
                ResponseResult(request.requestId, request.method, config.extensionId, config.extensionVersion, responsePayload, null, 32)
            }
            is FailureResult -> buildResponse(request, result.error)
        }
    }
}

package unnamed

import kotlinx.serialization.json.JsonElement

// The members ExtensionRequestProcessor (a built-in hook binding, ue2, answering ExtensionCaller's
// calls in process as its BuiltInHookHandler) calls under names the present classes don't use.

/** The binding's contract. */
internal val ue2.config: gr3
    get() = a

/** The contract's hook id: a reply echoes it as its method. */
internal val gr3.extensionId: String
    get() = a

/** The contract's schema version: a reply echoes it as its version. */
internal val gr3.extensionVersion: Int
    get() = b

/** The request's trace id, which a reply echoes second (ExtensionCaller checks it). */
internal val HookRequestContext.method: String
    get() = traceId

/** The handler's reply value. */
internal val ExtensionSuccess.payload: JsonElement
    get() = value

/**
 * ResponseEnvelope's constructor as the processor calls it, with Kotlin's default mask last: bit 4
 * leaves the payload out (null), bit 5 the error.
 */
internal fun ResponseResult(
    requestId: String, traceId: String, method: String, version: Int,
    payload: String?, error: ExtensionError?, defaults: Int,
): ResponseEnvelope = ResponseEnvelope(
    requestId, traceId, method, version,
    if (defaults and 16 != 0) null else payload,
    if (defaults and 32 != 0) null else error,
)

/*
 * Runs one delivery confirmation as a resumable coroutine body. A DeliveryRequestLambda built from
 * the captured fields is run through kv.p1 with ty1.c, its message or a fixed failure text goes to
 * setStatus, and setBusy is set to false. state separates the first step (0) from the resume after
 * the request (1). invoke calls create first, so each invocation runs on a fresh copy with state
 * 0.
 */
package unnamed

class ConfirmDeliveryLambda(
    @JvmField val channelId: String?,
    @JvmField val recordingId: String?,
    @JvmField val entryId: String?,
    @JvmField val httpFallbackUrl: String?,
    @JvmField val endEpochMs: Long,
    @JvmField val startEpochMs: Long,
    @JvmField val multicastDestinationMode: Boolean,
    @JvmField val tuner: TunerInfo,
    @JvmField val destinationId: String?,
    @JvmField val setStatus: y95,
    @JvmField val setBusy: y95,
    completion: im1?,
) : ge8(2, completion), kh3 {

    @JvmField
    var state: Int = 0

    override fun create(value: Any?, completion: im1): im1 {
        val status = setStatus
        val busy = setBusy
        return ConfirmDeliveryLambda(
            channelId, recordingId, entryId, httpFallbackUrl, endEpochMs, startEpochMs,
            multicastDestinationMode, tuner, destinationId, status, busy, completion
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as go1, p2 as im1) as ConfirmDeliveryLambda).invokeSuspend(d89.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = state
        val status = setStatus
        val busy = setBusy
        if (label != 0 && label != 1) {
            h.r("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (label == 0) {
            fk5.r(result)
        }
        // The busy flag is cleared on every completed path, including failures.
        try {
            try {
                val response: Any?
                if (label == 1) {
                    fk5.r(result)
                    response = result
                } else {
                    // Set before the call so that a resume enters the label 1 branch and takes
                    // result as the response.
                    state = 1
                    response = kv.p1(
                        ty1.c,
                        DeliveryRequestLambda(
                            channelId, tuner, endEpochMs, recordingId, entryId, httpFallbackUrl,
                            multicastDestinationMode, startEpochMs, destinationId, null
                        ),
                        this
                    )
                    // Suspending here leaves setBusy untouched until the resumed body finishes.
                    if (response === ho1.COROUTINE_SUSPENDED) {
                        return ho1.COROUTINE_SUSPENDED
                    }
                }
                // A result that is not a DeliveryResult, or a message that is not a String, throws
                // ClassCastException and gets the fallback text; a null message is written as
                // null.
                val message = (response as DeliveryResult).message as String?
                status.setValue(message)
            } catch (e: Exception) {
                status.setValue("Couldn't confirm delivery. Check DVR before retrying. No fallback device was used.")
            }
        } catch (e: Throwable) {
            // Throwables that are not Exceptions skip the inner catch, so setStatus keeps its old
            // value when this rethrows.
            busy.setValue(false)
            throw e
        }
        busy.setValue(false)
        return d89.a
    }
}

/*
 * Calls GuideViewModel2.refreshGuide once on source, with kind choosing the flag it passes, and
 * then finishes. Each invoke builds a fresh copy through create and runs it from the start, so one
 * instance can be launched many times. The copy keeps kind and source, and label records whether
 * the refresh has begun.
 */
package unnamed

/**
 * Refreshes the guide of [source]; [kind] 0 passes false and any other kind
 * passes true to the refresh.
 */
class DeferredRefresh(
    val kind: Int,
    continuation: Continuation<Any?>,
    val source: GuideViewModel2
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * 0 means the refresh has not started; 1 means refreshGuide has been called and the next
     * resume carries its result.
     */
    var label = 0

    override operator fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        when (kind) {
            0 -> return (create(coroutineScope, continuation) as DeferredRefresh).invokeSuspend(Unit)
            else -> return (create(coroutineScope, continuation) as DeferredRefresh).invokeSuspend(Unit)
        }
    }

    override fun create(`object`: Any?, continuation: Continuation<*>): Continuation<Unit> {
        when (kind) {
            // Any kind other than 0 becomes 1 here; for example, kind 5 gives a copy with kind 1,
            // which invokeSuspend treats the same way.
            0 -> return DeferredRefresh(0, continuation as Continuation<Any?>, source)
            else -> return DeferredRefresh(1, continuation as Continuation<Any?>, source)
        }
    }

    override fun invokeSuspend(`$result`: Any?): Any? {
        var unit: Any? = Unit
        val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        // Set before the call so that, if refreshGuide suspends, the resume enters
                        // branch 1 instead of refreshing again.
                        label = 1
                        // Returning COROUTINE_SUSPENDED tells the caller the work goes on later;
                        // otherwise Unit is returned at once.
                        if (GuideViewModel2.refreshGuide(source, false, this) === coroutineSingletons)
                            unit = coroutineSingletons
                    }

                    // On resume, a failed refresh is rethrown here; a success falls through to
                    // return Unit.
                    1 -> ResultKt.throwOnFailure(`$result`)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            else -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        label = 1
                        if (GuideViewModel2.refreshGuide(source, true, this) === coroutineSingletons)
                            unit = coroutineSingletons
                    }

                    1 -> ResultKt.throwOnFailure(`$result`)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }

        return unit
    }
}

/*
 * Starts a refresh for one source and timestamp. It launches a DelayAction with the timestamp,
 * store and handler in the scope, then awaits the source's Boolean and launches an IdleAction with
 * that value.
 */
package unnamed

class RefreshTrigger(
    val scope: CoroutineScope,
    val store: WritableState,
    val handler: SharedFlowHolder,
    completion: Continuation<*>?
) : SuspendLambda(3, completion), Function3<SuspendSource, Timestamped, Continuation<Unit>, Any?> {
    var label = 0
    var source: SuspendSource? = null
    var startAt = 0L

    override fun invoke(
        s: SuspendSource,
        t: Timestamped,
        c: Continuation<Unit>
    ): Any? {
        // Each invoke works on a fresh instance, so source and startAt belong to that call and the
        // label starts at 0.
        val invocation = RefreshTrigger(scope, store, handler, c)
        invocation.source = s
        invocation.startAt = t.value
        return invocation.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var isIdle: Boolean
        when (this.label) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                val source = this.source
                val startAt = this.startAt
                // Launched before the await, so the delayed action runs alongside the wait rather
                // than after it.
                ArrayUtils.launch(this.scope, null, null, DelayAction(8, startAt, null, this.store, this.handler), 3)
                this.label = 1
                val idleFlag = source!!.await(this)
                if (idleFlag === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
                isIdle = idleFlag as Boolean
            }
            1 -> {
                ResultSupport.throwOnFailure(result)
                // After a resume the awaited Boolean arrives as result; a value of any other type
                // would fail this cast.
                isIdle = result as Boolean
            }
            else -> {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        ArrayUtils.launch(this.scope, null, null, IdleAction(this.store, isIdle, this.handler, null), 3)
        return Unit
    }
}

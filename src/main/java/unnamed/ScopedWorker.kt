/*
 * Runs one suspending routine, picked by type, against the ConcurrentModificationGuard and the
 * ItemRepository. Type 0 calls InputHandlers.handle, and type 1 runs an ItemAction through
 * Extensions.runWith. Any other type starts DragDetector.detect with start, end and drag handlers
 * built on the repository. The routine starts only at label 0, and the job returns Unit once it
 * finishes.
 */
package unnamed

class ScopedWorker(
    val scope: ConcurrentModificationGuard,
    val factory: ItemRepository,
    completion: Continuation<*>?,
    val type: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ScopedWorker(scope, factory, completion, type)
    }

    override fun invoke(scope: CoroutineScope, c: Continuation<Unit>): Any? {
        return (create(scope, c) as ScopedWorker).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val res = Unit
        when (this.label) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                // The label is set before the routine starts, so a resume after suspension only
                // checks the result and does not start it again.
                this.label = 1
                val o = when (this.type){
                    0 -> {
                        InputHandlers.handle(this.scope, this.factory, this)
                    }
                    1 -> {
                        Extensions.runWith(
                            this.scope,
                            ItemAction(factory, null, 1),
                            this
                        )
                    }
                    else -> {
                        // start, end, cancel and move callbacks
                        DragDetector.detect(
                            this.scope,
                            StartHandler(factory, 0),
                            EndHandler(factory, 0),
                            EndHandler(factory, 1),
                            DragCallback(factory, 26),
                            this
                        )
                    }
                }
                if (o === coroutine_suspended) {
                    return coroutine_suspended
                }
            }
            1 -> {
                ResultSupport.throwOnFailure(result)
            }
            else -> {
                // A resume with any other label is logged as an illegal state and returns null.
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return res
    }
}

/*
 * Runs one of two suspendable jobs, picked by type, as a label-driven state machine. Type 0
 * collects the repository's current state, selected through StateSelectors.CURRENT, into a
 * StateCollector. Any other type awaits the repository loader's load. invoke builds a fresh copy
 * through create and starts it, so each run has its own label.
 */
package unnamed

class ObserveStateTask(
    val repository: PlaylistViewModel2,
    completion: Continuation<*>?,
    val type: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ObserveStateTask(
            repository = this.repository,
            completion = completion,
            type = this.type
        )
    }

    override fun invoke(scope: CoroutineScope, c: Continuation<Unit>): Any? {
        return (create(scope, c) as ObserveStateTask).invokeSuspend(Unit)
    }

    override fun invokeSuspend(s: Any?): Any? {
        when (this.type) {
            0 -> {
                when (this.label) {
                    0 -> {
                        ResultSupport.throwOnFailure(s)
                        val flow: StateStream = CoroutineCollect.select(
                            this@ObserveStateTask.repository.currentState,
                            StateSelectors.CURRENT
                        )

                        // The label is set before the call, so a resume after suspension enters
                        // case 1 instead of collecting again.
                        this.label = 1
                        if (flow.collect(
                                StateCollector(this@ObserveStateTask.repository, 15),
                                this
                            ) === CoroutineSingletons.COROUTINE_SUSPENDED
                        ) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        ResultSupport.throwOnFailure(s)
                    }

                    else -> {
                        // Any label other than 0 or 1 is logged as an illegal state, and the job
                        // ends with null.
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            else -> {
                var o = s
                when (this.label) {
                    0 -> {
                        ResultSupport.throwOnFailure(s)
                        val loader = this.repository.loader
                        this.label = 1
                        // The loader must be a ContentSourceImpl or the cast throws; its return
                        // value, the suspension marker included, is returned as-is.
                        o = (loader as ContentSourceImpl).load(this)
                    }

                    1 -> {
                        // On resume, the value delivered in s becomes the result, since o started
                        // as s.
                        ResultSupport.throwOnFailure(s)
                    }

                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        o = null
                    }
                }
                return o
            }
        }
    }
}

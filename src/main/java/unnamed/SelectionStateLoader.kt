/*
 * Maps the current channel to a flow and emits everything from it into the collector. With kind 0
 * it emits selection state: a default SelectionState when there is no channel, or otherwise a
 * BlockFlow built from SelectionFlowBlock for source and the channel. With kind 1 it emits
 * favorite status: false without a channel, or otherwise favoritesDao.observeFavorite(channel.id)
 * passed through MappedFlow. Each invoke makes a fresh instance that keeps source and kind.
 */
package unnamed

/**
 * For the selected channel emits either its selection state ([kind] 0) or
 * whether it is a favorite ([kind] 1).
 */
class SelectionStateLoader(
    continuation: Continuation<Any?>,
    val source: SelectionSource,
    val kind: Int
) : SuspendLambda(3, continuation), Function3<FlowCollector<Any?>, Any?, Continuation<Any?>, Any?> {
    /**
     * Carries the collector and channel from invoke to the first invokeSuspend; both are cleared
     * before emitting starts.
     */
    var `L$0`: FlowCollector<Any?>? = null
    var `L$1`: Any? = null
    var label = 0

    override operator fun invoke(
        flowCollector: FlowCollector<Any?>,
        channelEntity: Any?,
        continuation: Continuation<Any?>
    ): Any? {
        when (kind) {
            0 -> {
                val selectionStateLoader = SelectionStateLoader(continuation, source, 0)
                selectionStateLoader.`L$0` = flowCollector
                selectionStateLoader.`L$1` = channelEntity
                return selectionStateLoader.invokeSuspend(Unit)
            }
            else -> {
                // Any kind other than 0 becomes 1 in the new instance.
                val selectionStateLoader2 = SelectionStateLoader(continuation, source, 1)
                selectionStateLoader2.`L$0` = flowCollector
                selectionStateLoader2.`L$1` = channelEntity
                return selectionStateLoader2.invokeSuspend(Unit)
            }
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
                        val flowCollector = `L$0`
                        // The cast allows null, and a null channel selects the single-value
                        // default flow below.
                        val channel = `L$1` as ChannelEntity?
                        val flow: Flow<*> = if (channel == null) {
                            SingleValueFlow(SelectionState(), 4)
                        } else
                            BlockFlow(SelectionFlowBlock(source, channel, null, 0), 2)
                        `L$0` = null
                        `L$1` = null
                        // Set before emitAll so a resume after suspension lands in branch 1, which
                        // only rethrows a failure.
                        label = 1
                        if (FlowKt.emitAll(flowCollector, flow, this) === coroutineSingletons)
                            unit = coroutineSingletons
                    }

                    1 -> ResultKt.throwOnFailure(`$result`)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // This is either Unit or COROUTINE_SUSPENDED, which tells the caller that emitting
                // goes on later.
                return unit
            }

            else -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        val flowCollector = `L$0`
                        val channel = `L$1` as ChannelEntity?
                        val flow: Flow<*> = if (channel == null) {
                            SingleValueFlow(false, 4)
                        } else {
                            // Favorite status is looked up by channel.id, so it follows changes
                            // for that channel only.
                            val favoriteFlow = source.favoritesDao.observeFavorite(channel.id)
                            MappedFlow(favoriteFlow, 1)
                        }
                        `L$0` = null
                        `L$1` = null
                        label = 1
                        if (FlowKt.emitAll(flowCollector, flow, this) === coroutineSingletons)
                            unit = coroutineSingletons
                    }

                    1 -> ResultKt.throwOnFailure(`$result`)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // This is Unit once done, or COROUTINE_SUSPENDED while the favorite flow is still
                // being emitted.
                return unit
            }
        }
    }
}

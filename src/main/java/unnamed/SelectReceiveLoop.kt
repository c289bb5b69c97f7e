/*
 * Loops over a select between values produced from a source flow and ticks from a periodic
 * producer, both started in the caller's scope. Each value goes to a handler, and both handlers
 * share one PlaylistState. The loop repeats until that state's value is FlowSymbols.DONE, then
 * returns Unit. The channels and state are kept in fields so that a suspended select can resume
 * into the next iteration.
 */
package unnamed

class SelectReceiveLoop(
    val periodMillis: Long,
    val source: Flow3,
    continuation: Continuation<Any?>?,
) : SuspendLambda(3, continuation), Function3<CoroutineScope, FlowCollector<Any?>, Continuation<Any?>?, Any?> {

    /**
     * Shared with both select handlers; it starts as PlaylistState(0) and its value ends the loop.
     */
    lateinit var lastValue: PlaylistState
    lateinit var tickerChannel: ReceiveChannel<Any?>
    var label = 0

    /**
     * Each call works on a new instance, putting the scope and collector into the two untyped
     * fields for the first run.
     */
    override fun invoke(scope: CoroutineScope, collector: FlowCollector<Any?>, continuation: Continuation<Any?>?): Any? {
        val loop = SelectReceiveLoop(periodMillis, source, continuation)
        loop.scope = scope
        loop.channel = collector
        return loop.invokeSuspend(Unit)
    }

    // Hold the scope and the collector before the first run, then the collector and the value channel.
    var scope: Any? = null
    var channel: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        val current = label
        val state: PlaylistState
        val ticker: ReceiveChannel<Any?>
        val feed: ReceiveChannel<Any?>
        val collector: FlowCollector<Any?>
        if (current != 0) {
            if (current != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resume the collector is read from the scope field and the value channel from
            // channel, matching how they were stored before the select.
            ticker = tickerChannel
            state = lastValue
            feed = channel as ReceiveChannel<Any?>
            collector = this.scope as FlowCollector<Any?>
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            val scope = this.scope as CoroutineScope
            collector = channel as FlowCollector<Any?>
            feed = Producers.produce(scope, null, -1, CoroutineLambda(source, null, 11), 1)
            state = PlaylistState(0)
            ticker = Producers.produce(scope, null, 0, TickLoop(periodMillis, null), 1)
        }

        while (state.value !== FlowSymbols.DONE) {
            val select = SelectBuilder(context)
            select.register(feed.onReceiveCatching, ChannelSelectHandler(2, null, state, ticker))
            select.register(ticker.onReceive, CoroutineLambda(10, null, state, collector))
            this.scope = collector
            channel = feed
            lastValue = state
            tickerChannel = ticker
            label = 1
            // If the builder's state already holds a SelectResult, the select completes at once;
            // otherwise doSelect may suspend.
            val result = if (SelectBuilder.stateUpdater.get(select) is SelectResult) select.complete(this) else select.doSelect(this)
            if (result === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
        }
        return Unit
    }
}

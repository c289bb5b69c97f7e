/*
 * Takes a list of playlist URLs, picks a flow of their streams and emits everything from that flow
 * into the collector. An empty list gives a single empty list. Group "★ Favorites" uses
 * FavoriteStreamsFlow over repository.streamsFlow(). A null group runs a Room query for the
 * visible streams of those playlists, and any other group adds a filter on group. Each invoke
 * makes a new instance and passes the collector and list to it through L$0 and L$1.
 */
package unnamed

/**
 * Emits the streams of the given playlists, either all of them, only those of
 * [group] or, for the favorites group, the favorite streams.
 */
class PlaylistStreamsFlow(
    continuation: Continuation<Any?>,
    val group: String?,
    val repository: PlaylistRepository,
    val limit: Int
) : SuspendLambda(3, continuation), Function3<FlowCollector<Any?>, Any?, Continuation<Any?>, Any?> {
    /**
     * L$0 and L$1 hold the collector and the URL list from invoke until invokeSuspend reads them
     * at label 0.
     */
    var `L$0`: FlowCollector<Any?>? = null
    var `L$1`: Any? = null
    var label = 0

    override operator fun invoke(
        flowCollector: FlowCollector<Any?>,
        list: Any?,
        continuation: Continuation<Any?>
    ): Any? {
        val playlistStreamsFlow = PlaylistStreamsFlow(continuation, group, repository, limit)
        playlistStreamsFlow.`L$0` = flowCollector
        playlistStreamsFlow.`L$1` = list
        val unit: Any = Unit
        return playlistStreamsFlow.invokeSuspend(unit)
    }

    override fun invokeSuspend(`$result`: Any?): Any? {
        val flow: Flow<*>
        val flowCollector: FlowCollector<Any?>?
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(`$result`)
                flowCollector = `L$0`
                val list = `L$1` as List<String>
                // An empty list never reaches the query building; it gets a SingleValueFlow of an
                // empty list.
                flow = if (list.isEmpty())
                    SingleValueFlow(emptyList<Any?>(), 4)
                else {
                    val i2 = limit
                    // This is an exact string match, so only a group equal to this text gets the
                    // favorites flow.
                    if (group == "★ Favorites") {
                        val streamsFlow = repository.streamsFlow()
                        FavoriteStreamsFlow(streamsFlow, list, i2, 0)
                    } else {
                        val streamsDao = repository.streamsDao
                        val str = group
                        if (str == null) {
                            val dao = streamsDao as StreamsDao_Impl
                            val builder = StringBuilder()
                            builder.append("SELECT * FROM streams WHERE playlist_url IN (")
                            val size = list.size
                            wz7.b(size, builder)
                            // The limit is a bound "?" parameter rather than inline text, so the
                            // callable is given sql, the list, its size and the limit i2 for
                            // binding.
                            val sql = builder.append(") AND hidden = 0 ORDER BY id LIMIT ").append("?").toString()
                            // Room's createFlow reruns the query whenever the streams table
                            // changes, so this flow keeps emitting updated results.
                            CoroutinesRoom.createFlow(
                                dao.__db,
                                false,
                                arrayOf("streams"),
                                PlaylistStreamsCallable(sql, list, size, i2)
                            )
                        } else {
                            val dao = streamsDao as StreamsDao_Impl
                            val builder = StringBuilder()
                            builder.append("SELECT * FROM streams WHERE playlist_url IN (")
                            val size = list.size
                            wz7.b(size, builder)
                            // The group column is quoted with backticks because GROUP is an SQL
                            // keyword. The parameters follow the order of the URLs, then the
                            // group, then the limit.
                            val sql = builder.append(") AND hidden = 0 AND `group` = ").append("?")
                                .append(" ORDER BY id LIMIT ").append("?").toString()
                            CoroutinesRoom.createFlow(
                                dao.__db,
                                false,
                                arrayOf("streams"),
                                StreamsQueryCallable(sql, list, size, str, limit, 0)
                            )
                        }
                    }
                }
                // Cleared before suspending so the state machine no longer holds the collector and
                // list.
                `L$0` = null
                `L$1` = null
                label = 1
                val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
                // Suspends while the chosen flow emits; label 1 makes the resume only rethrow a
                // failure.
                if (FlowKt.emitAll(flowCollector, flow, this) === coroutineSingletons) {
                    return coroutineSingletons
                }
            }

            1 -> ResultKt.throwOnFailure(`$result`)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached when emitAll finishes without suspending, or after a successful resume.
        return Unit
    }
}

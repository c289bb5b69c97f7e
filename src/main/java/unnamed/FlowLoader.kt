/*
 * Builds one of five flows from a StackRepository, chosen by the constructor's kind, and forwards
 * all its emissions to the caller's collector. Kinds 0 to 3 each expect a specific value type, and
 * any other kind falls to the last branch. A value of the wrong type fails with a
 * ClassCastException before anything is collected.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FlowLoader(
    private val kind: Int,
    private val source: StackRepository,
) {
    suspend fun invoke(flowCollector: FlowCollector<Any?>, value: Any?) {
        val flow = when (kind) {
            0 -> loadFirst(value as List<*>)
            1 -> loadSecond(value as StackOverview)
            2 -> loadThird(value as Triple<*, *, *>)
            3 -> loadFourth(value as SelectionState)
            else -> loadFifth(value as List<*>)
        }
        flowCollector.emitAll(flow)
    }

    private fun loadFirst(keys: List<*>): Flow<Any?> {
        // Empty input yields a constant empty list instead of combining zero flows.
        if (keys.isEmpty()) {
            return ConstantFlow(emptyList<Any>(), 4)
        }
        val flows: List<Flow<*>> = keys.map { key ->
            key as String
            KeyedFlow(
                source.dataSource.observe(StackMode.LIVE, key, 24),
                key,
                1,
            )
        }
        return CombinedFlow(flows.toList().toTypedArray(), 2)
    }

    private fun loadSecond(overview: StackOverview): Flow<Any?> {
        val liveItems = overview.groups
            .filter { it.mode == StackMode.LIVE }
            .flatMap { it.items }
        // The current item goes first, so on an id clash it wins over a live group item. With
        // current A and live items A and B, the list is current A then B.
        val items = (listOfNotNull(overview.current) + liveItems).distinctBy { it.id }
        val combined = CombinedPairFlow(
            source.baseFlow.value,
            source.triggerFlow,
            CombineTransform(3, 1, null),
        )
        return h68.a0(
            h68.l0(combined, StackItemsTransform(source, overview, items, null, 10)),
            z62.b,
        )
    }

    private fun loadThird(query: Triple<*, *, *>): Flow<Any?> {
        val items = query.first as List<*>
        val text = query.second as String
        // Any Number is accepted and toInt truncates, so 3.9 becomes 3.
        val limit = (query.third as Number).toInt()
        val observed = source.dataSource.observe(StackMode.LIVE, text, 150)
        return QueryResultFlow(observed, items, text, limit, 1)
    }

    private fun loadFourth(selection: SelectionState): Flow<Any?> {
        return h68.l0(source.baseFlow.value, SelectionTransform(source, selection, null, 1))
    }

    private fun loadFifth(entries: List<*>): Flow<Any?> {
        if (entries.isEmpty()) {
            return ConstantFlow(emptyList<Any>(), 4)
        }
        val flows: List<Flow<*>> = entries.map { entry ->
            entry as KeyedEntry
            // This branch requires the store to be a LocalStackStore and observes each entry's key
            // separately.
            val observed = (source.dataSource.store as LocalStackStore).observeKeys(listOf(entry.key))
            val wrapped = WrappedFlow(observed, FlowHandler(3, 11, null), 0)
            ItemMappedFlow(wrapped, entry, source, 6)
        }
        return CombinedFlow(flows.toList().toTypedArray(), 3)
    }
}

/*
 * Runs one of two paging steps chosen by mode: mode 0 counts the rows of the state's query and
 * then loads a page, and any other mode runs a CollectorStep through the database's transaction
 * call.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

internal class RowCountQuery(
    private val state: RenderState,
    private val pager: TransactionPager,
    private val mode: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(p1: Any?): Any? =
        when (mode) {
            0 -> countAndLoad()
            else -> runTransaction()
        }

    private suspend fun runTransaction(): Any? {
        val c1 = state
        val d = c1.database as DispatcherHolder
        val collectorStep = CollectorStep(
            15,
            null,
            c1,
            pager,
        )
        return d.transaction(true, collectorStep)
    }

    private suspend fun countAndLoad(): Any? {
        val y = state.query as QueryHolder
        val z = state.database as DispatcherHolder
        // Wraps the query as a subquery, e.g. "SELECT a FROM t" becomes "SELECT COUNT(*) FROM (
        // SELECT a FROM t )".
        val sql = StringBuilder("SELECT COUNT(*) FROM ( ")
            .append(y.sql)
            .append(" )")
            .toString()
        // The count runs in the database's query context, is stored in the shared itemCount, and
        // is also passed to the load.
        val count = (Builders.withContext(z.queryScope().context, ChannelCollector(z, sql, y, null, 11)) as Number).toInt()
        (state.itemCount as AtomicInteger).set(count)
        return PagingQueries.load(
            pager,
            state.query as QueryHolder,
            count,
            state.callback as DispatchingFunction,
        )
    }
}

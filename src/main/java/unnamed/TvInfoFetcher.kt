/*
 * Emits a TV connection's progress to a flow collector: Loading, then a lookup bounded by
 * delayMillis, then Empty on timeout, or Found followed by an info request whose first value
 * decides between an error and the connected result. Each outcome after the lookup is logged, and
 * the info request's outcome is also written to tvInfo.
 */
package unnamed

import com.m3u.data.tv.model.TvInfo
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withTimeoutOrNull

internal class TvInfoFetcher(
    private val viewModel: TvViewModel,
    private val tvId: Int,
    private val delayMillis: Long,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(downstream: FlowCollector<Any?>) {
        viewModel.logger.debug()
        downstream.emit(TvResult.Loading)

        // withTimeoutOrNull yields null on timeout, so a missed deadline and a lookup returning
        // null both end as Empty.
        val tv: TvResult.Connected? = withTimeoutOrNull(
            delayMillis.milliseconds,
            TvLookup(viewModel, tvId, null),
        )

        if (tv == null) {
            viewModel.logger.warn()
            downstream.emit(TvResult.Empty)
            return
        }

        viewModel.logger.debug()
        downstream.emit(TvResult.Found)

        viewModel.logger.debug()
        // firstOrNull takes only the first value, or null if the flow completes with none.
        val result: TvInfo? = callbackFlow(
            TvInfoRequest(viewModel.connector, tv.host, tv.port, null)
        ).firstOrNull()

        if (result == null) {
            viewModel.logger.warn()
            // Clearing tvInfo keeps an earlier fetch's value from remaining after a failed
            // request.
            viewModel.tvInfo.value = null
            downstream.emit(TvResult.Error("TV did not respond."))
        } else {
            viewModel.logger.debug()
            // The info replaces any value held from an earlier fetch.
            viewModel.tvInfo.value = result
            downstream.emit(tv)
        }
    }
}

package unnamed

import com.m3u.data.tv.model.TvInfo
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TvFetchCalls as Durations
import unnamed.TvFetchCalls as ListUtils
import unnamed.TvFetchCalls as ResultKt

internal class TvInfoFetcher(
    private val viewModel: TvViewModel,
    private val tvId: Int,
    private val delayMillis: Long,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(downstream: FlowCollector<Any?>) {
        Durations.format(delayMillis)
        viewModel.logger.debug()
        downstream.emit(TvResult.Loading)

        // A null result means no TV answered within delayMillis, and the flow ends after emitting
        // Empty.
        val tv: TvResult.Connected? = Timeouts.withTimeoutOrNull(
            ResultKt.toMillis(delayMillis),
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
        val result: TvInfo? = ListUtils.firstOrNull(
            ListUtils.flow(TvInfoRequest(viewModel.connector, tv.host, tv.port, null))
        )

        if (result == null) {
            viewModel.logger.warn()
            // A failed info request clears any stored info before the error is emitted.
            viewModel.tvInfo.setValue(null)
            downstream.emit(TvResult.Error("TV did not respond."))
        } else {
            result.toString()
            viewModel.logger.debug()
            // setValue stores the info, replacing any value held from an earlier fetch.
            viewModel.tvInfo.setValue(result)
            downstream.emit(tv)
        }
    }
}

package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker

/**
 * A StreamPagingSource as androidx.paging's PagingSource (Room generates it as room-paging's
 * LimitOffsetPagingSource, which is not on the class path): pages are read by offset through
 * [StreamPagingSource.loadPage], and a change to the source's tables invalidates it.
 */
class StreamPages(private val source: StreamPagingSource) : PagingSource<Int, ChannelEntity>() {
    private val observer = object : InvalidationTracker.Observer(source.tables) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        source.db.invalidationTracker.addObserver(observer)
        registerInvalidatedCallback { source.db.invalidationTracker.removeObserver(observer) }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ChannelEntity> {
        val key = params.key ?: 0
        // A prepend ends where the loaded rows begin.
        val offset = if (params is LoadParams.Prepend) maxOf(0, key - params.loadSize) else key
        val limit = if (params is LoadParams.Prepend) key - offset else params.loadSize
        val rows = source.loadPage(limit, offset)
        return LoadResult.Page(rows, if (offset > 0) offset else null, if (rows.size < limit) null else offset + rows.size)
    }

    override fun getRefreshKey(state: PagingState<Int, ChannelEntity>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }
}

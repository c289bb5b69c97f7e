package unnamed

import android.content.SharedPreferences
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import java.util.WeakHashMap

/*
 * The names SortViewModel.kt uses that no class of the tree holds. Its `settings` are the settings
 * (SharedPreferences, an import alias there, as StreamsViewModel's PreferenceStore); its `accountRepo`
 * the StreamRepository whose favourites DispatchTask 10 lists in the chosen SortOrder. Where the
 * first commit holds no body, the code says "Reading".
 */

/** A setting's value now and again on each change of it (PreferenceReader.observe). */
fun <T> preferenceFlow(store: SharedPreferences, key: SettingKey<T>): Flow<T> = PreferenceReader.observe(store, key)

/** Reading: the list options' setting; its name and values are not in the first commit. */
val PreferenceKeys.LIST_OPTIONS: SettingKey<Int> get() = SettingKey("list_options", 0)

/** Reading: no body anywhere; SortViewModel takes it and reads nothing of it. */
interface MediaCatalog

/** Reading: no body anywhere; SortViewModel reads only its `updates`, a flow it combines with the list options. */
interface LibraryRepository {
    val updates: Flow<Any?>
}

/** Reading: a result's state before any result is given (SortViewModel's initial value). */
interface ResultState {
    object Initial : ResultState
}

/**
 * Reading: no body anywhere. SortViewModel hands it the (query, page) pair in a state started
 * lazily that nothing collects, so it is never called; nothing is done.
 */
@Suppress("UNUSED_PARAMETER")
fun PlayerManager.update(queryAndPage: Pair<String?, Int>) {}

private val sortOrders = WeakHashMap<StreamRepository, MutableStateFlow<SortOrder>>()

private fun StreamRepository.sortOrderState(): MutableStateFlow<SortOrder> =
    synchronized(sortOrders) { sortOrders.getOrPut(this) { MutableStateFlow(SortOrder.UNSPECIFIED) } }

/** The order the repository lists its favourites in (SortViewModel's chosen sort). */
fun StreamRepository.setSortOrder(order: SortOrder) {
    sortOrderState().value = order
}

val StreamRepository.sortOrder: StateFlow<SortOrder> get() = sortOrderState()

/**
 * The favourite streams in the given order, again on each change of the streams table: DispatchTask
 * 10's queries (ordinal 1 title ascending, 2 title descending, 3 seen descending, else unsorted).
 */
fun StreamRepository.observeFavourites(order: SortOrder): Flow<List<ChannelEntity>> {
    val sql = when (order.ordinal) {
        1 -> "\n            SELECT * FROM streams WHERE 1\n            AND favourite = 1\n            ORDER BY title ASC\n            \n        "
        2 -> "\n            SELECT * FROM streams WHERE 1\n            AND favourite = 1\n            ORDER BY title DESC\n        "
        3 -> "\n            SELECT * FROM streams WHERE 1\n            AND favourite = 1\n            ORDER BY seen DESC\n        "
        else -> "\n            SELECT * FROM streams WHERE 1\n            AND favourite = 1\n        "
    }
    return createFlow((dao as RecordingService).database, false, arrayOf("streams")) { connection ->
        connection.prepare(sql).use { RecordingService.readChannels(it) }
    }
}

/** The favourite streams in the order last set by [setSortOrder]. */
@OptIn(ExperimentalCoroutinesApi::class)
fun StreamRepository.observeFavourites(): Flow<List<ChannelEntity>> = sortOrder.flatMapLatest { observeFavourites(it) }

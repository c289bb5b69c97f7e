package unnamed

import android.net.Uri
import androidx.work.WorkInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.UUID

/*
 * The names PlaylistViewModel2 uses that no class of the tree holds. Generic names that other files
 * use in other meanings (UiState, Action, RefreshAction, FilterState, ItemKey, ServerException,
 * HttpRequest, PairedItem, PlaylistSelection, RepositoryHolder's load(), ActionDispatcher's state)
 * reach the classes below through import aliases in PlaylistViewModel2.kt; its RemoteControlState
 * is the add-playlist form StateHolder2, its ResourceLoader the playlists DAO PlaylistRepository2
 * (as in ChannelViewModel) and its IoDispatcher2 a CoroutineDispatcher. A member whose body is not
 * in the first commit and whose meaning is not certain throws NotInFirstCommit.
 */

/** The view model's device info: the client's name and the device's first ABI. */
data class ComposeDeviceInfo(val clientName: String, val abi: String)

/** What gives the view model the client's name (PlaylistViewModel2's `HttpRequest`); nothing implements it yet. */
interface ClientNameSource {
    val clientName: String
}

/** The `color_pack` table's DAO as the view model reads it; its implementation is not in the first commit. */
interface ColorPackDao {
    fun observeColorPacks(): Flow<List<ColorPack>>
}

/** One colour pack as the view model reads it (only its colours). */
interface ColorPack {
    val colors: Any
}

/** The view model's session dependency; no member is called. */
interface SessionRepository

/**
 * PlaylistViewModel2's `analyticsTracker` (given as ObserveStateTask, the coroutine frame that takes
 * the view model itself, so it cannot be built before the view model); no member is called.
 */
interface PlaylistStateObserver

/** The view model's holder items (PlaylistViewModel2's `RepositoryHolder`, whose `load()` is not the provider accounts' interface). */
interface HolderItemsSource {
    suspend fun load(): List<Any>
}

/** A cache of [maxSize] entries; the view model makes one and reads nothing from it. */
class LimitedCache(@JvmField val maxSize: Int)

/**
 * Launches a job per key in [scope]; [onCompleted] gets the key when the job ends (finished or
 * cancelled). Reading: what the two flags select is not in the first commit; they are not read.
 */
class KeyedJobLauncher(private val scope: CoroutineScope, private val onCompleted: (String) -> Unit) {
    fun launch(key: String, first: Boolean, second: Boolean, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(block = block).also { job -> job.invokeOnCompletion { onCompleted(key) } }
}

/** The keys still pending (PlaylistViewModel2's pendingKeys); callers lock on [entries]. */
class KeyedSetRegistry(initialCapacity: Int) {
    @JvmField val entries: MutableSet<String> = LinkedHashSet(initialCapacity)
}

/** The view model's actions (PlaylistViewModel2's `Action`). */
sealed interface PlaylistAction {
    /** Reload the subscriptions (PlaylistViewModel2's `RefreshAction`). */
    object Refresh : PlaylistAction
}

/** An action let through by [ActionGate.prepare]. */
class PreparedAction(@JvmField val action: PlaylistAction)

/**
 * The gate the view model runs its actions through (PlaylistViewModel2's `ActionDispatcher(6)`,
 * not the merged lambda of that name): [state] holds the running actions.
 */
class ActionGate(@JvmField val size: Int) {
    val state: StateFlow<Set<PlaylistAction>> = MutableStateFlow(emptySet())

    /** Null drops the action. When an action is dropped, and how [force] acts, is not in the first commit. */
    fun prepare(action: PlaylistAction, force: Boolean): PreparedAction? = throw NotInFirstCommit("ActionGate.prepare")
}

/** Outgoing events and messages of the view model; nothing in the first commit emits one. */
interface PlaylistEvent

interface PlaylistMessage

/** A subscription kept in the saved state: its title, source and the WorkManager id of its work. */
data class PlaylistSubscription(val title: String, val source: DataSourceType, val workId: UUID)

/** The saved subscription, or null when a part is blank or unreadable (cleared by writing ""). */
fun subscriptionOf(title: String, source: String, workId: String): PlaylistSubscription? {
    if (title.isBlank() || source.isBlank() || workId.isBlank()) return null
    val type = DataSourceType.of(source) ?: return null
    val id = runCatching { UUID.fromString(workId) }.getOrNull() ?: return null
    return PlaylistSubscription(title, type, id)
}

/** The subscription to save; null for a blank title, which [subscriptionOf] would not read back. */
fun subscriptionFrom(title: String, source: DataSourceType, workId: UUID): PlaylistSubscription? =
    if (title.isBlank()) null else PlaylistSubscription(title, source, workId)

/** A saved subscription's progress; [EMPTY] when none is saved. Its fields are not in the first commit. */
class SubscriptionProgress private constructor() {
    companion object {
        @JvmField val EMPTY = SubscriptionProgress()
    }
}

/** The progress of [subscription] from its work's state (the five parts, all null where the view model calls it). */
fun progressOf(subscription: PlaylistSubscription, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): SubscriptionProgress =
    throw NotInFirstCommit("progressOf (SubscriptionProgress's fields)")

/** Which syncs run, from the running and enqueued works. */
enum class SyncMode { BOTH }

fun syncModeOf(infos: List<WorkInfo>): SyncMode = throw NotInFirstCommit("syncModeOf")

/** Checks a playlist id before it is resolved; what counts as invalid is not in the first commit. */
object PlaylistIdValidator {
    @JvmStatic
    fun validate(id: String): Unit = throw NotInFirstCommit("PlaylistIdValidator.validate")
}

/** The view model's filter (PlaylistViewModel2's `FilterState`); active when either part is set. Reading. */
data class SubscriptionFilter(val query: String?, val group: String?) {
    fun isActive(): Boolean = query != null || group != null
}

/** A failed groups load with the server's status code (PlaylistViewModel2's `ServerException`). */
class GroupsServerException(@JvmField val statusCode: Int) : Exception("HTTP $statusCode")

/** One loaded group (appState.loadGroups). */
class ItemWrapper(@JvmField val entryPoint: GroupEntryPoint)

class GroupEntryPoint(
    @JvmField val groupId: String,
    @JvmField val items: List<GroupItem>,
    @JvmField val details: GroupDetails?,
)

class GroupItem(@JvmField val id: String, @JvmField val selected: Boolean)

class GroupDetails(@JvmField val version: Long?, @JvmField val refs: List<SelectionRef>)

data class SelectionRef(val id: String)

/** An item's key (PlaylistViewModel2's `ItemKey`). */
data class GroupItemKey(val id: String)

class SelectionEntry(@JvmField val ref: SelectionRef, @JvmField val value: Any?)

/** The selected item of a loaded group (PlaylistViewModel2's `PlaylistSelection`). */
class GroupSelection(
    @JvmField val groupId: String,
    @JvmField val itemId: String,
    @JvmField val version: Long?,
    @JvmField val title: String,
    @JvmField val entries: List<SelectionEntry>,
) {
    fun withEntryPoint(entryPoint: GroupEntryPoint): GroupSelection = throw NotInFirstCommit("GroupSelection.withEntryPoint")
}

/** The selection of [itemId] in [entryPoint]; its title and entries are not in the first commit. */
fun removeItem(entryPoint: GroupEntryPoint, itemId: String): GroupSelection? = throw NotInFirstCommit("removeItem (the selection of a group's item)")

/** The selection as the ui state carries it (PlaylistViewModel2's `PairedItem`), entries sorted by ref id. */
data class SelectionSummary(
    val groupId: String,
    val itemId: String,
    val version: Long?,
    val title: String,
    val entries: List<Pair<String, Any?>>,
)

/** The form and the selection as one value (PlaylistViewModel2's `UiState`). */
data class PlaylistFormState(
    val sourceType: DataSourceType,
    val name: String,
    val url: String,
    val fileUri: Uri,
    val useFile: Boolean,
    val autoUpdate: Boolean,
    val server: String,
    val username: String,
    val password: String,
    val epgUrl: String,
    val userAgent: String?,
    val selection: SelectionSummary?,
)

/* The playlist repository's members PlaylistViewModel2 calls; their bodies are not in the first commit. */

fun UserCallable.observeItems(): Flow<List<Any>> = throw NotInFirstCommit("UserCallable.observeItems")

fun UserCallable.observeCurrent(): Flow<List<Any>> = throw NotInFirstCommit("UserCallable.observeCurrent")

fun UserCallable.observeGroups(): Flow<List<Any?>> = throw NotInFirstCommit("UserCallable.observeGroups")

suspend fun UserCallable.loadAll(): Collection<Any> = throw NotInFirstCommit("UserCallable.loadAll")

/** The groups of [playlistId] (the download the refresh runs); not in the first commit. */
suspend fun FileRepository.loadGroups(playlistId: String): List<ItemWrapper> =
    throw NotInFirstCommit("FileRepository.loadGroups")

/** Every stored stream, again on each change of the streams table (the query StreamRepository.observeStreams maps). */
@Suppress("UNCHECKED_CAST")
fun CoroutineCalls.observeStreams(): Flow<List<ChannelEntity>> =
    StreamMapFlow(ef0.o((this as CacheDatabase).db, false, arrayOf("streams"), QueryBlock(18)), ChannelMapper(2), 0) as Flow<List<ChannelEntity>>

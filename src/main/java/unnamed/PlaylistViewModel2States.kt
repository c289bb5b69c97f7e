package unnamed

// The sealed UI states of PlaylistViewModel2, with only the members it uses.

/** The subscribed playlists' list: loading, empty, loaded, or failed (items already shown stay). */
sealed interface SubscriptionsState {
    /** The items shown now: a loading or failed list keeps the items it was given. */
    fun currentItems(): List<Any>
}

class SubscriptionsLoading(@JvmField val items: List<Any>) : SubscriptionsState {
    override fun currentItems(): List<Any> = items
}

object SubscriptionsEmpty : SubscriptionsState {
    override fun currentItems(): List<Any> = emptyList()
}

class SubscriptionsLoaded(@JvmField val items: List<Any>) : SubscriptionsState {
    override fun currentItems(): List<Any> = items
}

class SubscriptionsFailed(@JvmField val items: List<Any>) : SubscriptionsState {
    override fun currentItems(): List<Any> = items
}

/** The resolution of one playlist id (subscribe): idle, running, or done with its keys. */
sealed interface ResolveState {
    /** The playlist id being resolved or resolved; null when idle. */
    fun activeId(): String?
}

object ResolveIdle : ResolveState {
    override fun activeId(): String? = null
}

class ResolveRunning(@JvmField val playlistId: String) : ResolveState {
    override fun activeId(): String? = playlistId
}

class ResolveDone(@JvmField val playlistId: String, @JvmField val keys: Set<String>) : ResolveState {
    override fun activeId(): String? = playlistId
}

/** The groups of the refreshed playlist: loading, empty, loaded, or failed with the server's status code. */
sealed interface GroupsState

object GroupsLoading : GroupsState

object GroupsEmpty : GroupsState

class GroupsLoaded(@JvmField val groups: List<ItemWrapper>) : GroupsState

class GroupsFailed(@JvmField val statusCode: Int?) : GroupsState

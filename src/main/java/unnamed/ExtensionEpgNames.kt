package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/*
 * The names that EpgUrlBuilder and EpgUrlCollector (R8-outlined bodies of StreamSyncManager's
 * members) use and no other file holds, written from those uses only.
 */

/** One extension's EPG reply for a playlist: the extension's id and its programmes (read as `url`). */
data class ExtensionEpgResult(val groupKey: String, val url: List<ExtensionProgramme>)

/** One programme an extension supplies; [channelId] is the channel's EPG id (a stream's relation_id). */
data class ExtensionProgramme(
    val channelId: String,
    val start: Long,
    val end: Long,
    val title: String,
    val description: String?,
    val categories: List<String>,
)

/** A new programmes row (ProgramEntry2, the entity of the programmes table) whose id the database gives. */
fun Programme(
    relationId: String, epgUrl: String, start: Long, end: Long, title: String, description: String,
    icon: String?, categories: List<*>,
): ProgramEntry2 = ProgramEntry2(relationId, epgUrl, start, end, title, description, icon, categories, 0)

/** kotlin.sequences' filter, as R8 left it. */
object SequenceFilters {
    fun <T> filtered(sequence: Sequence<T>, predicate: (T) -> Boolean): Sequence<T> = sequence.filter(predicate)
}

/** kotlin.sequences' DistinctIterator (distinctBy): the items of [source] whose key was not seen before. */
class KeyedIterator<T, K>(source: Iterator<T>, keySelector: (T) -> K) :
    Iterator<T> by source.asSequence().distinctBy(keySelector).iterator()

/** EpgUrlBuilder's filter (kind 4): a programme is kept when its channel is one of the playlist's EPG ids. */
class EpgIdPredicate(private val epgIds: Set<String>, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = when (kind) {
        4 -> (item as ExtensionProgramme).channelId in epgIds
        else -> throw IllegalStateException("EpgIdPredicate($kind): its body is not in the first commit")
    }
}

/**
 * EpgUrlBuilder's distinct key (kind 10). A reading: the first commit shows only that it keys a
 * distinct over the programmes; the programme itself (distinct()) is taken as the key.
 */
class SelectorLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        10 -> item
        else -> throw IllegalStateException("SelectorLambda($kind): its body is not in the first commit")
    }
}

/** The programmes DAO's insert of one programme (kind 7), the columns ProgrammeDaoImpl.insertAll writes. */
class DaoCallLambda(private val kind: Int, private val dao: ProgrammeDaoImpl, private val programme: ProgramEntry2) :
    (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        check(kind == 7) { "DaoCallLambda($kind): its body is not in the first commit" }
        ProgrammeDaoImpl.insertInto(connection, listOf(programme))
        return Unit
    }
}

/** Stores [epgUrls] as the EPG urls of the playlist [playlistUrl] (the list column as the playlists adapter writes it). */
class EpgUrlsUpdateLambda(private val epgUrls: Collection<*>, private val playlistUrl: String) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        connection.prepare("UPDATE playlists SET epg_urls = ? WHERE url = ?").use { statement ->
            statement.bindText(1, Json.encodeToString(ListSerializer(String.serializer()), epgUrls.map { it as String }))
            statement.bindText(2, playlistUrl)
            statement.step()
        }
        return Unit
    }
}

/** EpgUrlCollector's name for the same update. */
typealias PruneAction = EpgUrlsUpdateLambda

/** Room's performSuspending under EpgUrlCollector's name. */
suspend fun <R> runDatabaseBlock(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
    DatabaseCalls.perform(db, readOnly, inTransaction, block)

/** Drops the programmes stored from [epgUrl] (StreamSyncManager's throttle is the programmes DAO). */
suspend fun Throttle.remove(epgUrl: String) = (this as ProgrammeDaoImpl).clearByEpgUrl(epgUrl)

/** StreamSyncManager's streams DAO under the name GroupedCountCoroutine reads (StreamDaoImpl = RecordingService). */
val StreamSyncManager.dao: CoroutineCalls get() = store

package unnamed

import android.content.SharedPreferences
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation

/*
 * The names PlaylistRefreshJob and StreamUrlUpdateJob call that no file of the tree holds. In
 * StreamUrlUpdateJob StreamStore is the stream repository (its `dao`, the streams DAO): an import
 * alias there. The refresh's steps are not in the first commit: they throw NotInFirstCommit
 * (ServiceProviderParts.kt).
 */

/** Runs a coroutine body after a delay, without waiting for it. Nothing in the tree builds one. */
interface DelayedRunner {
    fun runAfter(delayMs: Long, block: Function2<Any?, Continuation<Unit>, Any?>)
}

/** The settings store (ServiceProvider slot 2's SharedPreferences; SettingsStores opens it). */
val FileRepository.preferences: SharedPreferences
    get() = SettingsStores.create(context)

/** The refresh's threshold setting. Not in the first commit: its key and default. */
val PreferenceKeys.refreshThreshold: SettingKey<Int>
    get() = throw NotInFirstCommit("PreferenceKeys.refreshThreshold")

/** What the refresh hands its sources to once both transactions are done. Not in the first commit. */
@Suppress("UNUSED_PARAMETER")
fun FileRepository.syncSources(sources: List<Any?>, previous: List<Any?>): Unit =
    throw NotInFirstCommit("PageService.syncSources")

/** The refresh's import transaction, giving (programmes, channels). Not in the first commit. */
class PlaylistImportTransaction(
    private val threshold: Int,
    private val sources: List<Any?>,
    private val host: FileRepository,
    private val playlistUrl: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function1<Continuation<Any?>, Any?> {
    override fun invoke(continuation: Continuation<Any?>): Any? = throw NotInFirstCommit("PlaylistImportTransaction")
}

/** The refresh's channel save (kind 3). Not in the first commit. */
class ChannelSaveLambda(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val channels: List<*>,
    private val host: FileRepository,
) : Function1<Continuation<Any?>, Any?> {
    override fun invoke(continuation: Continuation<Any?>): Any? = throw NotInFirstCommit("ChannelSaveLambda($kind)")
}

/** The streams DAO's query blocks of a playlist's URL update (kinds 6 and 7). Not in the first commit. */
class StreamQueryLambda(private val playlistUrl: String, private val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = throw NotInFirstCommit("StreamQueryLambda($kind)")
}

/** One stream's URL update (kind 8). Not in the first commit. */
class StreamUpdateLambda(private val first: String, private val second: String, private val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = throw NotInFirstCommit("StreamUpdateLambda($kind)")
}

/** Maps an entry to the pair its URL update takes, null to skip it (kind 9). Not in the first commit. */
class PairMappingLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(entry: Any?): Any? = throw NotInFirstCommit("PairMappingLambda($kind)")
}

/** kotlin's SequencesKt (R8-merged): map, filterNotNull, mapNotNull, toList. */
object SequenceOps {
    @JvmStatic
    fun mapEach(sequence: Sequence<Any?>, transform: (Any?) -> Any?): Sequence<Any?> = sequence.map(transform)

    @JvmStatic
    fun compact(sequence: Sequence<Any?>): Sequence<Any> = sequence.filterNotNull()

    @JvmStatic
    fun mapNotNull(sequence: Sequence<Any?>, transform: (Any?) -> Any?): Sequence<Any> = sequence.mapNotNull(transform)

    @JvmStatic
    fun toList(sequence: Sequence<Any?>): List<Any?> = sequence.toList()
}

/** kotlin's CollectionsKt (R8-merged): only asSequence. */
object CollectionOps {
    @JvmStatic
    fun toSequence(items: Iterable<Any?>): Sequence<Any?> = items.asSequence()
}

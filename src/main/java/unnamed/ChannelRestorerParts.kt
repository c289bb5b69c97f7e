package unnamed

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import kotlinx.serialization.json.Json
import java.io.File
import kotlin.coroutines.Continuation

/*
 * The names PlaylistFileImporter and ChannelRestorer (the channel restore from a backup file)
 * call that no file of the tree holds, written from their callers. Mode 0 of ChannelSyncLambda is
 * the provider channel pass's reader (ProviderChannelReader, an import alias in ChannelRestorer),
 * PlaybackBackupRestorer the provider link pass's. Members whose bodies are not in the first
 * commit throw NotInFirstCommit (ServiceProviderParts.kt).
 */

/**
 * Room's transaction under the names UtilHelpers holds them (UtilHelpers stays out, a merged
 * class: build/reasons/merged.tsv); PlaylistFileImporter and DatabaseTransactionTask name this
 * object UtilHelpers by an import alias. runInTransactionDefault always opens a transaction;
 * runInTransaction joins the caller's when there is one, which withTransaction also does.
 */
object TransactionSteps {
    @JvmStatic
    suspend fun runInTransactionDefault(block: ChannelRestorer, db: RoomDatabase) {
        db.withTransaction { block() }
    }

    @JvmStatic
    suspend fun runInTransaction(block: PlaylistMerger, db: RoomDatabase) {
        db.withTransaction { block.invokeSuspend() }
    }
}

/** The provider DAO (provider accounts, credentials, sessions, playback references): database.w(). */
val FileRepository.providerDao: CacheRepository
    get() = recordStore

/** The provider DAO's database (its field is named store). */
val CacheRepository.database: RoomDatabase
    get() = store

/**
 * The provider repository (ServiceProvider slot 8, which takes no arguments and is shared by the
 * playlist repository and the media sync service). FileRepository does not keep the instance its
 * slot hands it; the one member used here keeps no state, so a shared one stands for it.
 */
val FileRepository.providerRepository: ProviderRepository
    get() = sharedProviderRepository

private val sharedProviderRepository = ProviderRepository()

/**
 * Runs the channel restore (PlaylistFileImporter kind 0) for the provider repository. A reading:
 * what else restoreAll holds off while the block runs is not in the first commit; the block itself
 * is run as given.
 */
suspend fun ProviderRepository.restoreAll(importer: PlaylistFileImporter) {
    importer()
}

/** Room's open helper, called as a function by ChannelRestorer. */
fun RoomDatabase.openHelper(): SupportSQLiteOpenHelper = openHelper

fun SupportSQLiteOpenHelper.writableDatabase(): SupportSQLiteDatabase = writableDatabase

/** A query without arguments (android's rawQuery(sql, null) under SupportSQLiteDatabase). */
fun SupportSQLiteDatabase.rawQuery(sql: String) = query(sql)

/** The streams DAO's insert of whole channel rows (ids kept as given): CoroutineCalls.invokeChain. */
suspend fun RecordingService.insert(vararg channels: ChannelEntity) {
    @Suppress("UNCHECKED_CAST")
    invokeChain(channels as Array<ChannelEntity>)
}

/** DatabaseCalls.runSuspending for a block written as a Kotlin suspend function: one transaction. */
suspend fun DatabaseCalls.runSuspending(task: suspend () -> Any?, db: RoomDatabase): Any? =
    db.withTransaction { task() }

/**
 * The key under which ChannelRestorer keeps a provider account from clashing with a stored one
 * (besides the account id and the playlist URL).
 */
data class ProviderLocation(val server: String, val username: String, val password: String)

/** The account's server: its base URL (a reading; provider_accounts has no other server column). */
val PlaylistRequest.server: String
    get() = baseUrl

/** provider_accounts keeps no password (credentials are stored apart, encrypted). */
val PlaylistRequest.password: String
    get() = throw NotInFirstCommit("the provider account's third restore key (PlaylistRequest has no password)")

/** A long counter (kotlin's Ref.LongRef, R8-merged, variant 0): ChannelRestorer's next free channel id. */
class BackoffState(@Suppress("UNUSED_PARAMETER") variant: Int) {
    @JvmField
    var value: Long = 0L
}

/** The provider DAO's query blocks, by kind. */
class DaoBlock(private val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        // every stored provider account, in id order (as the DAO's other account queries order)
        22 -> connection.prepare("SELECT * FROM provider_accounts ORDER BY id").use { st ->
            val columns = listOf(
                "id", "provider_id", "provider_kind", "base_url", "server_id", "server_name",
                "server_version", "user_id", "username", "playlist_url", "requires_reauthentication",
                "owner_package_name", "owner_service_name", "owner_certificate_sha256",
            ).map { lk5.i(st, it) }
            val accounts = ArrayList<PlaylistRequest>()
            while (st.step()) {
                val text = { i: Int -> if (st.isNull(columns[i])) null else st.getText(columns[i]) }
                accounts.add(PlaylistRequest(
                    text(0), text(1), text(2), text(3), text(4), text(5), text(6), text(7), text(8), text(9),
                    st.getLong(columns[10]) != 0L, text(11), text(12), text(13),
                ))
            }
            accounts
        }
        else -> throw NotInFirstCommit("DaoBlock($kind)")
    }
}

/** The provider DAO's write tasks, by kind (each run in one transaction by DatabaseCalls.runSuspending). */
class DaoTask(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val dao: CacheRepository,
    private val account: PlaylistRequest,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        // stores a restored provider account (the accounts' upsert adapter, cache4)
        20 -> DatabaseCalls.perform(dao.store, false, true) { dao.cache4.save(it, account) }
        else -> throw NotInFirstCommit("DaoTask($kind)")
    }
}

/** The streams DAO's block that inserts provider channels and gives their new row ids (kind 1). */
class ChannelDaoBlock(
    private val dao: RecordingService,
    private val channels: Array<ChannelEntity>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        1 -> dao.collectList(channels)
        else -> throw NotInFirstCommit("ChannelDaoBlock($kind)")
    }
}

/** Reads the backup file line by line, handing each line to [reader] in order. */
object BackupReader {
    @JvmStatic
    suspend fun read(file: File, reader: suspend (String) -> Unit) {
        file.bufferedReader().use { input ->
            while (true) {
                reader(input.readLine() ?: break)
            }
        }
    }

    /** The same for ChannelSyncLambda's mode 0 (a suspend lambda over one line). */
    @JvmStatic
    suspend fun read(file: File, reader: ChannelSyncLambda) {
        @Suppress("UNCHECKED_CAST")
        read(file, reader as suspend (String) -> Unit)
    }
}

/**
 * ChannelRestorer's first pass: an ordinary channel's backup line. Not in the first commit: the
 * record's prefix and fields, and when it flushes its batch.
 */
class OrdinaryChannelReader(
    private val json: Json,
    private val table: ProviderRestoreMetadata,
    private val repository: FileRepository,
    private val usedPlaylistUrls: LinkedHashSet<String>,
    private val sink: ArrayList<ChannelEntity>,
    private val idCounter: BackoffState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (String) -> Unit {
    override suspend fun invoke(line: String): Unit =
        throw NotInFirstCommit("OrdinaryChannelReader (the ordinary channel's backup record)")
}

/** ChannelRestorer's last pass: each "Q,"/"R," line through one PlaybackBackupRestorer. */
class ProviderLinkReader(
    json: Json,
    providersByAccount: Map<String, PlaylistRequest>,
    idMapping: Map<Int, Int>,
    repository: FileRepository,
    seenIds: LinkedHashSet<Int>,
    knownPlaylistUrls: Set<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (String) -> Unit {
    private val restorer = PlaybackBackupRestorer(json, LinkedHashMap(providersByAccount), idMapping, repository, seenIds, knownPlaylistUrls)

    override suspend fun invoke(line: String) {
        restorer.restore(line)
    }
}

/** The restore metadata of the accounts kept (ChannelRestorer builds it from a plain map). */
fun ProviderRestoreMetadata(accountsByPlaylistUrl: Map<String, PlaylistRequest>, maximumOrdinaryChannelId: Int): ProviderRestoreMetadata =
    ProviderRestoreMetadata(LinkedHashMap(accountsByPlaylistUrl), maximumOrdinaryChannelId)

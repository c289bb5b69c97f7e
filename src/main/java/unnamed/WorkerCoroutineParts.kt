@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.glance.session.Session
import androidx.glance.session.SessionManagerScope
import androidx.glance.session.SessionWorker
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import com.m3u.data.database.M3UDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/*
 * The names WorkerCoroutine's cases call that no file of the tree holds. The library calls hand on
 * to the library (kotlinx.coroutines, glance); the program's classes whose bodies are not in the
 * first commit have the members WorkerCoroutine calls, and those throw NotInFirstCommit
 * (ServiceProviderParts.kt). Case 15's names (the remote subscription) are in SubscribeTask.kt.
 */

/** kotlinx.coroutines' launch and withContext under the names WorkerCoroutine calls (its import alias CoroutineCalls). */
object WorkerCoroutineCalls {
    fun launchIn(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    suspend fun runInContext(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? = withContext(context, block)
}

/** The IO dispatcher under DispatcherPool's name. */
val DispatcherPool.io: CoroutineContext get() = Dispatchers.IO

/** kotlinx.coroutines' withTimeout (case 16). */
suspend fun Timeouts.runWithTimeout(millis: Long, block: suspend CoroutineScope.() -> Any?): Any? = withTimeout(millis, block)

/** kotlin's error() under the names WorkerCoroutine calls (its import alias Errors). */
object WorkerErrors {
    fun illegalStateFor(key: Any?, message: String): Nothing = throw IllegalStateException(message + key)

    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}

// --- case 0: not in the first commit ---------------------------------------------------------

fun StateHolder.update(value: Any?): Unit = throw NotInFirstCommit("StateHolder.update (WorkerCoroutine case 0)")

/** Case 0 reads the holder's state (StateReader over a StateHolder). Not in the first commit. */
fun StateReader(holder: StateHolder, variant: Int): () -> Any? = throw NotInFirstCommit("StateReader($variant) over a StateHolder")

class StateCollector(private val kind: Int, completion: Continuation<*>?, handler: StateHandler, holder: StateHolder)

object StateSync {
    suspend fun await(reader: () -> Any?, collector: StateCollector): Any? = throw NotInFirstCommit("StateSync.await")
}

// --- case 1: not in the first commit ---------------------------------------------------------

class Entry private constructor() {
    val flag: Boolean get() = throw NotInFirstCommit("Entry.flag")
    val id: Long get() = throw NotInFirstCommit("Entry.id")
}

class EntryDaoImpl private constructor() {
    val database: RoomDatabase get() = throw NotInFirstCommit("EntryDaoImpl.database")
}

class EntryStore private constructor() {
    fun setFlag(entry: Entry, flag: Boolean): Unit = throw NotInFirstCommit("EntryStore.setFlag")
}

class EntryNotifier private constructor() {
    val scope: CoroutineScope get() = throw NotInFirstCommit("EntryNotifier.scope")
}

class EntryToggler private constructor() {
    val dao: Any get() = throw NotInFirstCommit("EntryToggler.dao")
    val store: EntryStore get() = throw NotInFirstCommit("EntryToggler.store")
    val notifier: EntryNotifier get() = throw NotInFirstCommit("EntryToggler.notifier")

    suspend fun loadEntry(entry: Entry): Entry? = throw NotInFirstCommit("EntryToggler.loadEntry")
}

class SetEntryFlag(private val flag: Boolean, private val id: Long, private val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = throw NotInFirstCommit("SetEntryFlag($kind)")
}

class NotifyEntryChanged(notifier: EntryNotifier, id: Long, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = throw NotInFirstCommit("NotifyEntryChanged")
}

// --- case 2: not in the first commit ---------------------------------------------------------

class TransitionState private constructor()

class TransitionRunner private constructor() {
    suspend fun runTransition(from: TransitionState, to: TransitionState): Unit = throw NotInFirstCommit("TransitionRunner.runTransition")
}

// --- case 3: not in the first commit ---------------------------------------------------------

class SnapshotProvider private constructor() {
    val source: String get() = throw NotInFirstCommit("SnapshotProvider.source")
    val name: String get() = throw NotInFirstCommit("SnapshotProvider.name")
}

class SnapshotCredentials private constructor() {
    val key: String get() = throw NotInFirstCommit("SnapshotCredentials.key")
}

class SnapshotRequest private constructor() {
    val provider: SnapshotProvider get() = throw NotInFirstCommit("SnapshotRequest.provider")
    val credentials: SnapshotCredentials get() = throw NotInFirstCommit("SnapshotRequest.credentials")
}

class SnapshotTarget private constructor()

class SecretStore private constructor() {
    fun lookup(key: String): Any? = throw NotInFirstCommit("SecretStore.lookup")
}

class SnapshotDownloader private constructor()

class SnapshotFetcher private constructor() {
    val secretStore: SecretStore get() = throw NotInFirstCommit("SnapshotFetcher.secretStore")
    val downloader: SnapshotDownloader get() = throw NotInFirstCommit("SnapshotFetcher.downloader")

    fun resolveTarget(provider: SnapshotProvider): SnapshotTarget = throw NotInFirstCommit("SnapshotFetcher.resolveTarget")
}

class MissingSecretException : Exception()

class DownloadResult private constructor() {
    val payload: Any? get() = throw NotInFirstCommit("DownloadResult.payload")
}

class DownloadSnapshot(downloader: SnapshotDownloader, target: SnapshotTarget, token: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = throw NotInFirstCommit("DownloadSnapshot")
}

class SnapshotOrigin(val source: String, val name: String)

class ProviderSnapshot(val origin: SnapshotOrigin, val payload: Any?)

// --- case 4: not in the first commit ---------------------------------------------------------

class RecordInput private constructor() {
    val name: String get() = throw NotInFirstCommit("RecordInput.name")
    val value: Any? get() = throw NotInFirstCommit("RecordInput.value")
    val extra: Any? get() = throw NotInFirstCommit("RecordInput.extra")
}

class SearchIndex private constructor() {
    fun add(entry: Any?): Any? = throw NotInFirstCommit("SearchIndex.add")
}

object Keys {
    fun checkKey(key: String): Unit = throw NotInFirstCommit("Keys.checkKey")
}

object IndexResults {
    fun check(result: Any?): Unit = throw NotInFirstCommit("IndexResults.check")
}

object IndexEntries {
    fun create(item: RecordInput, key: String): Any? = throw NotInFirstCommit("IndexEntries.create")
}

class StoredRecord(val key: String, val name: String, val value: Any?, val extra: Any?)

class RecordStore private constructor() {
    val database: M3UDatabase get() = throw NotInFirstCommit("RecordStore.database")
}

class UpsertRecord(store: RecordStore, record: StoredRecord, completion: Continuation<*>?) : Function1<Continuation<Any?>, Any?> {
    override fun invoke(continuation: Continuation<Any?>): Any? = throw NotInFirstCommit("UpsertRecord")
}

val CatalogRepository.searchIndex: SearchIndex? get() = throw NotInFirstCommit("CatalogRepository.searchIndex")
val CatalogRepository.recordStore: RecordStore get() = throw NotInFirstCommit("CatalogRepository.recordStore")
suspend fun CatalogRepository.loadRecord(key: String): Any? = throw NotInFirstCommit("CatalogRepository.loadRecord")

// --- cases 5, 13 and 14: not in the first commit ---------------------------------------------

class SyncTarget private constructor()

class LocalSync private constructor() {
    suspend fun sync(target: SyncTarget, options: SyncOptions): Unit = throw NotInFirstCommit("LocalSync.sync")
}

class RemoteSync private constructor() {
    suspend fun sync(target: SyncTarget, options: SyncOptions): Any? = throw NotInFirstCommit("RemoteSync.sync")
    suspend fun importSnapshot(account: PlaylistRequest, snapshot: ProviderSnapshot): Any? = throw NotInFirstCommit("RemoteSync.importSnapshot")
}

// --- cases 6 and 7: not in the first commit --------------------------------------------------

class Editor private constructor()

class ValueSource private constructor()

object EditorActions {
    suspend fun update(editor: Editor, key: String, transform: (Any?) -> Any?): Unit = throw NotInFirstCommit("EditorActions.update")
    suspend fun updateFrom(editor: Editor, key: String, source: ValueSource): Unit = throw NotInFirstCommit("EditorActions.updateFrom")
}

// --- case 8: not in the first commit ---------------------------------------------------------

class PlaylistStore private constructor()

class LockedAction(private val kind: Int, completion: Continuation<*>?, store: PlaylistStore, repository: FileRepository) : suspend () -> Any? {
    override suspend fun invoke(): Any? = throw NotInFirstCommit("LockedAction($kind)")
}

class NamedLocks private constructor() {
    suspend fun withLock(name: String, action: LockedAction): Any? = throw NotInFirstCommit("NamedLocks.withLock")

    companion object {
        @JvmField
        val INSTANCE = NamedLocks()
    }
}

// --- cases 9, 10 and 12: not in the first commit ---------------------------------------------

class ProviderAccountStore private constructor() {
    suspend fun update(id: Long?, value: String, flags: Int): Any? = throw NotInFirstCommit("ProviderAccountStore.update")
}

class AccountClient private constructor() {
    suspend fun request(path: String, transform: (Any?) -> Any?): Any? = throw NotInFirstCommit("AccountClient.request")
}

class AccountService private constructor() {
    val client: AccountClient get() = throw NotInFirstCommit("AccountService.client")
}

/** The provider accounts a snapshot import checks against. Not in the first commit. */
class AccountLookup private constructor() {
    suspend fun find(id: String): PlaylistRequest? = throw NotInFirstCommit("AccountLookup.find")
}

class SnapshotImportJob private constructor() {
    val accounts: AccountLookup get() = throw NotInFirstCommit("SnapshotImportJob.accounts")
    suspend fun importSnapshot(account: PlaylistRequest, snapshot: ProviderSnapshot): Any? = throw NotInFirstCommit("SnapshotImportJob.importSnapshot")
}

/** A provider account's id (case 12's account.id), its account id. */
val PlaylistRequest.id: String get() = accountId

// --- case 11: glance's SessionWorker.doWork (the copy is not reached: glance's own class runs) ----

/** glance's session lookup in SessionWorker.doWork: the session of the worker's key. */
class GetSession(private val worker: SessionWorker, completion: Continuation<*>?, private val kind: Int) : suspend (SessionManagerScope) -> Session? {
    override suspend fun invoke(scope: SessionManagerScope): Session? = scope.getSession(worker.key)
}

/** glance's effect-job factory in SessionWorker.doWork. Its body is glance's own (not copied here). */
class SessionCallback(private val worker: SessionWorker) : () -> Job {
    override fun invoke(): Job = throw NotInFirstCommit("SessionCallback (glance's SessionWorker.doWork lambda)")
}

/** glance's closing of the session in SessionWorker.doWork's finally. Its body is glance's own (not copied here). */
class SessionCleanup(private val kind: Int, completion: Continuation<*>?, worker: SessionWorker, session: Session) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = throw NotInFirstCommit("SessionCleanup($kind) (glance's SessionWorker.doWork lambda)")
}

/** NonCancellable, where case 11's cleanup runs. */
class CleanupContext private constructor() {
    companion object {
        @JvmField
        val INSTANCE: CoroutineContext = NonCancellable
    }
}

// --- case 16: not in the first commit --------------------------------------------------------

class ScrollTarget private constructor()

class InputLock private constructor() {
    fun release(): Unit = throw NotInFirstCommit("InputLock.release")
}

class TimedAction(target: ScrollTarget, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = throw NotInFirstCommit("TimedAction($kind)")
}

/*
 * Bundles many unrelated suspend jobs into one callable object. Each instance captures up to three
 * arguments and an index, and invoke dispatches on that index to a private method that casts the
 * captured values to the types that case needs, so a mismatched argument fails with
 * ClassCastException at its cast. Most cases return Unit. downloadSnapshot, saveRecord,
 * updateAccount, callClient, importSnapshot, syncRemote and importRemoteSnapshot return their
 * computed result, and the session and subscription cases return a WorkManager Result on their
 * normal paths.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.app.Notification
import android.content.Context
import android.util.Log
import androidx.glance.session.SessionWorker
import androidx.glance.session.Session
import androidx.glance.session.TimerScope
import androidx.glance.session.runSession
import androidx.compose.foundation.MutatePriority as InputMode
import androidx.work.ListenableWorker.Result as WorkOutcomes
import androidx.work.ListenableWorker.Result.Failure as FailureOutcome
import androidx.work.WorkManager as WorkScheduler
import unnamed.FileRepository as PlaylistRepositoryImpl
import unnamed.PlaylistRequest as ProviderAccount
import unnamed.WorkerCoroutineCalls as CoroutineCalls
import unnamed.WorkerErrors as Errors
import com.m3u.data.database.M3UDatabase
import com.m3u.data.worker.SubscriptionWorker
import net.watchcheesetv.player.R

/**
 * Suspend block shared by several call sites; [caseIndex] selects the body that runs
 * with the captured [receiver], [firstArg] and [secondArg].
 */
class WorkerCoroutine(
    var receiver: Any?,
    var firstArg: Any?,
    val secondArg: Any?,
    val caseIndex: Int,
) : suspend () -> Any? {

    /**
     * Leaves receiver null, so it suits cases that read only firstArg and secondArg, such as
     * toggleEntry (1), downloadSnapshot (3) and refreshSubscription (15).
     */
    constructor(caseIndex: Int, firstArg: Any?, secondArg: Any?) : this(null, firstArg, secondArg, caseIndex)

    /**
     * Fixes caseIndex at 11, so invoke runs runSessionWorker with the worker as receiver and the
     * holder as secondArg, which runSessionWorker later casts to TimerScope.
     */
    constructor(secondArg: ScopeHolder, receiver: SessionWorker) : this(receiver, null, secondArg, 11)

    private suspend fun updateAndAwait(): Any? {
        val holder = receiver as StateHolder
        // Writes firstArg into the holder before awaiting; the reader and collector passed to
        // StateSync.await both wrap that same holder.
        holder.update(firstArg)
        StateSync.await(StateReader(holder, 1), StateCollector(4, null, secondArg as StateHandler, holder))
        return Unit
    }

    private suspend fun toggleEntry(): Any? {
        val toggler = firstArg as EntryToggler
        // A missing entry ends the call with Unit, with no database or store change.
        val entry = toggler.loadEntry(secondArg as Entry) ?: return Unit
        val dao = toggler.dao
        // The database row is written with the inverted flag first, then the in-memory store is
        // set to the same value; for example, an entry with flag true ends with false in both.
        DatabaseCalls.runSuspending(
            (dao as EntryDaoImpl).database,
            false,
            true,
            SetEntryFlag(!entry.flag, entry.id, 1)
        )
        toggler.store.setFlag(entry, !entry.flag)
        val notifier = toggler.notifier
        // Launched in the notifier's own scope, so this method returns without waiting for the
        // change notification.
        CoroutineCalls.launchIn(notifier.scope, block = NotifyEntryChanged(notifier, entry.id, null))
        return Unit
    }

    private suspend fun runTransition(): Any? {
        val runner = receiver as TransitionRunner
        runner.runTransition(firstArg as TransitionState, secondArg as TransitionState)
        return Unit
    }

    private suspend fun downloadSnapshot(): Any? {
        val request = secondArg as SnapshotRequest
        val fetcher = firstArg as SnapshotFetcher
        val target: SnapshotTarget = fetcher.resolveTarget(request.provider)
        // A missing secret aborts with MissingSecretException before any download is attempted.
        val token = fetcher.secretStore.lookup(request.credentials.key) as String?
            ?: throw MissingSecretException()
        val downloader = fetcher.downloader
        // The download runs on the IO dispatcher pool; its result is cast to DownloadResult and
        // only its payload is kept.
        val result = CoroutineCalls.runInContext(
            DispatcherPool.io,
            DownloadSnapshot(downloader, target, token, null)
        ) as DownloadResult
        val provider = request.provider
        // The snapshot records the provider's source and name, not the provider object itself.
        return ProviderSnapshot(SnapshotOrigin(provider.source, provider.name), result.payload)
    }

    private suspend fun saveRecord(): Any? {
        val item = firstArg as RecordInput
        val key = secondArg as String
        val repository = receiver as CatalogRepository
        val index = repository.searchIndex
        // With a search index present, the key is checked and the index insert's result is checked
        // before the database write, so a failure there stops before the upsert.
        if (index != null) {
            Keys.checkKey(key)
            IndexResults.check(index.add(IndexEntries.create(item, key)))
        }
        val store = repository.recordStore
        val record = StoredRecord(key, item.name, item.value, item.extra)
        val database: M3UDatabase = store.database
        Transactions.run(UpsertRecord(store, record, null), database)
        // Reads the record back through the repository after the transaction instead of returning
        // the constructed StoredRecord.
        return repository.loadRecord(key)
    }

    private suspend fun syncLocal(): Any? {
        val sync = receiver as LocalSync
        // The sync result is discarded and Unit returned, unlike syncRemote, which returns it.
        sync.sync(firstArg as SyncTarget, secondArg as SyncOptions)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun updateEditor(): Any? {
        val editor = receiver as Editor
        EditorActions.update(editor, firstArg as String, secondArg as (Any?) -> Any?)
        return Unit
    }

    private suspend fun updateEditorFrom(): Any? {
        val editor = receiver as Editor
        EditorActions.updateFrom(editor, firstArg as String, secondArg as ValueSource)
        return Unit
    }

    private suspend fun runLocked(): Any? {
        val name = receiver as String
        val action = LockedAction(14, null, firstArg as PlaylistStore, secondArg as PlaylistRepositoryImpl)
        // The name taken from receiver is the lock key; the action holding the playlist store and
        // repository runs under that lock.
        NamedLocks.INSTANCE.withLock(name, action)
        return Unit
    }

    private suspend fun updateAccount(): Any? {
        val store = receiver as ProviderAccountStore
        return store.update(firstArg as Long?, secondArg as String, 128)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun callClient(): Any? {
        val client = (receiver as AccountService).client
        return client.request(firstArg as String, secondArg as (Any?) -> Any?)
    }

    private suspend fun runSessionWorker(): Any? {
        val worker = receiver as SessionWorker
        // The session lookup runs inside the session manager's lock; a null result means no
        // session is available for this worker's key.
        val session = worker.sessionManager.runWithLock(GetSession(worker, null, 0)) as Session?
        if (session == null) {
            val attempt = worker.runAttemptCount
            val key = worker.key
            // On a retry, a missing session is only logged and the work still reports success; on
            // the first attempt it is reported as an illegal state.
            if (attempt != 0) {
                Log.w(
                    "GlanceSessionWorker",
                    "SessionWorker attempted restart but Session is not available for " + key
                )
                return WorkOutcomes.success()
            }
            Errors.illegalStateFor(key, "No session available for key ")
            return null
        }
        try {
            (secondArg as TimerScope).runSession(worker.applicationContext, session, worker.timeouts, SessionCallback(worker))
        } finally {
            // Cleanup runs in CleanupContext from the finally block, so it happens whether
            // runSession returns or throws.
            CoroutineCalls.runInContext(CleanupContext.INSTANCE, SessionCleanup(23, null, worker, session))
        }
        return WorkOutcomes.success()
    }

    private suspend fun importSnapshot(): Any? {
        val job = receiver as SnapshotImportJob
        val account = firstArg as ProviderAccount
        // Re-reads the account by id; any difference from the captured copy, including a null
        // result, fails the import.
        val current = job.accounts.find(account.id)
        // The snapshot only belongs to the account it was fetched for.
        if (current != account) {
            Errors.illegalState("Provider account changed before its snapshot was imported")
            return null
        }
        return job.importSnapshot(account, secondArg as ProviderSnapshot)
    }

    private suspend fun syncRemote(): Any? {
        val sync = receiver as RemoteSync
        return sync.sync(firstArg as SyncTarget, secondArg as SyncOptions)
    }

    private suspend fun importRemoteSnapshot(): Any? {
        val sync = receiver as RemoteSync
        return sync.importSnapshot(firstArg as ProviderAccount, secondArg as ProviderSnapshot)
    }

    private suspend fun refreshSubscription(): Any? {
        val playlistUrl = secondArg as String
        val worker = firstArg as SubscriptionWorker
        val repository = worker.playlistRepository
        val refresh = worker.isRefresh
        val context: Context = worker.context
        var playlist: Playlist? = null
        // With isRefresh set, a playlist that is no longer stored ends the work as success without
        // subscribing; with isRefresh false the lookup is skipped and playlist stays null.
        if (refresh) {
            playlist = (repository as PlaylistRepositoryImpl).findPlaylist(playlistUrl) as Playlist?
        }
        if (refresh && playlist == null) {
            return WorkOutcomes.success()
        }
        // The URL comes from the stored playlist when found, otherwise from the worker; if both
        // are null the work fails.
        val url = playlist?.url ?: worker.url ?: return FailureOutcome()
        // A blank URL posts the empty-title message as a notification and fails the work.
        if (Texts.isBlankText(url)) {
            val message = context.getString(R.string.data_error_empty_title)
            val builder: Notification.Builder = worker.notificationBuilder().setContentText(message)
            worker.notify(builder)
            return FailureOutcome()
        }
        val counter = Counter()
        // counter is shared with the reporter; its value after execute returns fills the
        // completion message.
        val reporter = ProgressReporter(0, counter, worker)
        val impl = repository as PlaylistRepositoryImpl
        SerialExecutor.INSTANCE.execute(SubscribeTask(impl, playlistUrl, url, reporter, null, 2))
        val builder: Notification.Builder = worker.notificationBuilder()
        val message = context.getString(R.string.data_worker_subscription_content_completed, counter.value)
        val completed: Notification.Builder = builder.setContentText(message)
        worker.notify(completed)
        val scheduler = WorkScheduler.getInstance(context)
        // EPG work is scheduled through WorkManager only after the subscription and completion
        // notice.
        EpgScheduling.schedule(scheduler, true)
        return WorkOutcomes.success()
    }

    private suspend fun runTimed(): Any? {
        val mode = secondArg as InputMode
        val target = firstArg as ScrollTarget
        val lock = receiver as InputLock
        try {
            // The scroll action is bounded by a fixed timeout; the finally block runs whether it
            // completes, times out or throws.
            Timeouts.runWithTimeout(1500L, TimedAction(target, null, 1))
        } finally {
            // Under PreventUserInput the lock is kept after the action; any other mode releases
            // it.
            if (mode != InputMode.PreventUserInput) {
                lock.release()
            }
        }
        return Unit
    }

    override suspend fun invoke(): Any? {
        // Any caseIndex outside 0 to 15, negative ones included, falls through to runTimed.
        return when (caseIndex) {
            0 -> updateAndAwait()
            1 -> toggleEntry()
            2 -> runTransition()
            3 -> downloadSnapshot()
            4 -> saveRecord()
            5 -> syncLocal()
            6 -> updateEditor()
            7 -> updateEditorFrom()
            8 -> runLocked()
            9 -> updateAccount()
            10 -> callClient()
            11 -> runSessionWorker()
            12 -> importSnapshot()
            13 -> syncRemote()
            14 -> importRemoteSnapshot()
            15 -> refreshSubscription()
            else -> runTimed()
        }
    }
}

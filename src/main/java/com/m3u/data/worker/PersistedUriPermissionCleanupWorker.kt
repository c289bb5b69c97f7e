package com.m3u.data.worker

import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Gives back the persisted read/write grants on the content Uris of the input "uris" (a file
 * playlist that was removed, a backup file once written). A Uri that unfinished work still names
 * in its tags (an import or backup in progress) keeps its grant for now and the work retries.
 */
class PersistedUriPermissionCleanupWorker(
    context: Context,
    params: WorkerParameters,
    private val workManager: WorkManager,
) : CoroutineWorker(context, params) {
    /** The context whose content resolver holds the grants (read by LambdaDispatcher2 case 9). */
    @JvmField
    val g: Context = context

    override suspend fun doWork(): Result = if (cleanUp()) Result.success() else Result.retry()

    /** Releases each input Uri that no unfinished work uses; false when one had to be kept. */
    suspend fun cleanUp(): Boolean {
        var kept = false
        for (uriString in inputData.getStringArray("uris").orEmpty()) {
            val query = WorkQuery.Builder.fromTags(listOf(uriString))
                .addStates(listOf(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING, WorkInfo.State.BLOCKED))
                .build()
            val users = withContext(Dispatchers.IO) { workManager.getWorkInfos(query).get() }
            // This worker's own request is never tagged with the Uri it cleans up.
            if (users.any { it.id != id }) {
                kept = true
                continue
            }
            release(Uri.parse(uriString))
        }
        return !kept
    }

    /**
     * The steps of LambdaDispatcher2 case 9: only the first persisted grant on [uri] is released,
     * with the read and write flags it holds; a Uri without a grant is left alone.
     */
    private fun release(uri: Uri) {
        val contentResolver = g.contentResolver
        val permission = contentResolver.persistedUriPermissions.firstOrNull { it.uri == uri } ?: return
        val flags = (if (permission.isReadPermission) 1 else 0) or (if (permission.isWritePermission) 2 else 0)
        if (flags != 0) {
            contentResolver.releasePersistableUriPermission(uri, flags)
        }
    }
}

/*
 * Wraps a playlist merge as a no-argument suspend function: each call builds a PlaylistMerger from
 * the stored arguments and hands it, with the repository's database, to
 * UtilHelpers.runInTransaction.
 */
package unnamed

import unnamed.TimeoutRunner as PlaylistMergerScope
import unnamed.TransactionSteps as UtilHelpers

internal class DatabaseTransactionTask(
    private val playlistId: Int,
    private val scope: PlaylistMergerScope,
    private val repository: FileRepository,
    private val settings: PlaylistState,
    private val title: String,
    private val url: String,
    private val tag: String,
    private val urls: Array<String>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // A fresh PlaylistMerger is built per invocation; its third argument is always null.
        UtilHelpers.runInTransaction(
            PlaylistMerger(playlistId, scope, null, repository, settings, title, url, tag, urls),
            repository.database,
        )
    }
}

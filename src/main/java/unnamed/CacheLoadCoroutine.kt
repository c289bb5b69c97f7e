/*
 * Runs one playlist-repository operation chosen by kind against the repository's database, and
 * returns Unit from every branch except the update.
 */
package unnamed

class CacheLoadCoroutine(
    private val source: FileRepository,
    private val category: String,
    private val title: String,
    private val kind: Int,
) {
    // Runs the repository operation selected by kind; only the update (kind 1) hands back its result
    suspend fun run(): Any? {
        // The cast throws ClassCastException unless the wrapped repository is a
        // PlaylistRepository2, before any branch runs.
        val playlistRepository = source.repository as PlaylistRepository2
        return when (kind) {
            0 -> {
                RoundingUtils.execute(FetchStep(playlistRepository, category, title, null, 0), playlistRepository.database)
                Unit
            }
            1 -> playlistRepository.update(Playlist(category, title, DataSourceType.EPG))
            2 -> {
                RoundingUtils.performSuspending(playlistRepository.database, false, true, StreamQueryArgs(title, category, 15))
                Unit
            }
            3 -> {
                // Same step as kind 0 except its last argument is 2 instead of 0.
                RoundingUtils.execute(FetchStep(playlistRepository, category, title, null, 2), playlistRepository.database)
                Unit
            }
            else -> {
                // Any kind outside 0 to 3, negatives included, lands here.
                val fz = DatabaseAction(title, 21)
                RoundingUtils.execute(WorkerCoroutine(playlistRepository, category, fz, null, 7), playlistRepository.database)
                Unit
            }
        }
    }
}

/*
 * Restores data from a file. Kind 0 runs a ChannelRestorer over the file inside a database
 * transaction on the repository's database. Any other kind wraps a kind-0 importer and passes it
 * to the provider repository's restoreAll.
 */
package unnamed

import com.m3u.data.database.M3UDatabase
import java.io.File
import kotlinx.serialization.json.Json as ImportSettings
import unnamed.TransactionSteps as UtilHelpers

class PlaylistFileImporter(
  private val kind: Int,
  private val repository: FileRepository,
  private val fileStore: ProviderRestoreMetadata,
  private val file: File,
  private val settings: ImportSettings
) {
  suspend operator fun invoke() {
    when (kind) {
      0 -> {
        val database: M3UDatabase = repository.database
        UtilHelpers.runInTransactionDefault(
          ChannelRestorer(
            fileStore,
            repository,
            file,
            settings
          ),
          database
        )
      }
      else -> {
        // Re-creates this class with kind 0, so the transactional restore is what restoreAll
        // receives.
        repository.providerRepository.restoreAll(
          PlaylistFileImporter(
            0,
            repository,
            fileStore,
            file,
            settings
          )
        )
      }
    }
  }
}

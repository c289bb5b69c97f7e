/*
 * Runs one loading task for a SettingsState, picked by kind. Kinds 0 to 4 collect a flow into a
 * SettingsCollector tagged with the same kind, so the call suspends for as long as that flow runs.
 * Kind 5 returns the loader's result directly.
 */
package unnamed

import androidx.room.coroutines.createFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class LoadDevicesJob(private val kind: Int, private val owner: SettingsState) {
    suspend operator fun invoke(): Any? {
        return when (kind) {
            0 -> MappedFlow(owner.dataStore.data, 13).collect(SettingsCollector(owner, 0))

            1 -> owner.streamRepository.observeAll().collect(SettingsCollector(owner, 1))

            2 -> owner.identitySyncRepository.observe()
                .flowOn(Dispatchers.Default)
                .collect(SettingsCollector(owner, 2))

            3 -> LambdaFlow(RepositoryLambda(owner.store as Repository, null, 10), 2).collect(SettingsCollector(owner, 3))

            // Room's createFlow re-runs the SharedLambda query each time the streams table
            // changes.
            4 -> createFlow((owner.streamRepository.dao as StreamDaoImpl).db, false, arrayOf("streams"), SharedLambda(5))
                .collect(SettingsCollector(owner, 4))

            5 -> owner.loader.loadAll()

            else -> {
                // Any other kind loads on the IO dispatcher, copies the list into uiState, and
                // then calls refresh with the current selection.
                val list = withContext(Dispatchers.IO) { owner.loader.loadAll() }
                owner.uiState.update { it.copy(items = list) }
                owner.refresh(owner.selection)
            }
        }
    }
}

/*
 * Applies one key/value pair to the settings store: variant 0 verifies it on the IO dispatcher and
 * sets isVerified from the result; any other variant writes the value, clears isVerified and
 * resets the store.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class ProfileUpdater(
    private val store: SettingsState,
    private val key: String,
    private val value: String,
    private val variant: Int,
) {
    suspend fun run() {
        if (variant == 0) {
            val result = withContext(Dispatchers.IO) { store.repository.verify(key, value) }
            when (result) {
                is OperationResult.Failure -> store.uiState.update { it.copy(isVerified = false) }
                is OperationResult.Success -> store.uiState.update { it.copy(isVerified = true) }
            }
            return
        }
        store.repository.writeValue(key, value)
        store.uiState.update { it.copy(isVerified = false) }
        store.reset()
    }
}

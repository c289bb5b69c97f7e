/*
 * View model that wires preference, sort and query flows into its repositories from two init
 * blocks, which run in declaration order with sortOptions between them. Sort changes reach
 * accountRepo.setSortOrder through a launched collector; query and page pairs reach
 * preferenceUseCase.update through an eagerly started state flow.
 */
package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class SortViewModel(
    private val accountRepo: StreamRepository,
    private val preferenceUseCase: PlayerManager,
    catalog: MediaCatalog,
    library: LibraryRepository,
    settings: SharedPreferences,
) : ViewModel() {
    /** The repository under the name DispatchTask 10 reads (the favourites in the chosen order). */
    @JvmField val repository: StreamRepository = accountRepo

    init {
        combine(preferenceFlow(settings, PreferenceKeys.LIST_OPTIONS), library.updates) { option, update ->
            option to update
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)
    }

    val sortOptions = listOf(
        SortOrder.UNSPECIFIED,
        SortOrder.ASC,
        SortOrder.DESC,
        SortOrder.RECENTLY
    )

    /**
     * Must stay below sortOptions, since the map reads it; index 0 maps to UNSPECIFIED, the same
     * as the initial value, so setSortOrder sees UNSPECIFIED once.
     */
    init {
        val selectedIndex = MutableStateFlow(0)
        selectedIndex.map { sortOptions[it] }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), SortOrder.UNSPECIFIED)
            .onEach { accountRepo.setSortOrder(it) }
            .launchIn(viewModelScope)

        val query = MutableStateFlow<String?>(null)
        val page = MutableStateFlow(0)
        // Eagerly starts at once, so update receives (null, 0) even with no subscriber.
        combine(query, page) { currentQuery, currentPage -> currentQuery to currentPage }
            .onEach { preferenceUseCase.update(it) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, ResultState.Initial)
    }
}

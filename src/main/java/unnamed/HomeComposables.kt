@file:JvmName("HomeComposables")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp

/*
 * The home screen's composables with the signatures HomeScreen calls (their bodies are not in the
 * tree), each in its plainest working form: the top bar shows its title and the tabs' names (a name
 * clicked selects that tab), the overview lists the stored playlists' titles, the favourites tab
 * the favourite channels, the search tab a query field and what GuideViewModel2 finds for it,
 * every other screen shows its name.
 */

@Composable
fun HomeTopBar(
    tab: HomeTab,
    title: String,
    items: List<*>,
    onPageChange: (Any?) -> Unit,
    onTabSelected: (Any?) -> Unit,
    modifier: Modifier,
) {
    Column(modifier) {
        Text(title)
        Row(Modifier.horizontalScroll(rememberScrollState())) {
            for (entry in HomeTab.entries) {
                Text(entry.name, Modifier.clickable { onTabSelected(entry) }.padding(8.dp))
            }
        }
    }
}

/** The overview tab: the playlists GuideViewModel2's state holds (read from the database); a click gives the playlist to [onItemClick]. */
@Composable
fun HomeOverview(
    viewModel: GuideViewModel2,
    channelId: Int?,
    focusRequester: FocusRequester,
    onAction: (Any?, Any?, Any?) -> Unit,
    onItemClick: (Any?) -> Unit,
    onBack: () -> Unit,
) {
    val state by viewModel.uiState.collectAsState()
    Column {
        for (playlist in state.playlists) {
            Text(playlist.title, Modifier.clickable { onItemClick(playlist) })
        }
    }
}

@Composable
fun ChannelDetailScreen(channel: ChannelEntity, viewModel: GuideViewModel2, onChange: (Any?) -> Unit, onItemClick: (Any?) -> Unit) {
    Text("ChannelDetailScreen")
}

@Composable
fun TvGuideScreen(viewModel: GuideViewModel2, channelId: Int?, content: (Any?, Any?) -> Unit, onBack: () -> Unit) {
    Text("TvGuideScreen")
}

@Composable
fun CatalogScreen(
    viewModel: GuideViewModel2,
    type: ChannelType,
    channelId: Int?,
    onAction: (Any?, Any?, Any?) -> Unit,
    onItemClick: (Any?) -> Unit,
    onBack: () -> Unit,
    onSelect: ((Any?) -> Unit)? = null,
) {
    Text("CatalogScreen")
}

@Composable
fun FavoritesScreen(viewModel: GuideViewModel2, onAction: (Any?, Any?, Any?) -> Unit, onItemClick: (Any?) -> Unit) {
    val state by viewModel.uiState.collectAsState()
    // GuideViewModel2's home holds (favourites, history, guides).
    val favourites = (state.home as Triple<*, *, *>?)?.first as List<*>? ?: emptyList<Any>()
    Column {
        for (channel in favourites) {
            Text((channel as ChannelEntity).title, Modifier.clickable { onItemClick(channel) })
        }
    }
}

@Composable
fun RecordingsScreen(flag: Boolean = false) {
    Text("RecordingsScreen")
}

@Composable
fun SearchScreen(viewModel: GuideViewModel2, channelId: Int?, onAction: (Any?, Any?, Any?) -> Unit, onItemClick: (Any?) -> Unit) {
    val state by viewModel.searchState.collectAsState()
    var query by remember { mutableStateOf(state.query) }
    Column {
        TextField(query, { query = it; viewModel.search(it) }, singleLine = true)
        for (channel in state.live + state.movies + state.series) {
            Text(channel.title, Modifier.clickable { onItemClick(channel) })
        }
    }
}

@Composable
fun SettingsDetailScreen(viewModel: GuideViewModel2, onBack: () -> Unit) {
    Text("SettingsDetailScreen")
}

@Composable
fun SettingsScreen(
    viewModel: GuideViewModel2,
    fallbackCount: Int?,
    onBack: () -> Unit,
    onDismiss: () -> Unit,
    onOpenFirst: () -> Unit,
    onOpenSecond: () -> Unit,
) {
    Text("SettingsScreen")
}

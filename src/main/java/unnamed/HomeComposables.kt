@file:JvmName("HomeComposables")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

/*
 * The home screen's composables with the signatures HomeScreen calls (their bodies are not in the
 * tree), each in its plainest working form: the top bar shows its title, the overview lists the
 * stored playlists' titles, every other screen shows its name.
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
    Text(title, modifier)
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
    Text("FavoritesScreen")
}

@Composable
fun RecordingsScreen(flag: Boolean = false) {
    Text("RecordingsScreen")
}

@Composable
fun SearchScreen(viewModel: GuideViewModel2, channelId: Int?, onAction: (Any?, Any?, Any?) -> Unit, onItemClick: (Any?) -> Unit) {
    Text("SearchScreen")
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

@file:JvmName("RouteScreens")

package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry

/*
 * The bodies of NavGraphBuilder kind 0's routes (ForYouScreenContent ... PlaylistConfigContent call
 * these); the first commit has none of them. Plainest form: each route draws, inside the root's
 * content padding, the HomeComposables screen that shows the same thing (the activity's
 * GuideViewModel2, as MainActivity gets it); a route with no such screen shows its name.
 */

@Composable
private fun homeViewModel(): GuideViewModel2 = viewModel(LocalActivity.current as ComponentActivity)

/** "Foryou": the overview (the stored playlists). */
@Composable
fun ForYouRoute(padding: PaddingValues) {
    val focusRequester = remember { FocusRequester() }
    Box(Modifier.padding(padding)) { HomeOverview(homeViewModel(), null, focusRequester, { _, _, _ -> }, {}, {}) }
}

/** "Guide": the programme guide. */
@Composable
fun GuideRoute(padding: PaddingValues) {
    Box(Modifier.padding(padding)) { TvGuideScreen(homeViewModel(), null, { _, _ -> }, {}) }
}

/** "Live", "Movies", "Series": the catalogue of that type. */
@Composable
fun CatalogRoute(type: ChannelType, padding: PaddingValues) {
    Box(Modifier.padding(padding)) { CatalogScreen(homeViewModel(), type, null, { _, _, _ -> }, {}, {}, null) }
}

/** "Favorites": the favourite channels. */
@Composable
fun FavoritesRoute(padding: PaddingValues) {
    Box(Modifier.padding(padding)) { FavoritesScreen(homeViewModel(), { _, _, _ -> }, {}) }
}

/** "Setting": the settings. */
@Composable
fun SettingsRoute(padding: PaddingValues) {
    Box(Modifier.padding(padding)) { SettingsScreen(homeViewModel(), null, {}, {}, {}, {}) }
}

/**
 * "playlist_route/{url}": the playlist screen over PlaylistViewModel, whose saved state holds the
 * entry's "url" argument; the view model comes from the activity's component.
 */
@Composable
fun PlaylistRoute(entry: NavBackStackEntry, padding: PaddingValues) {
    PlaylistScreen(PlaylistScreenArgs(), Modifier, programViewModel<PlaylistViewModel>(), padding)
}

/**
 * "playlist_configuration_route?playlist_url={playlist_url}": the playlist's configuration over
 * PlaylistConfigurationViewModel, whose saved state holds the entry's "playlist_url" argument.
 */
@Composable
fun PlaylistConfigRoute(entry: NavBackStackEntry, padding: PaddingValues) {
    val url = entry.arguments?.getString("playlist_url").orEmpty()
    Box(Modifier.padding(padding)) { PlaylistConfiguration(url, programViewModel("playlist-configuration:$url")) }
}

/**
 * The view model [key] of the current owner (the navigation entry), from the program's view-model
 * factory (the activity's component), as the first commit's screens get theirs.
 */
@Composable
inline fun <reified T : ViewModel> programViewModel(key: String? = null): T {
    val owner = LocalViewModelStoreOwner.current!!
    val component = (LocalActivity.current as ComponentProvider).generatedComponent() as ComponentManager
    val delegate = (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
    return viewModel<T>(owner, key, ViewModelFactory(component, delegate))
}

/** A route or list item with no screen in the tree: its name (a click runs [onClick] if given). */
@Composable
fun NamedRoute(name: String, padding: PaddingValues, onClick: Function0<Unit>?) {
    Box(Modifier.padding(padding)) { Text(name, if (onClick == null) Modifier else Modifier.clickable { onClick() }) }
}

/** A list item with no body in the tree: its name (a click runs [onClick] if given). */
@Composable
fun NamedItem(name: String, onClick: Function0<Unit>?) {
    NamedRoute(name, PaddingValues(), onClick)
}

/** Lines of text (a provider list item's names). */
@Composable
fun TextLines(lines: List<*>) {
    Column { for (line in lines) Text(line.toString()) }
}

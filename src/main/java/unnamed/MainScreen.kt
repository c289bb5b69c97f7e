package unnamed

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

/**
 * The launcher's root composable, in its plainest form (the program's own root, which creates
 * HomeScreen and NavGraphBuilder, is not in the tree): a NavHost whose start route "main" draws
 * HomeScreen (the states it reads, the overview tab first, no channel selected, in a full-size Box)
 * and whose other routes are the first commit's (NavGraphBuilder kind 0: the tabs, the playlist
 * route "playlist_route/{url}" and the playlist configuration), with no content padding and no-op
 * callbacks.
 */
@Composable
fun MainScreen(viewModel: GuideViewModel2) {
    val navController = rememberNavController()
    val context = LocalContext.current
    val rootState = remember { mutableStateOf<Any?>(null) }
    NavHost(navController, "main") {
        composable("main") { HomeRoute(viewModel) { navController.navigate("playlist_route/" + Uri.encode(it.url)) } }
        NavGraphBuilder(PaddingValues(), {}, false, { _: Any? -> }, navController, { _: Any? -> }, context, rootState).invoke(this)
    }
    // The first commit's root runs the update prompt beside its screens (ComposeLambda3 0: PlayerUtils.c).
    UpdateCheckPrompt()
}

/**
 * The main route: HomeScreen; a playlist clicked on its overview goes to [onPlaylist], a channel
 * clicked (favourites, search, the catalogue tabs) opens the player as the playlist screen does.
 */
@Composable
private fun HomeRoute(viewModel: GuideViewModel2, onPlaylist: (Playlist) -> Unit) {
    val context = LocalContext.current
    val channelState = remember { mutableStateOf<ChannelEntity?>(null) }
    val tabState = remember { mutableStateOf(HomeTab.Home) }
    val destinationState = remember { mutableStateOf(Destination.Main) }
    val countState = remember { mutableStateOf(ChannelCount(0)) }
    val pageState = remember { mutableStateOf<Any?>(null) }
    val menuState = remember { mutableStateOf(false) }
    val channelIdState = remember { mutableStateOf<Int?>(null) }
    val focusRequester = remember { FocusRequester() }
    Box(Modifier.fillMaxSize()) {
        HomeScreen(
            true, viewModel, {}, { item: Any? -> if (item is Playlist) onPlaylist(item) else if (item is ChannelEntity) openPlayer(context, item.id) }, channelState, emptyList<Any>(), tabState, destinationState, countState,
            pageState, menuState, focusRequester, { _: Any?, _: Any?, _: Any? -> }, {}, { _: Any?, _: Any? -> },
            { _: Any? -> }, null, {}, channelIdState,
        ).invoke(currentComposer, 0)
    }
}

/** The activity's content: MainScreen over the given view model (ComponentActivity.setContent). */
fun showMainScreen(activity: ComponentActivity, viewModel: GuideViewModel2) {
    activity.setContent { MainScreen(viewModel) }
}

package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

/**
 * The launcher's root composable, in its plainest form (the program's own root, which creates
 * HomeScreen, is not in the tree): the states HomeScreen reads, the overview tab first, no channel
 * selected, and HomeScreen's body drawn in a full-size Box.
 */
@Composable
fun MainScreen(viewModel: GuideViewModel2) {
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
            true, viewModel, {}, { _: Any? -> }, channelState, emptyList<Any>(), tabState, destinationState, countState,
            pageState, menuState, focusRequester, { _: Any?, _: Any?, _: Any? -> }, {}, { _: Any?, _: Any? -> },
            { _: Any? -> }, null, {}, channelIdState,
        ).invoke(currentComposer, 0)
    }
}

/** The activity's content: MainScreen over the given view model (ComponentActivity.setContent). */
fun showMainScreen(activity: ComponentActivity, viewModel: GuideViewModel2) {
    activity.setContent { MainScreen(viewModel) }
}

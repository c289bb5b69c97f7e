@file:JvmName("CommonUtils")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

/*
 * The playlist screen under the name its caller uses (ComposableLambda3 6:
 * CommonUtils.PlaylistScreen(arguments, modifier, viewModel, contentPadding)); its body is not in
 * the first commit. Plainest form: PlaylistViewModel's channels by their group (hidden ones already
 * left out there), a header per group and the channels' titles under it.
 */

/** The playlist screen's arguments; the first commit names only the type (no member is read). */
class PlaylistScreenArgs

@Composable
fun PlaylistScreen(arguments: PlaylistScreenArgs, modifier: Modifier, viewModel: PlaylistViewModel, contentPadding: PaddingValues) {
    val groups by viewModel.combinedState.collectAsState()
    Column(modifier.padding(contentPadding)) {
        for ((group, channels) in groups as Map<*, *>) {
            Text(group.toString())
            for (channel in channels as List<*>) {
                Text((channel as ChannelEntity).title)
            }
        }
    }
}

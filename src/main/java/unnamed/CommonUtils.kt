@file:JvmName("CommonUtils")

package unnamed

import android.content.ComponentName
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/*
 * The playlist screen under the name its caller uses (ComposableLambda3 6:
 * CommonUtils.PlaylistScreen(arguments, modifier, viewModel, contentPadding)); its body is not in
 * the first commit. Plainest form: PlaylistViewModel's channels by their group (hidden ones already
 * left out there), a header per group and the channels' titles under it. A channel clicked opens
 * PlayerActivity with the Intent the program's channel shortcut carries (ShortcutPusher); the first
 * commit holds no other way into the player, so the click is this build's reading.
 */

/** The playlist screen's arguments; the first commit names only the type (no member is read). */
class PlaylistScreenArgs

@Composable
fun PlaylistScreen(arguments: PlaylistScreenArgs, modifier: Modifier, viewModel: PlaylistViewModel, contentPadding: PaddingValues) {
    val groups by viewModel.combinedState.collectAsState()
    val context = LocalContext.current
    Column(modifier.padding(contentPadding)) {
        for ((group, channels) in groups as Map<*, *>) {
            Text(group.toString())
            for (channel in channels as List<*>) {
                Text((channel as ChannelEntity).title, Modifier.combinedClickable(onLongClick = { pushChannelShortcut(viewModel, context, channel.id) }) {
                    openPlayer(context, channel.id)
                })
            }
        }
    }
}

/**
 * A channel long-pressed pushes its shortcut as DispatchFunction kind 4 does (the channel action
 * whose creator is not in the first commit; DispatchFunction is blocked): ShortcutPusher launched in
 * the playlist view model's scope, under the id "channel_" + the channel's id. The long press is
 * this build's reading.
 */
fun pushChannelShortcut(viewModel: PlaylistViewModel, context: android.content.Context, value: Int) {
    viewModel.viewModelScope.launch(block = ShortcutPusher(viewModel, value, context, "channel_$value", null))
}

/** Opens PlayerActivity on the stored channel [channelId] with the Intent of the channel shortcut (ShortcutPusher). */
fun openPlayer(context: android.content.Context, channelId: Int) {
    context.startActivity(Intent(Intent.ACTION_VIEW)
        .setComponent(ComponentName.createRelative(context, "com.m3u.smartphone.ui.business.channel.PlayerActivity"))
        .putExtra("shortcut:channel-id", channelId))
}

/*
 * Counts state-2 changes that happen while the player is playing a live stream, or one whose
 * duration equals the fixed value, once the player has reported state 3. When the last two minutes
 * hold two or more of these, it shows a VPN tip through vpnTipState. The two kind branches differ
 * only in that the default branch also counts playback while TimeshiftManager.currentPlaylist
 * holds a value.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import androidx.compose.runtime.MutableState;

public final class PlaybackStateListener implements Visitor {

    /**
     * 0 selects the first branch, and any other value selects the default branch.
     */
    public final int kind;
    /**
     * Its c flag, set on state 3 and never cleared here, gates every later check.
     */
    public final FileSource state;
    public final Player player;
    public final RecentPlays recentPlays;
    public final Context context;
    public final MutableState vpnTipState;

    public PlaybackStateListener(FileSource state, Player player, RecentPlays recentPlays, Context context, MutableState vpnTipState, int kind) {
        this.kind = kind;
        this.state = state;
        this.player = player;
        this.recentPlays = recentPlays;
        this.context = context;
        this.vpnTipState = vpnTipState;
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        switch (this.kind) {
            case 0:
                if (i == 3) {
                    this.state.c = true;
                }
                if (i == 2 && this.state.c) {
                    Player player = this.player;
                    if (player.isPlaying() && (((StreamPlayer) player).isLiveStream() || this.player.getDuration() == -9223372036854775807L)) {
                        long now = System.currentTimeMillis();
                        this.recentPlays.addLast(now);
                        // Drops timestamps more than 120 000 ms older than now. Example: plays at
                        // 0 and 90 000 both stay, the size is 2 and the tip can show. Plays at 0
                        // and 130 000 leave only one.
                        while (!this.recentPlays.isEmpty() && now - ((Number) this.recentPlays.first()).longValue() > 120_000) {
                            this.recentPlays.removeFirst();
                        }
                        if (this.recentPlays.size >= 2) {
                            List tips = VpnTip.items;
                            // VpnTip.shown is static, so once it is true no listener shows the tip
                            // again.
                            if (!VpnTip.shown) {
                                Context context = this.context;
                                context.getClass();
                                // The tip is also skipped when the "vpn_tip_dont_show" preference
                                // is true or VpnTip.isDismissed reports a dismissal.
                                if (!context.getSharedPreferences("cheesetv_playback", Context.MODE_PRIVATE).getBoolean("vpn_tip_dont_show", false) && !VpnTip.isDismissed(this.context)) {
                                    VpnTip.shown = true;
                                    this.vpnTipState.setValue(Boolean.TRUE);
                                }
                            }
                        }
                    }
                }
                return;
            default:
                if (i == 3) {
                    this.state.c = true;
                }
                if (i == 2 && this.state.c) {
                    Player player = this.player;
                    // Same as the first branch, plus playback while
                    // TimeshiftManager.currentPlaylist is non-null.
                    if (player.isPlaying() && (((StreamPlayer) player).isLiveStream() || this.player.getDuration() == -9223372036854775807L || TimeshiftManager.currentPlaylist.getValue() != null)) {
                        long now = System.currentTimeMillis();
                        this.recentPlays.addLast(now);
                        while (!this.recentPlays.isEmpty() && now - ((Number) this.recentPlays.first()).longValue() > 120_000) {
                            this.recentPlays.removeFirst();
                        }
                        if (this.recentPlays.size >= 2) {
                            List tips = VpnTip.items;
                            if (!VpnTip.shown) {
                                Context context = this.context;
                                context.getClass();
                                if (!context.getSharedPreferences("cheesetv_playback", Context.MODE_PRIVATE).getBoolean("vpn_tip_dont_show", false) && !VpnTip.isDismissed(this.context)) {
                                    VpnTip.shown = true;
                                    this.vpnTipState.setValue(Boolean.TRUE);
                                }
                            }
                        }
                    }
                }
                return;
        }
    }
}

/*
 * Deferred action for one PlayerManager and stream id, run as a no-argument function, with kind
 * picking the action. Kind 0 returns the stream's registry lookup. Kind 1 reconnects the stream
 * when its player is stalled and the current source is the active timeshift. Any other kind
 * restarts playback.
 */
package unnamed;

import androidx.media3.common.BasePlayer;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayerActionTask implements Function0 {
    public final int kind;
    public final PlayerManager owner;
    public final long streamId;

    public PlayerActionTask(PlayerManager playerManager, long l, int n) {
        this.kind = n;
        this.owner = playerManager;
        this.streamId = l;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        Unit unit = Unit.INSTANCE;
        long l = this.streamId;
        PlayerManager playerManager = this.owner;
        switch (n) {
            case 0: {
                return playerManager.registry.lookup(l);
            }
            case 1: {
                ExoPlayer exoPlayer = playerManager.getPlayerFor(l);
                if (exoPlayer != null) {
                    ExoPlayer playerReleaser = exoPlayer;
                    // State 2 is Player.STATE_BUFFERING, so this checks whether the player wants
                    // to play but is stuck buffering.
                    if (playerReleaser.getPlaybackState() == 2 && playerReleaser.getPlayWhenReady()) {
                        TimeshiftManager timeshiftManager = TimeshiftManager.INSTANCE;
                        if (TimeshiftManager.isCurrent((String)playerManager.currentSource.value)) {
                            playerManager.reconnectStream(l, "timeshift stalled for 10 s");
                        }
                    }
                }
                return unit;
            }
            default: {
                ExoPlayer exoPlayer = playerManager.getPlayerFor(l);
                if (exoPlayer != null) {
                    BasePlayer playerBase = (BasePlayer)exoPlayer;
                    // live or unknown-length media restarts from its default position
                    if (playerBase.isCurrentMediaItemLive() || exoPlayer.getDuration() == -9223372036854775807L) {
                        // The value -9223372036854775807 is Media3's C.TIME_UNSET, which is
                        // returned when the duration is unknown.
                        playerBase.seekToDefaultPosition();
                    }
                    ExoPlayer playerReleaser = exoPlayer;
                    // playWhenReady is set before prepare, so playback starts as soon as the
                    // player is ready again.
                    playerReleaser.setPlayWhenReady(true);
                    playerReleaser.prepare();
                }
                return unit;
            }
        }
    }
}

package unnamed;

import androidx.media3.common.Player;

/**
 * Media3's BasePlayer as the program's code uses it: a Player with a seek inside the current item
 * under a given command.
 */
public interface BasePlaybackPlayer extends PlaybackPlayer {
    /**
     * Command 5 is COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM, which Player.seekTo(long) issues; other
     * commands seek in the current item by its index.
     */
    default void seekWithCommand(int command, long positionMs) {
        if (command == Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM) {
            seekTo(positionMs);
        } else {
            seekTo(getCurrentMediaItemIndex(), positionMs);
        }
    }
}

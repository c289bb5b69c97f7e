/*
 * Wraps media3's Player.Commands, either given directly or built from flags keyed by command
 * number.
 */
package unnamed;

import android.util.SparseBooleanArray;

import androidx.media3.common.Player;

/** Media3's Player.Commands under the program's name; built from the set command flags. */
public final class TrackConfig {
    /**
     * Holds no commands.
     */
    public static final TrackConfig EMPTY = new TrackConfig(Player.Commands.EMPTY);
    public final Player.Commands commands;

    public TrackConfig(Player.Commands commands) {
        this.commands = commands;
    }

    public TrackConfig(SparseBooleanArray flags) {
        Player.Commands.Builder builder = new Player.Commands.Builder();
        for (int i = 0; i < flags.size(); i++) {
            // addIf adds command keyAt(i) only when valueAt(i) is true; flags {1: true, 2: false}
            // yield commands containing only 1.
            builder.addIf(flags.keyAt(i), flags.valueAt(i));
        }
        this.commands = builder.build();
    }
}

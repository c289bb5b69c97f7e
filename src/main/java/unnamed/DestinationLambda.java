package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * R8-merged lambda over a destination state, switching on its kind. HomeScreen's settings tab
 * passes kind 26 and 27 as the settings screen's two openers; its destination switch draws
 * SettingsDetailScreen for Destination.Playlists (ordinal 1) and RecordingsScreen for
 * Destination.Recordings (ordinal 2), so 26 opens the first and 27 the second.
 */
public final class DestinationLambda implements Function0 {
    public final int variant;
    public final MutableState state;

    public DestinationLambda(int variant, MutableState state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 26:
                state.setValue(Destination.Playlists);
                return Unit.INSTANCE;
            case 27:
                state.setValue(Destination.Recordings);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("DestinationLambda kind " + variant + ": no caller in the build");
        }
    }
}

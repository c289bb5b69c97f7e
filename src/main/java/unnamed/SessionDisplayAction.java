/*
 * Restart lambda for a composable: it captures the arguments of one SessionDisplay.show call and
 * replays them each time the composer invokes it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SessionDisplayAction implements Function2 {
    public final String $sessionKey;
    public final long $displayOffset;
    public final long $displayDuration;
    public final int $positionIndex;
    public final int $needColon;
    public final int $shouldRetry;

    public SessionDisplayAction(String sessionKey, long displayOffset, long displayDuration, int positionIndex, int needColon, int shouldRetry) {
        $sessionKey = sessionKey;
        $displayOffset = displayOffset;
        $displayDuration = displayDuration;
        $positionIndex = positionIndex;
        $needColon = needColon;
        $shouldRetry = shouldRetry;
    }

    @Override
    public Object invoke(Object paramComposer, Object paramInt) {
        Composer composer = (Composer) paramComposer;
        ((Integer) paramInt).getClass();
        // The captured $needColon is passed through updateChangedFlags with bit 0 set, while
        // $shouldRetry goes through unchanged.
        SessionDisplay.show(
                $sessionKey,
                $displayOffset,
                $displayDuration,
                $positionIndex,
                composer,
                RecomposeScopeImplKt.updateChangedFlags($needColon | 1),
                $shouldRetry);

        return Unit.INSTANCE;
    }
}

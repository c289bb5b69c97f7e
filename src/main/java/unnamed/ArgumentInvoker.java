/*
 * Turns a one-argument callback into a no-argument function by storing a PlaybackPositionEntry at
 * construction. Calling invoke hands that entry to the callback and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ArgumentInvoker implements Function0 {
    public final int index;
    public final Function1 callback;
    public final PlaybackPositionEntry action;

    @Override
    public final Object invoke() {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        PlaybackPositionEntry action = this.action;
        Function1 callback = this.callback;
        // Every index value takes the same path, including values other than 0 and 1: the callback
        // receives the stored action once.
        switch (index) {
            case 0:
                callback.invoke(action);
                return unit;
            case 1:
                callback.invoke(action);
                return unit;
            default:
                callback.invoke(action);
                return unit;
        }
    }

    public ArgumentInvoker(Function1 function1, PlaybackPositionEntry playbackPositionEntry, int i) {
        this.index = i;
        this.callback = function1;
        this.action = playbackPositionEntry;
    }
}

/*
 * Zero-argument callback that reports a ChannelEntity through onChange after touching a shared
 * MutableState; kind picks the behaviour.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ClearStateAction implements Function0 {
    public final int kind;
    public final Function1 onChange;
    public final ChannelEntity channel;
    public final MutableState state;

    public ClearStateAction(final Function1 onChange,
                            final ChannelEntity channel,
                            final MutableState state,
                            final int kind) {
        this.kind = kind;
        this.onChange = onChange;
        this.channel = channel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        Function1 onChange = this.onChange;
        // Kind 0 clears the state to null first and then passes the original channel unchanged, so
        // readers of state already see null when onChange runs.
        switch (kind) {
            case 0:
                {
                    state.setValue(null);
                    onChange.invoke(this.channel);
                    return unit;
                }
            default:
                {
                    // Other kinds treat state as holding a Boolean, and a null there fails the
                    // unboxing; the flag travels in a copy$default copy while this.channel itself
                    // stays untouched.
                    boolean flag = (Boolean) state.getValue();
                    onChange.invoke(ChannelEntity.copy$default(this.channel, null, null, 0, flag, false, 0L, 3839));
                    return unit;
                }
        }
    }
}

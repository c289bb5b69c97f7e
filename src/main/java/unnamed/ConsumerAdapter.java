/*
 * Wraps a three-argument function as a one-argument one: the ChannelEntity argument, null-checked,
 * is passed with the primary and secondary values of the stored ActionArgs, and Unit is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ConsumerAdapter implements Function1 {
    public final Function3 action;
    public final ActionArgs data;
    public final int kind;

    public ConsumerAdapter(Function3 action, ActionArgs data, int i) {
        this.kind = i;
        this.action = action;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        ActionArgs args = this.data;
        Function3 callback = this.action;
        // Both branches run the same call, so the kind value does not change the result.
        switch (i) {
            case 0:
                ChannelEntity it = (ChannelEntity) obj;
                it.getClass();
                callback.invoke(it, args.primary, args.secondary);
                return unit;
            default:
                ChannelEntity it2 = (ChannelEntity) obj;
                it2.getClass();
                callback.invoke(it2, args.primary, args.secondary);
                return unit;
        }
    }
}

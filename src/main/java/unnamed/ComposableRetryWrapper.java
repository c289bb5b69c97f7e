/*
 * Reruns a composable call as a two-argument function. It takes a Composer and an integer whose
 * value it ignores, then calls TestTagModifier.apply with the six stored arguments, the second
 * flag word unchanged, and the first flag word with bit 0 set. Each index value runs the same
 * call, so index only tells instances apart.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableRetryWrapper implements Function2 {
    /**
     * Taken from the constructor's last int argument; the switch in invoke reads it.
     */
    public final int index;
    /**
     * First flag word, from the constructor's seventh argument; invoke ORs 1 into it and passes it
     * through updateChangedFlags.
     */
    public final int $changed;
    /**
     * Second flag word, from the constructor's eighth argument, passed to apply as is.
     */
    public final int $changed1;
    public final MutableValueHolder content;
    public final Function4 modifier;
    public final Function0 retryHandler;
    public final Modifier shape;
    public final FrameStyle tag;
    public final String title;

    /**
     * Fields keep the constructor's argument order, which is also the order passed to apply. shape
     * holds a UiModifier and modifier holds a Function4, so keep that order when adding
     * arguments.
     */
    public ComposableRetryWrapper(MutableValueHolder mutableValueHolder, String str, Function0 noArgFunction, Function4 valueProvider, Modifier modifier, FrameStyle frameStyle, int i, int i2, int i3) {
        this.index = i3;
        this.content = mutableValueHolder;
        this.title = str;
        this.retryHandler = noArgFunction;
        this.modifier = valueProvider;
        this.shape = modifier;
        this.tag = frameStyle;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        int changed = this.$changed;
        switch (index) {
            case 0:
                {
                    // obj must be the Composer the call runs in. obj2 must be an Integer: it is
                    // unboxed but its value is not used, and any other type fails with
                    // ClassCastException.
                    Composer node = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Setting bit 0 turns an even word such as 6 into 7 and leaves an odd one as
                    // it is, before updateChangedFlags adjusts the rest.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // The Composer comes from the caller, not from a field, so each run draws into
                    // whichever composition invoked this wrapper.
                    TestTagModifier.apply(this.content, this.title, this.retryHandler, this.modifier, this.shape, this.tag, node, updateChangedFlags, this.$changed1);
                    return unit;
                }
            case 1:
                {
                    Composer node = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    TestTagModifier.apply(this.content, this.title, this.retryHandler, this.modifier, this.shape, this.tag, node, updateChangedFlags2, this.$changed1);
                    return unit;
                }
            case 2:
                {
                    Composer node = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    TestTagModifier.apply(this.content, this.title, this.retryHandler, this.modifier, this.shape, this.tag, node, updateChangedFlags3, this.$changed1);
                    return unit;
                }
            default:
                {
                    Composer node = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    TestTagModifier.apply(this.content, this.title, this.retryHandler, this.modifier, this.shape, this.tag, node, updateChangedFlags4, this.$changed1);
                    return unit;
                }
        }
    }
}

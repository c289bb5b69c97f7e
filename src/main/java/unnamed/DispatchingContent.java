/*
 * Re-invokes one of three composable renderers with captured arguments, chosen by mode, as a
 * Function2 that takes a Composer and a changed-flags Integer. Mode 0 renders a channel header,
 * mode 1 a source item, and any other mode a title; the first constructor always sets mode 2. Each
 * branch ORs 1 into one captured flag word and passes the result through updateChangedFlags before
 * calling its renderer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DispatchingContent implements Function2
{
    public final int mode;
    public final Object payload;
    public final boolean flag;
    public final Object modifier;
    public final int changed;
    public final int flags;

    /**
     * Builds the title variant, with payload as the text and the flag and modifier in their title
     * roles.
     */
    public DispatchingContent(String payload, Modifier modifier, boolean flag, int changed, int flags) {
        this.mode = 2;
        this.payload = payload;
        this.modifier = modifier;
        this.flag = flag;
        this.changed = changed;
        this.flags = flags;
    }

    public DispatchingContent(Object payload, boolean flag, Object modifier, int changed, int flags, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.flag = flag;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int changed = this.changed;
        final Unit unit = Unit.INSTANCE;
        final Object modifier = this.modifier;
        final Object payload = this.payload;
        switch (this.mode) {
            case 0: {
                final ChannelEntity channelEntity = (ChannelEntity)payload;
                final Modifier itemModifier = (Modifier)modifier;
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                final int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ItemHeader.content(channelEntity, this.flag, itemModifier, composer, updated, this.flags);
                return unit;
            }
            case 1: {
                final ChannelSource source = (ChannelSource)payload;
                final ItemState state = (ItemState)modifier;
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                // Mode 1 swaps the roles: flags gets the OR 1 treatment and changed goes to the
                // renderer unchanged, the reverse of modes 0 and 2.
                final int updated = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TextFormatter2.sourceItem(source, this.flag, state, changed, composer, updated);
                return unit;
            }
            default: {
                final String text = (String)payload;
                final Modifier itemModifier = (Modifier)modifier;
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                // The title renderer takes the recomputed flags first, then flags, composer,
                // modifier, text and flag, an order unlike the other two calls.
                TitleViews.title(RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.flags, composer, itemModifier, text, this.flag);
                return unit;
            }
        }
    }
}

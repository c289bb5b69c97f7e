/*
 * Two-argument Kotlin function that Compose calls with a Composer and an Integer of change flags.
 * It passes the seven values captured at construction into a section composable. The mode field
 * chooses the branch: mode 0 always calls HomeSection, mode 1 calls HomeSection only when the
 * Composer agrees to execute, and any other mode calls SeriesSection. The seven-argument
 * constructor fixes mode at 1. The nine-argument one takes mode explicitly.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposableBody implements Function2 {
    /**
     * Selects the branch in invoke, and the seven-argument constructor sets it to 1. Values other
     * than 0 and 1 fall to the SeriesSection branch.
     */
    public final int mode;
    public final Function0 content;

    public final ActionLambda composer;

    public final zq5 state;

    public final Modifier modifier;

    public final Function0 factory;

    public final GuideViewModel slotTable;

    public final StreamsViewModel owner;

    public ComposableBody(
        final Function0 content,
        final ActionLambda composer,
        final zq5 state,
        final Modifier modifier,
        final Function0 factory,
        final GuideViewModel slotTable,
        final StreamsViewModel owner
    ) {
        this.mode = 1;
        this.content = content;
        this.composer = composer;
        this.state = state;
        this.modifier = modifier;
        this.factory = factory;
        this.slotTable = slotTable;
        this.owner = owner;
    }

    /**
     * The flags parameter is accepted but not stored, and only mode changes the behaviour.
     */
    public ComposableBody(
        final Function0 content,
        final ActionLambda composer,
        final zq5 state,
        final Modifier modifier,
        final Function0 factory,
        final GuideViewModel slotTable,
        final StreamsViewModel owner,
        final int flags,
        final int mode
    ) {
        this.mode = mode;
        this.content = content;
        this.composer = composer;
        this.state = state;
        this.modifier = modifier;
        this.factory = factory;
        this.slotTable = slotTable;
        this.owner = owner;
    }

    /**
     * Every branch returns Unit. o must be a Composer and o2 a non-null Integer, or the casts and
     * the unboxing throw.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int mode = this.mode;
        final Unit unit = Unit.INSTANCE;
        switch (mode) {
            default: {
                final Composer scope = (Composer)o;
                ((Integer)o2).getClass();
                // This branch, like mode 0, does not use the incoming flag bits. It only
                // null-checks them and derives the changed value from a constant through
                // updateChangedFlags.
                final int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
                SectionComposables.SeriesSection(this.content, this.composer, this.state, this.modifier, this.factory, this.slotTable, this.owner, scope, changed);
                return unit;
            }
            case 1: {
                final Composer scope = (Composer)o;
                final int flags = (Integer)o2;
                // When the low two bits equal 2 (binary 10), nothing changed. For example flags 2
                // gives changed false and firstBit 0, which lets the Composer skip, while flags 3
                // gives changed true and firstBit 1.
                final boolean changed = (flags & 0x3) != 0x2;
                final int firstBit = flags & 0x1;
                final Composer impl = (Composer)scope;
                if (impl.shouldExecute(changed, firstBit)) {
                    SectionComposables.HomeSection(this.content, this.composer, this.state, this.modifier, this.factory, this.slotTable, this.owner, impl, 2359296);
                }
                else {
                    // When the Composer declines, the rest of the group is skipped and HomeSection
                    // is not called at all.
                    impl.skipRemaining();
                }
                return unit;
            }
            case 0: {
                final Composer scope = (Composer)o;
                ((Integer)o2).getClass();
                final int changed = RecomposeScopeImplKt.updateChangedFlags(2359297);
                SectionComposables.HomeSection(this.content, this.composer, this.state, this.modifier, this.factory, this.slotTable, this.owner, scope, changed);
                return unit;
            }
        }
    }
}

/*
 * Builds composable content around a captured argument and a captured function, with kind choosing
 * among three layouts. Kind 0 shows a slot with a remembered dispatch task, followed by a padded
 * spacer. Kind 1 places the content between optional dividers according to a position value. Any
 * other kind reads a view state and routes it to a loading lambda, an error lambda or a fallback
 * renderer. The content field is stored as Function0 but each branch casts it to Function2 or
 * Function4, so the caller must supply the function type that matches kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.ColumnScope;

/**
 * Composable content lambdas built from an argument and a content function; {@code kind} selects the variant.
 */
public final class ViewStateLambda implements Function3 {
    /**
     * 0 and 1 have their own branches. Any other value takes the state-switching default.
     */
    public final int kind;
    /**
     * Each branch casts this differently: a ContentSlot in kind 0, a position marker in kind 1,
     * and a ComposableLambda for the loading state in the default branch.
     */
    public final Object arg;
    public final Function0 content;

    public ViewStateLambda(Object obj, Function0 function0, int kind) {
        this.kind = kind;
        this.arg = obj;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int kind = this.kind;
        // Bit set in the change flags when the scope is reported unchanged; 4 marks a changed
        // scope.
        int unchangedFlag = 2;
        Unit unit = Unit.INSTANCE;
        Function0 content = this.content;
        Object arg = this.arg;
        // Starts at 1. The loading branch clears it, and so does the error branch when an error
        // function exists. While it stays 1, the default renderer runs after the state switch.
        int showFallback = 1;
        switch (kind) {
            case 0: {
                ColumnScope scope = (ColumnScope) p0;
                Composer node = (Composer) p1;
                int changed = ((Number) p2).intValue();
                Function2 onDispatch = (Function2) content;
                ContentSlot slot = (ContentSlot) arg;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int forced = changed & 1;
                Composer composer = (Composer) node;
                if (composer.shouldExecute(shouldRun, forced)) {
                    // The task captures both the dispatch function and the slot, so it is rebuilt
                    // when either changes or the slot is empty. The non-short-circuit | makes sure
                    // both change checks run.
                    boolean invalid = composer.changed(onDispatch) | composer.changedInstance(slot);
                    Object task = composer.rememberedValue();
                    if (invalid || task == Composer.Companion.getEmpty()) {
                        task = new DispatchTask(8, onDispatch, slot);
                        composer.updateRememberedValue(task);
                    }
                    // The remembered task is passed to showSlot as a Function0. A spacer padded
                    // 72.0F in its first position follows the slot.
                    ScaffoldComponents.showSlot(slot, (Function0) task, composer, 0);
                    StateFactory.spacer(0.0F, 6, 6, 0L, composer,
                            ArrayUtils.paddingWithDefaults(ColorTokens.defaultModifier, 72.0F, 0.0F, 0.0F, 0.0F, 14));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ColumnScope scope = (ColumnScope) p0;
                Composer node = (Composer) p1;
                int changed = ((Number) p2).intValue();
                PathBuilder position = (PathBuilder) arg;
                // Records whether the scope changed, but only when the caller has not already set
                // bit 1 or bit 2.
                if ((changed & 6) == 0) {
                    changed |= ((Composer) node).changed(scope) ? 4 : unchangedFlag;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                int forced = changed & 1;
                Composer composer = (Composer) node;
                if (composer.shouldExecute(shouldRun, forced)) {
                    SlotMarker dividersAround = ComposeUtils.dividersAround;
                    // around is true when position equals dividersAround. That value draws
                    // dividers on both sides, dividerAbove draws one only above, and any other
                    // value draws none.
                    boolean around = Intrinsics.areEqual(position, dividersAround);
                    ColorTokens modifier = ColorTokens.defaultModifier;
                    // Divider above the content
                    if (!around && !Intrinsics.areEqual(position, ComposeUtils.dividerAbove)) {
                        // Each branch opens its own replace group with a distinct key, even an
                        // empty one, so changing position between recompositions replaces the
                        // group instead of mismatching slots.
                        composer.startReplaceGroup(-1061867715);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1061932102);
                        Divider.draw(composer, ColumnScope.scoped(scope, modifier));
                        composer.endReplaceGroup();
                    }
                    ((Function2) content).invoke(composer, 0);
                    // Divider below the content
                    if (Intrinsics.areEqual(position, dividersAround)) {
                        composer.startReplaceGroup(-1061769414);
                        Divider.draw(composer, ColumnScope.scoped(scope, modifier));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1061705027);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ViewModelScope scope = (ViewModelScope) p0;
                Composer node = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // This branch uses the older skip check. Bits 1 to 3 are filled in from the scope
                // comparison, and the body is skipped only when (changed & 0x5b) == 18 and the
                // composer reports it is skipping.
                if ((changed & 0xe) == 0) {
                    changed |= ((Composer) node).changed(scope) ? 4 : unchangedFlag;
                }
                if ((changed & 0x5b) == 18) {
                    Composer composer = (Composer) node;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // The current view state, read from the scope's holder, decides which content
                // appears.
                ViewValue value = (ViewValue) scope.holder.state.getValue();
                if (value instanceof LoadingValue) {
                    Composer composer = (Composer) node;
                    composer.startReplaceableGroup(1739512213);
                    ((ComposableLambda) arg).invoke(scope, value, composer, Integer.valueOf(changed & 0xe | 0x40));
                    composer.endReplaceGroup();
                    showFallback = 0;
                } else if (value instanceof EmptyValue) {
                    Composer composer = (Composer) node;
                    composer.startReplaceableGroup(1739605461);
                    composer.endReplaceGroup();
                } else if (value instanceof ErrorValue) {
                    Composer composer = (Composer) node;
                    composer.startReplaceableGroup(1739696601);
                    Function4 errorContent = (Function4) content;
                    // With no error function, the error state also falls back to the default
                    // renderer.
                    if (errorContent != null) {
                        errorContent.invoke(scope, value, composer, changed & 0xe | 0x40);
                        showFallback = 0;
                    }
                    composer.endReplaceGroup();
                } else {
                    // A state outside the four known types closes its group, calls fail, and
                    // returns null instead of Unit.
                    if (!(value instanceof ReadyValue)) {
                        Composer composer = (Composer) node;
                        composer.startReplaceableGroup(-82435959);
                        composer.endReplaceGroup();
                        SerializationUtilsKt.fail();
                        return null;
                    }
                    // A ready state opens an empty group and leaves showFallback set, so the
                    // fallback renderer draws it.
                    Composer composer = (Composer) node;
                    composer.startReplaceableGroup(1739782316);
                    composer.endReplaceGroup();
                }
                // States without their own content fall back to the default renderer
                if (showFallback != 0) {
                    // The renderer receives the scope and only the scope's change bits.
                    StateRenderer.render(scope, null, null, null, null, null, 0.0F, false, node, changed & 0xe);
                }
                return unit;
            }
        }
    }
}

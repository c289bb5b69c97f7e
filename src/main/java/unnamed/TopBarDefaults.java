/*
 * Builds a shared default ScrollablePage once at class load, with zero sizes and its own coroutine
 * scope. computeScrollOffset turns a page index into a pixel offset past the viewport, clamped at
 * zero. rememberTopBarState restores a TopBarState across recompositions and saved state, then
 * stores the latest callback in it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.ranges.RangesKt;

public abstract class TopBarDefaults {
    public static final UnitScale DefaultFlingSource = new UnitScale();
    public static final ScrollablePage DefaultState;

    static {
        UpdateHelper factory = UpdateHelper.kindTwentyThree;
        ScrollAnchors adapter = new ScrollAnchors(2);
        CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
        long constraints = ConstraintsFactory.create(0, 0, 0, 0, 15);
        DefaultState = new ScrollablePage(0, 0, 0, 0, 0, 0, factory, adapter, coroutineScope, DefaultFlingSource, constraints);
    }

    public static final long computeScrollOffset(ScrollablePage scrollPinState, int index) {
        int spacing = scrollPinState.pageSpacing;
        // The long cast keeps the multiplication out of int range: index 3, page size 100, spacing
        // 10 and zero paddings give 3 × 110 − 10 = 320.
        long offset = (long) index * (scrollPinState.pageSize + spacing) + -scrollPinState.beforeContentPadding + scrollPinState.afterContentPadding - spacing;
        // packedSize holds width in the high 32 bits and height in the low 32; the one matching
        // orientation is taken.
        int after = (int) (scrollPinState.orientation == Orientation.Horizontal ? scrollPinState.packedSize() >> 32 : scrollPinState.packedSize() & 0xffffffffL);
        // For a non-negative extent the coerceIn call yields 0, so the full viewport extent is
        // subtracted and a negative result becomes 0: 320 with extent 200 gives 120, and with
        // extent 400 gives 0.
        long after2 = offset - (after - RangesKt.coerceIn(0, 0, after));
        return after2 >= 0L ? after2 : 0L;
    }

    public static final TopBarState rememberTopBarState(Function0 callback, Composer composer) {
        Object[] keys = new Object[0];
        StateSaver saver = TopBarState.Saver;
        boolean invalid = ((Composer) composer).changed(0) | ((Composer) composer).changed(0.0F) | ((Composer) composer).changed(callback);
        Composer runtimeComposer = (Composer) composer;
        Object rememberedValue = runtimeComposer.rememberedValue();
        // A new factory is made only when callback differs from the last composition or nothing is
        // remembered yet.
        if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new Function1(callback, 12);
            runtimeComposer.updateRememberedValue(rememberedValue);
        }
        TopBarState topBarState = (TopBarState) SaveableState.rememberSaveable(keys, saver, (Function0) rememberedValue, runtimeComposer, 0);
        // This is written on every composition, so a restored state also uses the current callback
        // rather than the one it was created with.
        topBarState.callbackState.setValue(callback);
        return topBarState;
    }
}

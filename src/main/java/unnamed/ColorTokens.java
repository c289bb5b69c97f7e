package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Thin class under the name R8 gave the empty Modifier (Modifier.Companion): the start of every
 * modifier chain in the screens (`ModifierOps.size(ColorTokens.INSTANCE, 24.0f)`,
 * `ArrayUtils.padding(ColorTokens.INSTANCE, 16.0f)`, the default restored by a skipped body).
 * It is a Modifier without elements and behaves as Modifier.Companion does: then(other) is other,
 * folds return their start value. The field names are the ones the callers use for it.
 */
public final class ColorTokens implements Modifier {
    public static final ColorTokens INSTANCE = new ColorTokens();
    public static final ColorTokens c = INSTANCE;
    public static final ColorTokens base = INSTANCE;
    public static final ColorTokens BASE = INSTANCE;
    public static final ColorTokens empty = INSTANCE;
    public static final ColorTokens EMPTY = INSTANCE;
    public static final ColorTokens emptyModifier = INSTANCE;
    public static final ColorTokens Default = INSTANCE;
    public static final ColorTokens DEFAULT = INSTANCE;
    public static final ColorTokens defaultModifier = INSTANCE;
    public static final ColorTokens primary = INSTANCE;
    public static final ColorTokens Unspecified = INSTANCE;

    private ColorTokens() {
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return Modifier.Companion.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return Modifier.Companion.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return Modifier.Companion.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return Modifier.Companion.all(predicate);
    }

    @Override
    public Modifier then(Modifier other) {
        return Modifier.Companion.then(other);
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}

/*
 * Gives Compose's empty modifier a concrete Java class by forwarding each Modifier member to
 * Modifier.Companion. As on any empty chain, folds hand back the initial value unchanged, any
 * gives false and all gives true. INSTANCE is shared, so callers never hold a second empty
 * modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The empty Modifier (androidx.compose.ui.Modifier.Companion) under the name its callers use
 * ({@code Modifier m = ModifierCompanion.INSTANCE}, also held in a ModifierCompanion variable):
 * every member hands on to Modifier.Companion.
 */
public final class ModifierCompanion implements Modifier {
    /**
     * The only instance, because the constructor below is private.
     */
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return Modifier.Companion.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return Modifier.Companion.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return Modifier.Companion.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        return Modifier.Companion.all(predicate);
    }

    @Override
    public Modifier then(Modifier other) {
        // On the empty modifier, then returns other itself, so chaining onto INSTANCE adds no
        // extra wrapper.
        return Modifier.Companion.then(other);
    }

    @Override
    public String toString() {
        return Modifier.Companion.toString();
    }
}

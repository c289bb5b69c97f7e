package unnamed;

import androidx.compose.ui.Modifier;

/**
 * material3 IconKt's DefaultIconSizeModifier: {@code Modifier.size(24.dp)}, the size an Icon falls
 * back to when its painter has no usable intrinsic size.
 */
public final class DefaultSizeElement {
    public static final Modifier INSTANCE = ModifierOps.size(Modifier.Companion, 24.0f);

    private DefaultSizeElement() {
    }
}

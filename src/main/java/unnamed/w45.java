package unnamed;

import androidx.compose.ui.Modifier;

/**
 * R8's name for the companion of androidx.compose.ui.Modifier: {@code w45.c} is the empty Modifier
 * that Compose code starts chains from ({@code modifier.then(w45.c)}, {@code n90.a(w45.c, ...)}).
 */
public final class w45 {
    public static final Modifier.Companion c = Modifier.Companion;

    private w45() {
    }
}

package unnamed;

import androidx.core.view.WindowInsetsControllerCompat;

/** androidx.core's WindowInsetsControllerCompat as PipController reads it (its impl shows/hides types). */
public final class InsetsHandle {
    public final WindowInsetsControllerCompat impl;

    public InsetsHandle(WindowInsetsControllerCompat impl) {
        this.impl = impl;
    }
}

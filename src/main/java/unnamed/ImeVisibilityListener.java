/*
 * Keeps a shared AtomicBoolean in step with whether the IME inset type is among the currently
 * controllable insets. Other threads can then read the latest state without locking.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeVisible;

    public ImeVisibilityListener(final AtomicBoolean imeVisible) {
        this.imeVisible = imeVisible;
    }

    @Override
    public final void onControllableInsetsChanged(final WindowInsetsController windowInsetsController, final int types) {
        // 8 is the IME inset type mask
        this.imeVisible.set((types & 8) != 0x0);
    }
}

/*
 * Hides and shows the on-screen keyboard for the attached view through its WindowInsetsController.
 * hide falls back to the superclass when there is no view or no controller. show always ends by
 * calling the superclass.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeHideController extends Dispatcher2 {
    /**
     * view is set after construction. While it is null, hide goes straight to the superclass and
     * show only calls the superclass.
     */
    public View view;

    public ImeHideController(Object obj, int i) {
        super(obj, i);
    }

    @Override
    public final void hide() {
        View view = this.view;
        WindowInsetsController windowInsetsController = view != null ? view.getWindowInsetsController() : null;
        if (windowInsetsController == null) {
            super.hide();
            return;
        }

        // imeVisible starts false and is read right after the listener is registered. If it is
        // still false, the keyboard is also hidden through InputMethodManager.
        AtomicBoolean imeVisible = new AtomicBoolean(false);
        ImeVisibilityListener listener = new ImeVisibilityListener(imeVisible);

        windowInsetsController.addOnControllableInsetsChangedListener(listener);

        if (!imeVisible.get() && view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        // The listener is removed before the insets hide, so it is only registered around the
        // InputMethodManager step.
        windowInsetsController.removeOnControllableInsetsChangedListener(listener);
        windowInsetsController.hide(WindowInsets.Type.ime());
    }

    @Override
    public final void show() {
        View view = this.view;
        // The isActive query on InputMethodManager happens only below API 33.
        if (view != null && Build.VERSION.SDK_INT < 33) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.isActive();
        }

        WindowInsetsController windowInsetsController = view != null ? view.getWindowInsetsController() : null;
        if (windowInsetsController != null) {
            windowInsetsController.show(WindowInsets.Type.ime());
        }

        // The superclass show runs even after the controller has already shown the keyboard.
        super.show();
    }
}

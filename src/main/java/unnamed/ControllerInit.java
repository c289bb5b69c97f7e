/*
 * Provides PipController's lazily built values by variant: 0 wraps the window's insets controller,
 * 2 returns the hosting PlayerActivity's windowHelper, and any other variant yields null.
 */
package unnamed;

import android.view.Window;
import androidx.core.view.WindowCompat;
import com.m3u.smartphone.ui.business.channel.PlayerActivity;
import kotlin.jvm.functions.Function0;

/**
 * PipController's three lazy initializers: 0 the window's insets controller, 1 the second state
 * (no caller reads it), 2 the activity's PlayerManager.
 */
public final class ControllerInit implements Function0<Object> {
    public final PipController controller;
    public final int variant;

    public ControllerInit(PipController controller, int variant) {
        this.controller = controller;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                // The insets controller is built from this window and the window's own decor view,
                // so it acts on the window the controller's context owns.
                Window window = controller.context.getWindow();
                return new InsetsHandle(WindowCompat.getInsetsController(window, window.getDecorView()));
            case 2:
                // This throws ClassCastException when the controller's context is not a
                // PlayerActivity.
                return ((PlayerActivity) controller.context).windowHelper;
            default:
                return null;
        }
    }
}

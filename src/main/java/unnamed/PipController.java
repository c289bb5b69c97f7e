/*
 * Drives an activity's system bars, picture-in-picture mode and channel-switch events.
 * applyRequestedFlags reads two tri-state flags and shows or hides inset types 2 and 1 on the
 * lazily built InsetsHandle, falling back to applyDefaultFlag when a flag is null.
 * enterPictureInPicture enters PiP, or only updates the params if the activity is already in it,
 * and updateTransition restyles both bars from a fullscreen flag. The three lazies come from
 * ControllerInit with indices 0 to 2 and resolve on first use.
 */
package unnamed;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.ViewConfiguration;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class PipController {
    public final BaseActivity context;
    public final Lazy stateOneLazy;
    public final Lazy stateTwoLazy;
    public final Lazy eventHandlerLazy;
    /**
     * Tri-state: TRUE shows type 1, FALSE hides it and null leaves it to the default;
     * secondaryFlag does the same for type 2.
     */
    public Boolean primaryFlag;
    public Boolean secondaryFlag;

    public PipController(BaseActivity context) {
        this.context = context;
        this.stateOneLazy = LazyKt.lazy(new ControllerInit(this, 0));
        this.stateTwoLazy = LazyKt.lazy(new ControllerInit(this, 1));
        this.eventHandlerLazy = LazyKt.lazy(new ControllerInit(this, 2));
    }

    public final void applyRequestedFlags() {
        InsetsHandle insets = (InsetsHandle) this.stateOneLazy.getValue();
        Boolean secondary = this.secondaryFlag;
        if (Intrinsics.areEqual(secondary, Boolean.TRUE)) {
            insets.impl.show(2);
        } else if (Intrinsics.areEqual(secondary, Boolean.FALSE)) {
            insets.impl.hide(2);
        } else {
            if (secondary != null) {
                ConcurrentModificationGuard.fail();
                return;
            }
            applyDefaultFlag(insets, 2);
        }
        // Type 2 is settled before type 1, and every branch from here on returns, so nothing runs
        // after the type 1 choice.
        Boolean primary = this.primaryFlag;
        if (Intrinsics.areEqual(primary, Boolean.TRUE)) {
            insets.impl.show(1);
            return;
        }
        if (Intrinsics.areEqual(primary, Boolean.FALSE)) {
            insets.impl.hide(1);
            return;
        }
        if (primary == null) {
            applyDefaultFlag(insets, 1);
            return;
        }
        ConcurrentModificationGuard.fail();
    }

    public final void applyDefaultFlag(InsetsHandle insets, int type) {
        // Type 2 is hidden only when the configuration reports no navigation bar and the device
        // has a permanent menu key, otherwise it is shown; type 1 is always shown by default.
        if (type == 2) {
            Context host = this.context;
            Configuration configuration = host.getResources().getConfiguration();
            boolean hasPermanentMenuKey = ViewConfiguration.get(host).hasPermanentMenuKey();
            if (!ConfigUtils.hasNavigationBar(configuration) && hasPermanentMenuKey) {
                insets.impl.hide(2);
                return;
            }
            insets.impl.show(2);
            return;
        }
        if (type == 1) {
            insets.impl.show(1);
        }
    }

    public final void enterPictureInPicture(Rect sourceRect) {
        sourceRect.getClass();
        // The aspect ratio comes from the source rectangle after PipAspectRatio clamps it.
        PictureInPictureParams params = new PictureInPictureParams.Builder().setAspectRatio(PipAspectRatio.toClampedAspectRatio(sourceRect)).build();
        Activity activity = this.context;
        // While already in PiP only the params are replaced; otherwise the activity enters PiP
        // with them.
        if (activity.isInPictureInPictureMode()) {
            activity.setPictureInPictureParams(params);
        } else {
            activity.enterPictureInPictureMode(params);
        }
    }

    public final Unit handleEvent(CountProvider countProvider, ResumeHandle continuation) {
        PlayerManager.onChannelSwitch((PlayerManager) this.eventHandlerLazy.getValue(), countProvider, continuation);
        return Unit.INSTANCE;
    }

    public final void updateTransition(Boolean isFullscreen) {
        // Unboxing throws NullPointerException when isFullscreen is null.
        boolean booleanValue = isFullscreen;
        BarStyle systemBarStyle = booleanValue ? new BarStyle(0, 0, 2, new DarkScrimCallback(27)) : new BarStyle(0, 0, 1, new LightScrimCallback(15));
        // Both bars always receive the same style.
        BarStyle navigationBarStyle = booleanValue ? new BarStyle(0, 0, 2, new DarkScrimCallback(27)) : new BarStyle(0, 0, 1, new LightScrimCallback(15));
        SystemBarStyler.apply(this.context, systemBarStyle, navigationBarStyle);
    }
}

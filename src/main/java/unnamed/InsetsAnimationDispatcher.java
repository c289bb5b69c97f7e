/*
 * Delivers window-insets animation events through a view tree to listeners stored on views under a
 * tag. Each dispatch method reads a view's listener through getCallback, calls it, then recurses
 * into a ViewGroup's children in child-index order, so a parent always hears an event before its
 * descendants. setCallback places a listener on a view by wrapping it in a CallbackHolder, which
 * can also act as the view's apply-insets listener. The static fields hold shared interpolators
 * and a default spec holder.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.List;

import net.watchcheesetv.player.R;

public final class InsetsAnimationDispatcher extends InsetsAnimationBase {
    /**
     * With a first control y of 1.1, the curve rises slightly past 1 (about 1.002 near t = 0.8)
     * before ending at 1, which gives a small overshoot.
     */
    public static final PathInterpolator overshootInterpolator = new PathInterpolator(0, 1.1f, 0, 1);
    public static final DefaultSpecHolder defaultSpec = new DefaultSpecHolder();
    /**
     * A factor of 1.5 makes these curves cubic, 1 - (1 - t)^3 and t^3, so they are steeper than
     * with the default factor of 1.
     */
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(1.5f);
    public static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator(1.5f);

    public InsetsAnimationDispatcher(int type, Interpolator interpolator, long durationMillis) {
        super(type, interpolator, durationMillis);
    }

    public static void dispatchPrepare(View view, InsetsAnimationCallback callback) {
        var child = getCallback(view);
        if (child != null) {
            child.onPrepare(callback);
            // a dispatch mode of 0 keeps the event away from the child views
            if (child.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup viewGroup) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchPrepare(viewGroup.getChildAt(i), callback);
            }
        }
    }

    /**
     * Unlike the other dispatchers, a stop here does not cut the walk short. Every listener in the
     * tree still receives lastInsets, but once a listener with dispatch mode 0 is seen,
     * stopDispatch stays true for its whole subtree and only onStart is skipped there.
     */
    public static void dispatchStart(View view, InsetsAnimationCallback callback, WindowInsetsState insets, boolean stopDispatch) {
        var child = getCallback(view);
        if (child != null) {
            child.lastInsets = insets;
            if (!stopDispatch) {
                child.onStart(callback);
                stopDispatch = child.dispatchMode == 0;
            }
        }
        if (view instanceof ViewGroup viewGroup) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchStart(viewGroup.getChildAt(i), callback, insets, stopDispatch);
            }
        }
    }

    public static void dispatchProgress(View view, WindowInsetsState insets, List runningAnimations) {
        var child = getCallback(view);
        if (child != null) {
            // The listener's returned insets replace the incoming ones for its children, so each
            // level can change what its descendants receive.
            insets = child.onProgress(insets, runningAnimations);
            if (child.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup viewGroup) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchProgress(viewGroup.getChildAt(i), insets, runningAnimations);
            }
        }
    }

    public static void dispatchBounds(View view, InsetsAnimationCallback callback, InsetsBounds bounds) {
        var child = getCallback(view);
        if (child != null) {
            child.onBounds(callback, bounds);
            if (child.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup viewGroup) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchBounds(viewGroup.getChildAt(i), callback, bounds);
            }
        }
    }

    public static InsetsAnimationListener getCallback(View v) {
        // Any tag that is not a CallbackHolder, including no tag at all, yields null, and the
        // dispatchers treat that view as having no listener.
        final var listener = v.getTag(R.id.tag_window_insets_animation_callback);
            if (listener instanceof CallbackHolder holder) {
                return holder.callback;
            } else {
                return null;
            }
    }

    public static void setCallback(View v, InsetsAnimationListener compat) {
        // A null listener clears the tag, and it may also clear the view's apply-insets listener
        // below.
        CallbackHolder holder = (compat != null) ? new CallbackHolder(v, compat) : null;
            v.setTag(R.id.tag_window_insets_animation_callback, holder);
            // When either of these tags is present, the view's apply-insets listener is left
            // unchanged, so the holder is reached only through the tag.
            if (v.getTag(R.id.tag_compat_insets_dispatch) != null ||
                    v.getTag(R.id.tag_on_apply_window_listener) != null) {
                return;
            }
            v.setOnApplyWindowInsetsListener(holder);
    }
}

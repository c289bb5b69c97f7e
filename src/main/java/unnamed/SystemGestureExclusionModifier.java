/*
 * Keeps a node's bounds registered as a system-gesture exclusion rectangle on the view returned by
 * jf0.a0. Each coordinates update rounds the bounds to an integer Rect and replaces the previously
 * registered one. q1 removes it.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public final class SystemGestureExclusionModifier extends Node2 implements wk3 {
    /**
     * Remembers the last Rect this node added, so that it can be removed again before the
     * replacement is added.
     */
    public Rect exclusionRects;

    @Override // unnamed.Node2
    public final void q1() {
        updateExclusionRects(null);
    }

    @Override // unnamed.wk3
    public final void x0(di5 coordinates) {
        // The true flag is passed through to U. The four float edges are then rounded with
        // RoundingUtils.M.
        qx6 bounds = ComposeUtils.V(coordinates).U(coordinates, true);
        updateExclusionRects(new Rect(RoundingUtils.M(bounds.a), RoundingUtils.M(bounds.b), RoundingUtils.M(bounds.c), RoundingUtils.M(bounds.d)));
    }

    public final void updateExclusionRects(Rect rect) {
        // Rectangles added by other code stay in place, because the view's current list is copied
        // and only this node's old entry is removed.
        CallbackList callbackList = new CallbackList(new Rect[16], 0);
        List<Rect> systemGestureExclusionRects = jf0.a0(this).getSystemGestureExclusionRects();
        callbackList.d(callbackList.i, systemGestureExclusionRects);
        Rect rect2 = this.exclusionRects;
        if (rect2 != null) {
            callbackList.j(rect2);
        }
        // A null or empty Rect is not added. It is still stored below, so the next update tries to
        // remove it.
        if (rect != null && !rect.isEmpty()) {
            callbackList.b(rect);
        }
        jf0.a0(this).setSystemGestureExclusionRects(callbackList.f());
        // q1 passes null, so after it runs the field is cleared and nothing of this node stays
        // registered.
        this.exclusionRects = rect;
    }
}

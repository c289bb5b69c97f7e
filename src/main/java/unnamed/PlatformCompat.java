/*
 * Static wrappers around Android platform calls for building a runtime shader from shader source,
 * reading accessibility node fields, adding or removing a back callback, and excluding a shortcut
 * from surfaces.
 */
package unnamed;

import android.content.pm.ShortcutInfo;
import android.graphics.RuntimeShader;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedDispatcher;

public abstract class PlatformCompat {
    /**
     * Invalid shader source fails inside the RuntimeShader constructor, before any ShaderHolder is
     * made.
     */
    public static final ShaderHolder createRuntimeShader(String sksl) {
        return new ShaderHolder(new RuntimeShader(sksl));
    }

    public static String getNodeUniqueId(AccessibilityNodeInfo node) {
        return node.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo node) {
        return node.isTextSelectable();
    }

    /**
     * Nothing is registered when the callback is null or the owner has no dispatcher.
     * unregisterBackCallback skips the same cases.
     */
    public static final void registerBackCallback(BackOwner owner, BackCallback backCallback) {
        if (backCallback != null) {
            OnBackInvokedDispatcher dispatcher = owner.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                // overlay priority
                dispatcher.registerOnBackInvokedCallback(1000000, backCallback);
            }
        }
    }

    public static final void unregisterBackCallback(BackOwner owner, BackCallback backCallback) {
        if (backCallback != null) {
            OnBackInvokedDispatcher dispatcher = owner.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.unregisterOnBackInvokedCallback(backCallback);
            }
        }
    }

    public static void excludeFromSurfaces(ShortcutInfo.Builder builder) {
        builder.setExcludedFromSurfaces(0);
    }
}

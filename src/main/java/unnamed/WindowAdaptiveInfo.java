/*
 * Value holder for a WindowSizeClass and a Posture, with equals, hashCode and toString built from
 * both fields. Neither field may be null, because equals and hashCode call methods on them
 * directly.
 */
package unnamed;

import androidx.compose.material3.adaptive.Posture;
import androidx.window.core.layout.WindowSizeClass;

public final class WindowAdaptiveInfo {
    public final WindowSizeClass windowSizeClass;
    public final Posture windowPosture;

    public WindowAdaptiveInfo(WindowSizeClass windowSizeClass, Posture windowPosture) {
        this.windowSizeClass = windowSizeClass;
        this.windowPosture = windowPosture;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowAdaptiveInfo)) {
            return false;
        }
        WindowAdaptiveInfo windowAdaptiveInfo = (WindowAdaptiveInfo) obj;
        return this.windowSizeClass.equals(windowAdaptiveInfo.windowSizeClass) && this.windowPosture.equals(windowAdaptiveInfo.windowPosture);
    }

    public final int hashCode() {
        // The size class is weighted by 31 before the posture is added: hashes 2 and 5 give 2 * 31
        // + 5 = 67.
        return this.windowPosture.hashCode() + (this.windowSizeClass.hashCode() * 31);
    }

    public final String toString() {
        return "WindowAdaptiveInfo(windowSizeClass=" + this.windowSizeClass + ", windowPosture=" + this.windowPosture + ")";
    }
}

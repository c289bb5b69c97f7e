package unnamed;

/**
 * Value holder. Both fields are dereferenced in equals and hashCode, so neither may be null.
 */
public final class WindowAdaptiveInfo {
    public final rk9 windowSizeClass;
    public final mh6 windowPosture;

    public WindowAdaptiveInfo(rk9 windowSizeClass, mh6 windowPosture) {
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
        return this.windowPosture.hashCode() + (this.windowSizeClass.hashCode() * 31);
    }

    public final String toString() {
        return "WindowAdaptiveInfo(windowSizeClass=" + this.windowSizeClass + ", windowPosture=" + this.windowPosture + ")";
    }
}

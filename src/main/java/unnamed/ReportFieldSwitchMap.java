/*
 * Switch table over ACRA ReportField ordinals: APP_VERSION_NAME maps to 1, APP_VERSION_CODE to 2,
 * and all others to 0.
 */
package unnamed;

import org.acra.ReportField;

public abstract class ReportFieldSwitchMap {
    public static final int[] $SwitchMap$org$acra$ReportField;

    static {
        int[] iArr = new int[ReportField.values().length];
        // If a constant is absent at run time, NoSuchFieldError is caught and that entry is
        // skipped.
        try {
            iArr[ReportField.APP_VERSION_NAME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ReportField.APP_VERSION_CODE.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$org$acra$ReportField = iArr;
    }
}

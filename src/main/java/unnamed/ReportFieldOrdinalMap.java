/*
 * Table indexed by ACRA ReportField ordinal: case numbers 1 to 3 for the three memory fields, 0
 * for every other field.
 */
package unnamed;

import org.acra.ReportField;

/**
 * Switch table mapping ReportField ordinals to case numbers.
 */
public abstract class ReportFieldOrdinalMap {
    public static final int[] $SwitchMap$org$acra$ReportField;

    static {
        int[] is = new int[ReportField.values().length];
        // Each entry is guarded, so a field absent at runtime leaves its slot at 0.
        try {
            is[ReportField.DUMPSYS_MEMINFO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ReportField.TOTAL_MEM_SIZE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ReportField.AVAILABLE_MEM_SIZE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$org$acra$ReportField = is;
    }
}

/*
 * Table from ACRA ReportField ordinal to case number: STACK_TRACE maps to 1, STACK_TRACE_HASH to
 * 2, and every other field to 0.
 */
package unnamed;

import org.acra.ReportField;

public abstract class AcraReportFieldMapping {
    public static final int[] $SwitchMap$org$acra$ReportField;

    static {
        int[] is = new int[ReportField.values().length];
        // If a constant is absent at runtime, its slot stays 0 and class loading still succeeds.
        try {
            is[ReportField.STACK_TRACE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ReportField.STACK_TRACE_HASH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$org$acra$ReportField = is;
    }
}

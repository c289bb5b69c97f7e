/*
 * Builds, once at class load, a fixed list of 29 report fields in a set order. It also builds a
 * suffix made of a dash followed by the string form of the silent-report field.
 */
package unnamed;

import java.util.List;

import org.acra.ReportField;

public abstract class CrashReportFields {
    /**
     * Dash plus the string form of the silent-report field, fixed when the class initializes.
     */
    public static final String silentFieldSuffix;
    /**
     * Holds the 29 fields in array order; slot 14 is the same silent-report field used for the
     * suffix.
     */
    public static final List reportFieldList;

    static {
        // The array length must equal the highest index filled plus one. A slot never assigned
        // would stay null in the list, and an index of 29 or more throws during class
        // initialization.
        ReportField[] fields = new ReportField[29];
        ReportField silentField = ReportField.IS_SILENT;
        silentFieldSuffix = "-" + silentField;
        fields[0] = ReportField.REPORT_ID;
        fields[1] = ReportField.APP_VERSION_CODE;
        fields[2] = ReportField.APP_VERSION_NAME;
        fields[3] = ReportField.PACKAGE_NAME;
        fields[4] = ReportField.FILE_PATH;
        fields[5] = ReportField.PHONE_MODEL;
        fields[6] = ReportField.BRAND;
        fields[7] = ReportField.PRODUCT;
        fields[8] = ReportField.ANDROID_VERSION;
        fields[9] = ReportField.BUILD;
        fields[10] = ReportField.TOTAL_MEM_SIZE;
        fields[11] = ReportField.AVAILABLE_MEM_SIZE;
        fields[12] = ReportField.BUILD_CONFIG;
        fields[13] = ReportField.CUSTOM_DATA;
        fields[14] = silentField;
        fields[15] = ReportField.STACK_TRACE;
        fields[16] = ReportField.INITIAL_CONFIGURATION;
        fields[17] = ReportField.CRASH_CONFIGURATION;
        fields[18] = ReportField.DISPLAY;
        fields[19] = ReportField.USER_COMMENT;
        fields[20] = ReportField.USER_EMAIL;
        fields[21] = ReportField.USER_APP_START_DATE;
        fields[22] = ReportField.USER_CRASH_DATE;
        fields[23] = ReportField.DUMPSYS_MEMINFO;
        fields[24] = ReportField.LOGCAT;
        fields[25] = ReportField.INSTALLATION_ID;
        fields[26] = ReportField.DEVICE_FEATURES;
        fields[27] = ReportField.ENVIRONMENT;
        fields[28] = ReportField.SHARED_PREFERENCES;
        reportFieldList = ListHelpers.listOf(fields);
    }
}

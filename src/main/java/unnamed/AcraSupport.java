/*
 * Supplies a shared ErrorReporter stub and checks whether the current process is the
 * crash-reporting one. The static block builds errorReporter as a dynamic proxy, so every call on
 * it goes to a ReporterStubHandler. isAcraProcess reads this process's command line, trims blank
 * characters from both ends, and tests the result's suffix.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;

import org.acra.ErrorReporter;

public abstract class AcraSupport {
    public static ErrorReporter errorReporter;

    static {
        ReporterStubHandler handler = new ReporterStubHandler();
        // The proxy is created with the class loader of ComposeUtils and implements only
        // ErrorReporter.
        errorReporter = (ErrorReporter) Proxy.newProxyInstance(ComposeUtils.class.getClassLoader(), new Class[]{ErrorReporter.class}, handler);
    }

    public static final boolean isAcraProcess() {
        String processName = null;
        try {
            String cmdline = new TextFileReader(new File("/proc/self/cmdline")).readText();
            // trim characters up to and including ' ' from both ends
            int end = cmdline.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
                // The same test serves both scans: first start moves forward until it reaches a
                // non-blank character, then end moves backward until it does too.
                boolean isBlankChar = ListUtils.compare(cmdline.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (!isBlankChar) {
                        startFound = true;
                        continue;
                    }
                    start++;
                    continue;
                }
                if (!isBlankChar) {
                    break;
                }
                end--;
            }
            processName = cmdline.subSequence(start, end + 1).toString();
        } catch (IOException e) {}
        // If the read fails, processName stays null and the result is false. Otherwise a name such
        // as "app:acra" ends with ":acra" and gives true.
        return processName != null && NumberParser.endsWith(processName, ":acra", false);
    }
}

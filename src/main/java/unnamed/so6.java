/*
 * Builds two identical strings when the class loads: the first word of os.name, a slash,
 * os.version and a fixed UPnP suffix; c is fixed at 30000.
 */
package unnamed;
import kotlin.text.StringsKt;

public abstract class so6 {
    public static final String a;
    public static final String b;
    public static final int c;

    static {
        String osName = System.getProperty("os.name");
        String os = (String) StringsKt.split(osName, new String[]{" "}, false, 0).get(0) + "/" + System.getProperty("os.version");
        a = os.concat(" UPnP/1.0 mmupnp/3.0.0");
        b = os.concat(" UPnP/1.0 mmupnp/3.0.0");
        c = 30000;
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Thin class under the name R8 gave a merged helper; only its hash step (one float field of a
 * generated hashCode: (hash + Float.hashCode(value)) * multiplier) is here.
 */
public final class zo5 {
    private zo5() {
    }

    public static int a(int hash, float value, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /**
     * An inlined Layout's key-hash step: Updater.set(hash, SetCompositeKeyHash) (NodeUpdater.set),
     * then the newer compose-ui's following step (fk5.p, nothing on the served 1.9.4).
     */
    public static void n(int hash, Composer composer, Function2 setHash, Composer composer2, sd step) {
        NodeUpdater.set(composer, setHash, Integer.valueOf(hash));
        fk5.p(composer2, step);
    }

    /** R8's outlined three-part string concatenation: a + b + c. */
    public static String g(String a, String b, String c) {
        return a + b + c;
    }
}

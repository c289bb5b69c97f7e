/*
 * Answers a Resources-to-Boolean test with false for every input; the stored variant is never read
 * by invoke.
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

/** SystemBarStyle.light's dark-mode test: never dark. */
public final class LightScrimCallback implements Function1<Resources, Boolean> {
    public final int variant;

    public LightScrimCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public Boolean invoke(Resources resources) {
        return Boolean.FALSE;
    }
}

/*
 * Answers true for any Resources, so a caller using this as its dark-mode test never consults the
 * current configuration.
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

/** SystemBarStyle.dark's dark-mode test: always dark. */
public final class DarkScrimCallback implements Function1<Resources, Boolean> {
    public final int variant;

    public DarkScrimCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public Boolean invoke(Resources resources) {
        return Boolean.TRUE;
    }
}

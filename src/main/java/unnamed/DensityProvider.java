package unnamed;

import android.content.Context;

/** androidx.window's density helper: the display density of a context. */
public interface DensityProvider {
    float getDensity(Context context);
}

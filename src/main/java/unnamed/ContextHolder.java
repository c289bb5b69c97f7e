package unnamed;

import android.content.Context;

/**
 * The application context that the DI component hands to the dependencies it builds.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}

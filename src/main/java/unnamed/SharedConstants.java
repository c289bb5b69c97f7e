/*
 * Holds one shared composable lambda, created once with a fixed key and untracked, around the
 * default config singleton.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SharedConstants {
    public static final ComposableLambda DEFAULT_CONFIG = ComposableLambdaKt.composableLambdaInstance(-1092249270, false, DefaultConfig.INSTANCE);
}

/*
 * Loading this class registers "CodecNativeLoader" with NameRegistry.INSTANCE, and NO_FLAGS is 0.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class CodecLoader {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        NameRegistry.INSTANCE.register("CodecNativeLoader");
        new LinkedHashSet<>();
    }
}

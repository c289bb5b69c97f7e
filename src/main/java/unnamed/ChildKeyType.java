package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The CoroutineContext.Key that ChildSetContext elements are stored under (variant tells the key apart). */
public final class ChildKeyType implements CoroutineContext.Key {
    public final int variant;

    public ChildKeyType(int variant) {
        this.variant = variant;
    }
}

package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections' throwIndexOverflow, for an indexed loop whose index passed Int.MAX_VALUE.
 */
public final class IndexGuard {
    private IndexGuard() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}

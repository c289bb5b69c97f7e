package unnamed;

import java.util.Collection;

/** kotlin.collections helpers (CollectionsKt) under this merged name: only the members called. */
public final class IterableUtils {
    private IterableUtils() {
    }

    /** collectionSizeOrDefault(iterable, default), the default first as the callers pass it. */
    public static int h0(int defaultSize, Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}

package unnamed;

import kotlin.collections.CollectionsKt;

/** Thin class for R8's merged r71: only CollectionsKt.collectionSizeOrDefault, which AppModule calls. */
public final class r71 {
    private r71() {
    }

    public static int h0(int defaultSize, Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}

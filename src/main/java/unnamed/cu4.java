package unnamed;

import kotlin.collections.MapsKt;

/** Thin class for R8's merged cu4: only MapsKt.mapCapacity, which AppModule calls. */
public final class cu4 {
    private cu4() {
    }

    public static int X(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}

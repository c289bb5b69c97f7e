package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** List helpers, handing on to kotlin.collections. */
public final class ListHelpers {
    private ListHelpers() {
    }

    /** The elements as a fixed-size list in array order (kotlin's listOf(vararg), ArraysKt.asList). */
    public static <T> List<T> listOf(T[] elements) {
        return ArraysKt.asList(elements);
    }
}

package unnamed;

import java.util.Collections;
import java.util.List;

/** Kotlin collection helpers under the merged name the program calls. */
public final class CollectionsHelper {
    private CollectionsHelper() {
    }

    /** listOf(element). */
    public static List singletonListOf(Object element) {
        return Collections.singletonList(element);
    }
}

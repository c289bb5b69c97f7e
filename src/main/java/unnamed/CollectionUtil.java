package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Thin class under the name R8 gave a merged collection helper: listOf(vararg) of the Kotlin
 * standard library.
 */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}

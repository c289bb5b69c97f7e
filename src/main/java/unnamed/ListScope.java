package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

/** foundation's LazyListScope.item under the name the program calls. */
public final class ListScope {
    private ListScope() {
    }

    /** {@code scope.item(key, contentType, content)} with R8's default mask (bit 0 key, bit 1 contentType; the callers pass no content type). */
    public static void item(LazyListScope scope, Object key, Function3 content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, content);
    }
}

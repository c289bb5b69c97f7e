package unnamed;

import android.content.Context;
import androidx.core.content.ContextCompat;

/**
 * R8-merged helper class; here the members that stand for library functions, each handing on to
 * the real one.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** ContextCompat.checkSelfPermission: 0 = PackageManager.PERMISSION_GRANTED. */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** kotlin's compareValues for two ints. */
    public static int compareInts(int a, int b) {
        return Integer.compare(a, b);
    }

    /** CollectionsKt.listOf(element): a one-element list. */
    public static <T> java.util.List<T> of(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** kotlin.io's closeFinally (what `use` compiles to): closes, adding a close failure to cause. */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}

package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Kotlin stdlib/coroutines helpers under this generated name (each hands on to the real one). */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** CoroutineContext.plus: the two contexts combined, the right one's elements winning. */
    public static CoroutineContext plus(CoroutineContext left, CoroutineContext right) {
        return left.plus(right);
    }

    /** SetsKt.setOf(vararg): the elements as a read-only set, in their order. */
    public static java.util.Set setOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    /** ArraysKt.toSet: the array's elements as a set, in their order. */
    public static java.util.Set toSet(Object[] elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }

    /** ArraysKt.toList: the array's elements as a list, in their order. */
    public static <T> java.util.List<T> toList(T[] elements) {
        return kotlin.collections.ArraysKt.toList(elements);
    }

    /** ArraysKt.copyOfRange: a new array of elements [from, to) of the given one. */
    public static byte[] copyOfRange(byte[] array, int from, int to) {
        return kotlin.collections.ArraysKt.copyOfRange(array, from, to);
    }
}

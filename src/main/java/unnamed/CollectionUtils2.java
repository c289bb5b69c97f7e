package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections helpers (CollectionsKt) under this merged name. Only the members the
 * playlist DAO's helpers call; other files call further members under this name.
 */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** CollectionsKt.minus(Iterable, element): a new list without the first occurrence. */
    public static List removeElement(Object element, Iterable iterable) {
        return CollectionsKt.minus(iterable, element);
    }

    /** CollectionsKt.plus(Collection, element): a new list with the element appended. */
    public static List appendElement(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    /** CollectionsKt.drop(Iterable, n), the count first as the callers pass it. */
    public static List drop(int n, Iterable iterable) {
        return CollectionsKt.drop(iterable, n);
    }

    /** CollectionsKt.first(List): the first element; an empty list throws NoSuchElementException. */
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    /** CollectionsKt.listOf(vararg): the elements as a read-only list. */
    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** CollectionsKt.plus(Collection, flatten(Iterable of Iterables)): the collection, then each group's elements. */
    public static List merge(Collection collection, Iterable groups) {
        return CollectionsKt.plus(collection, CollectionsKt.flatten(groups));
    }

    /** CollectionsKt.toSet(Iterable): a read-only set of the elements, in their order. */
    public static java.util.Set unmodifiable(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /**
     * CollectionsKt.joinToString$default in R8's shape (limit and truncated dropped): mask bits 0
     * separator, 1 prefix, 2 postfix, 5 transform take their defaults.
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** CollectionsKt.removeAll(list, predicate): removes the elements the predicate is true for. */
    public static boolean T0(List list, kotlin.jvm.functions.Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }

    /** CollectionsKt.toList(iterable). */
    public static List l1(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** CollectionsKt.toSet(iterable). */
    public static java.util.Set q1(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** CollectionsKt.toMutableSet(iterable). */
    public static java.util.Set p1(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    /** CollectionsKt.toCollection(iterable, destination): adds the elements to destination. */
    public static Collection n0(Iterable iterable, Collection destination) {
        return CollectionsKt.toCollection(iterable, destination);
    }

    /** CollectionsKt.first(list): an empty list throws NoSuchElementException. */
    public static Object A0(List list) {
        return CollectionsKt.first(list);
    }
}

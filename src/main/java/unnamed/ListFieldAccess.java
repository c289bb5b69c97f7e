/*
 * Returns the o34 at offset in target; when its gp6 flag c is false, a copy from c(capacity) is
 * stored back via d99.o and returned.
 */
package unnamed;

public final class ListFieldAccess {
    public static o34 getOrGrowList(long offset, Object target) {
        o34 result;
        o34 list = (o34) d99.c.h(target, offset);
        if (((gp6) list).c) {
            result = list;
        } else {
            int capacity = 10;
            int size = ((gp6) list).i;
            // Capacity is 10 for an empty list, else twice its size: size 6 asks for 12.
            if (size != 0) {
                capacity = size * 2;
            }
            result = ((gp6) list).c(capacity);
            d99.o(target, offset, result);
        }
        return result;
    }
}

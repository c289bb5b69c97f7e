package unnamed;

/**
 * R8-outlined steps of the program's generated data-class hashCode/toString.
 */
public final class HashUtil {
    private HashUtil() {
    }

    /** One hashCode step: (acc + value.hashCode()) * mult. */
    public static int combineString(int acc, int mult, String value) {
        return (acc + value.hashCode()) * mult;
    }

    /** One hashCode step: (acc + value.hashCode()) * mult. */
    public static int combine(int acc, int mult, Object value) {
        return (acc + value.hashCode()) * mult;
    }

    /** One toString step: appends a, s1, b, s2 in order. */
    public static void appendPairs(StringBuilder sb, String a, String s1, String b, String s2) {
        sb.append(a);
        sb.append(s1);
        sb.append(b);
        sb.append(s2);
    }

    /** The same step under the other names the data classes call it by. */
    public static int hashList(int acc, int mult, java.util.List value) {
        return combine(acc, mult, value);
    }

    public static int hashMap(int acc, int mult, java.util.Map value) {
        return combine(acc, mult, value);
    }

    public static int hashBoolean(int acc, int mult, boolean value) {
        return combine(acc, mult, value);
    }

    public static int addList(int acc, int mult, java.util.List value) {
        return combine(acc, mult, value);
    }

    public static int addMap(int acc, int mult, java.util.Map value) {
        return combine(acc, mult, value);
    }

    public static int addBoolean(int acc, int mult, boolean value) {
        return combine(acc, mult, value);
    }

    public static int hash(int acc, int mult, Object value) {
        return combine(acc, mult, value);
    }

    public static int hashStep(int acc, int mult, Object value) {
        return combine(acc, mult, value);
    }

    /** One toString step: a, then first, then b, then second. */
    public static String concat(int first, int second, String a, String b) {
        return a + first + b + second;
    }

    /** One hashCode step under another outlined name: (acc + value.hashCode()) * mult. */
    public static int mix(int acc, int mult, String value) {
        return combine(acc, mult, value);
    }

    /** A message step: prefix, then the number. */
    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    /** Two map entries of a name table: key1 to value1, then key2 to value2. */
    public static void fill(int value1, java.util.Map map, String key1, int value2, String key2) {
        map.put(key1, value1);
        map.put(key2, value2);
    }

    /** The string template of a data class's toString: the five parts joined in order. */
    public static String join(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** A string template with one int: prefix, the number, suffix ("Up to " + 30 + " minutes"). */
    public static String enclosed(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}

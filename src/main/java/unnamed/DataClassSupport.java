package unnamed;

/**
 * R8-outlined steps of generated data-class code, under the name ProviderAccountBackup calls them;
 * the same steps as HashUtil's.
 */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    /** One hashCode step: (acc + value.hashCode()) * mult. */
    public static int hashStep(int acc, int mult, Object value) {
        return HashUtil.hashStep(acc, mult, value);
    }

    /** One toString step: appends a, s1, b, s2 in order. */
    public static void appendPair(StringBuilder sb, String a, String s1, String b, String s2) {
        HashUtil.appendPairs(sb, a, s1, b, s2);
    }

    /** The constructor's null checks of three non-null parameters. */
    public static void requireAll(Object a, Object b, Object c) {
        a.getClass();
        b.getClass();
        c.getClass();
    }
}

package unnamed;

/**
 * Thin class under the name R8 gave a merged helper; only its hash step (one float field of a
 * generated hashCode: (hash + Float.hashCode(value)) * multiplier) is here.
 */
public final class zo5 {
    private zo5() {
    }

    public static int a(int hash, float value, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}

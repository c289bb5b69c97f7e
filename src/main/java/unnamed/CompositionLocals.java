/*
 * Holds six composition-local keys, each built from a factory function, plus a helper that always
 * throws IllegalStateException with the message "CompositionLocal <name> not present".
 */
package unnamed;

public abstract class CompositionLocals {
    public static final DynamicLocalKey firstLocal = new DynamicLocalKey(LocalFactories.i);
    public static final ThemeColorsKey secondLocal = new ThemeColorsKey(LocalFactories.x);
    public static final DynamicLocalKey thirdLocal = new DynamicLocalKey(SharedLocalFactories.i);
    public static final ThemeColorsKey fourthLocal = new ThemeColorsKey(LocalFactories.y);
    public static final ThemeColorsKey fifthLocal = new ThemeColorsKey(LocalFactories.z);
    public static final ThemeColorsKey sixthLocal = new ThemeColorsKey(LocalFactories.A);

    /**
     * Never returns normally, so callers can use it as the end of a lookup that found no value.
     */
    public static final void throwMissingLocal(String s) {
        throw new IllegalStateException("CompositionLocal " + s + " not present");
    }
}

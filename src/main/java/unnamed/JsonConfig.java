/*
 * Creates one shared ThemeColorsKey at class load from a DefaultValueFactory.
 */
package unnamed;

public abstract class JsonConfig {
    public static final ThemeColorsKey json;

    static {
        DefaultValueFactory factory = new DefaultValueFactory(11);
        json = new ThemeColorsKey(factory);
    }
}

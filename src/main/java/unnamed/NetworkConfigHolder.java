/*
 * Holds one static ThemeColorsKey, created once from DefaultValueFactory(9).
 */
package unnamed;

public abstract class NetworkConfigHolder {
    public static final ThemeColorsKey client;

    static {
        DefaultValueFactory factory = new DefaultValueFactory(9);
        client = new ThemeColorsKey(factory);
    }
}

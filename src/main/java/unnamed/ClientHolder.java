/*
 * Builds one shared ThemeColorsKey at class load from a ClientFactory made with argument 26, so
 * every reader gets the same instance.
 */
package unnamed;

public abstract class ClientHolder {
    public static final ThemeColorsKey sharedClient;

    static {
        ClientFactory factory = new ClientFactory(26);
        sharedClient = new ThemeColorsKey(factory);
    }
}

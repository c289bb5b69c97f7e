package unnamed;

public abstract class AppDefaults {
    public static final bn3 defaultValue;

    static {
        // Touches z62 so its static state is initialized before the default is read.
        z62 dispatchers = z62.a;
        // This is assigned once during class initialization, and only after z62 has been read.
        defaultValue = ts4.a;
    }
}

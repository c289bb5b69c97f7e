package unnamed;

public interface SettingsKeys {
    public static final ComposeNodeFactories settings = ComposeNodeFactories.a;
}

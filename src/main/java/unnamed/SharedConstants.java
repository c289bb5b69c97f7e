package unnamed;

public abstract class SharedConstants {
    /**
     * This is built once during class initialization and shared by every user of the constant.
     */
    public static final ComposableLambda2 DEFAULT_CONFIG = new ComposableLambda2(DefaultConfig.INSTANCE, false, -1092249270);
}

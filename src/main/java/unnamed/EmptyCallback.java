package unnamed;

public final class EmptyCallback implements Callback {
    /**
     * Single shared instance. The class declares no members of its own.
     */
    public static final EmptyCallback INSTANCE = new EmptyCallback();
}

package unnamed;

import kotlin.jvm.functions.Function1;

public final class EmptyCallback implements Function1 {
    /**
     * Single shared instance. The class declares no members of its own.
     */
    public static final EmptyCallback INSTANCE = new EmptyCallback();
}

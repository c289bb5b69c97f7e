package unnamed;

import kotlin.jvm.functions.Function1;

public final class EmptyCallback implements Function1 {
    /**
     * Single shared instance. Its only member, invoke, does nothing.
     */
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    /** Does nothing with its argument. */
    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}

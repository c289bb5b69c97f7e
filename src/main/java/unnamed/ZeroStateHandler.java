/*
 * Two static helpers that send a reset event at `ResetLevel.ZERO`, either the first or second
 * kind, wrapped in `WrappedEvent`, to the handler through its `Listener3` role.
 */
package unnamed;

public interface ZeroStateHandler extends StateHandler {
    static void resetFirst(ZeroStateHandler zeroStateHandler) {
        ((Listener3) zeroStateHandler).onEvent(new WrappedEvent(new FirstResetEvent(ResetLevel.ZERO)));
    }

    static void resetSecond(ZeroStateHandler zeroStateHandler) {
        ((Listener3) zeroStateHandler).onEvent(new WrappedEvent(new SecondResetEvent(ResetLevel.ZERO)));
    }
}

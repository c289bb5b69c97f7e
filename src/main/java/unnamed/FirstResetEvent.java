package unnamed;

/**
 * Reset of the first state to a level (ZeroStateHandler.resetFirst).
 */
public final class FirstResetEvent {
    public final ResetLevel level;

    public FirstResetEvent(ResetLevel level) {
        this.level = level;
    }
}

package unnamed;

/**
 * Reset of the second state to a level (ZeroStateHandler.resetSecond).
 */
public final class SecondResetEvent {
    public final ResetLevel level;

    public SecondResetEvent(ResetLevel level) {
        this.level = level;
    }
}

package unnamed;

/**
 * Owner of the dispatcher that TimedDispatchRunnable hands its time to; only the dispatcher is
 * read from it.
 */
public final class AlarmHandler {
    public final AlarmDispatcher dispatcher;

    public AlarmHandler(AlarmDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}

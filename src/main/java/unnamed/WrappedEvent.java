package unnamed;

/**
 * The event ZeroStateHandler sends a Listener3: it carries one reset event.
 */
public final class WrappedEvent implements Event {
    public final Object event;

    public WrappedEvent(FirstResetEvent event) {
        this.event = event;
    }

    public WrappedEvent(SecondResetEvent event) {
        this.event = event;
    }
}

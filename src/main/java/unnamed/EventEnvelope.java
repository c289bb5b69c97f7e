package unnamed;

/** The Envelope that carries one AppEvent, which EventHandler.handle passes on to onEvent. */
public final class EventEnvelope implements Envelope {
    public final AppEvent event;

    public EventEnvelope(AppEvent event) {
        this.event = event;
    }
}

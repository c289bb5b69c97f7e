package unnamed;

/** What EventHandler.handle receives; only an EventEnvelope carries an event. */
public interface Envelope {
}

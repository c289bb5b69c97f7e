/*
 * Lets implementers receive only AppEvents: handle unwraps an EventEnvelope into onEvent and
 * ignores any other Envelope, and both defaults reject null.
 */
package unnamed;

public interface EventHandler {
    default void onEvent(AppEvent event) {
        event.getClass();
    }

    default void handle(Envelope envelope) {
        envelope.getClass();
        if (envelope instanceof EventEnvelope) {
            onEvent(((EventEnvelope) envelope).event);
        }
    }
}

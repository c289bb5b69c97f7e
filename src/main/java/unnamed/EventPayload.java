package unnamed;

/**
 * The payload an EventCallback receives for each event.
 */
public interface EventPayload {
}

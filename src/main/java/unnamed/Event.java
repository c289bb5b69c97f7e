package unnamed;

/**
 * An event a Listener3 receives.
 */
public interface Event {
}

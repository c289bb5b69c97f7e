package unnamed;

/**
 * A reference to a state value (held by StateHolder3).
 */
public interface StateRef {
}

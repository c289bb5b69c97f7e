package unnamed;

/**
 * Exposes a single read-only state to whoever holds it.
 */
public interface StateHolder {
   ReadonlyState getState();
}

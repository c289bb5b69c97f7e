package unnamed;

/**
 * Marker type that joins EventHandler with a two-argument function and adds no members.
 */
public interface CombinedHandler extends EventHandler, Function2 {
}

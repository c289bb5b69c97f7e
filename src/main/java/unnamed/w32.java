package unnamed;

/**
 * Parameters AdapterFactory passes on when it builds an adapter.
 */
public interface w32 {
}

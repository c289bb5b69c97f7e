package unnamed;

/**
 * Element type of the lists ImmutableListIterator walks.
 */
public interface lh1 {
}

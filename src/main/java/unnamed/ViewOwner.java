package unnamed;

/**
 * The owner ViewFactory2 builds its per-view callbacks around.
 */
public interface ViewOwner {
}

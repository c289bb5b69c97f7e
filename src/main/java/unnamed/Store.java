package unnamed;

/**
 * Marker type of the frame stores TaskExecutor and SyncListener are.
 */
public interface Store {
}

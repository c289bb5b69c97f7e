package unnamed;

/**
 * Marker type of lifecycle observers (LifecycleCallbacks).
 */
public interface LifecycleListener {
}

package unnamed;

/**
 * The owner whose lifecycle changes LifecycleCallbacks and LifecycleBinder receive.
 */
public interface LifecycleHost {
}

package unnamed;

/**
 * Where a SessionState's resource is found (its url).
 */
public interface ResourceLocator {
}

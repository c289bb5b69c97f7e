/*
 * Marker interface that adds nothing to Store.
 */
package unnamed;

public interface SyncListener extends Store {
}

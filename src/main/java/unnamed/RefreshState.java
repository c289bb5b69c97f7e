/*
 * Three refresh phases: ready, refreshing, and refresh failed.
 */
package unnamed;

public enum RefreshState {
    READY,
    REFRESHING,
    REFRESH_FAILED;

    RefreshState() {
    }
}

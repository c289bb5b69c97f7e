/*
 * Names two options: launching an initial refresh or skipping it.
 */
package unnamed;

public enum RefreshPolicy {
    LAUNCH_INITIAL_REFRESH,
    SKIP_INITIAL_REFRESH;
}

/*
 * Four load states; declaration order fixes the ordinals NONE 0, LOADING 1, EMPTY 2 and FAILED 3.
 */
package unnamed;

public enum LoadState {
    NONE,
    LOADING,
    EMPTY,
    FAILED;

    private LoadState() {
    }
}

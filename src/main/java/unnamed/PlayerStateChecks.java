/*
 * Holds a shared default ImageOptions and decides from a load request's state whether the request
 * can proceed.
 */
package unnamed;

public abstract class PlayerStateChecks {
    public static final ImageOptions defaults;

    static {
        defaults = new ImageOptions();
    }

    /**
     * Ordinal 0 returns false and 1 returns true. Ordinal 2 returns true only with no option value
     * and a DefaultTarget. Any other ordinal is reported through ConcurrentModificationGuard and
     * returns false.
     */
    public static final boolean canPlay(final LoadRequest request) {
        switch (request.state.ordinal()) {
            default: {
                ConcurrentModificationGuard.onUnexpectedState();
                return false;
            }
            case 2: {
                return request.options.value == null && request.target instanceof DefaultTarget;
            }
            case 1: {
                return true;
            }
            case 0: {
                return false;
            }
        }
    }
}

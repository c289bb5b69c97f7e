package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Thin class for R8's name of kotlinx.coroutines' BufferOverflow: its constants hand on to the
 * real enum's.
 */
public final class ie0 {
    public static final BufferOverflow DROP_OLDEST = BufferOverflow.DROP_OLDEST;

    private ie0() {
    }
}

/*
 * Four retry outcomes; their ordinals follow declaration order.
 */
package unnamed;

public enum RetryAction {
    RETRY_TERMINAL,

    KEEP_ACTIVE,

    ACK_PERSISTED_SCHEDULE,

    RESUME,
}

package unnamed;

/**
 * The level a reset event sets; ZeroStateHandler resets to ZERO.
 */
public enum ResetLevel {
    ZERO
}

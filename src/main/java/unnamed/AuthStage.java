/*
 * Declares four authentication stages as enum constants, with ordinals zero to three in
 * declaration order.
 */
package unnamed;

public enum AuthStage {
    AUTHENTICATION,
    INITIAL_REFRESH,
    ACCOUNT,
    HOOK
}

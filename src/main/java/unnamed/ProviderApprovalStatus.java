/*
 * Six approval states for a provider, with ordinals in declared order from NOT_CONFIGURED as 0 to
 * UNVERIFIED as 5.
 */
package unnamed;

public enum ProviderApprovalStatus {
    NOT_CONFIGURED,
    INVALID,
    REQUIRES_APPROVAL,
    APPROVED,
    SUSPENDED,
    UNVERIFIED

}

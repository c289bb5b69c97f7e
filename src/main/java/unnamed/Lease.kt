package unnamed

/**
 * The lease that CapturedRegistration pairs with an extension caller's registration. The first
 * commit calls no member of it (CapturedRegistration compares and hashes it only); its body is not
 * in the first commit.
 */
class Lease

/*
 * Immutable value pairing an ExtensionCaller with a Lease, with equality, hashing and text built
 * from both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CapturedRegistration {
    public final ExtensionCaller registration;
    public final Lease lease;

    public CapturedRegistration(ExtensionCaller registration, Lease lease) {
        // A null lease throws NullPointerException here.
        lease.getClass();
        this.registration = registration;
        this.lease = lease;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CapturedRegistration) {
                CapturedRegistration capturedRegistration = (CapturedRegistration) obj;
                // registration is compared by reference, so two distinct callers never match even
                // if they are equal; lease uses equals.
                if (this.registration == capturedRegistration.registration && Intrinsics.areEqual(this.lease, capturedRegistration.lease)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // 31 times the registration hash plus the lease hash.
        return this.lease.hashCode() + (this.registration.hashCode() * 31);
    }

    public final String toString() {
        return "CapturedRegistration(registration=" + this.registration + ", lease=" + this.lease + ")";
    }
}

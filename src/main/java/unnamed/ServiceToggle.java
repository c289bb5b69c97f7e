/*
 * Value pair of a package name and a service name. Equality and hash use both fields, and the
 * getClass calls reject a null argument with a NullPointerException before anything is stored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceToggle implements EqualityKey {
    public final String packageName;
    public final String serviceName;

    public ServiceToggle(String str, String str2) {
        str.getClass();
        str2.getClass();
        this.packageName = str;
        this.serviceName = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceToggle)) {
            return false;
        }
        ServiceToggle serviceToggle = (ServiceToggle) obj;
        if (!Intrinsics.areEqual(this.packageName, serviceToggle.packageName)) {
            return false;
        }
        return Intrinsics.areEqual(this.serviceName, serviceToggle.serviceName);
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the package hash plus the service hash, so swapping the two names
        // usually changes it.
        return (this.packageName.hashCode() * 31) + this.serviceName.hashCode();
    }

    @Override
    public final String toString() {
        return "Enable(packageName=" + this.packageName + ", serviceName=" + this.serviceName + ")";
    }
}

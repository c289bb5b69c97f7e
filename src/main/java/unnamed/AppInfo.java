/*
 * Immutable value holder for an app's name, apk string and numeric code, with equality over all
 * three fields and a hash that combines them, so equal instances can act as the same map key or
 * set member.
 */
package unnamed;

public final class AppInfo {

    public final long code;
    public final String name;
    public final String apk;

    public AppInfo(String name, String apk, long code) {
        this.code = code;
        this.name = name;
        this.apk = apk;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AppInfo) {
                AppInfo that = (AppInfo) obj;

                return this.code == that.code && this.name.equals(that.name)
                        && this.apk.equals(that.apk);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // All three fields feed the hash, so instances that are equal under equals always hash
        // alike.
        return apk.hashCode() + HashUtil.hash((Long.hashCode(code) * 31), 31, name);
    }

    @Override
    public final String toString() {
        return "Info(code=" + code + ", name=" + name + ", apk=" + apk + ")";
    }
}

/*
 * Immutable value for a codec pack's state. The constructor always sets installed and installing
 * to false and error to null and never reads mask. equals, hashCode and toString cover packId,
 * abi, the two flags and error; hashCode and toString also include a fixed false value labeled
 * "enabled".
 */
package unnamed;

public final class CodecPackState {
    public final String packId;
    public final String abi;
    public final boolean installed;
    public final String error;
    public final boolean installing;

    public CodecPackState(String packId, String abi, int mask) {
        // getClass() throws NullPointerException when packId is null; abi may be null.
        packId.getClass();
        this.packId = packId;
        this.abi = abi;
        this.installed = false;
        this.installing = false;
        this.error = null;
    }

    @Override
    public final boolean equals(Object obj) {
        CodecPackState obj2 = this;
        if (obj2 != obj) {
            if ((obj instanceof CodecPackState)) {
                CodecPackState codecPackState = (CodecPackState) obj;
                // String fields are compared through l44.w and boolean flags with ==; the two-way
                // reference check before this handles identity.
                if (l44.w(obj2.packId, codecPackState.packId) && l44.w(obj2.abi, codecPackState.abi) && obj2.installed == codecPackState.installed && obj2.installing == codecPackState.installing && l44.w(obj2.error, codecPackState.error)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the constant Boolean.hashCode(false), so it shifts every hash
        // equally and does not change which objects collide.
        int i = ((Boolean.hashCode(false) * 31) + this.packId.hashCode()) * 31;
        String str = this.abi;
        int hashCode2 = (Boolean.hashCode(this.installing) + ((Boolean.hashCode(this.installed) + ((i + (str == null ? 0 : str.hashCode())) * 31)) * 31)) * 31;
        String str2 = this.error;
        return hashCode2 + (str2 == null ? 0 : str2.hashCode());
    }

    @Override
    public final String toString() {
        return "CodecPackState(enabled=" + false + ", packId=" + this.packId + ", abi=" + this.abi + ", installed=" + this.installed + ", installing=" + this.installing + ", error=" + this.error + ")";
    }
}

/*
 * Holds one encrypted provider credential as five final fields set once by the constructor,
 * compared and hashed field by field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A row of table provider_credentials: the encrypted credential of a provider account, found by
 * its handle (WorkDatabaseOperation cases 5 and 9). A value class: equality and hash cover every
 * field.
 */
public final class ProviderCredential {
    public final int keyVersion;
    public final String accountId;
    public final String credentialHandle;
    public final String ciphertext;
    public final String nonce;

    /**
     * Nothing is null-checked here, so any field may be null; equals treats two nulls as equal
     * through Intrinsics.areEqual, and hashCode counts a null as 0.
     */
    public ProviderCredential(int keyVersion, String accountId, String credentialHandle, String ciphertext, String nonce) {
        this.keyVersion = keyVersion;
        this.accountId = accountId;
        this.credentialHandle = credentialHandle;
        this.ciphertext = ciphertext;
        this.nonce = nonce;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProviderCredential)) {
            return false;
        }
        ProviderCredential o = (ProviderCredential) other;
        return keyVersion == o.keyVersion && Intrinsics.areEqual(accountId, o.accountId)
                && Intrinsics.areEqual(credentialHandle, o.credentialHandle)
                && Intrinsics.areEqual(ciphertext, o.ciphertext) && Intrinsics.areEqual(nonce, o.nonce);
    }

    @Override
    public final int hashCode() {
        // The hash seeds with keyVersion, then folds the four strings in constructor order as h *
        // 31 + hash. For example, keyVersion 2 with all strings null gives 2 * 31^4 = 1847042.
        int h = Integer.hashCode(keyVersion);
        for (Object v : new Object[]{accountId, credentialHandle, ciphertext, nonce}) {
            h = h * 31 + (v == null ? 0 : v.hashCode());
        }
        return h;
    }

    @Override
    public final String toString() {
        // keyVersion is printed last here, although it comes first in the constructor.
        return "ProviderCredential(accountId=" + accountId + ", credentialHandle=" + credentialHandle
                + ", ciphertext=" + ciphertext + ", nonce=" + nonce + ", keyVersion=" + keyVersion + ")";
    }
}

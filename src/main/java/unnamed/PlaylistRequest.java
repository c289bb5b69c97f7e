/*
 * Holds one provider account as immutable public fields, read by its key and never changed in
 * place. markedForReauthentication returns a new instance that differs only in the
 * reauthentication flag, so holders of the old object keep seeing the old value. equals and
 * hashCode walk the same fields in the same order, so any field added later must join both, and
 * the constructor and the copy, or equal rows will stop comparing equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A provider account row (table provider_accounts): the subscription server, the signed-in user,
 * the playlist it feeds and, for accounts an extension owns, that extension's identity. A value
 * class: equality and hash cover every field.
 */
public final class PlaylistRequest {
    public final String accountId;
    public final String providerId;
    public final String providerKind;
    public final String baseUrl;
    public final String serverId;
    public final String serverName;
    public final String serverVersion;
    public final String userId;
    public final String username;
    public final String playlistUrl;
    /**
     * The only primitive field; hashCode boxes it, so it contributes 1231 when true and 1237 when
     * false.
     */
    public final boolean requiresReauthentication;
    /**
     * Any String field may be null; equals and hashCode treat two nulls as equal and a null as
     * hashing to 0.
     */
    public final String ownerPackageName;
    public final String ownerServiceName;
    public final String ownerCertificateSha256;

    /**
     * Stores each argument as given, with no checks. All parameters but one are Strings, so
     * swapping two of them still compiles.
     */
    public PlaylistRequest(String accountId, String providerId, String providerKind, String baseUrl, String serverId, String serverName, String serverVersion, String userId, String username, String playlistUrl, boolean requiresReauthentication, String ownerPackageName, String ownerServiceName, String ownerCertificateSha256) {
        this.accountId = accountId;
        this.providerId = providerId;
        this.providerKind = providerKind;
        this.baseUrl = baseUrl;
        this.serverId = serverId;
        this.serverName = serverName;
        this.serverVersion = serverVersion;
        this.userId = userId;
        this.username = username;
        this.playlistUrl = playlistUrl;
        this.requiresReauthentication = requiresReauthentication;
        this.ownerPackageName = ownerPackageName;
        this.ownerServiceName = ownerServiceName;
        this.ownerCertificateSha256 = ownerCertificateSha256;
    }

    /** The row key (column id), as CacheRepository reads it. */
    public final String getKey() {
        return accountId;
    }

    /** A copy with requires_reauthentication set (CacheRepository.updateRecord stores it). */
    public final PlaylistRequest markedForReauthentication() {
        // Every other field passes through unchanged. Calling this on an already marked account
        // gives a distinct but equal instance.
        return new PlaylistRequest(accountId, providerId, providerKind, baseUrl, serverId, serverName, serverVersion, userId, username, playlistUrl, true, ownerPackageName, ownerServiceName, ownerCertificateSha256);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without reading any field.
        if (!(other instanceof PlaylistRequest)) {
            return false;
        }
        PlaylistRequest o = (PlaylistRequest) other;
        return Intrinsics.areEqual(accountId, o.accountId) && Intrinsics.areEqual(providerId, o.providerId)
                && Intrinsics.areEqual(providerKind, o.providerKind) && Intrinsics.areEqual(baseUrl, o.baseUrl)
                && Intrinsics.areEqual(serverId, o.serverId) && Intrinsics.areEqual(serverName, o.serverName)
                && Intrinsics.areEqual(serverVersion, o.serverVersion) && Intrinsics.areEqual(userId, o.userId)
                && Intrinsics.areEqual(username, o.username) && Intrinsics.areEqual(playlistUrl, o.playlistUrl)
                && requiresReauthentication == o.requiresReauthentication
                && Intrinsics.areEqual(ownerPackageName, o.ownerPackageName) && Intrinsics.areEqual(ownerServiceName, o.ownerServiceName)
                && Intrinsics.areEqual(ownerCertificateSha256, o.ownerCertificateSha256);
    }

    @Override
    public final int hashCode() {
        // Polynomial fold with base 31: for two fields a and b it gives (0*31+ha)*31+hb, so the
        // same values in a different order hash differently.
        int h = 0;
        for (Object v : new Object[]{accountId, providerId, providerKind, baseUrl, serverId, serverName, serverVersion, userId, username, playlistUrl, requiresReauthentication, ownerPackageName, ownerServiceName, ownerCertificateSha256}) {
            h = h * 31 + (v == null ? 0 : v.hashCode());
        }
        return h;
    }

    @Override
    public final String toString() {
        // Labels the key as id and prints every field, the owner certificate digest included,
        // under the name ProviderAccount.
        return "ProviderAccount(id=" + accountId + ", providerId=" + providerId + ", providerKind=" + providerKind + ", baseUrl=" + baseUrl
                + ", serverId=" + serverId + ", serverName=" + serverName + ", serverVersion=" + serverVersion + ", userId=" + userId
                + ", username=" + username + ", playlistUrl=" + playlistUrl + ", requiresReauthentication=" + requiresReauthentication
                + ", ownerPackageName=" + ownerPackageName + ", ownerServiceName=" + ownerServiceName + ", ownerCertificateSha256=" + ownerCertificateSha256 + ")";
    }
}

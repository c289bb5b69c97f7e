/*
 * Holds a map from playlist URL to PlaylistRequest and a maximum ordinary channel id, with
 * equality, hashing and text built from both fields.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ProviderRestoreMetadata
{
    public final LinkedHashMap<String, PlaylistRequest> accountsByPlaylistUrl;
    public final int maximumOrdinaryChannelId;

    public ProviderRestoreMetadata(final LinkedHashMap<String, PlaylistRequest> accountsByPlaylistUrl, final int maximumOrdinaryChannelId) {
        this.accountsByPlaylistUrl = accountsByPlaylistUrl;
        this.maximumOrdinaryChannelId = maximumOrdinaryChannelId;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ProviderRestoreMetadata) {
                final ProviderRestoreMetadata providerRestoreMetadata = (ProviderRestoreMetadata)o;
                // Map equality ignores the LinkedHashMap's insertion order, so two maps with the
                // same entries in a different order still compare equal.
                if (!this.accountsByPlaylistUrl.equals(providerRestoreMetadata.accountsByPlaylistUrl) || this.maximumOrdinaryChannelId != providerRestoreMetadata.maximumOrdinaryChannelId) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a map hash of 5 and an id of 7 give 5 * 31 + 7 = 162.
        return this.accountsByPlaylistUrl.hashCode() * 31 + Integer.hashCode(this.maximumOrdinaryChannelId);
    }

    @Override
    public final String toString() {
        return "ProviderRestoreMetadata(accountsByPlaylistUrl=" + this.accountsByPlaylistUrl + ", maximumOrdinaryChannelId=" + this.maximumOrdinaryChannelId + ")";
    }
}

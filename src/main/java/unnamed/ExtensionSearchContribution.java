/*
 * Immutable value pairing an extension id with a ChannelEntity, with equality, hashing and text
 * built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ExtensionSearchContribution {
    public final String extensionId;
    public final ChannelEntity channel;

    /**
     * The channel comes first and the id second, the reverse of field order.
     */
    public ExtensionSearchContribution(ChannelEntity channelEntity, String str) {
        // A null id throws NullPointerException before any field is assigned.
        str.getClass();
        this.extensionId = str;
        this.channel = channelEntity;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ExtensionSearchContribution) {
                ExtensionSearchContribution extensionSearchContribution = (ExtensionSearchContribution) obj;
                // The id uses null-safe equals and the channel uses its own equals.
                if (Intrinsics.areEqual(this.extensionId, extensionSearchContribution.extensionId) && this.channel.equals(extensionSearchContribution.channel)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // 31 times the id hash plus the channel hash.
        return this.channel.hashCode() + (this.extensionId.hashCode() * 31);
    }

    public final String toString() {
        return "ExtensionSearchContribution(extensionId=" + this.extensionId + ", channel=" + this.channel + ")";
    }
}

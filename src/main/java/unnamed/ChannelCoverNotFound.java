/*
 * One shared error message for a channel cover that was not found, carrying code 3 and a string
 * resource with no format arguments.
 */
package unnamed;

import net.watchcheesetv.player.R;

public final class ChannelCoverNotFound extends ResourceMessage {
    public static final ChannelCoverNotFound INSTANCE = new ChannelCoverNotFound(3, R.string.feat_playlist_error_channel_cover_not_found, new Object[0]);

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on type, so any two instances are equal, which matches the
        // constant hash code.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelCoverNotFound)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2092836406;
    }

    @Override
    public final String toString() {
        return "ChannelCoverNotFound";
    }

    public ChannelCoverNotFound(int code, int messageRes, Object[] args) {
        super(code, messageRes, args);
    }
}

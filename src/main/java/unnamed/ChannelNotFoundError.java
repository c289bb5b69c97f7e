/*
 * Message type for a missing channel, backed by a string resource with no format arguments and
 * offered as one shared ready-made instance.
 */
package unnamed;

import net.watchcheesetv.player.R;

public final class ChannelNotFoundError extends ResourceMessage {

    public static final ChannelNotFoundError CHANNEL_NOT_FOUND = new ChannelNotFoundError(
        3,
        R.string.feat_playlist_error_channel_not_found,
        new Object[0]
    );

    public ChannelNotFoundError(int kind, int msgRes, Object[] args) {
        super(kind, msgRes, args);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Any two instances are equal regardless of kind, resource or arguments, which is why
        // hashCode returns one fixed value.
        if (!(obj instanceof ChannelNotFoundError)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return -1367923329;
    }

    @Override
    public String toString() {
        return "ChannelNotFound";
    }
}

/*
 * A value holding one ChannelEntity; equals, hashCode and toString all derive from that channel
 * alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistScreen extends FlowRunner {
    public final ChannelEntity channel;

    public final ChannelEntity getChannel() {
        return this.channel;
    }

    public PlaylistScreen(ChannelEntity channel) {
        this.channel = channel;
    }

    @Override
    public final boolean equals(Object other) {
        // Two screens are equal when Intrinsics.areEqual finds their channels equal, which also
        // covers both channels being null.
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaylistScreen)) {
            return false;
        }
        PlaylistScreen playlistScreen = (PlaylistScreen) other;
        if (!Intrinsics.areEqual(this.channel, playlistScreen.channel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ChannelEntity channel = this.channel;
        // A null channel hashes to 0, consistent with equals, which treats two null channels as
        // equal.
        return channel == null ? 0 : channel.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PlaylistScreen(channel=");
        sb.append(this.channel);
        sb.append(')');
        return sb.toString();
    }
}

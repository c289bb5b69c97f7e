package unnamed;

import android.os.Parcelable;

/**
 * A filter over a playlist's channels (PlaylistHiddenChannels, AllChannels ...), kept in saved
 * state as a Parcelable.
 */
public interface ChannelFilter extends Parcelable {
}

/*
 * Holds one shared regex matching playlist-work: followed by 64 lowercase hex characters.
 */
package unnamed;

import kotlin.text.Regex;

public abstract class PlaylistWorkNames {
	public static final Regex PLAYLIST_WORK_PATTERN = new Regex("playlist-work:[a-f0-9]{64}");

}

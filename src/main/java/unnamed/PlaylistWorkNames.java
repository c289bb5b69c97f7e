package unnamed;

public abstract class PlaylistWorkNames {
	/**
	 * playlist-work: followed by exactly 64 lowercase hex characters.
	 */
	public static final UserAgentKey PLAYLIST_WORK_PATTERN = new UserAgentKey("playlist-work:[a-f0-9]{64}");

}

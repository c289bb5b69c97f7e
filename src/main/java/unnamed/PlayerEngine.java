package unnamed;

/** A player engine: its active session and the listener its playback events go to. */
public final class PlayerEngine {
    public PlayerSession activeSession;
    public PlaybackListener listener;
}

package unnamed;

/** One session of a player engine; the engine answers only for its active session. */
public final class PlayerSession {
    public final PlayerEngine engine;

    public PlayerSession(PlayerEngine engine) {
        this.engine = engine;
    }
}

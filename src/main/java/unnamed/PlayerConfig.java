package unnamed;

/** A player state (Media3's SimpleBasePlayer.State), which Registry builds from these fields. */
public final class PlayerConfig {
    public final PlayerConfigBuilder builder;

    public PlayerConfig(PlayerConfigBuilder builder) {
        this.builder = builder;
    }
}

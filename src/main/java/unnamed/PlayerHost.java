package unnamed;

/** A player that takes its seek commands through one channel (PlayerSeekHandler). */
public class PlayerHost {
    public CommandChannel commands;

    public PlayerHost(CommandChannel commands) {
        this.commands = commands;
    }
}

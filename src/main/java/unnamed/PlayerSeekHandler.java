/*
 * Forwards seek requests to the player host's command channel as plain long values. seekTo sends
 * the position itself, and cancel sends a reserved negative number on the same channel, so
 * positions and cancels share one ordered stream.
 */
package unnamed;

public final class PlayerSeekHandler implements SeekHandler {
    public final PlayerHost player;

    public PlayerSeekHandler(PlayerHost playerHost) {
        this.player = playerHost;
    }

    @Override
    public final void seekTo(long position) {
        CommandChannel commands = this.player.commands;
        commands.getClass();
        commands.send(position);
    }

    @Override
    public final void cancel() {
        CommandChannel commands = this.player.commands;
        commands.getClass();
        // sentinel value instead of a position
        commands.send(-2L);
    }
}

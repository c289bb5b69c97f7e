package unnamed;

/** Takes seek requests for a player: a position, or cancel (PlayerSeekHandler). */
public interface SeekHandler {
    void seekTo(long position);

    void cancel();
}

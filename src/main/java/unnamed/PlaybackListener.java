/*
 * Callback interface for playback state, progress, format, duration, source changes and errors.
 */
package unnamed;

public interface PlaybackListener {
    void onBuffering();
    void onEnded();
    void onError(Exception e);
    void onPlayingChanged(boolean isPlaying);
    void onStopped();

    /**
     * Open and close default to no-ops, so implementations override them only when needed.
     */
    default void onOpen() {}
    default void onClose() {}

    void onStateChanged(int state);

    void onProgress(int i, long j, long j2);

    void onFormatChanged(Object format);

    void onDuration(long duration);

    void onSourceChanged(Object source);
}

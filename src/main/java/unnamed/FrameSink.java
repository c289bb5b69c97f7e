/*
 * Only dispose must be implemented; every other member defaults to doing nothing or returning 0.
 */
package unnamed;

public interface FrameSink {
    default long getTimestamp(int framePos) { return 0; }

    default int getDelay() { return 0; }

    default void attach(SinkAttachment next) {}

    default void onSeek(int startSample, long targetTimeMs) {}

    void dispose();
}

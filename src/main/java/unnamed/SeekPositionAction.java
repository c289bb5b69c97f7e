/*
 * Carries one long that get returns. When run as an action, it passes that value to onDuration on
 * the engine's listener, but only for the engine's active session and only when a listener is set.
 */
package unnamed;

public final class SeekPositionAction implements LongProvider, ActionRunnable {
    public final long value;

    public SeekPositionAction(long value) {
        this.value = value;
    }

    @Override
    public long get() {
        return value;
    }

    @Override
    public void invoke(Object obj) {
        PlayerSession session = (PlayerSession) obj;
        PlayerEngine engine = session.engine;
        if (session == engine.activeSession) {
            PlaybackListener listener = engine.listener;
            if (listener != null) {
                listener.onDuration(this.value);
            }
        }
    }
}

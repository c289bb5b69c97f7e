package unnamed;

/** Takes a time in milliseconds and a flag, as TimedDispatchRunnable passes them. */
public interface AlarmDispatcher {
    void dispatch(long timeMillis, boolean flag);
}

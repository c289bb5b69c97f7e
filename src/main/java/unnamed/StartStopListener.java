package unnamed;

/** Told when something starts and when it stops (CounterListener counts the active ones). */
public interface StartStopListener {
    void start();

    void stop();
}

/*
 * Keeps the host's shared activeCount in step, adding one on start and removing one on stop; calls
 * must be paired or the count drifts.
 */
package unnamed;

public final class CounterListener implements StartStopListener {
    public final CounterHost counter;

    public CounterListener(CounterHost counterHost) {
        this.counter = counterHost;
    }

    @Override // unnamed.StartStopListener
    public final void stop() {
        this.counter.activeCount--;
    }

    @Override // unnamed.StartStopListener
    public final void start() {
        this.counter.activeCount++;
    }
}

/*
 * A Runnable that forwards its stored time to owner.dispatcher.dispatch, with a flag chosen by
 * kind.
 */
package unnamed;

public final class TimedDispatchRunnable implements Runnable {

    public final int kind;
    public final AlarmHandler owner;
    public final long timeMillis;

    public TimedDispatchRunnable(AlarmHandler owner, long timeMillis, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.timeMillis = timeMillis;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        long timeMillis = this.timeMillis;
        AlarmHandler owner = this.owner;
        // Only kind 0 passes false; every other value of kind passes true, with the same time and
        // dispatcher.
        switch (kind) {
            case 0:
                owner.dispatcher.dispatch(timeMillis, false);
                break;
            default:
                owner.dispatcher.dispatch(timeMillis, true);
                break;
        }
    }
}

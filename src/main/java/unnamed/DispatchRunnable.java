/*
 * Runnable that calls one handler on target, chosen by which: 0 runs handleScheduled, 1 runs
 * handleDeferred, and any other value runs handleDefault.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {

    public final int which;
    public final DispatchTarget target;

    public DispatchRunnable(DispatchTarget target, int which) {

        this.which = which;
        this.target = target;
    }

    @Override
    public final void run() {
        DispatchTarget target = this.target;

        switch (this.which) {
            case 0:
                target.handleScheduled();
                break;
            case 1:
                target.handleDeferred();
                break;
            default:
                target.handleDefault();
        }

    }

}

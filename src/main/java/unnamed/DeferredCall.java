/*
 * Runnable that carries a token and a finished flag and, when run, hands them to a listener picked
 * by id.
 */
package unnamed;

public final class DeferredCall implements Runnable {
    public final DispatchTarget target;
    public final long token;
    public final boolean finished;
    public final int id;

    public DeferredCall(DispatchTarget target, long token, boolean finished, int id) {
        this.id = id;
        this.target = target;
        this.token = token;
        this.finished = finished;
    }

    @Override
    public final void run() {
        int id = this.id;
        boolean finished = this.finished;
        long token = this.token;
        DispatchTarget target = this.target;
        // Id 0 treats the target as a ModuleHolder and calls its module's listener; every other id
        // treats it as a ViewHolderTarget whose view is a TouchHost.
        switch (id) {
            case 0:
                ModuleHolder holder = (ModuleHolder) target;
                holder.module.listener.dispatch(token, finished);
                break;
            default:
                TouchHost host = (TouchHost) ((ViewHolderTarget) target).view;
                host.listener.dispatch(token, finished);
        }

    }
}

package unnamed;

/**
 * Attaches to a host and keeps host.node pointing at itself while attached.
 */
public final class PlayerSheetFragment extends y45 {
    public final DeferredCollector host;
    public jp8 collectJob;

    public PlayerSheetFragment(DeferredCollector host) {
        this.host = host;
    }

    // Registers this node with the host and starts collecting while a deferred result is pending.
    @Override
    public final void p1() {
        DeferredCollector deferredCollector = this.host;
        deferredCollector.node = this;
        if (deferredCollector.deferred != null) {
            // Collection starts only when the host already has a pending deferred.
            this.collectJob = eb4.L(this, new DispatchLambda3(5, this, deferredCollector));
        }
    }

    // Unregisters this node from the host and cancels the running collection.
    @Override
    public final void q1() {
        DeferredCollector deferredCollector = this.host;
        // Clears only its own registration, so a newer node on the same host stays registered.
        if (deferredCollector.node == this) {
            deferredCollector.node = null;
        }
        jp8 job = this.collectJob;
        if (job != null) {
            job.b();
        }
        this.collectJob = null;
    }
}

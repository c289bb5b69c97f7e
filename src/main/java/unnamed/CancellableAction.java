/*
 * Adapts a uv6 to the CancelHook callback: onCancel forwards to the held canceller.
 */
package unnamed;

public final class CancellableAction extends CancelHook {
    public final uv6 canceller;

    public CancellableAction(final uv6 canceller) {
        super();
        this.canceller = canceller;
    }

    @Override
    public final void onCancel() {
        this.canceller.cancel();
    }
}

package unnamed;

/**
 * Observer that refreshes the status when event c arrives. It does nothing if the status already
 * equals az5.a.
 */
public final class cz5 implements dk4 {
    public final wj4 c;
    public final j95 f;

    public cz5(final wj4 c, final j95 f) {
        this.c = c;
        this.f = f;
    }

    @Override
    public final void q(final fk4 source, final wj4 event) {
        if (event == this.c) {
            j95 permissionState = this.f;
            if (!l44.w(permissionState.getStatus(), az5.a)) {
                bz5 status = permissionState.a();
                permissionState.x.setValue(status);
            }
        }
    }
}

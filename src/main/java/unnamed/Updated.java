/*
 * Event that carries one snapshot; equals and hashCode both delegate to it, so two Updated events
 * with equal snapshots compare equal and hash alike.
 */
package unnamed;

public final class Updated implements SnapshotEvent {
    public final RequestMethod snapshot;

    public Updated(RequestMethod snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof Updated) && this.snapshot.equals(((Updated) obj).snapshot)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.snapshot.hashCode();
    }

    @Override
    public final String toString() {
        return "Updated(snapshot=" + this.snapshot + ")";
    }
}

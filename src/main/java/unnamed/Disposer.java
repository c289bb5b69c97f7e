/*
 * Undoes one of four kinds of registration when disposed, chosen by kind and using the stored
 * owner, key and value. Kind 0 removes the key from an sy7 and calls k(key) on the value's d.
 * Kinds 1 and 2 call i(key) on owner.l() and then call a() on the held connection if there is one.
 * Every other kind updates a registry map.
 */
package unnamed;

import java.util.Map;

public final class Disposer implements f72 {
    public final int kind;
    public final Object owner;
    public final Object key;
    public final Object value;

    public Disposer(int i, Object owner, Object key, Object value) {
        this.kind = i;
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override // unnamed.f72
    public final void dispose() {
        Object value = this.value;
        Object key = this.key;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                ((sy7) owner).remove(key);
                ((wk) value).d.k(key);
                return;
            case 1:
                ((fk4) owner).l().i((bk4) key);
                gk4 connection = (gk4) ((ConnectionHolder) value).c;
                // A null held connection is skipped silently after the key has been removed.
                if (connection != null) {
                    connection.a();
                    return;
                }
                return;
            case 2:
                ((fk4) owner).l().i((bk4) key);
                ok4 pendingConnection = (ok4) ((ConnectionHolder) value).c;
                if (pendingConnection != null) {
                    pendingConnection.a();
                    return;
                }
                return;
            default:
                ha7 registry = (ha7) owner;
                // This is a reference comparison: if registry.f.k(key) yields a different object
                // or null, the registry map is left unchanged.
                if (registry.f.k(key) == ((ma7) value)) {
                    Map map = registry.c;
                    Map entries = ((ma7) value).d();
                    // An empty result from d() removes the key completely rather than storing an
                    // empty map.
                    if (entries.isEmpty()) {
                        map.remove(key);
                        return;
                    } else {
                        map.put(key, entries);
                        return;
                    }
                }
                return;
        }
    }
}

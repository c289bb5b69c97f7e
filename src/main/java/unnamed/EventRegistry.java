/*
 * Holds a lock, two containers for observers and pending items, and a flag that starts true. The
 * no-argument constructor makes a fresh lock and empty lists, and the other stores the objects it
 * is given.
 */
package unnamed;

import java.util.ArrayList;

public final class EventRegistry {
    public final Object lock;
    public Object observers;
    public Object pending;
    public boolean active;

    public EventRegistry() {
        this.lock = new Object();
        this.observers = new ArrayList();
        this.pending = new ArrayList();
        this.active = true;
    }

    public EventRegistry(LockToken lock, ObserverList observers, PendingQueue pending) {
        this.lock = lock;
        this.observers = observers;
        this.pending = pending;
        this.active = true;
    }
}

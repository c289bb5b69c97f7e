/*
 * Holds a connection pool's settings and connection storage, and prunes leaked call references
 * from a single connection. The factory constructor sets a five-minute keep-alive, takes the
 * database from the factory, builds a named cleanup task and stores connections in a concurrent
 * queue. The no-argument constructor zeroes both limits and uses a ConnectionStore instead.
 * cleanup reports how many live references a connection still has after the leaked ones are
 * removed.
 */
package unnamed;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

public final class ConnectionPool {
    public Object cleanupTask;
    public final Object connections;
    public Object database;
    public int maxIdleConnections;
    public long keepAliveDuration;

    public ConnectionPool(ConnectionFactory connectionFactory, int i) {
        connectionFactory.getClass();
        TimeUnit unit = TimeUnit.MINUTES;
        unit.getClass();
        this.maxIdleConnections = i;
        this.keepAliveDuration = unit.toNanos(5L);
        this.database = connectionFactory.database();
        this.cleanupTask = new CleanupTask(this, PathBuilder.append(new StringBuilder(), Util.name, " ConnectionPool connection closer"));
        this.connections = new ConcurrentLinkedQueue();
    }

    /**
     * A cleared reference means its call was collected without being closed, so it is logged with
     * the stack trace the call recorded, then removed. The index is not advanced after a removal
     * because the next element shifts into the same slot. For example, [live, cleared, live] goes
     * i2=0 to 1, removes index 1, then checks the new index 1 and returns 2.
     */
    public final int cleanup(RealConnection realConnection, long j) {
        int i;
        TimeZone timeZone = Util.timeZone;
        ArrayList references = realConnection.references();
        int i2 = 0;
        while (true) {
            i = 0;
            if (i2 < references.size()) {
                Reference reference = (Reference) references.get(i2);
                if (reference.get() != null) {
                    i2++;
                } else {
                    CallReference callReference = (CallReference) reference;
                    StringBuilder sb = new StringBuilder("A connection to ");
                    sb.append(realConnection.route().address().url());
                    sb.append(" was leaked. Did you forget to close a response body?");
                    String sb2 = sb.toString();
                    Platform platform = Platform.INSTANCE;
                    Platform.INSTANCE.log(callReference.callStackTrace(), sb2);
                    references.remove(i2);
                    if (references.isEmpty()) {
                        // Once the last reference is gone, the idle timestamp is set to j minus
                        // the keep-alive, so at time j the connection has already been idle for
                        // the whole window, and 0 is returned.
                        realConnection.setIdleAtNanos(j - this.keepAliveDuration);
                        break;
                    }
                }
            } else {
                i = references.size();
                break;
            }
        }
        return i;
    }

    public ConnectionPool() {
        this.keepAliveDuration = 0L;
        this.maxIdleConnections = 0;
        this.connections = new ConnectionStore();
    }
}

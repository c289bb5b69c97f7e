/*
 * Holds a segment list, a fixed capacity value of 5, and start and end times that begin at 0.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingQueue {
    public final ArrayList segments = new ArrayList();
    public final int capacity = 5;
    public long startTime = 0;
    public long endTime = 0;
}

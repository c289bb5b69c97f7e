package unnamed;

import java.util.concurrent.Semaphore;

/** The permit that the extension binding code reads (one binding at a time). */
public final class Semaphores {
    public static final Semaphore bindLock = new Semaphore(1);
    public static final Semaphore BINDING = bindLock;

    private Semaphores() {
    }
}

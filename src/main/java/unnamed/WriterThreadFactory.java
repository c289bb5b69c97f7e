package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Makes HlsSegmentWriter's single writer thread (kind 0): a daemon thread, so a writer that is
 * never closed does not keep the process alive.
 */
public final class WriterThreadFactory implements ThreadFactory {
    public final int kind;

    public WriterThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "HlsSegmentWriter");
        thread.setDaemon(true);
        return thread;
    }
}

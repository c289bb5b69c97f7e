/*
 * Creates unstarted threads that all get the name given at construction; both variant values
 * behave the same way.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int variant;
    public final String threadName;

    public NamedThreadFactory(String threadName, int variant) {
        this.variant = variant;
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Both branches build a Thread from the runnable and the fixed name, without starting it.
        switch (this.variant) {
            case 0:
                return new Thread(runnable, this.threadName);
            default:
                return new Thread(runnable, this.threadName);
        }
    }
}

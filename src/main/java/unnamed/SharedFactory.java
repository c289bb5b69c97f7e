/*
 * Produces a new value on each get call, chosen by kind: 0 gives a listening single-thread
 * executor, 1 a random URL-safe token, 2 a BufferPolicy with fixed settings, and 3 the
 * PlayerService class. Any other kind throws IllegalStateException.
 */
package unnamed;

import android.util.Base64;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class SharedFactory implements ValueFactory {
    public final int kind;

    public SharedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Object obj;
        switch (kind) {
            case 0:
                ExecutorService executorService = Executors.newSingleThreadExecutor();
                ListeningExecutor listeningService;
                // Picks the wrapper according to what the executor already is. Each call creates a
                // new executor, which the caller owns and must shut down.
                if (executorService instanceof ListeningExecutor) {
                    listeningService = (ListeningExecutor) executorService;
                } else if (executorService instanceof ScheduledExecutorService) {
                    listeningService = new ScheduledListeningExecutor((ScheduledExecutorService) executorService);
                } else {
                    listeningService = new ListeningExecutor(executorService);
                }
                obj = listeningService;
                break;
            case 1:
                byte[] bytes = new byte[12];
                SecureRandomHolder.RANDOM.nextBytes(bytes);
                // 12 random bytes are 96 bits, which Base64 writes as exactly 16 characters with
                // no padding. URL_SAFE uses - and _ instead of + and /, and NO_WRAP omits line
                // breaks.
                obj = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
                break;
            case 2:
                obj = new BufferPolicy(new xv1(), 50000, 1000, 50000, 50000, 1000, 1000, 2000, 1000, -1, false, true, 0, false, BufferDefaults.DEFAULT);
                break;
            case 3:
                ValueFactory startClassFactory = FactoryRegistry.PRIMARY;
                obj = PlayerService.class;
                break;
            default:
                throw new IllegalStateException();
        }
        return obj;
    }
}

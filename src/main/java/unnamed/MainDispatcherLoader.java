/*
 * Resolves, once during class initialization, the shared main dispatcher. It collects the
 * main-dispatcher factories, keeps the first one, and wraps a handler dispatcher for the Android
 * main looper in an IoDispatcher. If no factory exists or the main looper is unavailable, it
 * passes a message to ConcurrentModificationGuard.fail, and the field stays null if that call
 * returns.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {
    public static final IoDispatcher dispatcher;

    static {
        int configValue = CoroutinesConfig.value;
        Object factory = null;
        String fastServiceLoader = null;
        try {
            fastServiceLoader = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {}
        if (fastServiceLoader != null) {
            Boolean.parseBoolean(fastServiceLoader);
        }
        Iterator iterator;
        try {
            iterator = Arrays.asList(new AndroidMainDispatcherFactory[]{new AndroidMainDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            // A failure while listing factories is rethrown as ServiceConfigurationError, with the
            // original exception as its cause.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        Iterator factories = SequenceUtils.toList(SequenceUtils.asSequence(iterator)).iterator();
        if (factories.hasNext()) {
            factory = factories.next();
            // Only the first factory is used; the remaining ones are still consumed.
            if (factories.hasNext()) {
                ((AndroidMainDispatcherFactory) factory).getClass();
                do {
                    ((AndroidMainDispatcherFactory) factories.next()).getClass();
                } while (factories.hasNext());
            }
        }
        IoDispatcher mainDispatcher = null;
        if ((AndroidMainDispatcherFactory) factory != null) {
            Looper mainLooper = Looper.getMainLooper();
            // A null main looper is reported as a failure instead of building a dispatcher on it.
            if (mainLooper != null) {
                mainDispatcher = new IoDispatcher(HandlerDispatchers.from(mainLooper));
            } else {
                ConcurrentModificationGuard.fail("The main looper is not available");
            }
        } else {
            ConcurrentModificationGuard.fail("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        // Assigned once, at the end, so the static final field gets a single value: null if either
        // failure call returns.
        dispatcher = mainDispatcher;
    }
}

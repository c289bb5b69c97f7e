/*
 * Keeps a lock object, a volatile Handler field and a pool of four threads made by w02. H builds a
 * Handler that posts asynchronously where the platform allows it.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class z02 extends bf5 {
    public final Object c = new Object();
    public volatile Handler e;
    public final ExecutorService d = Executors.newFixedThreadPool(4, new w02());

    public z02() {
        super(0);
    }

    // Creates an asynchronous handler, falling back to a plain one when the hidden constructor is unavailable.
    public static Handler H(Looper looper) {
        // From API 28, x02.a makes the handler. Earlier versions call the hidden (Looper,
        // Callback, boolean) constructor by reflection with true.
        if (Build.VERSION.SDK_INT >= 28) {
            return x02.a(looper);
        }
        // Any reflection failure falls back to an ordinary Handler on the same looper.
        try {
            return Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException ex) {
            return new Handler(looper);
        } catch (InstantiationException ex) {
            return new Handler(looper);
        } catch (NoSuchMethodException ex) {
            return new Handler(looper);
        } catch (InvocationTargetException ex) {
            return new Handler(looper);
        }
    }
}

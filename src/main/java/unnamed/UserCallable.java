package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public interface UserCallable {
    // Forwards the call with the USER origin.
    static Object callAsUser(UserCallable callable, String key, SuspendLambda extra) {
        hb6 origin = hb6.USER;
        // The cast throws ClassCastException unless the callable is an hd6.
        return ((hd6) callable).w(key, origin, extra);
    }
}

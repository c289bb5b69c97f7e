package unnamed;

import kotlin.coroutines.Continuation;

/** Takes a keyed call with its origin; UserCallable.callAsUser forwards to it. */
public interface hd6 {
    Object w(String key, hb6 origin, Continuation<Object> extra);
}

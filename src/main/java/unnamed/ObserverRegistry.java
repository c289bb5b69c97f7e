/*
 * Groups reflective lifecycle observer methods by event and calls them. The constructor keeps the
 * given method-to-event map in observerKeys and inverts it into observersByKey, which maps each
 * event to a list of methods. dispatchObservers then invokes one such list on the observer
 * instance, choosing the arguments from each method's kind.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObserverRegistry {
    public final HashMap observerKeys;  // ObserverMethod -> LifecycleEvent
    public final HashMap observersByKey;  // LifecycleEvent -> List<ObserverMethod>

    public ObserverRegistry(HashMap observerKeys) {
        this.observerKeys = observerKeys;
        observersByKey = new HashMap();
        // Each method is appended to its event's list, and the list is created the first time that
        // event is seen. Order within a list follows the HashMap's iteration order.
        for(Map.Entry entry : (Set<Map.Entry>) observerKeys.entrySet()) {
            LifecycleEvent key = (LifecycleEvent) entry.getValue();
            List observers = (List) observersByKey.get(key);
            if(observers == null) {
                observers = new ArrayList<>();
                observersByKey.put(key, observers);
            }

            observers.add((ObserverMethod) entry.getKey());
        }
    }

    public static void dispatchObservers(List observers, LifecycleOwner owner, LifecycleEvent event, Object originalLifecycleObserver) {
        // A null list does nothing.
        if(observers != null) {
            // Walks the list from last to first. Kind 0 gets no arguments, kind 1 gets the owner,
            // and kind 2 gets the owner and the event. Any other kind is passed over without a
            // call.
            for(int i = observers.size() - 1; i >= 0; i--) {
                ObserverMethod entry = (ObserverMethod) observers.get(i);
                try {
                    Method method = entry.method;
                    switch(entry.kind) {
                        case 0:
                            method.invoke(originalLifecycleObserver, null);
                            break;

                        case 1:
                            method.invoke(originalLifecycleObserver, owner);
                            break;

                        case 2:
                            method.invoke(originalLifecycleObserver, owner, event);
                            break;
                    }
                } catch(InvocationTargetException e) {
                    Exceptions.report("Failed to call observer method", e.getCause());
                    return;
                } catch(IllegalAccessException e) {
                    Logger2.log(e);
                    return;
                }
            }
        }
    }
}

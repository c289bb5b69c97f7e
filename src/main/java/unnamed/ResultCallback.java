/*
 * Delivers a FetchResult either to one cache handle or to every consumer waiting on a key, chosen
 * by the variant.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultCallback implements ResultConsumer {
    public final int variant;
    public final Object target;

    /**
     * target is a CacheHandle for variant 0 and a String key for any other variant.
     */
    public ResultCallback(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.variant;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                FetchResult result = (FetchResult) obj;
                // A null result becomes FetchResult(-3), so the handle never receives null.
                if (result == null) {
                    result = new FetchResult(-3);
                }
                ((CacheHandle) obj2).z(result);
                return;
            default:
                FetchResult fetched = (FetchResult) obj;
                ArrayList arrayList;
                // The key's list is taken and removed while holding PendingRequests.c, so this
                // callback hands a given list out only once.
                synchronized (PendingRequests.c) {
                    CallbackMap pending = PendingRequests.d;
                    ArrayList arrayList2 = (ArrayList) pending.get((String) obj2);
                    // With no waiters registered for the key, nothing is called.
                    if (arrayList2 == null) {
                        return;
                    }
                    pending.remove((String) obj2);
                    arrayList = arrayList2;
                }
                // Callbacks run outside the lock
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    ((ResultConsumer) arrayList.get(i2)).accept(fetched);
                }
                return;
        }
    }
}

/*
 * Keeps the latest job status for the "vod" and "series" catalogs in a process-wide state flow and
 * mirrors it to SharedPreferences. initialize loads the stored entries into catalogState once.
 * saveStatus calls initialize first, then replaces the entry for the job's type and writes each
 * field under a key made of the type plus ".state", ".attempt", ".count", ".error" or ".at".
 * Readers observe statusFlow, a read-only view of the same flow.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.MapsKt;

public abstract class CatalogStatusStore {
    public static volatile boolean initialized;
    public static final MutableStateFlow catalogState = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
    public static final StateFlow statusFlow = FlowKt.asStateFlow(CatalogStatusStore.catalogState);

    public static void initialize(Context context) {
        // Only the first call loads from storage; later calls, including the one at the start of
        // saveStatus, return at once.
        if (initialized) {
            return;
        }
        initialized = true;
        SharedPreferences prefs = context.getSharedPreferences("cheesetv_catalog_status", 0);
        MutableStateFlow catalogState2 = catalogState;
        Iterable iterableOf = CollectionsKt.listOf(new String[]{"vod", "series"});
        ArrayList arrayList = new ArrayList();
        Iterator it = iterableOf.iterator();
        while (it.hasNext()) {
            String next = (String) it.next();
            // A type with no stored state string is skipped, so the map holds only types that were
            // saved; its other fields fall back to 0 or null.
            String s = prefs.getString(next + ".state", null);
            Pair pair = null;
            if (s != null) {
                JobEntry jobEntry = new JobEntry(next, s, prefs.getInt(next + ".attempt", 0), prefs.getInt(next + ".count", 0), prefs.getString(next + ".error", null), prefs.getLong(next + ".at", 0L));
                pair = new Pair(next, jobEntry);
            }
            if (pair != null) {
                arrayList.add(pair);
            }
        }
        // Example: if only "vod.state" is stored, the flow becomes a one-entry map keyed "vod".
        Map map = MapsKt.toMap(arrayList);
        catalogState2.setValue(map);
    }

    public static void saveStatus(Context context, JobEntry entry) {
        initialize(context);
        MutableStateFlow catalogState2 = catalogState;
        Map value = (Map) catalogState2.getValue();
        String str = entry.type;
        Map singletonMap;
        // A new map is always built, never the current one mutated, so the flow sees a new value;
        // the LinkedHashMap copy keeps existing order and overwrites any entry of the same type.
        if (value.isEmpty()) {
            singletonMap = Collections.singletonMap(str, entry);
        } else {
            LinkedHashMap linkedHashMap = new LinkedHashMap<>(value);
            linkedHashMap.put(str, entry);
            singletonMap = linkedHashMap;
        }
        catalogState2.setValue(singletonMap);
        // The in-memory update comes first, and apply() writes to disk asynchronously, so
        // observers see the new entry before it is persisted.
        SharedPreferences.Editor edit = context.getSharedPreferences("cheesetv_catalog_status", 0).edit();
        edit.putString(str.concat(".state"), entry.state);
        edit.putInt(str.concat(".attempt"), entry.attempt);
        edit.putInt(str.concat(".count"), entry.count);
        edit.putString(str.concat(".error"), entry.error);
        edit.putLong(str.concat(".at"), entry.timestamp);
        edit.apply();
    }
}

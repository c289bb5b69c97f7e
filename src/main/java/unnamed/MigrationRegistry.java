/*
 * Wraps one LinkedHashMap that serves several unrelated families of operations: class-keyed
 * initializers, migrations grouped by start version, removal by name, and lazy holder creation.
 * The int constructor chooses the map's ordering, and the Parameters2 constructor copies an
 * existing map. Each method casts keys and values to its own types, so mixing families in one
 * instance makes casts in snapshot, addMigration or removeMatching throw.
 */
package unnamed;

import android.util.Log;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class MigrationRegistry {
    public final LinkedHashMap registry;

    public MigrationRegistry(int n) {
        switch (n) {
            case 1:
                // Access-ordered: get and put move an entry to the end, so iteration runs from
                // least to most recently used. Every other n gives insertion order.
                this.registry = new LinkedHashMap(0, 0.75f, true);
                break;
            case 3:
                this.registry = new LinkedHashMap();
                break;
            case 4:
                this.registry = new LinkedHashMap();
                break;
            default:
                this.registry = new LinkedHashMap();
                break;
        }
    }

    public void addInitializer(ClassKey clazz, Function1 initializer) {
        clazz.getClass();
        initializer.getClass();
        if (!this.registry.containsKey(clazz)) {
            this.registry.put(clazz, new Initializer(clazz, initializer));
            return;
        }
        // A duplicate class is reported through ConcurrentModificationGuard.fail with its
        // qualified name instead of replacing the first initializer.
        ConcurrentModificationGuard.fail(clazz.getQualifiedName(), 46, "A `initializer` with the same `clazz` has already been added: ");
    }

    public void addMigration(Migration migration) {
        migration.getClass();
        Integer numValueOf = migration.startVersion;
        int i = migration.endVersion;
        Object obj = this.registry.get(numValueOf);
        if (obj == null) {
            // Migrations are grouped by start version into a TreeMap keyed by end version, so each
            // group's targets stay sorted.
            obj = new TreeMap();
            this.registry.put(numValueOf, obj);
        }
        TreeMap treeMap = (TreeMap) obj;
        if (treeMap.containsKey(i)) {
            // A second migration for the same start and end pair replaces the first, after a Room
            // warning is logged.
            Log.w("ROOM", "Overriding migration " + treeMap.get(Integer.valueOf(i)) + " with " + migration);
        }
        treeMap.put(i, migration);
    }

    public Snapshot snapshot() {
        Collection collectionValues = this.registry.values();
        collectionValues.getClass();
        // The typed toArray throws ArrayStoreException if any value is not an Initializer.
        Initializer[] initializerArr = (Initializer[]) collectionValues.toArray(new Initializer[0]);
        return new Snapshot((Initializer[]) Arrays.copyOf(initializerArr, initializerArr.length), 2);
    }

    public List removeMatching(String pluginId) {
        pluginId.getClass();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashMap linkedHashMap2 = this.registry;
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
            if (Intrinsics.areEqual(((MigrationKey) entry.getKey()).getName(), pluginId)) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        // Matches are collected first and removed in a second loop, because removing while
        // iterating entrySet would throw ConcurrentModificationException. The removed values are
        // returned in map order.
        for (MigrationKey key : (Set<MigrationKey>) linkedHashMap.keySet()) {
            linkedHashMap2.remove(key);
        }
        return CollectionsKt.toList((Iterable) linkedHashMap.values());
    }

    public DataSourceHolder getOrCreate(MigrationKey key) {
        LinkedHashMap linkedHashMap = this.registry;
        Object obj = linkedHashMap.get(key);
        if (obj == null) {
            // A holder is created and stored on the first request, so later calls with an equal
            // key return the same instance.
            obj = new DataSourceHolder(key);
            linkedHashMap.put(key, obj);
        }
        return (DataSourceHolder) obj;
    }

    public MigrationRegistry(Parameters2 param) {
        Map map = param.entries;
        map.getClass();
        this.registry = new LinkedHashMap(map);
    }
}

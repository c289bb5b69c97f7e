/*
 * Checks a list of extension hook contracts against a set of supported capabilities in its
 * constructor and keeps lookup tables built from them in its Object-typed fields, which later code
 * casts back to their types. A repeated hook id and schema version pair, a required capability
 * outside the supported set, or schemas of one hook that require different capability sets each
 * stops construction with a message naming the problem. findContract then reads the table keyed by
 * id and version.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The extension hook contract set: the program's part of ComponentHolder2 (its kind-7 constructor
 * and findContract), which R8 merged with library classes. It checks the contracts once (one schema
 * per hook id and version, every required capability supported, one requirement set per hook) and
 * keeps them by (hook id, schema version).
 */
public final class HookContractSet {
    /**
     * Maps each (hook id, schema version) key to its contract; findContract reads it.
     */
    public Object tertiary;
    /**
     * Hook id to the set of its schema versions, in first-seen order.
     */
    public Object quaternary;
    public Object primary;
    public Object secondary;

    /**
     * Calling getClass on capabilities throws at once if the set is null.
     */
    public HookContractSet(List list, Set capabilities) {
        capabilities.getClass();
        Iterable contracts = CollectionUtils2.l1(list);
        this.primary = contracts;
        this.secondary = CollectionUtils2.q1((Iterable) capabilities);
        int expectedSize = cu4.X(IterableUtils.h0(10, contracts));
        // The map's capacity is never below 16, even for an empty or short list.
        int capacity = expectedSize < 16 ? 16 : expectedSize;
        Map bySchema = new LinkedHashMap(capacity);
        for (Object element : contracts) {
            rp2 contract = (rp2) element;
            gr3 schema = contract.a;
            // A second contract with the same id and version replaces the first, which the size
            // check below detects.
            bySchema.put(new tn2(schema.a, schema.b), element);
        }
        this.tertiary = bySchema;
        // Three contracts, two keyed ("a.b", 1): the map holds 2 entries against 3 in the list, so
        // construction fails.
        if (bySchema.size() != ((List) this.primary).size()) {
            ConcurrentModificationGuard.o("Extension contract set must not declare a Hook schema more than once");
            throw null;
        }
        List hooks2 = (List) this.primary;
        java.util.LinkedHashSet refs = new java.util.LinkedHashSet();
        for (rp2 contract : (Iterable<rp2>) hooks2) {
            // Gathers every contract's required capabilities into one set.
            CollectionUtils2.n0((Iterable) contract.b, refs);
        }
        // Required {net, fs} with supported {net} leaves {fs}, and the message names it.
        Set missing = kotlin.collections.SetsKt.minus(refs, (Iterable) (Set) this.secondary);
        if (!missing.isEmpty()) {
            Exceptions.u(missing, "Hook contracts require unsupported capabilities: ");
            throw null;
        }
        List hooks3 = (List) this.primary;
        java.util.LinkedHashMap byId = new java.util.LinkedHashMap();
        // Groups the contracts by HookId in first-seen order; the later passes regroup the list
        // the same way.
        for (Object element : hooks3) {
            rp2 contract = (rp2) element;
            String hookId = contract.a.a;
            HookId key = new HookId(hookId);
            Object bucket = byId.get(key);
            if (bucket == null) {
                bucket = new ArrayList();
                byId.put(key, bucket);
            }
            ((List) bucket).add(element);
        }
        // hooks whose schemas disagree on the required capabilities
        java.util.LinkedHashMap widthNeeded = new java.util.LinkedHashMap();
        for (java.util.Map.Entry entry : (Set<java.util.Map.Entry>) byId.entrySet()) {
            List group = (List) entry.getValue();
            List widths = new ArrayList(IterableUtils.h0(10, group));
            for (rp2 contract : (Iterable<rp2>) group) {
                widths.add(contract.b);
            }
            if (CollectionUtils2.l1(CollectionUtils2.p1(widths)).size() > 1) {
                widthNeeded.put(entry.getKey(), entry.getValue());
            }
        }
        Set conflicting = widthNeeded.keySet();
        if (!conflicting.isEmpty()) {
            Exceptions.u(conflicting, "Schemas of one Hook must require the same base capabilities: ");
            throw null;
        }
        List hooks4 = (List) this.primary;
        java.util.LinkedHashMap group2 = new java.util.LinkedHashMap();
        for (Object element : hooks4) {
            rp2 contract = (rp2) element;
            String hookId = contract.a.a;
            HookId key = new HookId(hookId);
            Object bucket = group2.get(key);
            if (bucket == null) {
                bucket = new ArrayList();
                group2.put(key, bucket);
            }
            ((List) bucket).add(element);
        }
        java.util.LinkedHashMap versionsById = new java.util.LinkedHashMap(cu4.X(group2.size()));
        for (java.util.Map.Entry entry : (Set<java.util.Map.Entry>) group2.entrySet()) {
            Object key = entry.getKey();
            List group = (List) entry.getValue();
            java.util.LinkedHashSet labels = new java.util.LinkedHashSet();
            for (rp2 contract : (Iterable<rp2>) group) {
                // The schema's version number (contract.a.b) is what each hook's set collects.
                labels.add(contract.a.b);
            }
            versionsById.put(key, labels);
        }
        this.quaternary = versionsById;
        List hooks5 = (List) this.primary;
        java.util.LinkedHashMap byId3 = new java.util.LinkedHashMap();
        for (Object element : hooks5) {
            rp2 contract = (rp2) element;
            String hookId = contract.a.a;
            HookId key = new HookId(hookId);
            Object bucket = byId3.get(key);
            if (bucket == null) {
                bucket = new ArrayList();
                byId3.put(key, bucket);
            }
            ((List) bucket).add(element);
        }
        java.util.LinkedHashMap firstCapabilitiesById = new java.util.LinkedHashMap(cu4.X(byId3.size()));
        for (java.util.Map.Entry entry : (Set<java.util.Map.Entry>) byId3.entrySet()) {
            Object key = entry.getKey();
            List group = (List) entry.getValue();
            rp2 oldest = (rp2) CollectionUtils2.A0(group);
            firstCapabilitiesById.put(key, oldest.b);
        }
        java.util.LinkedHashMap missingSet = new java.util.LinkedHashMap();
        for (java.util.Map.Entry entry : (Set<java.util.Map.Entry>) firstCapabilitiesById.entrySet()) {
            Set difference = (Set) entry.getValue();
            if (!difference.isEmpty()) {
                missingSet.put(entry.getKey(), entry.getValue());
            }
        }
    }

    public rp2 findContract(int major, String hookId) {
        hookId.getClass();
        // The key takes the id and version in the same order the constructor used, so equal pairs
        // match the stored entries.
        tn2 key = new tn2(hookId, major);
        // Returns null when no contract has that id and version.
        return (rp2) ((LinkedHashMap) this.tertiary).get(key);
    }
}

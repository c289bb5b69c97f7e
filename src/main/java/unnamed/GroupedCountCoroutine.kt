/*
 * Adds missing entries for a batch of extension items under a prefix and returns how many rows
 * were inserted. After the DAO prepares the prefix, it loads the keys already stored and groups
 * the items by extension id in first-seen order. For each group it reads the current rows, runs a
 * per-group statement and inserts rows for items whose keys were not stored before. Every key read
 * or inserted is collected, and a final statement runs once per collected key. Locals that must
 * outlive a suspension are copied into the fields before each call and restored by the matching
 * resume branch.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet

class GroupedCountCoroutine(
    val repository: StreamSyncManager,
    val prefix: String,
    val names: ArrayList<Any?>,
    continuation: Continuation<Any?>?,
) : SuspendLambda(1, continuation), Function1<Continuation<Any?>?, Any?> {

    /**
     * groupId and groupItems are needed only through a group's lookup and statement; they are
     * nulled before an insert and in the final pass, so the resumes at labels 5 and 6 do not
     * restore them.
     */
    var groupId: String? = null
    var groupItems: List<Any?>? = null
    /**
     * Holds the rows handed to the insert so the resume at label 5 can add their keys and count;
     * it is null at every other suspension.
     */
    var pendingEntries: List<GroupEntry>? = null
    var label = 0
    /**
     * Keys that existed before this run; items whose key is in here never get a new row.
     */
    var existingKeys: Set<Any?>? = null
    /**
     * Keys for the final statement pass, in first-seen order; being a set, a key seen twice runs
     * once.
     */
    var affectedKeys: LinkedHashSet<String>? = null
    /**
     * Running total of inserted rows, returned when the final pass ends.
     */
    var counter: Counter? = null
    var savedManager: StreamSyncManager? = null
    var savedPrefix: String? = null
    var iterator: Iterator<*>? = null

    override fun create(continuation: Continuation<*>?): Continuation<Any?> =
        GroupedCountCoroutine(repository, prefix, names, continuation as Continuation<Any?>?)

    override fun invoke(continuation: Continuation<Any?>?): Any? =
        (create(continuation) as GroupedCountCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var manager = repository
        var prefixKey = prefix
        var existing: Set<Any?>? = null
        var affected: LinkedHashSet<String>? = null
        var total: Counter? = null
        var cursor: Iterator<*>? = null
        var groupKey: String? = null
        var groupList: List<Any?>? = null
        var inserted: List<GroupEntry>? = null
        var outcome: Any? = null
        // Steps: 0 load the existing entries, 1 group the items, 2 take the next group,
        // 3 after the group's lookup, 4 build and insert new entries, 5 after the insert,
        // 6 run the statement for each collected key.
        var step: Int
        // Each branch restores the locals saved for that suspension, rethrows a failed result,
        // then jumps to the step after the suspended call; label 0 is the first run.
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                label = 1
                if ((manager.dao as StreamDaoImpl).prepare(prefixKey, this) === suspended) return suspended
                step = 0
            }
            1 -> {
                Results.throwOnFailure(result)
                step = 0
            }
            2 -> {
                Results.throwOnFailure(result)
                outcome = result
                step = 1
            }
            3 -> {
                groupList = groupItems
                groupKey = groupId
                cursor = iterator
                prefixKey = savedPrefix!!
                manager = savedManager!!
                total = counter
                affected = affectedKeys
                existing = existingKeys
                Results.throwOnFailure(result)
                outcome = result
                step = 3
            }
            4 -> {
                groupList = groupItems
                groupKey = groupId
                cursor = iterator
                prefixKey = savedPrefix!!
                manager = savedManager!!
                total = counter
                affected = affectedKeys
                existing = existingKeys
                Results.throwOnFailure(result)
                step = 4
            }
            5 -> {
                inserted = pendingEntries
                cursor = iterator
                prefixKey = savedPrefix!!
                manager = savedManager!!
                total = counter
                affected = affectedKeys
                existing = existingKeys
                Results.throwOnFailure(result)
                step = 5
            }
            6 -> {
                cursor = iterator
                prefixKey = savedPrefix!!
                manager = savedManager!!
                total = counter
                Results.throwOnFailure(result)
                step = 6
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        while (true) {
            when (step) {
                0 -> {
                    // An empty input returns 0 without any lookup or write, though the prepare
                    // call has already run.
                    if (names.isEmpty()) return 0
                    label = 2
                    outcome = RecordingService.lookup(this, (manager.dao as StreamDaoImpl).database, true, false, PrefixLambda(prefixKey, 8))
                    if (outcome === suspended) return suspended
                    step = 1
                }
                1 -> {
                    val keys = LinkedHashSet<Any?>()
                    for (entry in outcome as Iterable<ExistingEntry>) {
                        keys.add(entry.key)
                    }
                    affected = LinkedHashSet()
                    total = Counter()
                    // Example: items with extension ids a, b, a give groups a -> [first, third]
                    // and b -> [second], visited in that order.
                    val groups = LinkedHashMap<ExtensionId, ArrayList<Any?>>()
                    for (item in names) {
                        val key = ExtensionId((item as ExtensionItem).extensionId)
                        val list = groups.getOrPut(key) { ArrayList() }
                        list.add(item)
                    }
                    cursor = groups.entries.iterator()
                    existing = keys
                    step = 2
                }
                2 -> {
                    val groups = cursor!!
                    if (!groups.hasNext()) {
                        // Once every group is done, the same cursor variable is reused to walk the
                        // collected keys.
                        cursor = affected!!.iterator()
                        step = 6
                        continue
                    }
                    val entry = groups.next() as Map.Entry<*, *>
                    groupKey = (entry.key as ExtensionId).value
                    groupList = entry.value as List<Any?>
                    // Saved before the lookup, because a suspended call resumes on this object
                    // with fresh locals.
                    existingKeys = existing
                    affectedKeys = affected
                    counter = total
                    savedManager = manager
                    savedPrefix = prefixKey
                    iterator = groups
                    groupId = groupKey
                    groupItems = groupList
                    pendingEntries = null
                    label = 3
                    outcome = RecordingService.lookup(this, (manager.dao as StreamDaoImpl).database, true, false, StatementLambda(prefixKey, groupKey, 2))
                    if (outcome === suspended) return suspended
                    step = 3
                }
                3 -> {
                    val rows = outcome as List<GroupEntry>
                    val keys = ArrayList<String>(CollectionSizes.sizeOrDefault(10, rows))
                    for (row in rows) {
                        keys.add(row.key)
                    }
                    // Keys of the group's current rows join the set that drives the final pass.
                    CollectionHelpers.copyInto(keys, affected)
                    existingKeys = existing
                    affectedKeys = affected
                    counter = total
                    savedManager = manager
                    savedPrefix = prefixKey
                    iterator = cursor
                    groupId = groupKey
                    groupItems = groupList
                    label = 4
                    if (RecordingService.lookup(this, (manager.dao as StreamDaoImpl).database, false, true, StatementLambda(prefixKey, groupKey, 3)) === suspended) return suspended
                    step = 4
                }
                4 -> {
                    // The group's items are mapped, filtered against the keys loaded at the start,
                    // mapped again and turned into GroupEntry rows by a lambda built from the
                    // prefix and group id.
                    val filtered = SequenceHelpers.filter(SequenceHelpers.map(CollectionHelpers.asSequence(groupList), SequenceLambda(7)), SetLambda(existing, 3))
                    val selector = SequenceLambda(8)
                    val entries = SequenceHelpers.toList(SequenceHelpers.mapEntries(DerivedSequence(filtered, selector, 0), StatementLambda(prefixKey, groupKey, 18))) as List<GroupEntry>
                    inserted = entries
                    // An empty result skips the insert; adding entries.size there adds 0.
                    if (!entries.isEmpty()) {
                        val dao = manager.dao as StreamDaoImpl
                        // The insert lambda gets an array copy of the rows, while the list itself
                        // stays in pendingEntries for the resume.
                        val copy = entries.toTypedArray().copyOf()
                        existingKeys = existing
                        affectedKeys = affected
                        counter = total
                        savedManager = manager
                        savedPrefix = prefixKey
                        iterator = cursor
                        groupId = null
                        groupItems = null
                        pendingEntries = entries
                        label = 5
                        var insertResult = RecordingService.lookup(this, dao.database, false, true, InsertLambda(16, dao, copy))
                        // Any non-suspended insert result is replaced by Unit; only the suspension
                        // marker is checked.
                        if (insertResult !== suspended) insertResult = Unit
                        if (insertResult === suspended) return suspended
                        step = 5
                    } else {
                        total!!.value += entries.size
                        step = 2
                    }
                }
                5 -> {
                    val entries = inserted!!
                    val keys = ArrayList<String>(CollectionSizes.sizeOrDefault(10, entries))
                    val rows = entries.iterator()
                    while (rows.hasNext()) {
                        keys.add(rows.next().key)
                    }
                    CollectionHelpers.copyInto(keys, affected)
                    // Example: if a group yields 3 new rows, their keys join the final set and the
                    // total rises by 3.
                    total!!.value += entries.size
                    step = 2
                }
                else -> {
                    val keys = cursor!!
                    // When every collected key has had its statement run, the count of inserted
                    // rows is the result.
                    if (!keys.hasNext()) return total!!.value
                    val key = keys.next() as String
                    val dao = manager.dao
                    // Only the cursor, prefix, manager and counter are needed after this call, so
                    // the other fields are cleared.
                    existingKeys = null
                    affectedKeys = null
                    counter = total
                    savedManager = manager
                    savedPrefix = prefixKey
                    iterator = keys
                    groupId = null
                    groupItems = null
                    pendingEntries = null
                    label = 6
                    if (RecordingService.lookup(this, (dao as StreamDaoImpl).database, false, true, StatementLambda(prefixKey, key, 8)) === suspended) return suspended
                }
            }
        }
    }
}

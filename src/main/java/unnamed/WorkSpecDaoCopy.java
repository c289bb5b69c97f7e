/*
 * Reads work-spec rows from a SQL connection into a list of WorkSpecRow values, each with the
 * spec's tag and progress lists. The constructor captures a kind and three objects, and invoke
 * receives the connection and picks one of two readers by kind. Kind 2 binds arguments through a
 * DatabaseHolder and finds columns by name. Every other kind binds a list of id strings and reads
 * columns at fixed positions. Both readers prepare the statement, step once to key empty lists by
 * id, reset, pass the maps to a loader, then step again to build the rows.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function1;

/**
 * Copy of WorkManager's generated WorkSpecDao_Impl / RawWorkInfoDao_Impl row readers
 * (androidx.work:work-runtime: the WorkInfo pojos of its own `workspec` table with their tags and
 * progress) that R8 merged into TaskCallback as its kind 2 and its default kind. No program file
 * constructs these kinds (TaskCallback is built with kinds 1, 8, 11, 12 and 25); work-runtime
 * builds its own. It stays out of the build.
 */
public final class WorkSpecDaoCopy implements Function1 {
    /**
     * Chooses the reader in invoke: 2 selects the named-column reader, and any other value,
     * including ones no caller passes, selects the positional reader.
     */
    public final int kind;
    /**
     * Their meaning depends on kind. For kind 2 they are the SQL text, a DatabaseHolder and a
     * ConnectionCallback. For any other kind they are the SQL text, a list of id strings and a
     * WorkSpecQueries. They are cast only inside invoke, so a wrong type fails there with
     * ClassCastException rather than at construction.
     */
    public final Object captured1, captured2, captured3;

    /**
     * Takes the kind first, unlike the field order, and stores the three objects as given.
     */
    public WorkSpecDaoCopy(final int kind, final Object first, final Object second, final Object third) {
        this.kind = kind;
        captured1 = first;
        captured2 = second;
        captured3 = third;
    }

    /**
     * The argument must be a SqliteConnection, and a different object fails its cast before any
     * statement is prepared. Each call prepares and closes its own statement, so one instance can
     * be invoked again.
     */
    @Override
    public final Object invoke(final Object arg) {
            // Only the int kind drives the branch, and the three captured objects are reread and
            // cast on every call.
            switch (this.kind) {
                case 2: {
                    final String sql = (String) captured1;
                    final DatabaseHolder holder = (DatabaseHolder) captured2;
                    final ConnectionCallback callback = (ConnectionCallback) captured3;
                    final SqliteConnection sqliteConnection = (SqliteConnection) arg;
                    // The statement is stepped twice. The first pass only creates an empty tag
                    // list and an empty progress list for every id. After reset, the tag and
                    // progress lists are filled with one call each. The second pass builds one
                    // WorkSpecRow per row. The finally block closes the statement on every path,
                    // including a thrown exception.
                    final SqliteStatement statement = sqliteConnection.prepare(sql);

                    try {
                        // The holder's bindArgs function binds the query parameters before the
                        // first step, because stepping runs the query with whatever values are
                        // bound at that moment.
                        holder.bindArgs.invoke(statement);
                        // Only the id column must exist, since indexOrThrow fails without it.
                        // Every other column is looked up with indexOf, which gives -1 when the
                        // column is absent from the result.
                        final int idIndex = ColumnLookup.indexOrThrow(statement, "id");
                        final int stateIndex = ColumnLookup.indexOf(statement, "state");
                        final int outputIndex = ColumnLookup.indexOf(statement, "output");
                        final int initialDelayIndex = ColumnLookup.indexOf(statement, "initial_delay");
                        final int intervalIndex = ColumnLookup.indexOf(statement, "interval_duration");
                        final int flexIndex = ColumnLookup.indexOf(statement, "flex_duration");
                        final int runAttemptIndex = ColumnLookup.indexOf(statement, "run_attempt_count");
                        final int backoffPolicyIndex = ColumnLookup.indexOf(statement, "backoff_policy");
                        final int backoffDelayIndex = ColumnLookup.indexOf(statement, "backoff_delay_duration");
                        final int lastEnqueueIndex = ColumnLookup.indexOf(statement, "last_enqueue_time");
                        final int periodIndex = ColumnLookup.indexOf(statement, "period_count");
                        final int generationIndex = ColumnLookup.indexOf(statement, "generation");
                        final int scheduleOverrideIndex = ColumnLookup.indexOf(statement, "next_schedule_time_override");
                        final int stopReasonIndex = ColumnLookup.indexOf(statement, "stop_reason");
                        final int networkTypeIndex = ColumnLookup.indexOf(statement, "required_network_type");
                        final int networkRequestIndex = ColumnLookup.indexOf(statement, "required_network_request");
                        final int chargingIndex = ColumnLookup.indexOf(statement, "requires_charging");
                        final int idleIndex = ColumnLookup.indexOf(statement, "requires_device_idle");
                        final int batteryIndex = ColumnLookup.indexOf(statement, "requires_battery_not_low");
                        final int storageIndex = ColumnLookup.indexOf(statement, "requires_storage_not_low");
                        final int updateDelayIndex = ColumnLookup.indexOf(statement, "trigger_content_update_delay");
                        final int maxDelayIndex = ColumnLookup.indexOf(statement, "trigger_max_content_delay");
                        final int triggersIndex = ColumnLookup.indexOf(statement, "content_uri_triggers");
                        // Tags and progress get separate maps, both keyed by the id text of each
                        // returned row.
                        final RelationMap tagMap = new RelationMap(0);
                        final RelationMap progressMap = new RelationMap(0);

                        while (statement.step()) {
                            // A repeated id keeps the list created on its first appearance,
                            // because the containsKey check skips the put. Two rows with id "a"
                            // therefore both look up the single list stored under "a".
                            final String tagKey = statement.getText(idIndex);
                            if (!tagMap.containsKey(tagKey)) {
                                tagMap.put(tagKey, new ArrayList<>());
                            }
                            final String progressKey = statement.getText(idIndex);
                            if (!progressMap.containsKey(progressKey)) {
                                progressMap.put(progressKey, new ArrayList<>());
                            }
                        }
                        // The second loop relies on this reset to step the same rows again from
                        // the start. It comes after the first pass, so the maps already hold every
                        // id.
                        statement.reset();
                        // Both loaders get the same connection the statement runs on, and they are
                        // called before the second pass reads any tags or progress. If the query
                        // returned no rows, they are still called, but with empty maps.
                        callback.loadTags(sqliteConnection, tagMap);
                        callback.loadProgress(sqliteConnection, progressMap);
                        final ArrayList list = new ArrayList<>();
                        while (statement.step()) {
                            // A required column that is absent from the result (index -1) throws
                            // on the first row. Absent optional columns fall back to 0, 0L or
                            // false. For example, a query without run_attempt_count yields
                            // runAttemptCount 0 for every row.
                            if (idIndex == -1) {
                                throw new IllegalStateException("Missing value for a NON-NULL column 'id', found NULL value instead.");
                            }
                            // The id is read once for the row and read again below for the two map
                            // lookups, and both reads come from the same column.
                            final String id = statement.getText(idIndex);
                            if (stateIndex == -1) {
                                throw new IllegalStateException("Missing value for a NON-NULL column 'state', found NULL value instead.");
                            }
                            // The stored integer is turned into a WorkState by WorkTypeConverters,
                            // and this reader applies no mapping of its own.
                            final WorkState workState = WorkTypeConverters.toState((int) statement.getLong(stateIndex));
                            if (outputIndex == -1) {
                                throw new IllegalStateException("Missing value for a NON-NULL column 'output', found NULL value instead.");
                            }
                            // The output column holds bytes that DataCodec decodes into WorkData,
                            // and a missing output column throws on the line above before this
                            // decode runs.
                            final WorkData output = DataCodec.fromBytes(statement.getBlob(outputIndex));
                            final long initialDelay = initialDelayIndex == -1 ? 0L : statement.getLong(initialDelayIndex);
                            final long interval = intervalIndex == -1 ? 0L : statement.getLong(intervalIndex);
                            final long flex = flexIndex == -1 ? 0L : statement.getLong(flexIndex);
                            final int runAttemptCount = runAttemptIndex == -1 ? 0 : (int) statement.getLong(runAttemptIndex);
                            if (backoffPolicyIndex == -1) {
                                throw new IllegalStateException("Missing value for a NON-NULL column 'backoff_policy', found NULL value instead.");
                            }
                            final BackoffMode backoffPolicy = WorkTypeConverters.toBackoffPolicy((int) statement.getLong(backoffPolicyIndex));
                            final long backoffDelay = backoffDelayIndex == -1 ? 0L : statement.getLong(backoffDelayIndex);
                            final long lastEnqueue = lastEnqueueIndex == -1 ? 0L : statement.getLong(lastEnqueueIndex);
                            final int periodCount = periodIndex == -1 ? 0 : (int) statement.getLong(periodIndex);
                            final int generation = generationIndex == -1 ? 0 : (int) statement.getLong(generationIndex);
                            final long scheduleOverride = scheduleOverrideIndex == -1 ? 0L : statement.getLong(scheduleOverrideIndex);
                            final int stopReason = stopReasonIndex == -1 ? 0 : (int) statement.getLong(stopReasonIndex);
                            if (networkTypeIndex == -1) {
                                throw new IllegalStateException("Missing value for a NON-NULL column 'required_network_type', found NULL value instead.");
                            }
                            final NetworkKind networkType = WorkTypeConverters.toNetworkType((int) statement.getLong(networkTypeIndex));
                            if (networkRequestIndex == -1) {
                                throw new IllegalStateException("Missing value for a NON-NULL column 'required_network_request', found NULL value instead.");
                            }
                            final NetworkRequirement networkRequest = WorkTypeConverters.toNetworkRequest(statement.getBlob(networkRequestIndex));
                            // A flag is true only when its column is present and its value is
                            // nonzero. A stored 1 gives true, while a stored 0 or an absent column
                            // gives false.
                            final boolean charging = chargingIndex != -1 && (int) statement.getLong(chargingIndex) != 0;
                            final boolean idle = idleIndex != -1 && (int) statement.getLong(idleIndex) != 0;
                            final boolean batteryNotLow = batteryIndex != -1 && (int) statement.getLong(batteryIndex) != 0;
                            final boolean storageNotLow = storageIndex != -1 && (int) statement.getLong(storageIndex) != 0;
                            final long updateDelay = updateDelayIndex == -1 ? 0L : statement.getLong(updateDelayIndex);
                            final long maxDelay = maxDelayIndex == -1 ? 0L : statement.getLong(maxDelayIndex);
                            if (triggersIndex == -1) {
                                throw new IllegalStateException("Missing value for a NON-NULL column 'content_uri_triggers', found NULL value instead.");
                            }
                            final LinkedHashSet triggers = WorkTypeConverters.toContentUriTriggers(statement.getBlob(triggersIndex));
                            // The nine constraint values are gathered into one WorkConstraints,
                            // which goes into the row as a single argument.
                            final WorkConstraints constraints = new WorkConstraints(networkRequest, networkType, charging, idle, batteryNotLow, storageNotLow, updateDelay, maxDelay, triggers);
                            // These lookups find a list for every id, because the first pass put
                            // an empty list into both maps for each id the statement returns.
                            final List tags = (List) StringListMap.lookup(statement.getText(idIndex), tagMap);
                            Objects.requireNonNull(tags);
                            final List progress = (List) StringListMap.lookup(statement.getText(idIndex), progressMap);
                            Objects.requireNonNull(progress);
                            // Rows are added in the order the statement returns them, one per row,
                            // each taking its own id's tag and progress lists.
                            list.add(new WorkSpecRow(id, workState, output, initialDelay, interval, flex, constraints, runAttemptCount, backoffPolicy, backoffDelay, lastEnqueue, periodCount, generation, scheduleOverride, stopReason, tags, progress));
                        }
                        // Returning inside the try still runs the finally block, so the statement
                        // is closed before the list reaches the caller. A query with no rows
                        // returns an empty list.
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                default: {
                    // The id list here supplies the query's parameter values in order, rather than
                    // a holder's bind function.
                    final String sql = (String) captured1;
                    final List<String> scheduleIds = (List) captured2;
                    final WorkSpecQueries queries = (WorkSpecQueries) captured3;
                    final SqliteConnection sqliteConnection = (SqliteConnection) arg;
                    // The statement is prepared before the try, so a failure in prepare leaves
                    // nothing to close.
                    final SqliteStatement statement = sqliteConnection.prepare(sql);
                    // The list is declared outside the try so it can be returned after the finally
                    // block has closed the statement.
                    final ArrayList list;

                    try {
                        // Parameter positions start at 1, so ids ["a", "b", "c"] are bound at
                        // positions 1, 2 and 3. The SQL needs one placeholder for each id, in list
                        // order.
                        int argIndex = 1;
                        final Iterator<String> iterator = scheduleIds.iterator();
                        while (iterator.hasNext()) {
                            statement.bindText(argIndex, iterator.next());
                            ++argIndex;
                        }
                        final RelationMap tagMap = new RelationMap(0);
                        final RelationMap progressMap = new RelationMap(0);
                        // As in the named-column variant, the first pass only seeds an empty tag
                        // list and progress list per id. The maps are filled before the rows are
                        // built.
                        while (statement.step()) {
                            // This first pass takes the id from column 0, so the id must be the
                            // query's first selected column.
                            final String tagKey = statement.getText(0);
                            if (!tagMap.containsKey(tagKey)) {
                                tagMap.put(tagKey, new ArrayList<>());
                            }
                            final String progressKey = statement.getText(0);
                            if (!progressMap.containsKey(progressKey)) {
                                progressMap.put(progressKey, new ArrayList<>());
                            }
                        }
                        // As in kind 2, resetting lets the row-building loop step through the same
                        // rows again after the relations are loaded.
                        statement.reset();
                        queries.loadTags(sqliteConnection, tagMap);
                        queries.loadProgress(sqliteConnection, progressMap);
                        list = new ArrayList<>();
                        // Positions 0 to 22 are fixed. Id, state and output come at 0 to 2, the
                        // constraint fields at 5 to 13, and the timing and backoff fields at 14 to
                        // 22. Changing the query's column order silently shifts every value read
                        // here.
                        while (statement.step()) {
                            final String id = statement.getText(0);
                            final WorkState workState = WorkTypeConverters.toState((int) statement.getLong(1));
                            final WorkData output = DataCodec.fromBytes(statement.getBlob(2));
                            // Run attempt count at 3 and generation at 4 fill the gap between
                            // output and the constraint columns. No position here has a fallback,
                            // so every one of the 23 columns must be present.
                            final int runAttemptCount = (int) statement.getLong(3);
                            final int generation = (int) statement.getLong(4);
                            final long initialDelay = statement.getLong(14);
                            final long interval = statement.getLong(15);
                            final long flex = statement.getLong(16);
                            final BackoffMode backoffPolicy = WorkTypeConverters.toBackoffPolicy((int) statement.getLong(17));
                            final long backoffDelay = statement.getLong(18);
                            final long lastEnqueue = statement.getLong(19);
                            final int periodCount = (int) statement.getLong(20);
                            final long scheduleOverride = statement.getLong(21);
                            final int stopReason = (int) statement.getLong(22);
                            // Although the constraint fields are read after the timing fields,
                            // their positions 5 to 13 come earlier in the query, so the reading
                            // order does not follow column order.
                            final NetworkKind networkType = WorkTypeConverters.toNetworkType((int) statement.getLong(5));
                            final NetworkRequirement networkRequest = WorkTypeConverters.toNetworkRequest(statement.getBlob(6));
                            // Each flag is true when its column holds a nonzero value, so 1 gives
                            // true and 0 gives false, with no absent-column case as in kind 2.
                            final boolean charging = (int) statement.getLong(7) != 0;
                            final boolean idle = (int) statement.getLong(8) != 0;
                            final boolean batteryNotLow = (int) statement.getLong(9) != 0;
                            final boolean storageNotLow = (int) statement.getLong(10) != 0;
                            final long updateDelay = statement.getLong(11);
                            final long maxDelay = statement.getLong(12);
                            final LinkedHashSet triggers = WorkTypeConverters.toContentUriTriggers(statement.getBlob(13));
                            final WorkConstraints constraints = new WorkConstraints(networkRequest, networkType, charging, idle, batteryNotLow, storageNotLow, updateDelay, maxDelay, triggers);
                            // The id is read from column 0 again for each lookup, matching the key
                            // that the first pass stored.
                            final List tags = (List) StringListMap.lookup(statement.getText(0), tagMap);
                            Objects.requireNonNull(tags);
                            final List progress = (List) StringListMap.lookup(statement.getText(0), progressMap);
                            Objects.requireNonNull(progress);
                            list.add(new WorkSpecRow(id, workState, output, initialDelay, interval, flex, constraints, runAttemptCount, backoffPolicy, backoffDelay, lastEnqueue, periodCount, generation, scheduleOverride, stopReason, tags, progress));
                        }
                    } finally {
                        statement.close();
                    }
                    // The statement is already closed when this runs, and an empty list comes back
                    // when no id matched.
                    return list;
                }
            }
    }
}

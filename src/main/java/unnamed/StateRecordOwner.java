/*
 * Gives access to the first StateRecord of an object's records. mergeRecords returns null unless
 * an implementer overrides it.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

public interface StateRecordOwner {
    default StateRecord mergeRecords(StateRecord position, StateRecord previous, StateRecord applied) {
        return null;
    }

    StateRecord getFirstRecord();

    void setFirstRecord(StateRecord record);
}

/*
 * Wraps one WorkGenerationalId; calling getClass on it makes a null argument fail in the
 * constructor.
 */
package unnamed;

import androidx.work.impl.model.WorkGenerationalId;

public final class DataSourceHolder {
    public final WorkGenerationalId dataSource;

    public DataSourceHolder(WorkGenerationalId dataSource) {
        dataSource.getClass();
        this.dataSource = dataSource;
    }
}

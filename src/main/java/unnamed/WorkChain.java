package unnamed;

import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;

import java.util.List;

/**
 * WorkManager's WorkContinuationImpl under the name CheeseUtils.scheduleCatalogSync builds it by:
 * the unique chain (manager, name, policy, requests, parents) that beginUniqueWork(...).then(...)
 * makes.
 */
public class WorkChain extends WorkContinuationImpl {
    public WorkChain(WorkManagerImpl manager, String name, ExistingWorkPolicy policy, List<? extends WorkRequest> work, List<WorkContinuationImpl> parents) {
        super(manager, name, policy, work, parents);
    }
}

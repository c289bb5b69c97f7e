package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Stand-in for androidx.hilt.work.WorkerAssistedFactory (androidx.hilt:hilt-work), which Maven
 * Central does not serve. MapWorkerFactory calls create on each provider's value.
 */
public interface AssistedWorkerFactory {
    ListenableWorker create(Context appContext, WorkerParameters workerParameters);
}

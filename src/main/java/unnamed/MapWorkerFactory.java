/*
 * A WorkManager worker factory that looks up a Provider by the worker class name. The
 * AssistedWorkerFactory that the provider yields then builds the worker from the context and
 * parameters.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

public final class MapWorkerFactory
extends WorkerFactory {
    public final Map providers;

    @Override
    public final ListenableWorker createWorker(Context context, String string, WorkerParameters workerParameters) {
        Provider provider = (Provider) this.providers.get(string);
        // An unregistered name yields null, leaving worker creation to WorkManager's default path.
        if (provider == null) {
            return null;
        }
        return ((AssistedWorkerFactory) provider.get()).create(context, workerParameters);
    }

    public MapWorkerFactory(Map providerMap) {
        this.providers = providerMap;
    }
}

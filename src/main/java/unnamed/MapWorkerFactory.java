package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class MapWorkerFactory
extends BaseWorkerFactory {
    public final ProviderMap providers;

    @Override
    public final BackgroundWorker createWorker(Context context, String string, WorkerParameters workerParameters) {
        FactoryProvider provider = (FactoryProvider) this.providers.get(string);
        if (provider == null) {
            return null;
        }
        return ((AssistedWorkerFactory) provider.get()).create(context, workerParameters);
    }

    public MapWorkerFactory(ProviderMap providerMap) {
        this.providers = providerMap;
    }
}

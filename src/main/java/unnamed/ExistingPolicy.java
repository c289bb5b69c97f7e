package unnamed;

import androidx.work.ExistingWorkPolicy;

/** WorkManager's ExistingWorkPolicy constants that CheeseUtils.scheduleCatalogSync reads. */
public final class ExistingPolicy {
    public static final ExistingWorkPolicy REPLACE = ExistingWorkPolicy.REPLACE;
    public static final ExistingWorkPolicy KEEP = ExistingWorkPolicy.KEEP;

    private ExistingPolicy() {
    }
}

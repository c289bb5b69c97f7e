/*
 * Builds background workers for WorkManager, one worker class per workerId, taking each worker's
 * dependencies from the app component held by the container. The ID is fixed at construction and
 * create only switches on it, so one WorkerCreator always produces the same worker type. IDs 0 to
 * 12 map to distinct workers, and any other value, negatives included, produces a
 * ProgrammeReminder. Each call fetches dependencies through the component's providers at creation
 * time, and every cast assumes those providers return the expected type.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.m3u.data.cheese.dvr.CheeseScheduleSyncWorker;
import com.m3u.data.worker.BackupWorker;
import com.m3u.data.worker.CheeseEpgWorker;
import com.m3u.data.worker.CheeseXtreamCatalogWorker;
import com.m3u.data.worker.ExtensionBackgroundTaskWorker;
import com.m3u.data.worker.ExtensionContributionRefreshWorker;
import com.m3u.data.worker.ExtensionPluginBootstrapWorker;
import com.m3u.data.worker.PersistedUriPermissionCleanupWorker;
import com.m3u.data.worker.ProgrammeReminder;
import com.m3u.data.worker.ProviderCredentialRecoveryWorker;
import com.m3u.data.worker.ProviderRefreshWorker;
import com.m3u.data.worker.ProviderSessionCleanupWorker;
import com.m3u.data.worker.RestoreWorker;
import com.m3u.data.worker.SubscriptionWorker;

public final class WorkerCreator implements AssistedWorkerFactory {
    public final ServiceProvider container;
    /**
     * Chooses the worker class in create and must match the mapping there, because unknown values
     * fall to the reminder worker.
     */
    public final int workerId;
    public WorkerCreator(ServiceProvider container, int workerId) {
        this.workerId = workerId;
        this.container = container;
    }

    public final ListenableWorker create(Context appContext, WorkerParameters workerParameters) {
        // Dependencies are looked up on each create call, not when the factory is built, so the
        // component must be ready by then.
        switch (workerId) {
            case 0:
                AppComponent appComponent = container.component;
                // Credential recovery needs only the repository holder.
                return new ProviderCredentialRecoveryWorker(appContext, workerParameters, (RepositoryHolder)appComponent.repositoryHolderProvider.get());
            case 1:
                AppComponent appComponent1 = container.component;
                // Refresh and session cleanup (case 2) both take the repository holder and the
                // plugin repository.
                return new ProviderRefreshWorker(appContext, workerParameters, (RepositoryHolder)appComponent1.repositoryHolderProvider.get(),
                        (PluginRepository)appComponent1.providerSupportProvider.get());
            case 2:
                AppComponent appComponent2 = container.component;
                return new ProviderSessionCleanupWorker(appContext, workerParameters, (RepositoryHolder)appComponent2.repositoryHolderProvider.get(),
                        (PluginRepository)appComponent2.providerSupportProvider.get());
            case 3: {
                AppComponent appComponent3 = container.component;
                // Restore and backup (case 5) share the same two dependencies: the user callable
                // and the notification manager.
                return new RestoreWorker(appContext, workerParameters, (UserCallable)appComponent3.userCallableProvider.get(),
                        (NotificationManager)appComponent3.notificationManagerProvider.get());
            }
            case 4: {
                AppComponent appComponent4 = container.component;
                // Subscription needs the most: the user callable, the programme repository, the
                // notification manager and the WorkManager instance.
                return new SubscriptionWorker(appContext, workerParameters, (UserCallable)appComponent4.userCallableProvider.get(),
                        (ProgrammeRepository)appComponent4.workerNotifierProvider.get(), (NotificationManager)appComponent4.notificationManagerProvider.get(),
                        (WorkManager)appComponent4.workScheduler.get());
            }
            case 5: {
                AppComponent appComponent5 = container.component;
                return new BackupWorker(appContext, workerParameters, (UserCallable)appComponent5.userCallableProvider.get(),
                        (NotificationManager)appComponent5.notificationManagerProvider.get());
            }
            case 6: {
                AppComponent appComponent6 = container.component;
                // Takes the playlist source, the throttle and the programme repository.
                return new CheeseEpgWorker(appContext, workerParameters, (PlaylistSource)appComponent6.playlistSource.get(), (Throttle)appComponent6.throttleProvider.get(), (ProgrammeRepository)appComponent6.workerNotifierProvider.get());
            }
            case 7: {
                AppComponent appComponent7 = container.component;
                // Takes the playlist source and the coroutine helper.
                return new CheeseScheduleSyncWorker(appContext, workerParameters, (PlaylistSource)appComponent7.playlistSource.get(), (CoroutineCalls)appComponent7.coroutineCalls.get());
            }
            case 8: {
                AppComponent appComponent8 = container.component;
                // Takes only the user callable.
                return new CheeseXtreamCatalogWorker(appContext, workerParameters, (UserCallable)appComponent8.userCallableProvider.get());
            }
            case 9: {
                AppComponent appComponent9 = container.component;
                // The background task worker gets the extension runtime and the plugin repository.
                return new ExtensionBackgroundTaskWorker(appContext, workerParameters, (ExtensionRuntime)appComponent9.extensionRegistryProvider.get(),
                        (PluginRepository)appComponent9.providerSupportProvider.get());
            }
            case 10: {
                AppComponent appComponent10 = container.component;
                // Contribution refresh pulls five dependencies: the plugin and extension
                // repositories, the stream sync and lock managers, and the playlist source.
                return new ExtensionContributionRefreshWorker(appContext, workerParameters, (PluginRepository)appComponent10.providerSupportProvider.get(),
                        (ExtensionRepository)appComponent10.extensionRepositoryProvider.get(), (StreamSyncManager)appComponent10.streamSyncManagerProvider.get(),
                        (StreamLockManager)appComponent10.streamLockManagerProvider.get(), (PlaylistSource)appComponent10.playlistSource.get());
            }
            case 11: {
                // Bootstrap needs only the plugin repository.
                return new ExtensionPluginBootstrapWorker(appContext, workerParameters,
                        (PluginRepository) container.component.providerSupportProvider.get());
            }
            case 12: {
                // Permission cleanup gets its WorkManager instance from the component's
                // workScheduler provider.
                return new PersistedUriPermissionCleanupWorker(appContext, workerParameters,
                        (WorkManager)container.component.workScheduler.get());
            }
            default: {
                AppComponent appComponent11 = container.component;
                // Fallback for every unmatched ID: a reminder worker built from the programme
                // repository, the notification manager and the reminder scheduler.
                return new ProgrammeReminder(appContext, workerParameters, (ProgrammeRepository)appComponent11.workerNotifierProvider.get(), (NotificationManager)appComponent11.notificationManagerProvider.get(), (ReminderScheduler)appComponent11.reminderSchedulerProvider.get());
            }
        }

    }
}

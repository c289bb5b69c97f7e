package com.m3u.smartphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.m3u.data.cheese.dvr.CheeseScheduleSyncWorker;
import com.m3u.data.worker.BackupWorker;
import com.m3u.data.worker.CheeseXtreamCatalogWorker;
import com.m3u.data.worker.RestoreWorker;
import com.m3u.data.worker.SubscriptionWorker;
import com.m3u.data.worker.CheeseEpgWorker;
import com.m3u.data.worker.ExtensionBackgroundTaskWorker;
import com.m3u.data.worker.ExtensionContributionRefreshWorker;
import com.m3u.data.worker.ExtensionPluginBootstrapWorker;
import com.m3u.data.worker.PersistedUriPermissionCleanupWorker;
import com.m3u.data.worker.ProgrammeReminder;
import com.m3u.data.worker.ProviderCredentialRecoveryWorker;
import com.m3u.data.worker.ProviderRefreshWorker;
import com.m3u.data.worker.ProviderSessionCleanupWorker;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import androidx.work.impl.WorkManagerImpl;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ComponentManager;
import unnamed.DataSourceType;
import unnamed.GuideViewModel2;
import unnamed.MapWorkerFactory;
import unnamed.Playlist;
import unnamed.PlaylistRepository2;

/**
 * Starts the program as Android does: the Application from the manifest, then the activity that
 * the launcher intent names. README's start command runs this test and it prints the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramStartTest {
    /** The WorkManager that the start enqueued its schedules on, before the reset below. */
    private WorkManager startsWorkManager;

    /** WorkManager keeps its instance in static fields that outlive an earlier test's application. */
    @Before
    public void resetWorkManager() throws Exception {
        startsWorkManager = WorkManagerImpl.getInstance();
        StartWorkManager.forThisApplication();
    }

    @Test
    public void startsTheApplicationAndTheLauncherActivity() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof M3UApplication);

        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launch);
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        Activity activity = controller.get();

        StringBuilder screen = new StringBuilder();
        describe(activity.getWindow().getDecorView(), 0, screen);
        System.out.println("=== screen of " + launcher.getName() + " ===\n" + screen);
        assertTrue(activity.getWindow().getDecorView().isShown());

        // WorkManager starts on demand with the program's own worker factory.
        WorkManagerImpl workManager = (WorkManagerImpl) WorkManager.getInstance(context);
        assertTrue(workManager.getConfiguration().getWorkerFactory() instanceof MapWorkerFactory);
        StartWorkManager.closeScreens(controller);
    }

    /**
     * The start gives WorkManager AppComponent's map, so the program's workers (which
     * the default factory could not build: they take the component's DAOs and services) come from
     * WorkerCreator; so do backup, restore, subscription and the Xtream catalogue, which reach
     * slot 15's extension host.
     */
    @Test
    public void workManagerBuildsTheProgramWorkersThroughTheStartsMap() {
        Context context = RuntimeEnvironment.getApplication();
        WorkerFactory factory = WorkManager.getInstance(context).getConfiguration().getWorkerFactory();
        Executor executor = Runnable::run;
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, executor, Dispatchers.getDefault(),
                new WorkManagerTaskExecutor(executor), factory, (c, id, data) -> null, (c, id, info) -> null);
        for (Class<?> type : new Class<?>[]{CheeseScheduleSyncWorker.class, CheeseEpgWorker.class,
                PersistedUriPermissionCleanupWorker.class, ExtensionPluginBootstrapWorker.class,
                ExtensionBackgroundTaskWorker.class, ExtensionContributionRefreshWorker.class,
                ProviderCredentialRecoveryWorker.class, ProviderRefreshWorker.class, ProviderSessionCleanupWorker.class,
                ProgrammeReminder.class, BackupWorker.class, RestoreWorker.class, SubscriptionWorker.class,
                CheeseXtreamCatalogWorker.class}) {
            ListenableWorker worker = factory.createWorkerWithDefaultFallback(context, type.getName(), params);
            assertTrue(type.getName() + ": " + worker, type.isInstance(worker));
        }
    }

    /** The launcher's main screen lists a playlist stored in the database. */
    @Test
    public void theMainScreenListsTheStoredPlaylists() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PlaylistRepository2 playlists = (PlaylistRepository2) ComponentManager.database(RuntimeEnvironment.getApplication()).playlistSource();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> playlists.update(new Playlist("Evening News", "http://127.0.0.1/evening.m3u", DataSourceType.M3U), c));
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).create();
        // The screen's view model reads the playlists in the background; the screen is shown once
        // they are in (Robolectric's Compose does not recompose an activity of a later test).
        GuideViewModel2 viewModel = new ViewModelProvider((ComponentActivity) controller.get()).get(GuideViewModel2.class);
        for (int i = 0; i < 1500 && viewModel.getUiState().getValue().getPlaylists().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Activity activity = controller.start().resume().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder screen = new StringBuilder();
        describe(activity.getWindow().getDecorView(), 0, screen);
        assertTrue(screen.toString(), screen.indexOf("Text \"Welcome\"") >= 0);
        assertTrue(screen.toString(), screen.indexOf("Text \"Evening News\"") >= 0);
        StartWorkManager.closeScreens(controller);
    }

    /**
     * The start enqueues CompatUtils' two schedules over the program's
     * WorkManager as unique periodic works: the DVR schedule sync every 15 minutes and the guide
     * refresh every 12 hours (tagged cheesetv-epg), both on a connected network.
     */
    @Test
    public void theStartEnqueuesItsSchedules() throws Exception {
        WorkInfo sync = uniqueWork(startsWorkManager, "cheesetv_schedule_sync");
        assertTrue(sync.getTags().contains(CheeseScheduleSyncWorker.class.getName()));
        assertEquals(TimeUnit.MINUTES.toMillis(15), sync.getPeriodicityInfo().getRepeatIntervalMillis());
        assertEquals(NetworkType.CONNECTED, sync.getConstraints().getRequiredNetworkType());
        WorkInfo guide = uniqueWork(startsWorkManager, "cheesetv-epg-periodic");
        assertTrue(guide.getTags().containsAll(List.of(CheeseEpgWorker.class.getName(), "cheesetv-epg")));
        assertEquals(TimeUnit.HOURS.toMillis(12), guide.getPeriodicityInfo().getRepeatIntervalMillis());
        assertEquals(NetworkType.CONNECTED, guide.getConstraints().getRequiredNetworkType());
    }

    /** The one work under a unique name; the start enqueues it on WorkManager's own executor. */
    private static WorkInfo uniqueWork(WorkManager workManager, String name) throws Exception {
        for (int i = 0; i < 500; i++) {
            List<WorkInfo> works = workManager.getWorkInfosForUniqueWork(name).get();
            if (!works.isEmpty()) {
                assertEquals(1, works.size());
                return works.get(0);
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no unique work " + name);
    }

    private static void describe(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view instanceof TextView) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof RootForTest) {
            // A Compose view: its texts, from the semantics tree.
            describe(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), depth + 1, out);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    private static void describe(SemanticsNode node, int depth, StringBuilder out) {
        java.util.List<?> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (Object line : text) {
                out.append("  ".repeat(depth)).append("Text \"").append(line).append("\"\n");
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            describe(child, depth + 1, out);
        }
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.m3u.data.worker.CheeseXtreamCatalogWorker;
import com.m3u.smartphone.M3UApplication;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.inject.Provider;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Issue 9, job 2: the rules of CheeseXtreamCatalogWorker that hold before any import runs. The
 * worker is built through the program's worker factory, as WorkerCreator builds it; the
 * repository is never reached on these paths.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideCatalogWorkerTest {
    private final M3UApplication app = (M3UApplication) RuntimeEnvironment.getApplication();

    private static final UserCallable NEVER_CALLED = new UserCallable() {
        @Override public Object backup(Uri uri, Continuation c) { throw new AssertionError(); }
        @Override public Object restore(Uri uri, Continuation c) { throw new AssertionError(); }
        @Override public Object importXtreamCatalog(String title, String baseUrl, String username, String password, String type,
                ReadCounter counter, CatalogState state, String profile, int attempt, Continuation c) { throw new AssertionError(); }
    };

    private ListenableWorker.Result run(Data input, int attempt) throws Exception {
        Provider<AssistedWorkerFactory> builder = () -> (context, params) -> new CheeseXtreamCatalogWorker(context, params, NEVER_CALLED);
        app.workerFactory = new MapWorkerFactory(Map.of(CheeseXtreamCatalogWorker.class.getName(), builder));
        ExecutorService executor = Executors.newSingleThreadExecutor();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, List.of(), new WorkerParameters.RuntimeExtras(),
                attempt, 0, executor, Dispatchers.getDefault(),
                new androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(executor), app.workerFactory, null, null);
        ListenableWorker worker = app.getWorkManagerConfiguration().getWorkerFactory()
                .createWorkerWithDefaultFallback(app, CheeseXtreamCatalogWorker.class.getName(), params);
        Future<ListenableWorker.Result> result = worker.startWork();
        for (int i = 0; i < 500 && !result.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        executor.shutdown();
        return result.get();
    }

    @Test
    public void missingInputFailsAndAFourthAttemptRecordsFailedWithoutRetrying() throws Exception {
        // Without "pass" the work fails at once.
        Data incomplete = new Data.Builder().putString("title", "Home").putString("basic", "http://127.0.0.1:1")
                .putString("user", "viewer").build();
        assertTrue(run(incomplete, 0) instanceof ListenableWorker.Result.Failure);
        // After three earlier attempts the run ends as success, so WorkManager stops retrying, and
        // the status says what happened.
        Data account = new Data.Builder().putString("title", "Home").putString("basic", "http://127.0.0.1:1")
                .putString("user", "viewer").putString("pass", "secret").putString("type", "series").build();
        assertTrue(run(account, 3) instanceof ListenableWorker.Result.Success);
        JobEntry status = (JobEntry) ((Map) CatalogStatusStore.statusFlow.getValue()).get("series");
        assertEquals("failed", status.state);
        assertEquals(4, status.attempt);
        assertEquals("Stopped by Android 3 times. Press Retry.", status.error);
    }
}

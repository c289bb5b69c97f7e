package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules of CheeseXtreamCatalogWorker that hold before any import runs. The
 * worker comes from the start's worker map (WorkerCreator case 8); the repository is never reached
 * on these paths.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideCatalogWorkerTest {
    private final M3UApplication app = (M3UApplication) RuntimeEnvironment.getApplication();

    private ListenableWorker.Result run(Data input, int attempt) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, List.of(), new WorkerParameters.RuntimeExtras(),
                attempt, 0, executor, Dispatchers.getDefault(),
                new androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(executor), app.workerFactory, null, null);
        // The start's worker map builds the worker (WorkerCreator case 8).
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

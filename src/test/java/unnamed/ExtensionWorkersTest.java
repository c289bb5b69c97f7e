package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.m3u.data.worker.ExtensionBackgroundTaskWorker;
import com.m3u.data.worker.ExtensionPluginBootstrapWorker;
import com.m3u.smartphone.M3UApplication;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The extension workers run through the program's WorkManager setup: M3UApplication's
 * configuration with its MapWorkerFactory, whose map holds the worker builders that
 * AppComponent puts there (WorkerCreator's cases 9 and 11). The extension is
 * StubExtensionService, offered for binding on the extension action.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtensionWorkersTest {
    private M3UApplication app;
    private ExtensionRuntime runtime;
    private ComponentName component;

    @Before
    public void setUp() {
        StubExtensionService.reset();
        StubExtensionService.tasks.put("sync", 0);
        StubExtensionService.tasks.put("flaky", 1);
        app = (M3UApplication) RuntimeEnvironment.getApplication();
        runtime = new ExtensionRuntime(app, new okhttp3.OkHttpClient());
        component = new ComponentName(app, StubExtensionService.class);
        // The extension's id is in its service's meta-data, as BindingResolver reads it.
        android.content.pm.ServiceInfo info = new android.content.pm.ServiceInfo();
        info.packageName = component.getPackageName();
        info.name = component.getClassName();
        info.metaData = new android.os.Bundle();
        info.metaData.putString(BindingResolver.META_EXTENSION_ID, "org.example.stub");
        shadowOf(app.getPackageManager()).addOrUpdateService(info);
        shadowOf(app.getPackageManager()).addIntentFilterForService(component, new IntentFilter(ExtensionRuntime.ACTION_BIND_EXTENSION));
        IBinder binder = Robolectric.setupService(StubExtensionService.class).onBind(null);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(ExtensionRuntime.ACTION_BIND_EXTENSION).setComponent(component), component, binder);
        com.m3u.smartphone.StartWorkManager.forThisApplication();
    }

    @After
    public void tearDown() {
        StubExtensionService.reset();
    }

    @Test
    public void bootstrapRegistersTheExtensionAndItsBackgroundTaskRuns() throws Exception {
        WorkManager workManager = WorkManager.getInstance(app);
        // As PlayerUtils.enqueueBootstrapWorker enqueues it.
        OneTimeWorkRequest bootstrap = new OneTimeWorkRequest.Builder(ExtensionPluginBootstrapWorker.class).build();
        workManager.enqueueUniqueWork("extension-plugin-bootstrap", ExistingWorkPolicy.KEEP, bootstrap);
        assertEquals(WorkInfo.State.SUCCEEDED, await(workManager, bootstrap.getId()).getState());
        // Both workers come from the start's map, over the component's one ExtensionRuntime: the task
        // reaches the extension only because the bootstrap registered it there.

        OneTimeWorkRequest task = new OneTimeWorkRequest.Builder(ExtensionBackgroundTaskWorker.class)
                .setInputData(new Data.Builder().putString(ExtensionBackgroundTaskWorker.DATA_EXTENSION_ID, "org.example.stub")
                        .putString(ExtensionBackgroundTaskWorker.DATA_TASK_ID, "sync").build())
                .build();
        workManager.enqueue(task);
        assertEquals(WorkInfo.State.SUCCEEDED, await(workManager, task.getId()).getState());
        assertEquals(List.of("sync#0"), StubExtensionService.runs);
    }

    @Test
    public void backgroundTaskErrorPaths() throws Exception {
        // The start's bootstrap worker registers the extension in the component's runtime, which the
        // task workers below (from the start's map too) call.
        OneTimeWorkRequest bootstrap = new OneTimeWorkRequest.Builder(ExtensionPluginBootstrapWorker.class).build();
        WorkManager.getInstance(app).enqueue(bootstrap);
        assertEquals(WorkInfo.State.SUCCEEDED, await(WorkManager.getInstance(app), bootstrap.getId()).getState());
        // A missing or malformed extension id, or a blank task id, fails without calling anything.
        assertTrue(runTask(null, "sync", 0) instanceof ListenableWorker.Result.Failure);
        assertTrue(runTask("Not An Id", "sync", 0) instanceof ListenableWorker.Result.Failure);
        assertTrue(runTask("org.example.stub", " ", 0) instanceof ListenableWorker.Result.Failure);
        assertEquals(List.of(), StubExtensionService.runs);
        // The extension asks for a retry, then succeeds; a task it does not know fails for good.
        assertTrue(runTask("org.example.stub", "flaky", 0) instanceof ListenableWorker.Result.Retry);
        assertTrue(runTask("org.example.stub", "flaky", 1) instanceof ListenableWorker.Result.Success);
        assertTrue(runTask("org.example.stub", "unknown", 0) instanceof ListenableWorker.Result.Failure);
        // A call that fails (an extension that is not registered) retries up to the fourth attempt.
        assertTrue(runTask("org.example.other", "sync", 2) instanceof ListenableWorker.Result.Retry);
        assertTrue(runTask("org.example.other", "sync", 3) instanceof ListenableWorker.Result.Failure);
        assertEquals(List.of("flaky#0", "flaky#1", "unknown#0"), StubExtensionService.runs);
    }

    @Test
    public void connectRefusesAChangedIdentityOrAMismatchedHandshake() throws Exception {
        ComponentName stub = component;
        // The handshake announces another id than the manifest carries.
        StubExtensionService.handshakeId = "org.example.other";
        assertEquals("Extension handshake does not match its manifest", connectError(stub));
        StubExtensionService.handshakeId = null;
        // A manifest id that is no extension id.
        StubExtensionService.id = "Not An Id";
        assertEquals("Extension manifest is malformed", connectError(stub));
        StubExtensionService.id = "org.example.stub";
        assertEquals(null, connectError(stub));
        // Another component connects than the one that was bound.
        ComponentName other = new ComponentName(app, "unnamed.OtherExtensionService");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(ExtensionRuntime.ACTION_BIND_EXTENSION).setComponent(stub), other,
                Robolectric.setupService(StubExtensionService.class).onBind(null));
        assertEquals("Extension service identity or host binding permission changed while binding", connectError(stub));
        // A component that no longer answers the extension action is not bound at all.
        shadowOf(app.getPackageManager()).removeService(stub);
        assertEquals("Extension service identity or host binding permission changed while binding", connectError(stub));
    }

    @Test
    public void hostBridgeSendsAnExtensionsRequestOnlyToItsDeclaredOrigins() throws Exception {
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        List<String> served = new java.util.concurrent.CopyOnWriteArrayList<>();
        server.createContext("/catalog", exchange -> {
            served.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            byte[] body = "[\"news\"]".getBytes(java.nio.charset.StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String origin = "http://127.0.0.1:" + server.getAddress().getPort();
            StubExtensionService.fetches.put("catalog", origin + "/catalog");
            StubExtensionService.fetches.put("elsewhere", "http://127.0.0.1:1/catalog");
            StubExtensionService.networkOrigins.add(origin);
            runtime.register(new BinderLogger("org.example.stub", app.getPackageName(), StubExtensionService.class.getName()));
            // Without the network capability nothing is sent.
            org.json.JSONObject refused = new org.json.JSONObject(callTask("catalog"));
            assertEquals("failure", refused.getString("status"));
            assertEquals("capability.denied", refused.getString("error"));
            StubExtensionService.capabilities.add("network");
            org.json.JSONObject fetched = new org.json.JSONObject(callTask("catalog"));
            assertEquals("success", fetched.getString("status"));
            assertEquals(200, fetched.getJSONObject("http").getInt("status"));
            assertEquals("[\"news\"]", fetched.getJSONObject("http").getString("body"));
            // An origin the manifest does not declare is refused.
            org.json.JSONObject undeclared = new org.json.JSONObject(callTask("elsewhere"));
            assertEquals("capability.denied", undeclared.getString("error"));
            assertEquals(List.of("GET /catalog"), served);
        } finally {
            server.stop(0);
        }
    }

    /** Runs one background task through the runtime, off the main thread; gives the extension's reply. */
    private String callTask(String taskId) throws Exception {
        java.util.concurrent.ExecutorService executor = Executors.newSingleThreadExecutor();
        Future<Object> reply = executor.submit(() -> kotlinx.coroutines.BuildersKt.runBlocking(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> runtime.call(new ExtensionId("org.example.stub"), ExtensionMethods.BACKGROUND_TASK,
                        new BackgroundTaskRequest(taskId, 0), continuation)));
        for (int i = 0; i < 1000 && !reply.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        executor.shutdown();
        return ((ExtensionCallResult) reply.get()).getReply();
    }

    /** Connects as bootstrap and calls do, off the main thread; gives the failure's message or null. */
    private String connectError(ComponentName target) throws Exception {
        java.util.concurrent.ExecutorService executor = Executors.newSingleThreadExecutor();
        Future<Object> manifestId = executor.submit(() -> kotlinx.coroutines.BuildersKt.runBlocking(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> runtime.connect(target, (session, c) -> session.getManifestId(), continuation)));
        for (int i = 0; i < 1000 && !manifestId.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        executor.shutdown();
        try {
            assertEquals(StubExtensionService.id, manifestId.get());
            return null;
        } catch (java.util.concurrent.ExecutionException e) {
            return e.getCause().getMessage();
        }
    }

    /** Builds the worker through the program's worker factory and runs one attempt. */
    private ListenableWorker.Result runTask(String extensionId, String taskId, int attempt) throws Exception {
        Data input = new Data.Builder().putString(ExtensionBackgroundTaskWorker.DATA_EXTENSION_ID, extensionId)
                .putString(ExtensionBackgroundTaskWorker.DATA_TASK_ID, taskId).build();
        java.util.concurrent.ExecutorService executor = Executors.newSingleThreadExecutor();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, List.of(), new WorkerParameters.RuntimeExtras(),
                attempt, 0, executor, Dispatchers.getDefault(),
                new androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(executor), app.workerFactory, null, null);
        ListenableWorker worker = app.getWorkManagerConfiguration().getWorkerFactory()
                .createWorkerWithDefaultFallback(app, ExtensionBackgroundTaskWorker.class.getName(), params);
        Future<ListenableWorker.Result> result = worker.startWork();
        for (int i = 0; i < 1000 && !result.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        executor.shutdown();
        return result.get();
    }

    private static WorkInfo await(WorkManager workManager, UUID id) throws Exception {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            WorkInfo info = workManager.getWorkInfoById(id).get();
            if (info != null && info.getState().isFinished()) {
                return info;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("work " + id + " did not finish");
    }
}

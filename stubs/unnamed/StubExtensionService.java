package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.m3u.extension.transport.android.ipc.IExtensionHostBridge;
import com.m3u.extension.transport.android.ipc.IExtensionResultCallback;
import com.m3u.extension.transport.android.ipc.IExtensionService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for an extension app (another program, not part of this one): a bound service that
 * implements IExtensionService.Stub. It answers the handshake from the host's api version, gives
 * its manifest (id, version, api range, the background.task hook, its tasks), runs a background task by the task id
 * and attempt it is sent, and reports its health. Each task has a status it reports until it has
 * been run {@code retriesBeforeSuccess} times ("retry" before, "success" after); an unknown task
 * reports "failure". A task listed in {@code fetches} instead fetches its url through the host
 * bridge it is handed and answers with what came back. Tests set the fields below before binding.
 */
public class StubExtensionService extends Service {
    public static final int API_VERSION = 1;
    public static String id = "org.example.stub";
    /** The id the handshake announces; normally the manifest's own id. */
    public static String handshakeId = null;
    /** Task id to the number of "retry" answers before it reports "success". */
    public static final Map<String, Integer> tasks = new LinkedHashMap<>();
    /** Task id to the url the task fetches through the host bridge. */
    public static final Map<String, String> fetches = new LinkedHashMap<>();
    /** What the manifest declares besides the hook. */
    public static final List<String> capabilities = new ArrayList<>();
    public static final List<String> networkOrigins = new ArrayList<>();
    /** Playlist url to the snapshot the "playlist.snapshot" hook answers with; the hook is declared while this is not empty. */
    public static final Map<String, JSONObject> snapshots = new LinkedHashMap<>();
    /** Every background task run: "taskId#attempt". */
    public static final List<String> runs = new ArrayList<>();

    public static void reset() {
        id = "org.example.stub";
        handshakeId = null;
        tasks.clear();
        fetches.clear();
        capabilities.clear();
        networkOrigins.clear();
        runs.clear();
        snapshots.clear();
    }

    private final IExtensionService.Stub binder = new IExtensionService.Stub() {
        @Override
        public void handshake(String requestId, ParcelFileDescriptor requestPfd, IExtensionResultCallback callback) {
            try {
                JSONObject request = new JSONObject(read(requestPfd));
                if (request.optInt("apiVersion", -1) != API_VERSION) {
                    fail(callback, requestId, "api.incompatible", "Extension speaks api " + API_VERSION);
                    return;
                }
                String announced = handshakeId != null ? handshakeId : id;
                reply(callback, requestId, new JSONObject().put("manifestId", announced).put("version", API_VERSION));
            } catch (IOException | JSONException e) {
                fail(callback, requestId, "request.failed", String.valueOf(e.getMessage()));
            }
        }

        @Override
        public void openManifest(String requestId, IExtensionResultCallback callback) {
            try {
                JSONArray hooks = new JSONArray().put(new JSONObject().put("hook", "background.task"));
                if (!snapshots.isEmpty()) {
                    hooks.put(new JSONObject().put("hook", "playlist.snapshot"));
                }
                JSONArray backgroundTasks = new JSONArray();
                for (String task : tasks.keySet()) {
                    backgroundTasks.put(task);
                }
                reply(callback, requestId, new JSONObject().put("id", id).put("displayName", "Stub extension")
                        .put("extensionVersion", new JSONObject().put("major", 1).put("minor", 0).put("patch", 0))
                        .put("apiRange", new JSONObject().put("min", API_VERSION).put("max", API_VERSION)).put("hooks", hooks).put("capabilities", new JSONArray(capabilities))
                        .put("networkOrigins", new JSONArray(networkOrigins)).put("backgroundTasks", backgroundTasks));
            } catch (IOException | JSONException e) {
                fail(callback, requestId, "request.failed", String.valueOf(e.getMessage()));
            }
        }

        @Override
        public void invoke(String requestId, String method, String payloadJson, int timeoutMs, ParcelFileDescriptor requestPfd,
                IExtensionHostBridge hostBridge, IExtensionResultCallback callback) {
            try {
                if ("playlist.snapshot".equals(method) && !snapshots.isEmpty()) {
                    JSONObject snapshot = snapshots.get(new JSONObject(payloadJson).getString("playlistUrl"));
                    reply(callback, requestId, snapshot == null ? new JSONObject().put("status", "failure")
                            : new JSONObject().put("status", "success").put("snapshot", snapshot));
                    return;
                }
                if (!"background.task".equals(method)) {
                    fail(callback, requestId, "hook.not_declared", method);
                    return;
                }
                JSONObject payload = new JSONObject(payloadJson);
                String task = payload.getString("taskId");
                int attempt = payload.getInt("attempt");
                if (fetches.containsKey(task)) {
                    synchronized (runs) {
                        runs.add(task + "#" + attempt);
                    }
                    fetch(requestId, fetches.get(task), hostBridge, callback);
                    return;
                }
                String status;
                synchronized (runs) {
                    runs.add(task + "#" + attempt);
                    Integer retries = tasks.get(task);
                    if (retries == null) {
                        status = "failure";
                    } else {
                        int done = 0;
                        for (String run : runs) {
                            if (run.startsWith(task + "#")) done++;
                        }
                        status = done > retries ? "success" : "retry";
                    }
                }
                reply(callback, requestId, new JSONObject().put("status", status));
            } catch (IOException | JSONException e) {
                fail(callback, requestId, "invocation.failed", String.valueOf(e.getMessage()));
            }
        }

        @Override
        public void cancel(String requestId) {
        }

        @Override
        public void health(String requestId, IExtensionResultCallback callback) {
            try {
                reply(callback, requestId, new JSONObject().put("status", "healthy").put("runs", runs.size()));
            } catch (IOException | JSONException e) {
                fail(callback, requestId, "request.failed", String.valueOf(e.getMessage()));
            }
        }
    };

    /** Asks the host for the url and answers the invoke with the HTTP response or the host's refusal. */
    private void fetch(String requestId, String url, IExtensionHostBridge hostBridge, IExtensionResultCallback callback)
            throws IOException, JSONException {
        if (hostBridge == null) {
            fail(callback, requestId, "invocation.failed", "No host bridge");
            return;
        }
        String request = new JSONObject().put("method", "GET").put("url", url).toString();
        File file = File.createTempFile("stub-extension-request", null, getCacheDir());
        ParcelFileDescriptor pfd;
        try {
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(request.getBytes(StandardCharsets.UTF_8));
            }
            pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        } finally {
            file.delete();
        }
        hostBridge.executeHttp(requestId + ":http", pfd, new IExtensionResultCallback.Stub() {
            @Override
            public void onSuccess(String httpId, ParcelFileDescriptor responsePfd) {
                try {
                    JSONObject response = new JSONObject(read(responsePfd));
                    reply(callback, requestId, new JSONObject().put("status", "success").put("http", response));
                } catch (IOException | JSONException e) {
                    fail(callback, requestId, "invocation.failed", String.valueOf(e.getMessage()));
                }
            }

            @Override
            public void onFailure(String httpId, String code, String message) {
                try {
                    reply(callback, requestId, new JSONObject().put("status", "failure").put("error", code).put("message", message));
                } catch (IOException | JSONException e) {
                    fail(callback, requestId, "invocation.failed", String.valueOf(e.getMessage()));
                }
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    private static void fail(IExtensionResultCallback callback, String requestId, String code, String message) {
        callback.onFailure(requestId, code, message);
    }

    private void reply(IExtensionResultCallback callback, String requestId, JSONObject body) throws IOException {
        File file = File.createTempFile("stub-extension-reply", null, getCacheDir());
        try {
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            ParcelFileDescriptor pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            try {
                callback.onSuccess(requestId, pfd);
            } catch (RemoteException ignored) {
                // A host that is gone cannot be told anything more.
            }
        } finally {
            file.delete();
        }
    }

    private static String read(ParcelFileDescriptor pfd) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(pfd)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) >= 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return out.toString("UTF-8");
    }
}

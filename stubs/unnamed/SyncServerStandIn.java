package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * STAND-IN for the sync server (the program's backend, not available here) that keeps the DVR
 * schedules, remote recording jobs, recorded-file lists and devices of one provider account (a
 * pairing key) in step. It answers the RPCs the program sends (SyncApi: POST /rpc/&lt;name&gt; with
 * "p_" parameters) from memory, on 127.0.0.1 at a free port; point the program at it with
 * SyncApi.setServer(context, standIn.url()). A remote job is added as the phone would send it
 * (sync_remote_record_to_device).
 */
public final class SyncServerStandIn implements AutoCloseable {
    private final HttpServer server;
    /** Synced schedule entries by sync id, each with its "p_key". */
    public final Map<String, JSONObject> recordings = new LinkedHashMap<>();
    /** Remote recording jobs by job id. */
    public final Map<String, JSONObject> jobs = new LinkedHashMap<>();
    /** Devices by device id (heartbeats and enrolled record receivers). */
    public final Map<String, JSONObject> devices = new LinkedHashMap<>();
    /** Recorded-file entries by entry id, as the devices report them. */
    public final Map<String, JSONObject> dvrEntries = new LinkedHashMap<>();
    /** The RPC names received, in order. */
    public final List<String> calls = new ArrayList<>();

    public SyncServerStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/rpc/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Adds a job as the phone's sync_remote_record_to_device does; returns its id. */
    public synchronized String addJob(String key, String itemId, String title, String startAt, String endAt, String targetDeviceId) {
        String id = UUID.randomUUID().toString();
        try {
            jobs.put(id, new JSONObject().put("job_id", id).put("p_key", key).put("item_id", itemId)
                    .put("title", title).put("start_at", startAt).put("end_at", endAt).put("status", "sent")
                    .put("target_device_id", targetDeviceId == null ? JSONObject.NULL : targetDeviceId));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return id;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/rpc/".length());
        byte[] body;
        int status = 200;
        try {
            JSONObject params = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JSONObject answer;
            synchronized (this) {
                calls.add(name);
                answer = answer(name, params);
            }
            if (answer == null) {
                status = 404;
                body = ("{\"message\":\"no such function " + name + "\"}").getBytes(StandardCharsets.UTF_8);
            } else {
                body = answer.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = 400;
            body = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JSONObject answer(String name, JSONObject p) throws JSONException {
        String key = p.optString("p_key");
        switch (name) {
            case "sync_put_recording": {
                JSONObject rec = new JSONObject().put("p_key", key).put("sync_id", p.getString("p_sync_id"))
                        .put("item_id", p.opt("p_item_id")).put("title", p.optString("p_title"))
                        .put("start_at", p.optString("p_start_at")).put("end_at", p.optString("p_end_at"))
                        .put("cancelled", p.optBoolean("p_cancelled"))
                        .put("updated_at", SyncApi.formatIsoTime(System.currentTimeMillis()));
                recordings.put(rec.getString("sync_id"), rec);
                return ok();
            }
            case "sync_get_recordings": {
                JSONArray list = new JSONArray();
                for (JSONObject rec : recordings.values()) {
                    if (key.equals(rec.optString("p_key"))) list.put(rec);
                }
                return ok().put("recordings", list);
            }
            case "sync_device_heartbeat": {
                String deviceId = p.getString("p_device_id");
                devices.put(deviceId, new JSONObject().put("device_id", deviceId).put("p_key", key)
                        .put("name", p.optString("p_name")).put("kind", p.optString("p_kind"))
                        .put("last_seen", SyncApi.formatIsoTime(System.currentTimeMillis())));
                JSONArray offered = new JSONArray();
                for (JSONObject job : jobs.values()) {
                    Object target = job.opt("target_device_id");
                    if (key.equals(job.optString("p_key")) && (target == JSONObject.NULL || deviceId.equals(target)
                            || deviceId.equals(job.optString("claimed_by")))) {
                        offered.put(job);
                    }
                }
                return ok().put("jobs", offered);
            }
            case "sync_enroll_record_receiver": {
                String deviceId = "rr2_" + UUID.randomUUID();
                devices.put(deviceId, new JSONObject().put("device_id", deviceId).put("p_key", key)
                        .put("credential", p.getString("p_credential")).put("name", p.optString("p_name")));
                return ok().put("protocol", 2).put("device_id", deviceId);
            }
            case "sync_record_receiver_heartbeat": {
                if (!receiverAuthorized(p)) return denied();
                JSONArray addressed = new JSONArray();
                for (JSONObject job : jobs.values()) {
                    if (p.getString("p_device_id").equals(job.opt("target_device_id"))) addressed.put(job);
                }
                return ok().put("jobs", addressed);
            }
            case "sync_claim_remote":
            case "sync_claim_remote_v2": {
                if (name.endsWith("_v2") && !receiverAuthorized(p)) return denied();
                JSONObject job = jobs.get(p.getString("p_job_id"));
                if (job == null || !"sent".equals(job.optString("status"))
                        && !p.getString("p_device_id").equals(job.optString("claimed_by"))) {
                    return denied();
                }
                job.put("status", "claimed").put("claimed_by", p.getString("p_device_id"));
                return ok().put("job", job);
            }
            case "sync_accept_remote_v2": {
                if (!receiverAuthorized(p)) return denied();
                JSONObject job = jobs.get(p.getString("p_job_id"));
                if (job == null) return denied();
                job.put("accepted_at", SyncApi.formatIsoTime(System.currentTimeMillis()));
                return ok();
            }
            case "sync_update_remote":
            case "sync_update_remote_v2": {
                if (name.endsWith("_v2") && !receiverAuthorized(p)) return denied();
                JSONObject job = jobs.get(p.getString("p_job_id"));
                if (job == null) return denied();
                String current = job.optString("status");
                if (current.equals("done") || current.equals("failed") || current.equals("conflict") || current.equals("cancelled")) {
                    return new JSONObject().put("ok", false).put("terminal", true);
                }
                job.put("status", p.getString("p_status")).put("message", p.opt("p_message"));
                return ok();
            }
            case "sync_put_dvr_entry":
            case "sync_put_dvr_entry_v2": {
                if (name.endsWith("_v2") && !receiverAuthorized(p)) return denied();
                String entryId = p.getString("p_entry_id");
                if ("deleted".equals(p.optString("p_status"))) {
                    dvrEntries.remove(entryId);
                } else {
                    dvrEntries.put(entryId, new JSONObject(p.toString()));
                }
                return ok();
            }
            case "sync_delete_dvr_entry":
                dvrEntries.remove(p.getString("p_entry_id"));
                return ok();
            default:
                return null;
        }
    }

    private boolean receiverAuthorized(JSONObject p) {
        JSONObject device = devices.get(p.optString("p_device_id"));
        return device != null && device.optString("credential").equals(p.optString("p_credential"))
                && device.optString("p_key").equals(p.optString("p_key"));
    }

    private static JSONObject ok() throws JSONException {
        return new JSONObject().put("ok", true);
    }

    private static JSONObject denied() throws JSONException {
        return new JSONObject().put("ok", false);
    }
}

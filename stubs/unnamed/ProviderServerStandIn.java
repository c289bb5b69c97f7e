/*
 * Runs an HTTP server on a free local port that keeps play sessions and live streams in memory and
 * records each request line and Authorization header. A PlaybackInfo POST numbers a new session
 * from a shared counter, so the first one is play-1, and adds live-1 only when AutoOpenLiveStream
 * is true. Stopped and LiveStreams/Close remove those entries again. Requests without the token
 * get 401, unknown paths get 404 and unparsable JSON gets 400.
 */
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * STAND-IN for a provider's media server (Jellyfin/Emby, not available here), for
 * ProviderClient.startPlayback. On 127.0.0.1 at a free port; the account's server URL points the
 * program at it ({@link #url()}). It answers, from memory, for one access token:
 * POST /Items/{id}/PlaybackInfo (opens a play session, and a live stream when AutoOpenLiveStream is
 * set), POST /Sessions/Playing/Stopped and POST /LiveStreams/Close?LiveStreamId=. A request without
 * the token (X-Emby-Token, or Token="..." in Authorization) gets 401.
 */
public final class ProviderServerStandIn implements AutoCloseable {
    private final HttpServer server;
    private final String token;
    private int counter;
    /** Open play sessions: PlaySessionId -> item id. */
    public final Map<String, String> sessions = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Open live streams: LiveStreamId -> item id. */
    public final Map<String, String> liveStreams = Collections.synchronizedMap(new LinkedHashMap<>());
    /** "METHOD /path" of every request, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** The Authorization header of every request, in order (null when absent). */
    public final List<String> authorizations = Collections.synchronizedList(new ArrayList<>());

    public ProviderServerStandIn(String token) throws IOException {
        this.token = token;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(method + " " + path);
        authorizations.add(auth);
        String embyToken = exchange.getRequestHeaders().getFirst("X-Emby-Token");
        boolean authorized = token.equals(embyToken) || (auth != null && auth.contains("Token=\"" + token + "\""));
        try {
            if (!authorized) {
                reply(exchange, 401, "");
            } else if ("POST".equals(method) && path.startsWith("/Items/") && path.endsWith("/PlaybackInfo")) {
                String itemId = path.substring("/Items/".length(), path.length() - "/PlaybackInfo".length());
                JSONObject request = body.isEmpty() ? new JSONObject() : new JSONObject(body);
                String playSessionId;
                String liveStreamId = null;
                synchronized (this) {
                    counter++;
                    playSessionId = "play-" + counter;
                    if (request.optBoolean("AutoOpenLiveStream")) {
                        liveStreamId = "live-" + counter;
                    }
                }
                sessions.put(playSessionId, itemId);
                JSONObject source = new JSONObject().put("Id", request.optString("MediaSourceId", itemId + "-source"))
                        .put("Protocol", "Http").put("SupportsDirectStream", true);
                if (liveStreamId != null) {
                    liveStreams.put(liveStreamId, itemId);
                    source.put("LiveStreamId", liveStreamId);
                }
                reply(exchange, 200, new JSONObject().put("MediaSources", new JSONArray().put(source))
                        .put("PlaySessionId", playSessionId).toString());
            } else if ("POST".equals(method) && path.equals("/Sessions/Playing/Stopped")) {
                sessions.remove(new JSONObject(body).optString("PlaySessionId"));
                reply(exchange, 204, "");
            } else if ("POST".equals(method) && path.equals("/LiveStreams/Close")) {
                String query = exchange.getRequestURI().getRawQuery();
                String id = query == null ? "" : URLDecoder.decode(query.replaceFirst("^LiveStreamId=", ""), StandardCharsets.UTF_8);
                reply(exchange, liveStreams.remove(id) != null ? 204 : 404, "");
            } else {
                reply(exchange, 404, "");
            }
        } catch (JSONException e) {
            reply(exchange, 400, "");
        }
    }

    private static void reply(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        if (code == 204 || bytes.length == 0) {
            exchange.sendResponseHeaders(code, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }
}

/*
 * Stand-in (not part of the program): a small Xtream Codes server with its XMLTV guide, on
 * 127.0.0.1, for the guide and Xtream jobs. It serves from one JSON data file:
 *   {"username": "..", "password": "..",
 *    "actions": {"": {login answer}, "get_live_streams": [..], "get_vod_streams": [..], ...},
 *    "short_epg": {"<stream_id>": {"epg_listings": [..]}},
 *    "xmltv": "<tv>..</tv>"}
 * GET /player_api.php?username=..&password=..[&action=..] answers the action's JSON (no action:
 * the login answer; get_short_epg: the listings of stream_id); wrong credentials answer 401.
 * GET /xmltv.php?username=..&password=.. answers the XMLTV text. GET /movie/{username}/{password}/..
 * (a movie's stream URL) answers ten seconds of 8 kHz 16-bit mono silence (WAV). Every request is
 * counted.
 */
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class XtreamStandInServer {
    private final JsonObject data;
    private final HttpServer server;
    public final AtomicInteger requests = new AtomicInteger();

    public XtreamStandInServer(Path dataFile) throws IOException {
        String text = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
        data = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(text));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The server address, e.g. "http://127.0.0.1:40123". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private String text(JsonObject obj, String key) {
        JsonElement element = obj.get(key);
        return element == null ? null : JsonElementKt.getJsonPrimitive(element).getContent();
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/movie/" + text(data, "username") + "/" + text(data, "password") + "/")) {
            byte[] wav = ByteBuffer.allocate(160044).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".getBytes()).putInt(160036)
                    .put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                    .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(160000).array();
            exchange.sendResponseHeaders(200, wav.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(wav);
            }
            return;
        }
        boolean signedIn = text(data, "username").equals(query.get("username"))
                && text(data, "password").equals(query.get("password"));
        int code = 404;
        String body = "";
        String type = "application/json";
        if (!signedIn) {
            code = 401;
        } else if (path.equals("/xmltv.php")) {
            code = 200;
            body = text(data, "xmltv");
            type = "application/xml";
        } else if (path.equals("/player_api.php")) {
            String action = query.getOrDefault("action", "");
            JsonElement answer;
            if (action.equals("get_short_epg")) {
                answer = JsonElementKt.getJsonObject(data.get("short_epg")).get(query.getOrDefault("stream_id", ""));
                if (answer == null) answer = Json.Default.parseToJsonElement("{\"epg_listings\":[]}");
            } else {
                answer = JsonElementKt.getJsonObject(data.get("actions")).get(action);
            }
            if (answer != null) {
                code = 200;
                body = answer.toString();
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

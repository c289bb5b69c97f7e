package unnamed;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * STAND-IN for the app's update server, on 127.0.0.1 at a free port. GET /version.json answers the
 * version file the update check reads (android_versionCode, android_versionName, apk_url, the APK
 * served from this stand-in's /tv.apk); the request paths with their queries are recorded in
 * {@link #requests}. {@link #url()} is the address the "cheese_update" setting takes.
 */
public final class UpdateServerStandIn implements AutoCloseable {
    private final HttpServer server;
    /** The requests received (path and query), in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public UpdateServerStandIn(long versionCode, String versionName) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/version.json", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            String body = "{\"android_versionCode\":" + versionCode + ",\"android_versionName\":\"" + versionName
                    + "\",\"apk_url\":\"http://127.0.0.1:" + port() + "/tv.apk\"}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The version file's address. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/version.json";
    }

    @Override
    public void close() {
        server.stop(0);
    }
}

package com.m3u.data.cheese.dvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.HlsSegmentWriter;
import unnamed.RecordingManager;
import unnamed.TimeshiftManager;

/** The timeshift buffer of a live stream served on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class DvrTimeshiftTest {
    /**
     * Started within a test and stopped in tearDown when set.
     */
    private HttpServer server;

    @After
    public void tearDown() {
        // Clears the singleton's buffer state so a later test does not see this test's playlist.
        TimeshiftManager.INSTANCE.clear();
        if (server != null) server.stop(0);
    }

    /**
     * packets × 188 bytes, with each packet opening with the sync byte 0x47.
     */
    private static byte[] tsSegment(int packets) {
        byte[] data = new byte[188 * packets];
        for (int i = 0; i < data.length; i += 188) data[i] = 0x47;
        return data;
    }

    @Test
    public void buffersALiveHlsStreamIntoARollingPlaylist() throws Exception {
        // 20 packets, so 3760 bytes per segment.
        byte[] segment = tsSegment(20);
        // A live list of two 2 s segments from media sequence 0, with no end tag.
        String playlist = "#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n"
                + "#EXTINF:2.0,\na.ts\n#EXTINF:2.0,\nb.ts\n";
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A path ending in .m3u8 gets the list; any other path, a.ts or b.ts, gets the same
            // segment bytes.
            boolean isList = exchange.getRequestURI().getPath().endsWith(".m3u8");
            byte[] body = isList ? playlist.getBytes(StandardCharsets.UTF_8) : segment;
            exchange.getResponseHeaders().add("Content-Type", isList ? "application/vnd.apple.mpegurl" : "video/mp2t");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String source = "http://127.0.0.1:" + server.getAddress().getPort() + "/live.m3u8";
        Context context = RuntimeEnvironment.getApplication();

        // The lambda's second argument is the Continuation from runBlocking, passed on as
        // fetchPlaylist's last parameter.
        String out = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> TimeshiftManager.INSTANCE.fetchPlaylist(context, source, null,
                        Collections.emptyMap(), 30, 10_000L, () -> true, (Continuation) cont));

        // The last error is the assertion message, so a null result shows why it failed.
        assertNotNull(TimeshiftManager.INSTANCE.getLastError(), out);
        // out is a URI string, and its path names the local playlist file.
        File list = new File(Uri.parse(out).getPath());
        // The writer counts a segment's duration before it writes the playlist, so the file may come a little later.
        for (int i = 0; i < 500 && !list.exists(); i++) Thread.sleep(10);
        String text = new String(Files.readAllBytes(list.toPath()), StandardCharsets.UTF_8);
        // Local segments are named seg_N.ts and durations are printed with three decimals, so the
        // source's 2.0 becomes 2.000.
        assertTrue(text, text.contains("#EXTINF:2.000,\nseg_0.ts"));
        // The first local segment holds the served bytes unchanged, 3760 of them.
        assertEquals(segment.length, new File(list.getParentFile(), "seg_0.ts").length());
        assertEquals(source, TimeshiftManager.currentPlaylist.getValue().streamUrl);
        // isCurrent accepts the URI that fetchPlaylist returned.
        assertTrue(TimeshiftManager.isCurrent(out));

        // Recording the buffered channel goes to the service; a start Android refuses leaves no session behind.
        Context refusing = new android.content.ContextWrapper(context) {
            @Override
            public android.content.ComponentName startForegroundService(android.content.Intent service) {
                throw new IllegalStateException("not allowed");
            }
        };
        // The refused start comes back out as the same IllegalStateException.
        org.junit.Assert.assertThrows(IllegalStateException.class, () -> RecordingManager.startRecording(refusing, 7, "News", "Film", null));
        // With app, startRecording returns null.
        assertEquals(null, RecordingManager.startRecording(context, 7, "News", "Film", null));
        // Resets the static session field so other tests start with none.
        RecordingManager.activeRecording = null;
    }

    @Test
    public void failsWithTheHttpStatusOfTheSource() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A 404 with length -1 sends no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        String source = "http://127.0.0.1:" + server.getAddress().getPort() + "/gone.ts";
        Object out = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> TimeshiftManager.INSTANCE.fetchPlaylist(RuntimeEnvironment.getApplication(),
                        source, null, Collections.emptyMap(), 30, 10_000L, () -> true, (Continuation) cont));
        // A failed source yields null instead of a playlist URI.
        assertEquals(null, out);
        // The error text carries the HTTP status code.
        assertEquals("HTTP 404", TimeshiftManager.INSTANCE.getLastError());
    }

    @Test
    public void keepsTheBufferWithinItsDurationAndAtLeastTwoSegments() throws Exception {
        File dir = Files.createTempDirectory("ts").toFile();
        // 4 s of buffer: 2 s segments beyond the newest two are evicted with their files.
        HlsSegmentWriter writer = new HlsSegmentWriter(dir, 4, 1L << 30);
        // Five 2 s samples, seg_0 to seg_4, 10 s in all; keeping 4 s leaves seg_3 and seg_4.
        for (int i = 0; i < 5; i++) writer.writeSample(tsSegment(1), 2.0, null);
        writer.close();
        // Writes run on the writer's executor, so waiting for it to end makes the files final
        // before they are read.
        assertTrue(writer.executor.awaitTermination(5, TimeUnit.SECONDS));
        String text = new String(Files.readAllBytes(new File(dir, "playlist.m3u8").toPath()), StandardCharsets.UTF_8);
        // Three segments were evicted, so the list now starts at sequence 3.
        assertTrue(text, text.contains("#EXT-X-MEDIA-SEQUENCE:3\n"));
        assertTrue(text, text.contains("seg_3.ts") && text.contains("seg_4.ts"));
        // The files of evicted segments are deleted, seg_2 among them.
        assertFalse(new File(dir, "seg_2.ts").exists());
        // The buffered total is exactly two 2 s segments.
        assertEquals(4.0, writer.totalDuration, 0.0);
    }
}

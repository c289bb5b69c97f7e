/*
 * Exercises the DVR fire path end to end under Robolectric. The receiver is called directly on the
 * test thread, and the service is driven through Robolectric's service controller. DvrManager
 * keeps its schedule and active recordings in static flows, so setUp clears both, and each test
 * reads the schedule back through schedules(). The first test runs the steps in order: save an
 * entry, take the Intent from the alarm it set, deliver it, start the service from the recorded
 * start Intent, poll the recordings directory until the metadata has endedAt, then list and delete
 * the file. The other tests feed single cases to the receiver or service through fire() or
 * CheeseRecordingService.startIntent.
 */
package com.m3u.data.cheese.dvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import unnamed.CatalogEntry;
import unnamed.DvrManager;
import unnamed.ScheduledItem;

/**
 * A schedule entry saved through DvrManager fires through its alarm's Intent; the receiver
 * hands it to CheeseRecordingService, which records a plain TS stream from 127.0.0.1 until the stop
 * time. Then the receiver's branches: an unknown id, a programme already over, a refused start.
 */
@RunWith(RobolectricTestRunner.class)
public class DvrRecordFireTest {
    /**
     * Set only by serveTs, so it stays null in tests that never serve a stream; tearDown checks
     * for that.
     */
    private HttpServer server;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The schedule is cached process-wide after the first read; each test starts unread.
        DvrManager.scheduleFlow.setValue(null);
        // Cleared so the later check that nothing is still active sees only this test's recording.
        DvrManager.activeRecordings.setValue(Collections.emptyMap());
        // commit() writes synchronously, so the preference is stored before the first DvrManager
        // call of a test reads that prefs file.
        app.getSharedPreferences("cheesetv_dvr", 0).edit().putBoolean("padding", false).commit();
    }

    @After
    public void tearDown() {
        // A zero delay stops the server at once, freeing its port before the next test binds a new
        // one.
        if (server != null) server.stop(0);
    }

    private String serveTs(byte[] body) throws Exception {
        // Port 0 lets the system pick a free port, which is read back when the URL is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The context "/" matches every path, so every request gets the same 200 response and the
        // same body, however often the recorder fetches.
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "video/mp2t");
            // Passing the exact length sends a fixed Content-Length, so a reader sees the stream
            // end after body.length bytes.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/live/7.ts";
    }

    /**
     * Carries only the action and the id extra, which is enough because the tests call onReceive
     * directly rather than routing by component.
     */
    private static Intent fire(String id) {
        return new Intent("net.watchcheesetv.dvr.FIRE").putExtra("id", id);
    }

    @SuppressWarnings("unchecked")
    private List<ScheduledItem> schedules() {
        // Casts the current value of the flow that loadSchedules returns.
        return (List<ScheduledItem>) DvrManager.loadSchedules(app).getValue();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void savedEntryFiresAndIsRecordedUntilItsStopTime() throws Exception {
        // 50 transport-stream packets of 188 bytes, 9400 bytes in all.
        byte[] body = new byte[188 * 50];
        // Each packet begins with the sync byte 0x47, and the rest stays zero.
        for (int i = 0; i < body.length; i += 188) body[i] = 0x47;
        String url = serveTs(body);
        // The active network gets INTERNET and VALIDATED capabilities, so code that checks the
        // active network's capabilities sees a validated internet connection.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);

        long now = System.currentTimeMillis();
        // The programme starts now and stops 4 s later, so the recording runs about four seconds.
        ScheduledItem item = new ScheduledItem(DvrManager.makeId(7, now), 7, "News 24", url, "Evening news",
                now, now + 4_000L, null, null);
        DvrManager.schedule(app, item, 0);

        // The alarm that DvrManager set carries the receiver's FIRE Intent with the entry's id.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        assertNotNull(alarm);
        // The PendingIntent shadow hands back the Intent it wraps, which is the one the alarm
        // would deliver.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(new ComponentName(app, CheeseDvrAlarmReceiver.class), fired.getComponent());
        // Delivering the saved Intent directly runs the receiver synchronously, with no wait for
        // the alarm time.
        new CheeseDvrAlarmReceiver().onReceive(app, fired);

        // Firing takes the entry out of the saved schedule.
        assertTrue(schedules().isEmpty());
        // Robolectric records the start request instead of running the service, so the Intent can
        // be checked here and then used to build the service.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(new ComponentName(app, CheeseRecordingService.class), start.getComponent());
        // The stop time reaches the service as end_at; the default of 0 would show a missing
        // extra.
        assertEquals(now + 4_000L, start.getLongExtra("end_at", 0));

        // create() then startCommand(0, 1) runs onCreate and onStartCommand with no flags and
        // start id 1.
        CheeseRecordingService service = Robolectric.buildService(CheeseRecordingService.class, start)
                .create().startCommand(0, 1).get();
        File dir = DvrManager.getRecordingsDir(app);
        File ts = null;
        JSONObject meta = null;
        // Polls up to 200 times at 100 ms, about 20 s, until the single .ts file has a metadata
        // file whose JSON holds endedAt.
        for (int i = 0; i < 200 && (meta == null || !meta.has("endedAt")); i++) {
            Thread.sleep(100);
            // Idling the main looper runs the work the service posted to the main thread during
            // the sleep.
            shadowOf(Looper.getMainLooper()).idle();
            // The filter skips the metadata file, so the array counts only recordings.
            File[] files = dir.listFiles((d, n) -> n.endsWith(".ts"));
            if (files != null && files.length == 1) {
                ts = files[0];
                meta = new JSONObject(new String(Files.readAllBytes(DvrManager.getMetadataFile(ts).toPath())));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ts);
        assertEquals("Evening news", meta.getString("title"));
        // endedAt is no earlier than the entry's stop time, now + 4000 ms.
        assertTrue(meta.getLong("endedAt") >= now + 4_000L);
        // The stream was copied byte for byte (the server's body, as often as it was fetched).
        byte[] written = Files.readAllBytes(ts.toPath());
        assertTrue(written.length >= body.length);
        // Only whole copies are allowed: one fetch gives 9400 bytes, two give 18800, and a cut-off
        // copy would leave a remainder.
        assertEquals(0, written.length % body.length);
        assertEquals(0x47, written[0]);
        // The finished recording is gone from the active map.
        assertTrue(DvrManager.activeRecordings.getValue().isEmpty());
        // The last recording ended, so the service takes itself down (once its job has finished).
        for (int i = 0; i < 50 && !shadowOf(service).isStoppedBySelf(); i++) {
            // Up to 50 rounds of 100 ms, about 5 s, for the service to stop itself.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shadowOf(service).isStoppedBySelf());

        // The recording shows in the recorded-files list, and is deleted from there.
        DvrManager.refreshRecordedFiles(app);
        // refreshRecordedFiles filled this flow with CatalogEntry items built from the recording
        // and its metadata.
        List<CatalogEntry> recorded = (List<CatalogEntry>) DvrManager.recordedFilesFlow.getValue();
        assertEquals(1, recorded.size());
        assertEquals("Evening news", recorded.get(0).title);
        // The channel name carried over from the scheduled entry is "News 24".
        assertEquals("News 24", recorded.get(0).channel);
        DvrManager.deleteRecording(app, recorded.get(0));
        // Deleting the entry removes both the .ts file and its metadata file.
        assertTrue(!ts.exists() && !DvrManager.getMetadataFile(ts).exists());
        // deleteRecording empties the flow itself, with no further refresh.
        assertTrue(((List<?>) DvrManager.recordedFilesFlow.getValue()).isEmpty());
    }

    @Test
    public void unknownIdAndProgrammeOverStartNothing() {
        long now = System.currentTimeMillis();
        // It started two hours ago and stopped a minute ago, so its stop time is already past when
        // it fires.
        ScheduledItem over = new ScheduledItem("s_9_1", 9, "Sport", "http://127.0.0.1:9/x.ts", "Match",
                now - 7_200_000L, now - 60_000L, null, null);
        DvrManager.schedule(app, over, 0);

        // An id that is not in the schedule leaves the one saved entry in place.
        new CheeseDvrAlarmReceiver().onReceive(app, fire("s_unknown"));
        assertEquals(1, schedules().size());

        new CheeseDvrAlarmReceiver().onReceive(app, fire("s_9_1"));
        // The entry is taken out, but a programme already over is not recorded.
        assertTrue(schedules().isEmpty());
        // No start request was recorded for the finished programme.
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void refusedStartIsRetriedOrNotified() {
        // Only startForegroundService is overridden; every other call reaches app, so alarms and
        // notifications still land in the app's shadows.
        Context refusing = new ContextWrapper(app) {
            @Override
            public ComponentName startForegroundService(Intent service) {
                throw new IllegalStateException("not allowed");
            }
        };
        long now = System.currentTimeMillis();
        // One hour left to run.
        ScheduledItem longShow = new ScheduledItem("s_1_1", 1, "One", "http://127.0.0.1:9/1.ts", "Film",
                now, now + 3_600_000L, null, null);
        // Started an hour ago with 60 s left, which is under the two-minute mark.
        ScheduledItem endingShow = new ScheduledItem("s_2_1", 2, "Two", "http://127.0.0.1:9/2.ts", "Quiz",
                now - 3_600_000L, now + 60_000L, null, null);
        // Saved through app, not the refusing context, so saving itself succeeds.
        DvrManager.schedule(app, longShow, 0);
        DvrManager.schedule(app, endingShow, 0);

        // More than 2 minutes left: the entry goes back into the schedule, with an alarm a minute on.
        new CheeseDvrAlarmReceiver().onReceive(refusing, fire("s_1_1"));
        // The long show was put back, so both entries are in the schedule again.
        assertEquals(2, schedules().size());
        // Takes the latest trigger time of all alarms set so far, which must lie at least a minute
        // after now.
        long retryAt = shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().stream()
                .mapToLong(a -> a.getTriggerAtMs()).max().getAsLong();
        assertTrue(retryAt >= now + 60_000L);

        // Less than 2 minutes left: the user is told instead.
        new CheeseDvrAlarmReceiver().onReceive(refusing, fire("s_2_1"));
        // The ending show is dropped, and only the long show remains.
        assertEquals(1, schedules().size());
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // The notification id is the entry id's hashCode, and its title is read from the
        // android.title extra.
        assertEquals("DVR could not start \"Quiz\"",
                shadowOf(nm).getNotification("s_2_1".hashCode()).extras.getString("android.title"));
    }

    @Test
    public void startWithAnEndAlreadyPastStopsTheIdleService() {
        // The end time, passed as the last argument, lies a second in the past.
        Intent start = CheeseRecordingService.startIntent(app, "s_3_1", 3, "Three", "http://127.0.0.1:9/3.ts",
                "Over", System.currentTimeMillis() - 1_000L);
        CheeseRecordingService service = Robolectric.buildService(CheeseRecordingService.class, start)
                .create().startCommand(0, 1).get();
        // With nothing left to record, the service stops itself during startCommand.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}

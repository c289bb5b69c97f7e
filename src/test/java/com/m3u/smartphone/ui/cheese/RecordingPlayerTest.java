package com.m3u.smartphone.ui.cheese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.VideoPlayerView;

/**
 * The recording player, started with the extras the DVR list sends ("path", "title"). Its
 * player is the libVLC-backed PlaybackController. libVLC's native libraries are built for Android
 * devices and don't load in the JVM; libVLC then calls System.exit(1), which this test turns into
 * an exception, so the activity reaches its own failure branch.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordingPlayerTest {
    @Test
    public void playsARecordingFromTheRecordingsFolder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = context.getExternalFilesDir("Recordings");
        dir.mkdirs();
        File file = new File(dir, "News 2026-12-15.ts");
        Files.write(file.toPath(), new byte[188 * 8]);
        Intent intent = new Intent(context, CheeseRecordingPlayerActivity.class)
                .putExtra("path", file.getAbsolutePath()).putExtra("title", "News");

        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new NoExit());
        try {
            play(intent);
        } finally {
            System.setSecurityManager(previous);
        }
    }

    private static void play(Intent intent) throws Exception {
        ActivityController<CheeseRecordingPlayerActivity> controller =
                Robolectric.buildActivity(CheeseRecordingPlayerActivity.class, intent).setup();
        CheeseRecordingPlayerActivity activity = controller.get();
        assertEquals("News", activity.getTitle().toString());
        assertTrue(activity.playerView instanceof VideoPlayerView);
        assertTrue(ShadowToast.showedToast("Preparing recording…"));

        // The preparer thread hands the file back to the main thread, which builds the player.
        for (int i = 0; i < 100 && !activity.playing; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.playing);
        assertNull(activity.player);
        assertEquals("Couldn't play this recording.", ShadowToast.getTextOfLatestToast());
        controller.pause().stop().destroy();
        assertNull(activity.playerView);
    }

    /** Refuses System.exit and allows everything else. */
    private static final class NoExit extends SecurityManager {
        @Override
        public void checkPermission(java.security.Permission permission) {
        }

        @Override
        public void checkExit(int status) {
            throw new SecurityException("exit " + status);
        }
    }

    @Test
    public void closesWithoutAPath() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheeseRecordingPlayerActivity.class)
                .putExtra("title", "News");
        CheeseRecordingPlayerActivity activity =
                Robolectric.buildActivity(CheeseRecordingPlayerActivity.class, intent).create().get();
        assertTrue(activity.isFinishing());
        assertNull(activity.playerView);
    }
}

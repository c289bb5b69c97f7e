/*
 * Plays a recorded file full screen, taking its path from the "path" intent extra. onCreate builds
 * a VideoPlayerView, hides the system bars, shows a preparing toast and starts a RecordingPreparer
 * on a new thread. playRecording, guarded by the playing flag, creates a PlaybackController,
 * releases any previous player, binds the new one to the view and starts loading the file URI.
 * dispatchKeyEvent maps remote and D-pad keys to showing the controller and to seeking. onStop
 * pauses the player, and onDestroy releases it and clears the shared fields.
 */
package com.m3u.smartphone.ui.cheese;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.Toast;

import java.io.File;
import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import unnamed.BasePlaybackPlayer;
import unnamed.PlaybackPlayer;
import unnamed.PlayerReleaser;
import unnamed.PlaybackController;
import unnamed.BaseActivity;
import unnamed.SystemBarsPadding;
import unnamed.RecordingPreparer;
import unnamed.ControllerView;
import unnamed.VideoPlayerView;
import unnamed.RecordingPlayerListener;
import unnamed.SystemBarStyler;
import unnamed.ControlsListener;
import unnamed.ControllerSync;

public final class CheeseRecordingPlayerActivity extends BaseActivity {
    public static final int STABILITY;
    /** The same value under the name the DVR list reads. */
    public static final int INIT_MARKER = 0;
    /**
     * Active player: null until playRecording installs one and again after onDestroy, so
     * dispatchKeyEvent and onStop check it for null.
     */
    public BasePlaybackPlayer player;
    public PlayerReleaser previousPlayer;
    public VideoPlayerView playerView;
    /**
     * Set by the first playRecording call that passes its guard, which makes every later call
     * return at once.
     */
    public boolean playing;

    static {
        STABILITY = 0;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        event.getClass();
        VideoPlayerView view = playerView;
        BasePlaybackPlayer exo = player;
        // Remote/D-pad keys: show the controls, or seek when the controls are hidden
        if (view != null && exo != null && event.getAction() == 0) {
            ControllerView controller = view.controller;
            if (controller == null || !controller.isShowing()) {
                int keyCode = event.getKeyCode();
                // 66 is KEYCODE_ENTER; it only reveals the controls.
                if (keyCode == 66) {
                    view.showController(view.shouldShowIndefinitely());
                    return true;
                }
                long l;
                // 89 is KEYCODE_MEDIA_REWIND. The 10 s step back is clamped at zero, so a position
                // of 4000 ms gives -6000 and seeks to 0.
                if (keyCode == 89) {
                    l = exo.getCurrentPosition() - 10000L;
                    exo.seekWithCommand(5, l < 0L ? 0L : l);
                    view.showController(view.shouldShowIndefinitely());
                    return true;
                }
                // 90 is KEYCODE_MEDIA_FAST_FORWARD. The 30 s jump forward is not clamped to the
                // duration here.
                if (keyCode == 90) {
                    exo.seekWithCommand(5, exo.getCurrentPosition() + 30000L);
                    view.showController(view.shouldShowIndefinitely());
                    return true;
                }
                switch (keyCode) {
                    // D-pad up (19), down (20) and center (23) only reveal the controls.
                    case 19:
                    case 20:
                    case 23:
                        view.showController(view.shouldShowIndefinitely());
                        return true;
                    // D-pad left (21) and right (22) repeat the rewind and fast-forward steps
                    // above.
                    case 21:
                        l = exo.getCurrentPosition() - 10000L;
                        exo.seekWithCommand(5, l < 0L ? 0L : l);
                        view.showController(view.shouldShowIndefinitely());
                        return true;
                    case 22:
                        exo.seekWithCommand(5, exo.getCurrentPosition() + 30000L);
                        view.showController(view.shouldShowIndefinitely());
                        return true;
                    default:
                        break;
                }
            }
        }
        // Media play/pause key toggles playback
        if (view != null && exo != null && event.getAction() == 0 && event.getKeyCode() == 85) {
            exo.setPlayWhenReady(!exo.getPlayWhenReady());
            view.showController(view.shouldShowIndefinitely());
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        SystemBarStyler.enableEdgeToEdge(this);
        super.onCreate(bundle);
        String stringExtra = getIntent().getStringExtra("path");
        // With no path there is nothing to play, so the activity finishes before any view is
        // created.
        if (stringExtra == null) {
            finish();
            return;
        }
        File file = new File(stringExtra);
        VideoPlayerView view = new VideoPlayerView(this);
        // Opaque black background.
        view.setBackgroundColor(-16777216);
        setContentView(view);
        // Focusable and focused so key events reach the player view.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.setControllerAutoShow(true);
        view.requestFocus();
        playerView = view;
        SystemBarsPadding defaults = new SystemBarsPadding();
        ViewCompat.setOnApplyWindowInsetsListener(view, defaults);
        Window window = getWindow();
        // The bar controller depends on the API level: 35 and up, 30 to 34, or older
        // (WindowInsetsControllerCompat picks it).
        WindowInsetsControllerCompat loader = new WindowInsetsControllerCompat(window, view);
        // The bars hidden below reappear briefly on a swipe.
        loader.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        loader.hide(519);
        String stringExtra1 = getIntent().getStringExtra("title");
        setTitle(stringExtra1 == null ? "" : stringExtra1);
        // Duration 0 is Toast.LENGTH_SHORT; the toast is handed to the preparer thread along with
        // the file.
        Toast toast = Toast.makeText(this, "Preparing recording…", 0);
        toast.show();
        // Preparation runs off the main thread.
        new Thread(new RecordingPreparer(this, file, toast)).start();
    }

    @Override
    public final void onDestroy() {
        PlaybackPlayer p = player;
        if (p != null) {
            p.release();
        }
        // Cleared after release so dispatchKeyEvent and onStop find no player.
        player = null;
        previousPlayer = null;
        playerView = null;
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        super.onStop();
        PlaybackPlayer p = player;
        if (p != null) {
            // Only pauses; release waits for onDestroy, so the same player can resume after a
            // restart.
            p.setPlayWhenReady(false);
        }
    }

    public final void playRecording(File file) {
        // playing is set before the controller is built, so a failed construction still leaves it
        // true. A destroyed activity never gets a player.
        if (!playing && !isDestroyed()) {
            playing = true;
            PlaybackController playback;
            try {
                playback = new PlaybackController(this);
            } catch (Throwable error) {
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(this, "Couldn't play this recording.", 1).show();
                return;
            }
            // The previous player is taken and the field cleared first, then it is paused, its
            // media cleared, stopped and released, in that order.
            PlayerReleaser previous = previousPlayer;
            previousPlayer = null;
            if (previous != null) {
                previous.setPlayWhenReady(false);
            }
            if (previous != null) {
                previous.clearMedia();
            }
            if (previous != null) {
                previous.stop();
            }
            if (previous != null) {
                previous.release();
            }
            player = playback;
            VideoPlayerView view = playerView;
            if (view != null) {
                view.setPlayer(playback);
                // ControllerSync is attached to the new player both as the target of a
                // ControlsListener and directly.
                ControllerSync helper = new ControllerSync(view);
                playback.addListener(new ControlsListener(helper, playback));
                ControllerSync.attach(helper, playback);
            }
            // Builds a file: URI string for the recording.
            String uri = file.toURI().toString();
            uri.getClass();
            playback.loadMedia(uri, null, false, 0L);
            // Play-when-ready is set before prepare is called.
            playback.setPlayWhenReady(true);
            playback.prepare();
            // Registered last, after prepare has been called.
            RecordingPlayerListener listener = new RecordingPlayerListener(this);
            playback.listeners.add(listener);
        }
    }
}

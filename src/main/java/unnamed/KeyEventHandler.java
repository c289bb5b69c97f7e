/*
 * Handles key events for a media player screen and returns whether a key was consumed. Only events
 * whose action code is 2 are considered; all others return false. Matched keys call
 * PlayerComposablesKt helpers to toggle pause, seek by fixed steps, toggle recording or show
 * controls, and volume keys pass -1 or 1 to onVolumeChange. Compose states captured from the
 * caller hold the lock, key hold and seek position, which the handler reads and writes along with
 * two IntHolder counters.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * All fields are the caller's captured values and are final. Anything that persists between key
 * presses lives in those shared states and holders.
 */
public final class KeyEventHandler implements Function1 {
    public final boolean $isLive;
    public final MutableState $isLocked;
    public final MutableState $keyHeld;
    public final IntHolder $keyHoldCount;
    public final HoldTimer $recordHoldJob;
    public final State $seekHandler;
    public final MutableState $seekPosition;
    public final IntHolder $seekProgress;
    public final State $streamState;
    public final Function0 $onBack;
    public final Function1 $onVolumeChange;
    public final Player $player;
    public final MutableState $showContent$delegate;

    public KeyEventHandler(Player player, Function0 onBack, Function1 onVolumeChange, MutableState showContent, boolean isLive, MutableState seekHandler, MutableState seekPosition, IntHolder seekProgress, MutableState keyHeld, IntHolder keyHoldCount, HoldTimer recordHoldJob, MutableState streamState, MutableState isLocked) {
        this.$player = player;
        this.$onBack = onBack;
        this.$onVolumeChange = onVolumeChange;
        this.$showContent$delegate = showContent;
        this.$isLive = isLive;
        this.$seekHandler = seekHandler;
        this.$seekPosition = seekPosition;
        this.$seekProgress = seekProgress;
        this.$keyHeld = keyHeld;
        this.$keyHoldCount = keyHoldCount;
        this.$recordHoldJob = recordHoldJob;
        this.$streamState = streamState;
        this.$isLocked = isLocked;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unwraps the platform KeyEvent from the KeyWrapper argument. getClass throws if it is
        // null.
        KeyEvent keyEvent = ((KeyWrapper) obj).keyEvent;
        keyEvent.getClass();
        int keyAction = KeyEventUtils.keyAction(keyEvent);
        // handled starts true, so every branch below reports the key as consumed unless it sets
        // this to false.
        boolean handled = true;
        MutableState showContent = this.$showContent$delegate;
        if (keyAction != 2) {
            return Boolean.FALSE;
        }
        // While content is shown, any key in the swatches set returns false here, before any other
        // check.
        if (((Boolean) showContent.getValue()).booleanValue() && PlayerComposablesKt.swatches.contains(new KeyCode(UrlParser.toKeyCode(keyEvent.getKeyCode())))) {
            return Boolean.FALSE;
        }
        long keyCode = UrlParser.toKeyCode(keyEvent.getKeyCode());
        boolean isLive = this.$isLive;
        MutableState seekPosition = this.$seekPosition;
        IntHolder seekProgress = this.$seekProgress;
        MutableState keyHeld = this.$keyHeld;
        IntHolder keyHoldCount = this.$keyHoldCount;
        // Play, pause and play-pause share one branch. Play-pause always toggles, and controls are
        // shown in every case.
        if (KeyCode.matches(keyCode, KeyCode.PLAY_PAUSE) || KeyCode.matches(keyCode, KeyCode.PLAY) || KeyCode.matches(keyCode, KeyCode.PAUSE)) {
            // a play key while already playing, or a pause key while already paused, does nothing
            boolean alreadyPlaying = KeyCode.matches(UrlParser.toKeyCode(keyEvent.getKeyCode()), KeyCode.PLAY) && this.$player != null && this.$player.isPlaying();
            boolean alreadyPaused = KeyCode.matches(UrlParser.toKeyCode(keyEvent.getKeyCode()), KeyCode.PAUSE) && this.$player != null && !this.$player.isPlaying();
            if (!alreadyPlaying && !alreadyPaused) {
                PlayerComposablesKt.togglePause(this.$player, isLive, this.$seekHandler, seekPosition, seekProgress);
            }
            PlayerComposablesKt.showControls(keyHeld, keyHoldCount);
        } else if (KeyCode.matches(keyCode, KeyCode.REWIND) || KeyCode.matches(keyCode, KeyCode.MEDIA_REWIND) || KeyCode.matches(keyCode, KeyCode.DPAD_LEFT)) {
            // Rewind-type keys seek by -10000, while the fast-forward branch below uses 30000, so
            // the two steps differ in size.
            PlayerComposablesKt.skipSeek(this.$player, isLive, seekPosition, seekProgress, this.$seekHandler, -10000L);
            PlayerComposablesKt.showControls(keyHeld, keyHoldCount);
        } else if (KeyCode.matches(keyCode, KeyCode.FAST_FORWARD) || KeyCode.matches(keyCode, KeyCode.MEDIA_FAST_FORWARD) || KeyCode.matches(keyCode, KeyCode.DPAD_RIGHT)) {
            PlayerComposablesKt.skipSeek(this.$player, isLive, seekPosition, seekProgress, this.$seekHandler, 30000L);
            PlayerComposablesKt.showControls(keyHeld, keyHoldCount);
        } else if (KeyCode.matches(keyCode, KeyCode.RECORD)) {
            PlayerComposablesKt.toggleRecording(isLive, this.$recordHoldJob, seekPosition, seekProgress, this.$streamState);
            PlayerComposablesKt.showControls(keyHeld, keyHoldCount);
        } else if (KeyCode.matches(keyCode, KeyCode.MENU)) {
            // MENU only invokes onBack. Unlike the other media keys, it does not show controls.
            this.$onBack.invoke();
        } else {
            Function1 onVolumeChange = this.$onVolumeChange;
            if (KeyCode.matches(keyCode, KeyCode.DPAD_DOWN) || KeyCode.matches(keyCode, KeyCode.KEY_MINUS) || KeyCode.matches(keyCode, KeyCode.VOLUME_DOWN_ALT)) {
                onVolumeChange.invoke(-1);
                PlayerComposablesKt.showControls(keyHeld, keyHoldCount);
            } else if (KeyCode.matches(keyCode, KeyCode.DPAD_UP) || KeyCode.matches(keyCode, KeyCode.KEY_PLUS) || KeyCode.matches(keyCode, KeyCode.VOLUME_UP_ALT)) {
                onVolumeChange.invoke(1);
                PlayerComposablesKt.showControls(keyHeld, keyHoldCount);
            } else if (KeyCode.matches(keyCode, KeyCode.LOCK_ALT) || KeyCode.matches(keyCode, KeyCode.LOCK) || KeyCode.matches(keyCode, KeyCode.UNLOCK)) {
                MutableState isLocked = this.$isLocked;
                // Lock keys act only while unlocked, except UNLOCK, and only LOCK sets the lock.
                // LOCK_ALT and UNLOCK store false, so UNLOCK clears a lock once set.
                if (!((Boolean) isLocked.getValue()).booleanValue() || KeyCode.matches(UrlParser.toKeyCode(keyEvent.getKeyCode()), KeyCode.UNLOCK)) {
                    isLocked.setValue(Boolean.valueOf(KeyCode.matches(UrlParser.toKeyCode(keyEvent.getKeyCode()), KeyCode.LOCK)));
                    PlayerComposablesKt.showControls(keyHeld, keyHoldCount);
                }
            } else if (KeyCode.matches(keyCode, KeyCode.BACK) || KeyCode.matches(keyCode, KeyCode.ESCAPE) || ((Boolean) this.$isLocked.getValue()).booleanValue()) {
                handled = false;
            } else if (KeyCode.matches(keyCode, KeyCode.VOLUME_DOWN)) {
                onVolumeChange.invoke(-1);
                PlayerComposablesKt.showControls(keyHeld, keyHoldCount);
            } else if (KeyCode.matches(keyCode, KeyCode.VOLUME_UP)) {
                onVolumeChange.invoke(1);
                PlayerComposablesKt.showControls(keyHeld, keyHoldCount);
            } else if (((Boolean) keyHeld.getValue()).booleanValue()) {
                keyHoldCount.set(keyHoldCount.get() + 1);
                handled = false;
            } else {
                // Any remaining key shows the controls. Only SEEK_BACK and SEEK_FORWARD also seek,
                // using the same steps as rewind and fast-forward.
                long seekKeyCode = UrlParser.toKeyCode(keyEvent.getKeyCode());
                if (KeyCode.matches(seekKeyCode, KeyCode.SEEK_BACK)) {
                    PlayerComposablesKt.skipSeek(this.$player, isLive, seekPosition, seekProgress, this.$seekHandler, -10000L);
                } else if (KeyCode.matches(seekKeyCode, KeyCode.SEEK_FORWARD)) {
                    PlayerComposablesKt.skipSeek(this.$player, isLive, seekPosition, seekProgress, this.$seekHandler, 30000L);
                }
                PlayerComposablesKt.showControls(keyHeld, keyHoldCount);
            }
        }
        // Example: a BACK press returns false, and a DPAD_LEFT press seeks by -10000 and returns
        // true.
        return Boolean.valueOf(handled);
    }
}

/*
 * Tests PlaybackPreferences against the "cheesetv_playback" shared preferences. setUp clears the
 * file and resets `initialized`, so every test starts from an empty store and unloaded states. One
 * test shows that a setter writes through to the store and that a reload reads the stored value
 * again. The other shows that values which are unknown or not accepted fall back to defaults.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The playback settings: a changed setting is stored and read back; bad stored values fall back. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackSettingsTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("cheesetv_playback", 0).edit().clear().commit();
        // Resetting `initialized` makes the next read load the state from the preferences instead
        // of keeping values from an earlier test.
        PlaybackPreferences.initialized = false;
    }

    @Test
    public void changedSettingIsStoredAndReadBackAfterReload() {
        PlaybackPreferences.setTimeshiftMinutes(context, 30);
        PlaybackPreferences.setLiveFormat(context, LiveFormat.AUTO);
        assertEquals(30, context.getSharedPreferences("cheesetv_playback", 0).getInt("timeshift_minutes", -1));

        // Puts 90 only in memory; after the reset below, the read must return the stored 30, not
        // 90.
        PlaybackPreferences.timeshiftMinutesState.setValue(90);
        PlaybackPreferences.initialized = false;
        assertEquals(30, PlaybackPreferences.timeshiftMinutes(context).getValue());
    }

    @Test
    public void unknownStoredValuesFallBackToDefaults() {
        context.getSharedPreferences("cheesetv_playback", 0).edit()
                .putString("buffer_profile", "NO_SUCH_PROFILE")
                .putInt("timeshift_minutes", 45)
                .putString("live_format", "NO_SUCH_FORMAT")
                .commit();
        assertEquals(BufferProfile.SMOOTH, PlaybackPreferences.bufferProfile(context).getValue());
        // A stored 45 is not taken, so the default of 90 is returned.
        assertEquals(90, PlaybackPreferences.timeshiftMinutes(context).getValue());
        // The state is read directly here, relying on the calls above to have loaded it from the
        // store.
        assertEquals(LiveFormat.AUTO, PlaybackPreferences.liveFormatState.getValue());
    }
}

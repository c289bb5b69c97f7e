/*
 * Holds three playback settings (buffer profile, timeshift minutes and live format) as
 * process-wide MutableStateFlows that start at their defaults. ensureLoaded fills them from
 * SharedPreferences once and replaces unknown or invalid stored values with defaults; every getter
 * and setter calls it first. Setters update the flow at once and queue the write with apply(),
 * which commits to disk asynchronously.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import kotlin.Result.Failure;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * In-memory playback preferences with SharedPreferences persistence.
 */
public abstract class PlaybackPreferences {
    private static final String PREFS_NAME = "cheesetv_playback";
    private static final String KEY_BUFFER_PROFILE = "buffer_profile";
    private static final String KEY_TIMESHIFT_MINUTES = "timeshift_minutes";

    /**
     * The only timeshift values that ensureLoaded accepts from storage.
     */
    public static final List<Integer> timeshiftOptions = CollectionUtil.listOf(new Integer[]{0, 30, 60, 90});
    private static final String KEY_LIVE_FORMAT = "live_format";
    public static final BufferProfile defaultBufferProfile = BufferProfile.SMOOTH;

    /**
     * The three flows hold defaults until the first ensureLoaded call replaces them with stored
     * values.
     */
    public static final MutableStateFlow bufferProfileState = StateFlowKt.MutableStateFlow(defaultBufferProfile);

    public static final MutableStateFlow timeshiftMinutesState = StateFlowKt.MutableStateFlow(90);

    public static final MutableStateFlow liveFormatState = StateFlowKt.MutableStateFlow(LiveFormat.AUTO);

    /**
     * Set only after all three flows are filled, so a caller that sees true reads loaded values.
     */
    public static volatile boolean initialized = false;

    public static MutableStateFlow bufferProfile(Context context) {
        ensureLoaded(context);
        return bufferProfileState;
    }

    public static void ensureLoaded(Context context) {
        if (initialized) return;
        // Mode 0 is MODE_PRIVATE; the setters use the same file.
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
        // Buffer profile
        Object profile;
        try {
            String profileName = prefs.getString(KEY_BUFFER_PROFILE, defaultBufferProfile.name());
            profile = BufferProfile.valueOf(profileName);
        } catch (Throwable e) {
            // A stored name with no matching constant makes valueOf throw; the exception is
            // caught, so the default profile is used.
            profile = new Failure(e);
        }
        bufferProfileState.setValue(profile instanceof Failure ? defaultBufferProfile : profile);
        // Timeshift minutes — validate against known options
        int storedMinutes = prefs.getInt(KEY_TIMESHIFT_MINUTES, 90);
        Integer minutes = storedMinutes;
        // E.g. a stored 45 is not an option, so the flow gets 90; a stored 30 is kept.
        if (!timeshiftOptions.contains(storedMinutes)) {
            minutes = null;
        }
        Integer validMinutes = minutes != null ? minutes.intValue() : 90;
        timeshiftMinutesState.setValue(validMinutes);
        // Live format
        Object format;
        try {
            String formatName = prefs.getString(KEY_LIVE_FORMAT, "AUTO");
            format = LiveFormat.valueOf(formatName);
        } catch (Throwable e) {
            format = new Failure(e);
        }
        // An unknown stored name falls back to AUTO, in the same way as the buffer profile.
        liveFormatState.setValue(format instanceof Failure ? LiveFormat.AUTO : format);
        initialized = true;
    }

    public static final void setBufferProfile(Context context, BufferProfile profile) {
        ensureLoaded(context);
        bufferProfileState.setValue(profile);
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
        prefs.edit().putString(KEY_BUFFER_PROFILE, profile.name()).apply();
    }

    /**
     * Minutes are not checked against timeshiftOptions here: a value outside them is kept in the
     * flow and stored, but the next fresh load replaces it with 90.
     */
    public static final void setTimeshiftMinutes(Context context, int minutes) {
        ensureLoaded(context);
        timeshiftMinutesState.setValue(Integer.valueOf(minutes));
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
        prefs.edit().putInt(KEY_TIMESHIFT_MINUTES, minutes).apply();
    }

    public static final void setLiveFormat(Context context, LiveFormat format) {
        ensureLoaded(context);
        liveFormatState.setValue(format);
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
        prefs.edit().putString(KEY_LIVE_FORMAT, format.name()).apply();
    }

    public static MutableStateFlow timeshiftMinutes(Context context) {
        ensureLoaded(context);
        return timeshiftMinutesState;
    }
}

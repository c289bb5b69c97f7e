package unnamed;

import android.content.Context;
import android.content.Intent;

import com.m3u.data.cheese.dvr.CheeseRecordingService;

/**
 * The intents that drive CheeseRecordingService: START a recording (with its stop time and
 * options) and HANDOFF one to another device. In the release build these builders were merged into
 * MiscUtils with unrelated helpers; they are back in their own class so that the DVR does not
 * depend on those.
 */
public final class RecordingIntents {
    private RecordingIntents() {
    }

    public static Intent handoffIntent(Context context, String str) {
        Intent intent = new Intent(context, (Class<?>) CheeseRecordingService.class).setAction("net.watchcheesetv.dvr.HANDOFF").putExtra("id", str);
        return intent;
    }

    public static Intent recordingIntent(Context context, String id, int channelId, String channelTitle, String url, String title, long endAt, boolean scheduled, String continueFile, long startDelay) {
        Intent intent = new Intent(context, (Class<?>) CheeseRecordingService.class).putExtra("scheduled", scheduled).putExtra("continue_file", continueFile).putExtra("start_delay", startDelay).setAction("net.watchcheesetv.dvr.START").putExtra("id", id).putExtra("url", url).putExtra("channel_id", channelId).putExtra("channel_title", channelTitle).putExtra("title", title).putExtra("end_at", endAt);
        return intent;
    }

    public static Intent recordingIntentDefault(Context context, String id, int channelId, String channelTitle, String url, String title, long endAt, int mask) {
        // scheduled is true when bit 128 of mask is clear: mask 0 gives true, mask 128 gives
        // false. No continue file and no start delay.
        return recordingIntent(context, id, channelId, channelTitle, url, title, endAt, (mask & 128) == 0, null, 0L);
    }
}

/*
 * Runs one of several menu actions, chosen by actionId, against a Context and a shared
 * MutableState whose value type depends on the action. The actions launch a VPN app with a
 * fallback tip, save a don't-show flag for that tip, cycle the timeshift, buffer profile and live
 * format settings, send a crash report, and toggle DVR padding. Cases 0 and 7 are identical, as
 * are case 1 and the default.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.enums.EnumEntries;
import androidx.compose.runtime.MutableState;
import kotlin.collections.ArraysKt;

public final class TvMenuAction implements Function0 {
    public final int actionId;
    public final Context $context;
    public final MutableState $labeledState;

    /**
     * Cases 2, 3, 4 and 6 read the state and cast it: 2 expects a Number, 3 a BufferProfile, 4 a
     * LiveFormat and 6 a Boolean. The other cases only write a Boolean.
     */
    public TvMenuAction(Context context, MutableState state, int actionId) {
        this.actionId = actionId;
        this.$context = context;
        this.$labeledState = state;
    }

    @Override
    public final Object invoke() {
        int id = this.actionId;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.$labeledState;
        Context context = this.$context;
        boolean started = false;
        switch (id) {
            case 0:
                state.setValue(Boolean.FALSE);
                List vpnPackages = VpnLauncher.vpnPackages;
                context.getClass();
                // The launch intent for the package is tried first, then findVpnIntent. The tip is
                // shown if neither yields an intent or startVpn reports failure.
                Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage("ch.protonvpn.android");
                if (launchIntentForPackage == null) {
                    launchIntentForPackage = VpnLauncher.findVpnIntent(context, "ch.protonvpn.android");
                }
                if (launchIntentForPackage != null) {
                    started = VpnLauncher.startVpn(context, launchIntentForPackage);
                }
                if (!started) {
                    VpnLauncher.showVpnTip(context);
                }
                return unit;
            case 1:
                state.setValue(Boolean.FALSE);
                List tipPackages = VpnLauncher.vpnPackages;
                context.getClass();
                // Saves the tip opt-out through an asynchronous apply, using the same preference
                // file and key that the default case writes.
                context.getSharedPreferences("cheesetv_playback", 0).edit().putBoolean("vpn_tip_dont_show", true).apply();
                return unit;
            case 2:
                List timeshiftOptions = PlaybackPreferences.timeshiftOptions;
                // indexOf gives -1 for an unknown value, so next becomes 0 and the first option is
                // picked. Example: with three options and the current value at index 2, next is 3,
                // which wraps to 0. An empty option list makes the modulo divide by zero.
                int next = timeshiftOptions.indexOf(((Number) state.getValue()).intValue()) + 1;
                int size = timeshiftOptions.size();
                int wrapped = next % size;
                // floor modulo, so the choice cycles back to the first entry
                PlaybackPreferences.setTimeshiftMinutes(context, ((Number) timeshiftOptions.get(wrapped + (size & ((wrapped ^ size) & (-wrapped | wrapped)) >> 31))).intValue());
                return unit;
            case 3:
                BufferProfile bufferProfile = (BufferProfile) state.getValue();
                EnumEntries bufferProfiles = BufferProfile.$ENTRIES;
                // Cycles the enum entries: the last entry wraps to the first, and an entry that is
                // not found selects the first.
                PlaybackPreferences.setBufferProfile(context, (BufferProfile) bufferProfiles.get((bufferProfiles.indexOf(bufferProfile) + 1) % bufferProfiles.size()));
                return unit;
            case 4:
                LiveFormat liveFormat = (LiveFormat) state.getValue();
                EnumEntries liveFormats = LiveFormat.$ENTRIES;
                // Cycles live formats the same way as buffer profiles.
                PlaybackPreferences.setLiveFormat(context, (LiveFormat) liveFormats.get((liveFormats.indexOf(liveFormat) + 1) % liveFormats.size()));
                return unit;
            case 5:
                context.getClass();
                // With no crash log, nothing is sent and control drops to the fallback below.
                String readCrashLog = CheeseUtils.readCrashLog(context);
                if (readCrashLog != null) {
                    // The log is cut to at most 60000 before being attached. Both intents carry
                    // the same recipient, subject and text.
                    String truncate = StringSplitter.truncate(60000, readCrashLog);
                    Intent[] intentArr = new Intent[2];
                    Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:"));
                    intentArr[0] = intent;
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"reports@support.example"});
                    intent.putExtra("android.intent.extra.SUBJECT", "CheeseTV crash report");
                    intent.putExtra("android.intent.extra.TEXT", truncate);
                    intent.addFlags(268435456);
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra("android.intent.extra.EMAIL", new String[]{"reports@support.example"});
                    shareIntent.putExtra("android.intent.extra.SUBJECT", "CheeseTV crash report");
                    shareIntent.putExtra("android.intent.extra.TEXT", truncate);
                    Intent createChooser = Intent.createChooser(shareIntent, "Send crash report");
                    createChooser.addFlags(268435456);
                    intentArr[1] = createChooser;
                    createChooser.getClass();
                    // The mail-to intent is tried first, then the share chooser. The first
                    // startActivity that does not throw returns, and a RuntimeException moves on
                    // to the next intent.
                    for (Intent candidate : (List<Intent>) ArraysKt.asList(intentArr)) {
                        try {
                            context.startActivity(candidate);
                            return unit;
                        } catch (RuntimeException unused) {
                        }
                    }
                }
                // Reached when there is no log or both intents threw. The state is set to true,
                // and a long toast says no email app was found.
                state.setValue(Boolean.TRUE);
                Toast.makeText(context, "No email app on this TV. The report is shown on the right; email it to reports@support.example.", 1).show();
                return unit;
            case 6:
                // Flips the Boolean and reads the new value back, so the saved padding preference
                // matches the toggled state before all recordings are rescheduled.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                DvrManager dvrManager = DvrManager.INSTANCE;
                boolean padding = ((Boolean) state.getValue()).booleanValue();
                context.getClass();
                context.getSharedPreferences("cheesetv_dvr", 0).edit().putBoolean("padding", padding).apply();
                dvrManager.rescheduleAll(context);
                return unit;
            case 7:
                state.setValue(Boolean.FALSE);
                List relaunchPackages = VpnLauncher.vpnPackages;
                context.getClass();
                Intent relaunchIntent = context.getPackageManager().getLaunchIntentForPackage("ch.protonvpn.android");
                if (relaunchIntent == null) {
                    relaunchIntent = VpnLauncher.findVpnIntent(context, "ch.protonvpn.android");
                }
                if (relaunchIntent != null) {
                    started = VpnLauncher.startVpn(context, relaunchIntent);
                }
                if (!started) {
                    VpnLauncher.showVpnTip(context);
                }
                return unit;
            default:
                // The default repeats case 1, so any id below 0 or above 7 also saves the tip
                // opt-out.
                state.setValue(Boolean.FALSE);
                List dismissPackages = VpnLauncher.vpnPackages;
                context.getClass();
                context.getSharedPreferences("cheesetv_playback", 0).edit().putBoolean("vpn_tip_dont_show", true).apply();
                return unit;
        }
    }
}

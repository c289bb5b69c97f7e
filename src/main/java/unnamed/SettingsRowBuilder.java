/*
 * Composable row content chosen by kind, each kind drawing one settings row through
 * SettingsKt.settingsRow with a fixed title, a subtitle from SettingsState and a click action from
 * SettingsCallbacks. Kinds 2, 3 and 4 build their action as a SettingsChoiceAction kept in the
 * composer's remembered slot, while the other kinds pass a callback field straight through. Every
 * branch skips its group when the change flags and the composer allow it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class SettingsRowBuilder implements Function3 {
    public final int kind;
    public final SettingsState settings;
    public final SettingsCallbacks config;

    public SettingsRowBuilder(int i1, SettingsCallbacks lp, SettingsState vp) {
        this.kind = i1;
        this.settings = vp;
        this.config = lp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        final int kind = this.kind;
        final Object empty = Composer.Companion.getEmpty();
        final Unit unit = Unit.INSTANCE;
        final SettingsState s = this.settings;
        final SettingsCallbacks cfg = this.config;
        of4 scope = (of4) obj;
        Composer composer = (Composer) obj2;
        // The third argument is the changed-flags Integer; the first is only null-checked.
        final int changedFlags = (Integer) obj3;
        scope.getClass();
        // the row is only skipped when the change bits report nothing new
        final int mask = changedFlags & 0x11;
        switch (kind) {
            // Any kind other than 0 to 6, negative values included, lands here and shows the
            // playlist count, for example 3 added · refresh or remove.
            default:
                // Drawing is skipped only when mask is exactly 16 and the composer is skipping:
                // flags 0x12 give mask 0x10 and may skip, while 0x11 or 0x02 give 0x11 or 0x00 and
                // always draw.
                boolean changed2 = mask != 16;
                if ((changed2 || !((Composer) composer).getSkipping())) {
                    SettingsKt.settingsRow("Playlists", s.playlistCount + " added  \u00b7  refresh or remove", cfg.onPlaylists, (Composer) composer, 6);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return unit;
            case 1:
                boolean changed3 = mask != 16;
                if ((changed3 || !((Composer) composer).getSkipping())) {
                    String subtitle3;
                    // A null refreshStatus falls back to the fixed reload text; any status string
                    // is shown as is.
                    if (s.refreshStatus == null) {
                        subtitle3 = "Reload channels, movies, series and the TV guide";
                    } else {
                        subtitle3 = s.refreshStatus;
                    }
                    SettingsKt.settingsRow("Refresh playlists", subtitle3, cfg.onRefresh, (Composer) composer, 6);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return unit;
            case 2:
                boolean changed4 = mask != 16;
                if ((changed4 || !((Composer) composer).getSkipping())) {
                    String title4 = s.liveFormat.label;
                    // The non-short-circuit | makes both changed checks run on every pass, so the
                    // composer records both cfg and s even when the first already changed.
                    boolean changed5 = ((Composer) composer).changed(cfg) | ((Composer) composer).changed(s);
                    Object val7 = ((Composer) composer).rememberedValue();
                    // The action is rebuilt only when cfg or s changed or nothing was stored yet,
                    // which rememberedValue signals with the composer's empty marker; otherwise
                    // the stored instance is reused.
                    if (changed5 || val7 == empty) {
                        val7 = new SettingsChoiceAction(2, cfg, s);
                        ((Composer) composer).updateRememberedValue(val7);
                    }
                    SettingsKt.settingsRow("Live stream format (Xtream)", title4, (Function0) val7, (Composer) composer, 6);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return unit;
            case 3:
                boolean changed6 = mask != 16;
                if ((changed6 || !((Composer) composer).getSkipping())) {
                    BufferProfile buffer4 = s.bufferSize;
                    // The default suffix is added only when bufferSize is the very same object as
                    // PlaybackPreferences.defaultBufferProfile, since == compares references.
                    String title5 = buffer4.label.concat(buffer4 == PlaybackPreferences.defaultBufferProfile ? " (default)" : "");
                    boolean changed7 = ((Composer) composer).changed(cfg) | ((Composer) composer).changed(s);
                    Object val10 = ((Composer) composer).rememberedValue();
                    if (changed7 || val10 == empty) {
                        val10 = new SettingsChoiceAction(1, cfg, s);
                        ((Composer) composer).updateRememberedValue(val10);
                    }
                    SettingsKt.settingsRow("Buffer size", title5, (Function0) val10, (Composer) composer, 6);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return unit;
            case 4:
                boolean changed8 = mask != 16;
                if ((changed8 || !((Composer) composer).getSkipping())) {
                    int minutes = s.timeshiftMinutes;
                    // Zero or negative minutes show Off; a value such as 30 is passed to
                    // HashUtil.enclosed with "Up to " and " minutes".
                    String subtitle4 = minutes <= 0 ? "Off" : HashUtil.enclosed(minutes, "Up to ", " minutes");
                    boolean changed9 = ((Composer) composer).changed(s) | ((Composer) composer).changed(cfg);
                    Object val13 = ((Composer) composer).rememberedValue();
                    if (changed9 || val13 == empty) {
                        // This row uses the two-argument constructor with s first, unlike the
                        // kind-numbered actions of kinds 2 and 3.
                        val13 = new SettingsChoiceAction(s, cfg);
                        ((Composer) composer).updateRememberedValue(val13);
                    }
                    SettingsKt.settingsRow("Timeshift (pause & rewind live TV)", subtitle4, (Function0) val13, (Composer) composer, 6);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return unit;
            case 5:
                boolean changed10 = mask != 16;
                if ((changed10 || !((Composer) composer).getSkipping())) {
                    SettingsKt.settingsRow("Recordings", s.recordingCount + " saved on this TV", cfg.onRecordings, (Composer) composer, 6);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return unit;
            case 6:
                boolean changed11 = mask != 16;
                if ((changed11 || !((Composer) composer).getSkipping())) {
                    // The subtitle follows vpnInstalled, and the click goes to cfg.onVpn whichever
                    // text shows.
                    SettingsKt.settingsRow("Use a VPN (smoother playback)", s.vpnInstalled ? "Open your VPN app" : "Get Proton VPN (free) from the app store", cfg.onVpn, (Composer) composer, 6);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return unit;
            case 0:
                boolean changed12 = mask != 16;
                if ((changed12 || !((Composer) composer).getSkipping())) {
                    // The subtitle flips with licensesShown while the click stays cfg.onLicenses.
                    SettingsKt.settingsRow("Open-source licenses", s.licensesShown ? "Showing on the right \u00b7 OK to hide" : "VLC player (libVLC) \u00b7 LGPL 2.1", cfg.onLicenses, (Composer) composer, 6);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return unit;
        }
    }
}

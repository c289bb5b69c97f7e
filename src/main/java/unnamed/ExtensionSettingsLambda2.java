package unnamed;

import net.watchcheesetv.player.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Renders one part of the extension settings screen, chosen by selector, from the same extension
 * info and formatter. Selectors 0 to 14 have their own cases. Any other value, 15 included, falls
 * to the default case.
 */
public final class ExtensionSettingsLambda2 implements Function3 {
    public final int selector;
    public final PluginInfo extensionInfo;
    public final TextFormatter formatter;

    public ExtensionSettingsLambda2(PluginInfo pluginInfo, TextFormatter textFormatter, int selector) {
        this.selector = selector;
        this.extensionInfo = pluginInfo;
        this.formatter = textFormatter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String validAppVersion;
        switch (this.selector) {
            case 0:
                ii3 $composer = (ii3) obj2;
                int it = (Integer) obj3;
                // Flag test: with it = 16, (16 & 17) == 16, so the second argument is false; with
                // it = 0 or 17 it is true. When r0 returns false, only u0 runs.
                if ($composer.r0(it & 1, (it & 17) != 16)) {
                    SettingsComposables.ensureInfo(this.extensionInfo, $composer, 0);
                    validAppVersion = this.extensionInfo.version;
                    // A version rejected by v58.a0 is handled exactly like a null one, so no label
                    // is shown.
                    if (validAppVersion == null || v58.a0(validAppVersion)) {
                        validAppVersion = null;
                    }
                    if (validAppVersion == null) {
                        // Both branches call D0 with their own key, one apart, and then v(false),
                        // so the same calls are made whichever path runs.
                        $composer.D0(1355635659);
                        $composer.v(false);
                    } else {
                        $composer.D0(1355635660);
                        // A version of "2.1" is shown as "v2.1".
                        SettingsComposables.Text(this.formatter.format("v".concat(validAppVersion)), ((n81) $composer.m(u81.a)).r, ((n81) $composer.m(u81.a)).s, 0, $composer, 0, 8);
                        $composer.v(false);
                    }
                } else {
                    $composer.u0();
                }
                return Unit.INSTANCE;
            case 1:
                ii3 $composer2 = (ii3) obj2;
                int it2 = (Integer) obj3;
                if ($composer2.r0(it2 & 1, (it2 & 17) != 16)) {
                    // Column layout node, emitted inline
                    e91 measurePolicy = d91.a(h68.i, fj2.H, $composer2, 0);
                    int compositeKeyHash = Long.hashCode($composer2.T);
                    oz5 localMap = $composer2.o();
                    w45 modifierCompanion = w45.c;
                    z45 modifier = h68.n0($composer2, modifierCompanion);
                    bf1 factory = sd1.b;
                    $composer2.H0();
                    if ($composer2.S) {
                        $composer2.n(factory);
                    } else {
                        $composer2.S0();
                    }
                    fk5.q($composer2, sd1.f, measurePolicy);
                    fk5.q($composer2, sd1.e, localMap);
                    Integer boxedKeyHash = compositeKeyHash;
                    fk5.q($composer2, sd1.g, boxedKeyHash);
                    fk5.p($composer2, sd1.h);
                    fk5.q($composer2, sd1.d, modifier);
                    SettingsComposables.Row(this.extensionInfo, this.formatter, $composer2, 64);
                    // The repin notice appears only when a pinned fingerprint exists. It lists the
                    // pinned value first and the current fingerprint second.
                    String pinnedFingerprint = this.extensionInfo.pinnedFingerprint;
                    if (pinnedFingerprint == null) {
                        $composer2.D0(1868887640);
                        $composer2.v(false);
                    } else {
                        $composer2.D0(1868887641);
                        // Both fingerprints are shown in space-separated blocks of 16 characters
                        String repinNotice = lk5.p(R.string.feat_setting_extension_certificate_repin,
                                new Object[]{this.formatter.format(p71.I0(v58.M(pinnedFingerprint, 16), " ", null, null, null, 62)),
                                this.formatter.format(p71.I0(v58.M(this.extensionInfo.fingerprint, 16), " ", null, null, null, 62))}, $composer2);
                        // A 40-character fingerprint becomes blocks of 16, 16 and 8 characters
                        // separated by single spaces.
                        SettingsComposables.Notice(48, 0, $composer2, kv.N0(modifierCompanion, 16.0F), repinNotice);
                        $composer2.v(false);
                    }
                    // v(true) runs last in the column block, after whichever inner branch ran has
                    // already called v(false).
                    $composer2.v(true);
                } else {
                    $composer2.u0();
                }
                return Unit.INSTANCE;
            case 2:
                ii3 $composer3 = (ii3) obj2;
                int it3 = (Integer) obj3;
                if ($composer3.r0(it3 & 1, (it3 & 17) != 16)) {
                    // Case 2 repeats case 0 with different D0 keys, so a change to one should be
                    // made in both.
                    SettingsComposables.ensureInfo(this.extensionInfo, $composer3, 0);
                    validAppVersion = this.extensionInfo.version;
                    if (validAppVersion == null || v58.a0(validAppVersion)) {
                        validAppVersion = null;
                    }
                    if (validAppVersion == null) {
                        $composer3.D0(-1187930665);
                        $composer3.v(false);
                    } else {
                        $composer3.D0(-1187930664);
                        SettingsComposables.Text(this.formatter.format("v".concat(validAppVersion)), ((n81) $composer3.m(u81.a)).r, ((n81) $composer3.m(u81.a)).s, 0, $composer3, 0, 8);
                        $composer3.v(false);
                    }
                } else {
                    $composer3.u0();
                }
                return Unit.INSTANCE;
            case 3:
                ii3 $composer4 = (ii3) obj2;
                int it4 = (Integer) obj3;
                if ($composer4.r0(it4 & 1, (it4 & 17) != 16)) {
                    SettingsComposables.Row(this.extensionInfo, this.formatter, $composer4, 64);
                } else {
                    $composer4.u0();
                }
                return Unit.INSTANCE;
            case 4:
                ii3 $composer5 = (ii3) obj2;
                int it5 = (Integer) obj3;
                if ($composer5.r0(it5 & 1, (it5 & 17) != 16)) {
                    SettingsComposables.Details(this.extensionInfo, this.formatter, false, false, $composer5, 64, 12);
                } else {
                    $composer5.u0();
                }
                return Unit.INSTANCE;
            case 5:
                ii3 $composer6 = (ii3) obj2;
                int it6 = (Integer) obj3;
                if ($composer6.r0(it6 & 1, (it6 & 17) != 16)) {
                    SettingsComposables.Section(this.extensionInfo, this.formatter, $composer6, 64);
                } else {
                    $composer6.u0();
                }
                return Unit.INSTANCE;
            case 6:
                ii3 $composer7 = (ii3) obj2;
                int it7 = (Integer) obj3;
                if ($composer7.r0(it7 & 1, (it7 & 17) != 16)) {
                    // Cases 6 to 9 each wrap a nested instance in Status. The nested selectors are
                    // 12, 11, 13 and 10, not the case's own number.
                    SettingsComposables.Status(h68.u0(336744676, $composer7, new ExtensionSettingsLambda2(this.extensionInfo, this.formatter, 12)), $composer7, 6);
                } else {
                    $composer7.u0();
                }
                return Unit.INSTANCE;
            case 7:
                ii3 $composer8 = (ii3) obj2;
                int it8 = (Integer) obj3;
                if ($composer8.r0(it8 & 1, (it8 & 17) != 16)) {
                    SettingsComposables.Status(h68.u0(2092101998, $composer8, new ExtensionSettingsLambda2(this.extensionInfo, this.formatter, 11)), $composer8, 6);
                } else {
                    $composer8.u0();
                }
                return Unit.INSTANCE;
            case 8:
                ii3 $composer9 = (ii3) obj2;
                int it9 = (Integer) obj3;
                if ($composer9.r0(it9 & 1, (it9 & 17) != 16)) {
                    SettingsComposables.Status(h68.u0(-27081527, $composer9, new ExtensionSettingsLambda2(this.extensionInfo, this.formatter, 13)), $composer9, 6);
                } else {
                    $composer9.u0();
                }
                return Unit.INSTANCE;
            case 9:
                ii3 $composer10 = (ii3) obj2;
                int it10 = (Integer) obj3;
                if ($composer10.r0(it10 & 1, (it10 & 17) != 16)) {
                    SettingsComposables.Status(h68.u0(580021056, $composer10, new ExtensionSettingsLambda2(this.extensionInfo, this.formatter, 10)), $composer10, 6);
                } else {
                    $composer10.u0();
                }
                return Unit.INSTANCE;
            case 10:
                ii3 $composer11 = (ii3) obj2;
                int it11 = (Integer) obj3;
                if ($composer11.r0(it11 & 1, (it11 & 17) != 16)) {
                    // Cases 10 and 13 chain further: 10 nests selector 14, and 13 nests selector
                    // 15, which reaches the default case.
                    SettingsComposables.Block(lk5.o(R.string.feat_setting_extension_network_origins, $composer11), h68.u0(-1745867708, $composer11, new ExtensionSettingsLambda2(this.extensionInfo, this.formatter, 14)), $composer11, 48);
                } else {
                    $composer11.u0();
                }
                return Unit.INSTANCE;
            case 11:
                ii3 $composer12 = (ii3) obj2;
                int it12 = (Integer) obj3;
                if ($composer12.r0(it12 & 1, (it12 & 17) != 16)) {
                    SettingsComposables.Divider(this.extensionInfo, this.formatter, $composer12, 64);
                } else {
                    $composer12.u0();
                }
                return Unit.INSTANCE;
            case 12:
                ii3 $composer13 = (ii3) obj2;
                int it13 = (Integer) obj3;
                if ($composer13.r0(it13 & 1, (it13 & 17) != 16)) {
                    SettingsComposables.Chips(this.extensionInfo, this.formatter, $composer13, 64);
                } else {
                    $composer13.u0();
                }
                return Unit.INSTANCE;
            case 13:
                ii3 $composer14 = (ii3) obj2;
                int it14 = (Integer) obj3;
                if ($composer14.r0(it14 & 1, (it14 & 17) != 16)) {
                    SettingsComposables.Block(lk5.o(R.string.feat_setting_extension_requested_capabilities, $composer14), h68.u0(864351949, $composer14, new ExtensionSettingsLambda2(this.extensionInfo, this.formatter, 15)), $composer14, 48);
                } else {
                    $composer14.u0();
                }
                return Unit.INSTANCE;
            case 14:
                ii3 $composer15 = (ii3) obj2;
                int it15 = (Integer) obj3;
                if ($composer15.r0(it15 & 1, (it15 & 17) != 16)) {
                    SettingsComposables.NetworkOriginList(this.extensionInfo, this.formatter, $composer15, 64);
                } else {
                    $composer15.u0();
                }
                return Unit.INSTANCE;
            default:
                ii3 $composer16 = (ii3) obj2;
                int it16 = (Integer) obj3;
                if ($composer16.r0(it16 & 1, (it16 & 17) != 16)) {
                    // The default case nests ExtensionSettingsLambda1 with selector 1, not another
                    // instance of this class.
                    be8.a(null, ((cr7) $composer16.m(er7.a)).e, ((n81) $composer16.m(u81.a)).F, 0L, 0.0F, 0.0F, null, h68.u0(-463372696, $composer16, new ExtensionSettingsLambda1(this.extensionInfo, this.formatter, 1)), $composer16, 12582912, 121);
                } else {
                    $composer16.u0();
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Builds the widgets of a channel player screen and a few helpers behind them. The widgets are
 * item headers, a splash row, now-playing and featured channel cards, channel and guide rows,
 * chips, badges, and loading and empty states; the helpers format times, compute a progress
 * fraction and build press-scale modifiers. Each widget method casts the composer to ii3 and packs
 * per-parameter flags into $dirty. It then asks r0 whether to build its body, builds nested layout
 * nodes with one repeated call sequence, and finally stores a restart object capturing its
 * arguments in the scope returned by D. The cards reuse ItemHeader, FavoriteBadge, SectionLabel
 * and scaled. The static TIME_FORMAT is shared by formatTime, and LocalChannelAction is read by
 * NowPlayingCard.
 */
package unnamed;

import android.content.Context;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.watchcheesetv.player.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static members; being abstract it cannot be instantiated, so every use goes through
 * the class name.
 */
public abstract class PlayerComponents {
    // Composition local holding the optional secondary action for a channel card.
    public static final q48 LocalChannelAction;
    /**
     * Shared by formatTime for every time label, so any change to its style or locale affects all
     * cards at once.
     */
    public static final DateFormat TIME_FORMAT;

    static {
        // NowPlayingCard reads the value behind LocalChannelAction through m and casts it to
        // Function1, treating null as "no secondary action".
        o7 factory = new o7(28);
        LocalChannelAction = new q48(factory);
        // Style 3 is DateFormat.SHORT, so times print in the default locale's short time form,
        // fixed at class initialisation.
        TIME_FORMAT = DateFormat.getTimeInstance(3);
    }

    /**
     * Shows the channel logo image when logoUrl is non-null and v58.a0 returns false for it;
     * otherwise it shows a 36-unit icon in textMuted centred in a box. showNow selects both the
     * image's pl1 value and which icon is used.
     */
    public static final void ItemHeader(PairedItem channel, boolean showNow, z45 modifier, ae1 composer, int $changed, int $default) {
        ii3 $composer = (ii3) composer;
        $composer.F0(1510278788);
        int $dirty;
        // $dirty packs three bits per parameter. Bits 1-3 are for channel (2 when g returns false,
        // 4 when true), bits 4-6 for showNow (16 or 32) and bits 7-9 for modifier (128 or 256). A
        // slot already filled in $changed is copied rather than recomputed.
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(channel) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.h(showNow) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        z45 modifier2 = modifier;
        if (modifierDefault != 0) {
            // A defaulted modifier sets both bits 7 and 8. Only bit 7 (0x80) enters the 0x93 test
            // below, so a defaulted modifier counts there the same as one for which g returned
            // false.
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer.g(modifier) ? 256 : 128;
        }
        // The second argument is false only when bit 0 is clear and bits 1, 4 and 7 are all set,
        // i.e. every slot holds the "false" code. Example: g(channel) false gives 2, h(showNow)
        // false gives 16, and the default gives 0x180; 0x192 & 0x93 = 0x92 = 146, so false is
        // passed. If g(channel) is true the slot is 4 and 0x194 & 0x93 = 0x90, so true is passed
        // and the body is built.
        if ($composer.r0($dirty & 1, ($dirty & 0x93) != 146)) {
            z45 companion = w45.c;
            if (modifierDefault != 0) {
                modifier2 = companion;
            }
            String logoUrl = channel.logoUrl;
            // A non-null URL for which v58.a0 returns true still falls into the icon branch below,
            // so both checks are needed to draw the image.
            if (logoUrl != null && !v58.a0(logoUrl)) {
                // Each D0 here is closed by the v(false) at the end of its branch; both branches
                // must keep that pairing.
                $composer.D0(-1361511465);
                String url = channel.logoUrl;
                String name = channel.name;
                qd8 contentScale = showNow ? pl1.a : pl1.b;
                ei5.a(url, name, modifier2.O(qv7.c), contentScale, $composer, 0, 4024);
                $composer.v(false);
            } else {
                $composer.D0(-1361873917);
                n60 center = fj2.z;
                z45 boxModifier = modifier2.O(qv7.c);
                qw4 measurePolicy = n90.d(center, false);
                // Long.hashCode folds the 64-bit T into an int by XORing its upper and lower
                // halves.
                int compositeKeyHash = Long.hashCode($composer.T);
                oz5 localMap = $composer.o();
                z45 materializedModifier = h68.n0($composer, boxModifier);
                bf1 factory = sd1.b;
                $composer.H0();
                if ($composer.S) {
                    $composer.n(factory);
                } else {
                    $composer.S0();
                }
                fk5.q($composer, sd1.f, measurePolicy);
                fk5.q($composer, sd1.e, localMap);
                fk5.q($composer, sd1.g, Integer.valueOf(compositeKeyHash));
                fk5.p($composer, sd1.h);
                fk5.q($composer, sd1.d, materializedModifier);
                // showNow picks ma4.D() versus pa4.x() as the fallback icon, mirroring the image's
                // pl1 choice above.
                dx3 icon = showNow ? ma4.D() : pa4.x();
                long iconColor = ColorPalette.textMuted;
                uv3.a(icon, null, qv7.k(companion, 36.0F), iconColor, $composer, 3504, 0);
                $composer.v(true);
                $composer.v(false);
            }
        } else {
            // Runs when r0 returns false; no node is emitted and modifier2 keeps the caller's
            // modifier.
            $composer.u0();
        }
        // D may return null; only when it doesn't is an mt0 stored in its d field. The mt0
        // captures modifier2, which is w45.c when modifier was defaulted and the body ran,
        // together with the original $changed and $default.
        dx6 scope = $composer.D();
        if (scope != null) {
            scope.d = new mt0(channel, showNow, modifier2, $changed, $default, 0);
        }
    }

    /**
     * Lays out a padded full-width row: a 36-unit logo with a 9-unit corner shape, then a column
     * holding an accent title at size 20 and the optional message at size 13. When content is
     * non-null it is invoked after the column, still inside the row.
     */
    public static final void SplashScreen(String message, z45 modifier, Function2 content, ae1 composer, int $changed, int $default) {
        ii3 $composer = (ii3) composer;
        $composer.F0(-2120283017);
        int $dirty;
        // Slots are message in bits 1-3, modifier in bits 4-6 (0x30 when defaulted) and content in
        // bits 7-9 (0x180 when defaulted, else 128 or 256 from i).
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.g(message) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        z45 modifier2 = modifier;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer.g(modifier) ? 32 : 16;
        }
        int contentDefault = $default & 4;
        Function2 content2 = content;
        if (contentDefault != 0) {
            $dirty |= 0x180;
        } else {
            $dirty |= $composer.i(content) ? 256 : 128;
        }
        // Mask 0x93 tests bit 0 and one bit from each of the three slots; 146 means all three hold
        // the "false" code and bit 0 is clear.
        if ($composer.r0($dirty & 1, ($dirty & 0x93) != 146)) {
            w45 companion = w45.c;
            if (modifierDefault != 0) {
                modifier2 = companion;
            }
            // A defaulted content becomes null, so no trailing slot is invoked; the restart object
            // then captures null as well.
            content2 = contentDefault != 0 ? null : content2;
            m60 centerVertically = fj2.F;
            nu arrangement = new nu(10.0F, true, new h(3));
            z45 fillWidth = qv7.c(modifier2, 1.0F);
            // dt0.a() decides whether zl9.z with io0(4) is applied to the full-width modifier
            // before the 16 and 10 padding values are applied by kv.O0.
            z45 rowModifier = kv.O0(dt0.a() ? zl9.z(fillWidth, new io0(4)) : fillWidth, 16.0F, 10.0F);
            m77 rowPolicy = k77.a(arrangement, centerVertically, $composer, 54);
            int rowHash = Long.hashCode($composer.T);
            oz5 rowLocals = $composer.o();
            z45 rowMaterialized = h68.n0($composer, rowModifier);
            bf1 factory = sd1.b;
            $composer.H0();
            if ($composer.S) {
                $composer.n(factory);
            } else {
                $composer.S0();
            }
            ll setMeasurePolicy = sd1.f;
            fk5.q($composer, setMeasurePolicy, rowPolicy);
            ll setLocals = sd1.e;
            fk5.q($composer, setLocals, rowLocals);
            ll setCompositeKeyHash = sd1.g;
            fk5.q($composer, setCompositeKeyHash, Integer.valueOf(rowHash));
            sd setHashHook = sd1.h;
            fk5.p($composer, setHashHook);
            ll setModifier = sd1.d;
            fk5.q($composer, setModifier, rowMaterialized);
            ma0.h(oa4.R(R.drawable.cheesetv_logo, $composer), "Streamly", yu1.x(gt0.d(qv7.k(companion, 36.0F)), x67.a(9.0F)), null,
                    null, 0.0F, $composer, 56);
            // The inner column node uses this ie4 value as its whole modifier, so the column
            // carries none of the row's padding.
            ie4 weight = new ie4(1.0F, true);
            e91 columnPolicy = d91.a(h68.i, fj2.H, $composer, 0);
            int columnHash = Long.hashCode($composer.T);
            oz5 columnLocals = $composer.o();
            z45 columnMaterialized = h68.n0($composer, weight);
            $composer.H0();
            if ($composer.S) {
                $composer.n(factory);
            } else {
                $composer.S0();
            }
            fk5.q($composer, setMeasurePolicy, columnPolicy);
            fk5.q($composer, setLocals, columnLocals);
            // zo5.n stands in for the separate hash setter and p call used at the first node; the
            // setter order is unchanged.
            zo5.n(columnHash, $composer, setCompositeKeyHash, $composer, setHashHook);
            fk5.q($composer, setModifier, columnMaterialized);
            long titleColor = ColorPalette.accent;
            jd3 titleWeight = jd3.C;
            sm8.b("Streamly", null, titleColor, wf5.l(20), titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 1597830, 0,
                    262058);
            // A null message still opens and closes a group (key 996769607); the non-null branch
            // uses a neighbouring key, so the two branches stay distinct.
            if (message == null) {
                $composer.D0(996769607);
                $composer.v(false);
            } else {
                $composer.D0(996769608);
                sm8.b(message, null, ColorPalette.textSecondary, wf5.l(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 24960, 0,
                        262122);
                $composer.v(false);
            }
            $composer.v(true);
            if (content2 == null) {
                $composer.D0(-168593986);
            } else {
                $composer.D0(-1390911837);
                // Moves the content slot from bits 7-9 down to bits 1-3. Example: i(content) true
                // gives 256, and 256 >> 6 = 4, & 0xe = 4; false gives 128 -> 2; a default gives
                // 0x180 -> 6.
                content2.invoke($composer, $dirty >> 6 & 0xe);
            }
            $composer.v(false);
            $composer.v(true);
        } else {
            $composer.u0();
        }
        dx6 scope = $composer.D();
        if (scope != null) {
            scope.d = new st0(message, modifier2, content2, $changed, $default);
        }
    }

    /**
     * Draws a fixed-height column. Its top part is a box with a 2:3 or 8:5 aspect value, a
     * gradient background, the header, an optional favourite badge and an optional progress bar.
     * Below it come the channel name, then either the current and next programme titles or the
     * channel description.
     */
    public static final void NowPlayingCard(PairedItem channel, boolean showNow, ProgramEntry2 current, long now, Function0 onPlay, z45 modifier,
            float height, ProgramEntry2 next, ae1 composer, int $changed, int $default) {
        ii3 $composer = (ii3) composer;
        $composer.F0(675551032);
        // The channel slot is always taken from g and ORed onto $changed, unlike the other slots,
        // which are skipped when $changed already fills them.
        int $dirty = ($composer.g(channel) ? 4 : 2) | $changed;
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.h(showNow) ? 32 : 16;
        }
        // current fills bits 7-9 (128/256), now fills bits 10-12 through f (1024/2048), and onPlay
        // fills bits 13-15 through i (8192/16384).
        $dirty = (($changed & 0x180) == 0 ? $dirty | ($composer.g(current) ? 256 : 128) : $dirty) | ($composer.f(now) ? 2048 : 1024)
                | ($composer.i(onPlay) ? 16384 : 8192);
        // $default bit 0x20 marks modifier (sixth parameter), whose slot is bits 16-18; bit 0x40
        // marks height (seventh), with slot bits 19-21.
        int modifierDefault = $default & 0x20;
        if (modifierDefault != 0) {
            $dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.g(modifier) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= ($default & 0x40) == 0 && $composer.d(height) ? 1048576 : 524288;
        }
        // next fills bits 22-24; 0x6000000 always sets bits 25-26, so the 0x2000000 bit of the
        // mask below is always present.
        $dirty = (($changed & 0xc00000) == 0 ? $dirty | ($composer.g(next) ? 8388608 : 4194304) : $dirty) | 0x6000000;
        z45 modifier2;
        // Mask 0x2492493 tests bit 0 and bits 1, 4, 7, ... 25, one per slot; 38347922 is
        // 0x2492492, i.e. every slot holds its "false" code and bit 0 is clear.
        if ($composer.r0($dirty & 1, ($dirty & 0x2492493) != 38347922)) {
            $composer.w0();
            w45 companion = w45.c;
            // When bit 0 of $changed is set and P() is false, the defaults are not recomputed: the
            // caller's modifier is kept and only the height slot is cleared if height was
            // defaulted.
            if (($changed & 1) != 0 && !$composer.P()) {
                $composer.u0();
                $dirty = ($default & 0x40) != 0 ? $dirty & ~0x380000 : $dirty;
                modifier2 = modifier;
            } else {
                modifier2 = modifierDefault != 0 ? companion : modifier;
                // Default height depends on showNow: 120 when true, 168 when false. The slot bits
                // 0x380000 are then cleared so the defaulted value carries no flag.
                if (($default & 0x40) != 0) {
                    if (showNow) {
                        height = 120.0F;
                    } else {
                        height = 168.0F;
                    }
                    $dirty &= ~0x380000;
                }
            }
            $composer.w();
            z45 columnModifier = qv7.o(modifier2, height);
            e91 columnPolicy = d91.a(h68.i, fj2.H, $composer, 0);
            int columnHash = Long.hashCode($composer.T);
            oz5 columnLocals = $composer.o();
            z45 columnMaterialized = h68.n0($composer, columnModifier);
            bf1 factory = sd1.b;
            $composer.H0();
            if ($composer.S) {
                $composer.n(factory);
            } else {
                $composer.S0();
            }
            ll setMeasurePolicy = sd1.f;
            fk5.q($composer, setMeasurePolicy, columnPolicy);
            ll setLocals = sd1.e;
            fk5.q($composer, setLocals, columnLocals);
            ll setCompositeKeyHash = sd1.g;
            fk5.q($composer, setCompositeKeyHash, Integer.valueOf(columnHash));
            sd setHashHook = sd1.h;
            fk5.p($composer, setHashHook);
            ll setModifier = sd1.d;
            fk5.q($composer, setModifier, columnMaterialized);
            n60 center = fj2.z;
            // j59.k receives 0.6666667 (2/3) when showNow is true and 1.6 (8/5) otherwise.
            z45 aspectBox = j59.k(qv7.c(companion, 1.0F), showNow ? 0.6666667F : 1.6F);
            Function1 channelAction = (Function1) $composer.m(LocalChannelAction);
            qd8 empty = zd1.a;
            Function0 onChannelAction;
            // With no value behind LocalChannelAction, onChannelAction stays null and scaled
            // receives no onClick.
            if (channelAction == null) {
                $composer.D0(334052410);
                $composer.v(false);
                onChannelAction = null;
            } else {
                $composer.D0(334052411);
                // The object is rebuilt when g(channelAction) is true or the channel slot equals 4
                // (g(channel) true). Otherwise the object m0 returned is reused, unless it is the
                // zd1.a sentinel.
                boolean invalid = $composer.g(channelAction) | ($dirty & 0xe) == 4;
                Object remembered = $composer.m0();
                if (invalid || remembered == empty) {
                    remembered = new pn0(channelAction, channel, 2);
                    $composer.P0(remembered);
                }
                onChannelAction = (Function0) remembered;
                $composer.v(false);
            }
            // Mask 3 sets bits 1 and 2, so scaled uses x67.a(14) as shape and 1.06 as scale, and
            // ignores the null and 0.0F passed here. Bit 4 is clear, so onChannelAction passes
            // through.
            z45 scaledBox = scaled(aspectBox, null, 0.0F, onChannelAction, onPlay, 3);
            w71[] gradientColors = new w71[2];
            gradientColors[0] = new w71(ColorPalette.surfaceVariant);
            gradientColors[1] = new w71(ColorPalette.surface);
            z45 boxModifier = kv.C(scaledBox, qd8.u(i67.K(gradientColors), 0.0F, 0.0F, 14));
            qw4 boxPolicy = n90.d(center, false);
            int boxHash = Long.hashCode($composer.T);
            oz5 boxLocals = $composer.o();
            z45 boxMaterialized = h68.n0($composer, boxModifier);
            $composer.H0();
            if ($composer.S) {
                $composer.n(factory);
            } else {
                $composer.S0();
            }
            fk5.q($composer, setMeasurePolicy, boxPolicy);
            fk5.q($composer, setLocals, boxLocals);
            zo5.n(boxHash, $composer, setCompositeKeyHash, $composer, setHashHook);
            fk5.q($composer, setModifier, boxMaterialized);
            // $dirty & 0x7e passes the channel and showNow slots (bits 1-6) with bit 0 cleared.
            // The header gets w45.c when showNow is true and a 16-unit kv.N0 modifier otherwise.
            ItemHeader(channel, showNow, showNow ? companion : kv.N0(companion, 16.0F), $composer, $dirty & 0x7e, 0);
            boolean favorite = channel.isFavorite;
            z90 boxScope = z90.a;
            // The badge is only drawn for favourites; boxScope.a with fj2.f places it, and kv.N0
            // applies 6 units to it.
            if (favorite) {
                $composer.D0(-1865352439);
                FavoriteBadge(kv.N0(boxScope.a(companion, fj2.f), 6.0F), $composer, 0);
                $composer.v(false);
            } else {
                $composer.D0(-1865170810);
                $composer.v(false);
            }
            $composer.D0(-1864839482);
            $composer.v(false);
            if (current != null) {
                $composer.D0(-1864773886);
                long progressColor = ColorPalette.accent;
                long trackColor = w71.c(w71.b, 0.4F, 0.0F, 0.0F, 0.0F, 14);
                z45 barModifier = qv7.e(qv7.c(boxScope.a(companion, fj2.C), 1.0F), 3.0F);
                // The jt0 is rebuilt when f(now) was true (slot 2048) or g(current) was true (slot
                // 256); otherwise the object m0 returned is reused unless it is the sentinel.
                int invalid = (($dirty & 0x1c00) == 2048 ? 1 : 0) | (($dirty & 0x380) == 256 ? 1 : 0);
                Object remembered = $composer.m0();
                if (invalid != 0 || remembered == empty) {
                    // The jt0 receives current and now, with 0 as its third argument (FeaturedCard
                    // passes 1), and is handed to do6.b as its Function0.
                    remembered = new jt0(current, now, 0);
                    $composer.P0(remembered);
                }
                do6.b((Function0) remembered, barModifier, progressColor, trackColor, 0, 0.0F, null, $composer, 3456, 112);
                $composer.v(false);
            } else {
                $composer.D0(-1864387130);
                $composer.v(false);
            }
            $composer.v(true);
            ia9.a($composer, qv7.e(companion, 6.0F));
            sm8.b(channel.name, null, ColorPalette.textPrimary, wf5.l(13), jd3.A, null, 0L, null, 0L, 2, false, 1, 0, null, null, $composer, 1597824,
                    24960, 241578);
            String currentTitle;
            // currentTitle ends up null when current is null, its title is null, or v58.a0 returns
            // true for the title.
            if (current == null || (currentTitle = current.title) == null || v58.a0(currentTitle)) {
                currentTitle = null;
            }
            if (currentTitle != null) {
                $composer.D0(335903266);
                sm8.b(currentTitle, null, ColorPalette.accent, wf5.l(12), null, null, 0L, null, 0L, 2, false, 1, 0, null, null, $composer, 24960,
                        24960, 241642);
                String nextTitle;
                // The "Next" line only appears beneath a current title, and only when next has a
                // title that passes the same check.
                if (next == null || (nextTitle = next.title) == null || v58.a0(nextTitle)) {
                    nextTitle = null;
                }
                if (nextTitle == null) {
                    $composer.D0(336165308);
                    $composer.v(false);
                } else {
                    $composer.D0(336165309);
                    // next.start goes through formatTime, so the time uses TIME_FORMAT's short
                    // style in the default time zone.
                    sm8.b(wc3.m("Next ", formatTime(next.start), ": ", nextTitle), null, ColorPalette.textMuted, wf5.l(11), null, null, 0L, null, 0L, 2,
                            false, 1, 0, null, null, $composer, 24960, 24960, 241642);
                    $composer.v(false);
                }
                $composer.v(false);
            } else if (!showNow && !v58.a0(channel.description)) {
                $composer.D0(336557986);
                sm8.b(channel.description, null, ColorPalette.textMuted, wf5.l(12), null, null, 0L, null, 0L, 2, false, 1, 0, null, null, $composer, 24960,
                        24960, 241642);
                $composer.v(false);
            } else {
                $composer.D0(336781248);
                $composer.v(false);
            }
            $composer.v(true);
        } else {
            $composer.u0();
            modifier2 = modifier;
        }
        dx6 scope = $composer.D();
        if (scope != null) {
            // height here is the value after defaulting (120 or 168), while $default still carries
            // bit 0x40, so the restart recomputes it the same way.
            scope.d = new kt0(channel, showNow, current, now, onPlay, modifier2, height, next, $changed, $default);
        }
    }

    /**
     * Draws nothing for an empty list. Otherwise it passes an sq built from the list, the current
     * id and the click handler to na4.b as item content, with 16-unit horizontal padding and
     * 8-unit spacing.
     */
    public static final void ChannelRow(List channels, String currentChannelId, Function1 onChannelClick, z45 modifier, ae1 composer, int $changed) {
        ii3 $composer = (ii3) composer;
        $composer.F0(-709305706);
        // Slots are channels in bits 1-3, currentChannelId in bits 4-6 and onChannelClick in bits
        // 7-9; modifier has no slot here and no $default mask.
        int $dirty = $changed | ($composer.g(channels) ? 4 : 2) | ($composer.g(currentChannelId) ? 32 : 16)
                | ($composer.i(onChannelClick) ? 256 : 128);
        dx6 scope;
        // Mask 0x493 includes bit 10 (0x400), which only $changed can supply since no fourth slot
        // is computed. Unless the caller sets it, the second argument is true and the body is
        // built.
        if ($composer.r0($dirty & 1, ($dirty & 0x493) != 1170)) {
            if (channels.isEmpty()) {
                scope = $composer.D();
                if (scope != null) {
                    scope.d = new it0(channels, currentChannelId, onChannelClick, modifier, $changed, 0);
                }
                return;
            }
            br5 contentPadding = kv.r(16.0F, 0.0F, 2);
            nu arrangement = new nu(8.0F, true, new h(3));
            z45 rowModifier = qv7.c(modifier, 1.0F);
            // The sq is rebuilt when any of the three slots shows the "true" code (32, 256 or 4),
            // or when m0 returned the sentinel.
            int invalid = (($dirty & 0x70) == 32 ? 1 : 0) | (($dirty & 0x380) == 256 ? 1 : 0) | (($dirty & 0xe) == 4 ? 1 : 0);
            Object remembered = $composer.m0();
            if (invalid != 0 || remembered == zd1.a) {
                remembered = new sq(4, channels, currentChannelId, onChannelClick);
                $composer.P0(remembered);
            }
            na4.b(rowModifier, null, contentPadding, arrangement, null, null, false, null, (Function1) remembered, $composer, 24960, 490);
        } else {
            $composer.u0();
        }
        scope = $composer.D();
        if (scope == null) {
            return;
        }
        scope.d = new it0(channels, currentChannelId, onChannelClick, modifier, $changed, 1);
    }

    /**
     * Builds a selectable chip whose colours replace four of the thirteen theme slots from jf0.L.
     * The chip scales to 1.08 with an 8-unit shape, and its label comes from TitleLambda(label,
     * 1).
     */
    public static final void ChipButton(String label, boolean selected, Function0 onClick, ae1 composer, int $changed) {
        ii3 $composer = (ii3) composer;
        $composer.F0(-1001788127);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(label) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Slots are label in bits 1-3, selected in bits 4-6 and onClick in bits 7-9; the onClick
        // slot is always recomputed through i.
        $dirty = (($changed & 0x30) == 0 ? $dirty | ($composer.h(selected) ? 32 : 16) : $dirty) | ($composer.i(onClick) ? 256 : 128);
        if ($composer.r0($dirty & 1, ($dirty & 0x93) != 146)) {
            long selectedContainerColor = ColorPalette.surface;
            long selectedLabelColor = ColorPalette.textSecondary;
            long selectedBorderColor = ColorPalette.accent;
            long unselectedBorderColor = ColorPalette.onAccent;
            long unspecified = w71.i;
            // 16L is the unspecified color: fall back to the theme's chip colors
            qg7 themeColors = jf0.L((n81) $composer.m(u81.a));
            long color0 = selectedContainerColor == 16L ? themeColors.a : selectedContainerColor;
            long color1 = selectedLabelColor == 16L ? themeColors.b : selectedLabelColor;
            // Nine slots use w71.i rather than a chosen colour, so they only take the theme colour
            // when w71.i equals 16.
            long color2 = unspecified != 16L ? unspecified : themeColors.c;
            long color3 = unspecified != 16L ? unspecified : themeColors.d;
            long color4 = unspecified != 16L ? unspecified : themeColors.e;
            long color5 = unspecified != 16L ? unspecified : themeColors.f;
            long color6 = unspecified != 16L ? unspecified : themeColors.g;
            long color7 = unspecified != 16L ? unspecified : themeColors.h;
            long color8 = selectedBorderColor == 16L ? themeColors.i : selectedBorderColor;
            long color9 = unspecified != 16L ? unspecified : themeColors.j;
            long color10 = unselectedBorderColor != 16L ? unselectedBorderColor : themeColors.k;
            long color11 = unspecified != 16L ? unspecified : themeColors.l;
            long color12 = unspecified != 16L ? unspecified : themeColors.m;
            qg7 chipColors = new qg7(color0, color1, color2, color3, color4, color5, color6, color7, color8, color9, color10, color11, color12);
            w67 shape = x67.a(8.0F);
            ScaleEffect scaleEffect = new ScaleEffect(1.08F, shape);
            z45 chipModifier = h68.H(w45.c, scaleEffect);
            tb1 labelContent = h68.u0(911679822, $composer, new TitleLambda(label, 1));
            // Shifting by 3 moves selected (bits 4-6) into bits 1-3 and onClick (bits 7-9) into
            // bits 4-6 for t41.b. Example: selected 32 and onClick 256 give 4 | 0x180 | 32.
            int shifted = $dirty >> 3;
            t41.b(selected, onClick, labelContent, chipModifier, false, null, chipColors, null, null, $composer, shifted & 0xe | 0x180 | shifted & 0x70, 6, 2800);
        } else {
            $composer.u0();
        }
        dx6 scope = $composer.D();
        if (scope != null) {
            scope.d = new sh(label, selected, onClick, $changed);
        }
    }

    /**
     * Draws a 20-unit badge with the x67.a shape on a dark translucent fill (w71.b through w71.c
     * with 0.55), holding a 14-unit icon in accent with the description "Favorite".
     */
    public static final void FavoriteBadge(z45 modifier, ae1 composer, int $changed) {
        ii3 $composer = (ii3) composer;
        $composer.F0(1552742580);
        int $dirty = ($composer.g(modifier) ? 4 : 2) | $changed;
        // With a single slot, the test only asks whether bit 0 is clear and the slot holds 2 (g
        // returned false).
        if ($composer.r0($dirty & 1, ($dirty & 3) != 2)) {
            n60 center = fj2.z;
            z45 badgeModifier = kv.D(yu1.x(qv7.k(modifier, 20.0F), x67.a), w71.c(w71.b, 0.55F, 0.0F, 0.0F, 0.0F, 14), l44.W);
            qw4 measurePolicy = n90.d(center, false);
            int compositeKeyHash = Long.hashCode($composer.T);
            oz5 localMap = $composer.o();
            z45 materializedModifier = h68.n0($composer, badgeModifier);
            bf1 factory = sd1.b;
            $composer.H0();
            if ($composer.S) {
                $composer.n(factory);
            } else {
                $composer.S0();
            }
            fk5.q($composer, sd1.f, measurePolicy);
            fk5.q($composer, sd1.e, localMap);
            fk5.q($composer, sd1.g, Integer.valueOf(compositeKeyHash));
            fk5.p($composer, sd1.h);
            fk5.q($composer, sd1.d, materializedModifier);
            dx3 icon = dw7.n();
            long iconColor = ColorPalette.accent;
            uv3.a(icon, "Favorite", qv7.k(w45.c, 14.0F), iconColor, $composer, 3504, 0);
            $composer.v(true);
        } else {
            $composer.u0();
        }
        dx6 scope = $composer.D();
        if (scope != null) {
            scope.d = new y20(modifier, $changed, 3);
        }
    }

    /**
     * Draws a 280-unit-high, full-width card clipped to a 22-unit corner. Over a gradient it
     * layers the optional logo image and two gradient overlays. On top sits a row holding a text
     * column (label, name, subtitle, progress bar, play button) and a 132-unit bordered logo box.
     */
    public static final void FeaturedCard(PairedItem channel, boolean showNow, ProgramEntry2 current, long now, Function0 onPlay, z45 modifier, ae1 composer,
            int $changed) {
        Float stopEnd = 1.0F;
        ii3 $composer = (ii3) composer;
        $composer.F0(2139316188);
        // All five slots are computed unconditionally from g, h, f and i; modifier has no slot.
        // Mask 0x12493 and 74898 (0x12492) test bit 0 plus one bit from each of the five slots.
        int $dirty = $changed | ($composer.g(channel) ? 4 : 2) | ($composer.h(showNow) ? 32 : 16) | ($composer.g(current) ? 256 : 128)
                | ($composer.f(now) ? 2048 : 1024) | ($composer.i(onPlay) ? 16384 : 8192);
        if ($composer.r0($dirty & 1, (0x12493 & $dirty) != 74898)) {
            z45 cardModifier = yu1.x(kv.P0(qv7.e(qv7.c(modifier, 1.0F), 280.0F), 12.0F, 0.0F, 2), x67.a(22.0F));
            w71[] gradientColors = new w71[2];
            gradientColors[0] = new w71(ColorPalette.surfaceVariant);
            gradientColors[1] = new w71(ColorPalette.surfaceDim);
            z45 cardBackground = kv.C(cardModifier, qd8.t(i67.K(gradientColors)));
            qw4 cardPolicy = n90.d(fj2.f, false);
            int cardHash = Long.hashCode($composer.T);
            oz5 cardLocals = $composer.o();
            z45 cardMaterialized = h68.n0($composer, cardBackground);
            bf1 factory = sd1.b;
            $composer.H0();
            if ($composer.S) {
                $composer.n(factory);
            } else {
                $composer.S0();
            }
            ll setMeasurePolicy = sd1.f;
            fk5.q($composer, setMeasurePolicy, cardPolicy);
            ll setLocals = sd1.e;
            fk5.q($composer, setLocals, cardLocals);
            ll setCompositeKeyHash = sd1.g;
            fk5.q($composer, setCompositeKeyHash, Integer.valueOf(cardHash));
            sd setHashHook = sd1.h;
            fk5.p($composer, setHashHook);
            ll setModifier = sd1.d;
            fk5.q($composer, setModifier, cardMaterialized);
            String logoUrl = channel.logoUrl;
            if (logoUrl != null && !v58.a0(logoUrl)) {
                $composer.D0(1608690129);
                // The logo image fills the whole card under the overlays and gets a null
                // description, unlike ItemHeader's, which uses the channel name.
                ei5.a(channel.logoUrl, null, qv7.c, pl1.a, $composer, 14156208, 3896);
                $composer.v(false);
            } else {
                $composer.D0(1608929728);
                $composer.v(false);
            }
            z33 fillMaxSize = qv7.c;
            // First overlay stops: 0 at background with 0.95, 0.6 at background with 0.55, and 1.0
            // transparent.
            du5[] horizontalStops = new du5[3];
            Float stopStart = 0.0F;
            long base = ColorPalette.background;
            long baseStrong = w71.c(base, 0.95F, 0.0F, 0.0F, 0.0F, 14);
            horizontalStops[0] = new du5(stopStart, new w71(baseStrong));
            Float stopMiddle = 0.6F;
            long baseMedium = w71.c(base, 0.55F, 0.0F, 0.0F, 0.0F, 14);
            horizontalStops[1] = new du5(stopMiddle, new w71(baseMedium));
            long transparent = w71.h;
            horizontalStops[2] = new du5(stopEnd, new w71(transparent));
            n90.a(kv.C(fillMaxSize, qd8.r(horizontalStops)), $composer, 6);
            Float stopHalf = 0.5F;
            // The second overlay stays transparent until 0.5 and reaches background with 0.9 at
            // 1.0.
            du5 fadeStart = new du5(stopHalf, new w71(transparent));
            long baseDark = w71.c(base, 0.9F, 0.0F, 0.0F, 0.0F, 14);
            n90.a(kv.C(fillMaxSize, qd8.v(new du5[]{fadeStart, new du5(stopEnd, new w71(baseDark))})), $composer, 6);
            m60 centerVertically = fj2.F;
            nu rowArrangement = new nu(18.0F, true, new h(3));
            z45 rowModifier = kv.N0(fillMaxSize, 20.0F);
            m77 rowPolicy = k77.a(rowArrangement, centerVertically, $composer, 54);
            int rowHash = Long.hashCode($composer.T);
            oz5 rowLocals = $composer.o();
            z45 rowMaterialized = h68.n0($composer, rowModifier);
            $composer.H0();
            if ($composer.S) {
                $composer.n(factory);
            } else {
                $composer.S0();
            }
            fk5.q($composer, setMeasurePolicy, rowPolicy);
            fk5.q($composer, setLocals, rowLocals);
            zo5.n(rowHash, $composer, setCompositeKeyHash, $composer, setHashHook);
            fk5.q($composer, setModifier, rowMaterialized);
            nu columnArrangement = new nu(8.0F, true, new h(3));
            ie4 weight = new ie4(1.0F, true);
            e91 columnPolicy = d91.a(columnArrangement, fj2.H, $composer, 6);
            int columnHash = Long.hashCode($composer.T);
            oz5 columnLocals = $composer.o();
            z45 columnMaterialized = h68.n0($composer, weight);
            $composer.H0();
            if ($composer.S) {
                $composer.n(factory);
            } else {
                $composer.S0();
            }
            fk5.q($composer, setMeasurePolicy, columnPolicy);
            fk5.q($composer, setLocals, columnLocals);
            zo5.n(columnHash, $composer, setCompositeKeyHash, $composer, setHashHook);
            fk5.q($composer, setModifier, columnMaterialized);
            // showNow selects both the badge text and its colour, "LIVE" with live or "FEATURED"
            // with accent.
            SectionLabel(showNow ? "LIVE" : "FEATURED", showNow ? ColorPalette.live : ColorPalette.accent, $composer, 0);
            sm8.b(channel.name, null, ColorPalette.textPrimary, wf5.l(28), jd3.C, null, 0L, null, 0L, 2, false, 2, 0, null, null, $composer, 1597824,
                    24960, 241578);
            // Prefer the current programme title, then the channel description
            String subtitle = null;
            String programTitle = current != null ? current.title : null;
            if (programTitle != null && !v58.a0(programTitle)) {
                subtitle = programTitle;
            } else if (!v58.a0(channel.description)) {
                subtitle = channel.description;
            }
            if (subtitle == null) {
                $composer.D0(206186958);
                $composer.v(false);
            } else {
                $composer.D0(206186959);
                // The "Now: " prefix depends only on current being non-null. Example: current with
                // a blank title and a channel description "News" yields "Now: News".
                sm8.b(current != null ? "Now: ".concat(subtitle) : subtitle, null, ColorPalette.textSecondary, wf5.l(15), null, null, 0L, null, 0L, 2, false, 1,
                        0, null, null, $composer, 24960, 24960, 241642);
                $composer.v(false);
            }
            w45 companion = w45.c;
            if (current != null) {
                $composer.D0(206590393);
                long progressColor = ColorPalette.accent;
                long trackColor = ColorPalette.outline;
                z45 barModifier = yu1.x(qv7.e(qv7.o(companion, 200.0F), 4.0F), x67.a);
                // Same rebuild rule as NowPlayingCard: the current slot equal to 256 or the now
                // slot equal to 2048 forces a new jt0.
                int invalid = (($dirty & 0x380) == 256 ? 1 : 0) | (($dirty & 0x1c00) == 2048 ? 1 : 0);
                Object remembered = $composer.m0();
                if (invalid != 0 || remembered == zd1.a) {
                    remembered = new jt0(current, now, 1);
                    $composer.P0(remembered);
                }
                do6.b((Function0) remembered, barModifier, progressColor, trackColor, 0, 0.0F, null, $composer, 3456, 112);
                $composer.v(false);
            } else {
                $composer.D0(206989766);
                $composer.v(false);
            }
            ia9.a($composer, qv7.e(companion, 6.0F));
            uf0 buttonColors = vf0.a(ColorPalette.accent, ColorPalette.onAccent, $composer);
            br5 contentPadding = new br5(28.0F, 14.0F, 28.0F, 14.0F);
            // $dirty >> 12 & 0xe moves the onPlay slot from bits 13-15 down to bits 1-3. Example:
            // i(onPlay) true gives 16384 >> 12 = 4.
            eg0.a(onPlay, scaleModifier(x67.a, 2), false, null, buttonColors, null, null, contentPadding, ay.i, $composer, $dirty >> 12 & 0xe | 0x30c00000, 364);
            $composer.v(true);
            n60 center = fj2.z;
            // The logo box is 132 units with a 20-unit corner, filled with surface at 0.85 and
            // given a 1-unit outline border using the same corner shape.
            z45 logoBox = qt7.q(kv.D(yu1.x(qv7.k(companion, 132.0F), x67.a(20.0F)), w71.c(ColorPalette.surface, 0.85F, 0.0F, 0.0F, 0.0F, 14),
                    l44.W), 1.0F, ColorPalette.outline, x67.a(20.0F));
            qw4 logoPolicy = n90.d(center, false);
            int logoHash = Long.hashCode($composer.T);
            oz5 logoLocals = $composer.o();
            z45 logoMaterialized = h68.n0($composer, logoBox);
            $composer.H0();
            if ($composer.S) {
                $composer.n(factory);
            } else {
                $composer.S0();
            }
            fk5.q($composer, setMeasurePolicy, logoPolicy);
            fk5.q($composer, setLocals, logoLocals);
            zo5.n(logoHash, $composer, setCompositeKeyHash, $composer, setHashHook);
            fk5.q($composer, setModifier, logoMaterialized);
            // The header here always gets showNow false. 0x1b0 fills the showNow and modifier
            // slots, while $dirty & 0xe passes the channel slot.
            ItemHeader(channel, false, kv.N0(companion, 14.0F), $composer, $dirty & 0xe | 0x1b0, 0);
            $composer.v(true);
            $composer.v(true);
            $composer.v(true);
        } else {
            $composer.u0();
        }
        dx6 scope = $composer.D();
        if (scope != null) {
            scope.d = new ev0(channel, showNow, current, now, onPlay, modifier, $changed);
        }
    }

    /**
     * Draws a padded column with a message (default text when null) above a full-width, 3-unit
     * progress bar. When backdrop is false it draws nothing and returns early.
     */
    public static final void LoadingState(int $changed, int $default, ae1 composer, z45 modifier, String message, boolean backdrop) {
        ii3 $composer = (ii3) composer;
        $composer.F0(-1418710341);
        // backdrop takes bits 1-3; bits 4-6 are always 0x30; message takes bits 7-9, or 0x1b0
        // covering both upper slots when defaulted.
        int $dirty = $changed | ($composer.h(backdrop) ? 4 : 2);
        int messageDefault = $default & 4;
        String message2 = message;
        if (messageDefault != 0) {
            $dirty |= 0x1b0;
        } else {
            $dirty = $dirty | 0x30 | ($composer.g(message) ? 256 : 128);
        }
        dx6 scope;
        z45 modifier2;
        if ($composer.r0($dirty & 1, ($dirty & 0x93) != 146)) {
            message2 = messageDefault != 0 ? null : message2;
            w45 companion = w45.c;
            if (!backdrop) {
                scope = $composer.D();
                if (scope != null) {
                    scope.d = new qt0(backdrop, companion, message2, $changed, $default, 0);
                }
                return;
            }
            // The column starts from w45.c, so the modifier argument plays no part in the drawn
            // layout, and the restart object also receives w45.c.
            z45 columnModifier = kv.O0(companion, 16.0F, 6.0F);
            e91 columnPolicy = d91.a(h68.i, fj2.H, $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.T);
            oz5 localMap = $composer.o();
            z45 materializedModifier = h68.n0($composer, columnModifier);
            bf1 factory = sd1.b;
            $composer.H0();
            if ($composer.S) {
                $composer.n(factory);
            } else {
                $composer.S0();
            }
            fk5.q($composer, sd1.f, columnPolicy);
            fk5.q($composer, sd1.e, localMap);
            fk5.q($composer, sd1.g, Integer.valueOf(compositeKeyHash));
            fk5.p($composer, sd1.h);
            fk5.q($composer, sd1.d, materializedModifier);
            String display = message2 == null ? "Loading your channels\u2026" : message2;
            sm8.b(display, null, ColorPalette.textSecondary, wf5.l(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 24960, 0,
                    262122);
            ia9.a($composer, qv7.e(companion, 6.0F));
            long progressColor = ColorPalette.accent;
            long trackColor = ColorPalette.outline;
            do6.c(yu1.x(qv7.e(qv7.c(companion, 1.0F), 3.0F), x67.a), progressColor, trackColor, 0, 0.0F, $composer, 432, 24);
            $composer.v(true);
            modifier2 = companion;
        } else {
            $composer.u0();
            modifier2 = modifier;
        }
        scope = $composer.D();
        if (scope == null) {
            return;
        }
        scope.d = new qt0(backdrop, modifier2, message2, $changed, $default, 1);
    }

    /**
     * Draws a full-width centred column holding a 96-unit logo, the title (size 20) and the
     * message (size 15). When showBackdrop is true a 60%-wide progress bar follows, and when
     * action is non-null a button follows whose label and click handler come from action's c and f
     * fields.
     */
    public static final void EmptyState(String title, String message, z45 modifier, boolean showBackdrop, du5 action, ae1 composer, int $changed,
            int $default) {
        ii3 $composer = (ii3) composer;
        $composer.F0(-1298651772);
        int $dirty;
        // Slots are title bits 1-3, message 4-6, modifier 7-9 (always 0x180), showBackdrop 10-12
        // and action 13-15.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.g(title) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.g(message) ? 32 : 16;
        }
        int backdropDefault = $default & 8;
        if (backdropDefault != 0) {
            // 0xd80 is 0x180 plus 0xc00, filling the showBackdrop slot with both bits when it is
            // defaulted.
            $dirty |= 0xd80;
        } else {
            $dirty = $dirty | 0x180 | ($composer.h(showBackdrop) ? 2048 : 1024);
        }
        int actionDefault = $default & 0x10;
        du5 action2 = action;
        if (actionDefault != 0) {
            $dirty |= 0x6000;
        } else {
            $dirty |= $composer.g(action) ? 16384 : 8192;
        }
        z45 modifier2;
        // Mask 0x2493 with 9362 (0x2492) tests bit 0 and one bit from each of the five slots.
        if ($composer.r0($dirty & 1, ($dirty & 0x2493) != 9362)) {
            if (backdropDefault != 0) {
                // A defaulted showBackdrop becomes false, so by default no progress bar is drawn.
                showBackdrop = false;
            }
            action2 = actionDefault != 0 ? null : action2;
            l60 centerHorizontally = fj2.I;
            nu arrangement = new nu(10.0F, true, new h(3));
            w45 companion = w45.c;
            z45 columnModifier = kv.O0(qv7.c(companion, 1.0F), 28.0F, 36.0F);
            e91 columnPolicy = d91.a(arrangement, centerHorizontally, $composer, 54);
            int compositeKeyHash = Long.hashCode($composer.T);
            oz5 localMap = $composer.o();
            z45 materializedModifier = h68.n0($composer, columnModifier);
            bf1 factory = sd1.b;
            $composer.H0();
            if ($composer.S) {
                $composer.n(factory);
            } else {
                $composer.S0();
            }
            fk5.q($composer, sd1.f, columnPolicy);
            fk5.q($composer, sd1.e, localMap);
            fk5.q($composer, sd1.g, Integer.valueOf(compositeKeyHash));
            fk5.p($composer, sd1.h);
            fk5.q($composer, sd1.d, materializedModifier);
            ma0.h(oa4.R(R.drawable.cheesetv_logo, $composer), null, yu1.x(gt0.d(qv7.k(companion, 96.0F)), x67.a(20.0F)), null, null,
                    0.0F, $composer, 56);
            // $dirty & 0xe passes the title slot to sm8.b's first slot; the message call shifts by
            // 3 to do the same for message.
            sm8.b(title, null, ColorPalette.textPrimary, wf5.l(20), jd3.B, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer,
                    $dirty & 0xe | 0x186180, 0, 262058);
            sm8.b(message, null, ColorPalette.textSecondary, wf5.l(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer,
                    $dirty >> 3 & 0xe | 0x6180, 0, 262122);
            if (showBackdrop) {
                $composer.D0(-1742654150);
                long progressColor = ColorPalette.accent;
                long trackColor = ColorPalette.outline;
                do6.c(yu1.x(qv7.e(qv7.c(companion, 0.6F), 4.0F), x67.a), progressColor, trackColor, 0, 0.0F, $composer, 432, 24);
                $composer.v(false);
            } else {
                $composer.D0(-1742373228);
                $composer.v(false);
            }
            if (action2 == null) {
                $composer.D0(-1742343531);
                $composer.v(false);
            } else {
                $composer.D0(-1742343530);
                // Fields c and f of action are read by cast. A du5 whose c is not a String, or
                // whose f is not a Function0, throws ClassCastException here.
                String label = (String) action2.c;
                Function0 onClick = (Function0) action2.f;
                uf0 buttonColors = vf0.a(ColorPalette.accent, ColorPalette.onAccent, $composer);
                // The label is rendered through ut0(label, 0) under h68.u0 key -923020973, and the
                // button reuses scaleModifier with the x67.a shape.
                eg0.a(onClick, scaleModifier(x67.a, 2), false, null, buttonColors, null, null, null, h68.u0(-923020973, $composer, new ut0(label, 0)), $composer,
                        805306368, 492);
                $composer.v(false);
            }
            $composer.v(true);
            modifier2 = companion;
        } else {
            $composer.u0();
            modifier2 = modifier;
        }
        dx6 scope = $composer.D();
        if (scope != null) {
            // showBackdrop and action2 here are the values after defaulting, while $default is
            // passed unchanged.
            scope.d = new vt0(title, message, modifier2, showBackdrop, action2, $changed, $default);
        }
    }

    /**
     * Draws a full-width column with the category title at size 18, then a row list whose item
     * content is an ot0 built from category, channels, now, onProgramClick and programs. The list
     * uses 16-unit horizontal padding and 12-unit spacing.
     */
    public static final void GuideSection(ChannelInfo3 category, Map channels, long now, Function1 onProgramClick, z45 modifier, Map programs, ae1 composer,
            int $changed) {
        ii3 $composer = (ii3) composer;
        $composer.F0(51228632);
        // Slots are category 1-3, channels 4-6, now 7-9, onProgramClick 10-12, modifier 13-15
        // (always 0x6000) and programs 16-18.
        int $dirty = $changed | ($composer.g(category) ? 4 : 2) | ($composer.g(channels) ? 32 : 16) | ($composer.f(now) ? 256 : 128)
                | ($composer.i(onProgramClick) ? 2048 : 1024) | 0x6000 | ($composer.g(programs) ? 131072 : 65536);
        z45 modifier2;
        if ($composer.r0($dirty & 1, (0x12493 & $dirty) != 74898)) {
            w45 companion = w45.c;
            z45 columnModifier = qv7.c(companion, 1.0F);
            e91 columnPolicy = d91.a(h68.i, fj2.H, $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.T);
            oz5 localMap = $composer.o();
            z45 materializedModifier = h68.n0($composer, columnModifier);
            bf1 factory = sd1.b;
            $composer.H0();
            if ($composer.S) {
                $composer.n(factory);
            } else {
                $composer.S0();
            }
            fk5.q($composer, sd1.f, columnPolicy);
            fk5.q($composer, sd1.e, localMap);
            fk5.q($composer, sd1.g, Integer.valueOf(compositeKeyHash));
            fk5.p($composer, sd1.h);
            fk5.q($composer, sd1.d, materializedModifier);
            String categoryTitle = category.title;
            long titleColor = ColorPalette.textPrimary;
            long titleSize = wf5.l(18);
            jd3 titleWeight = jd3.B;
            sm8.b(categoryTitle, kv.R0(companion, 16.0F, 18.0F, 0.0F, 10.0F, 4), titleColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, $composer, 1597872, 0, 262056);
            br5 contentPadding = kv.r(16.0F, 0.0F, 2);
            nu arrangement = new nu(12.0F, true, new h(3));
            // The ot0 is rebuilt when any slot other than modifier shows its "true" code; a change
            // of modifier alone keeps the object m0 returned.
            int invalid = (($dirty & 0x70) == 32 ? 1 : 0) | (($dirty & 0xe) != 4 ? 0 : 1) | (($dirty & 0x380) == 256 ? 1 : 0)
                    | (($dirty & 0x1c00) == 2048 ? 1 : 0) | (($dirty & 0x70000) == 131072 ? 1 : 0);
            Object remembered = $composer.m0();
            if (invalid != 0 || remembered == zd1.a) {
                ot0 rowContent = new ot0(category, channels, now, onProgramClick, programs);
                $composer.P0(rowContent);
                remembered = rowContent;
            }
            // na4.b gets null as its first argument, and the column uses w45.c, so the modifier
            // argument does not reach the layout; the restart object gets w45.c.
            na4.b(null, null, contentPadding, arrangement, null, null, false, null, (Function1) remembered, $composer, 24960, 491);
            $composer.v(true);
            modifier2 = companion;
        } else {
            $composer.u0();
            modifier2 = modifier;
        }
        dx6 scope = $composer.D();
        if (scope != null) {
            scope.d = new pt0(category, channels, now, onProgramClick, modifier2, programs, $changed);
        }
    }

    /**
     * Draws label at size 11 on a rounded 6-unit background of labelColor with 8 and 3 units of
     * padding. Text is onAccent when w71.d reports labelColor equal to accent, otherwise w71.e.
     */
    public static final void SectionLabel(String label, long labelColor, ae1 composer, int $changed) {
        ii3 $composer = (ii3) composer;
        $composer.F0(-411782154);
        // Two slots: label in bits 1-3 and labelColor in bits 4-6 via f; the test with mask 0x13
        // and 18 checks bit 0 and one bit of each slot.
        int $dirty = $changed | ($composer.g(label) ? 4 : 2) | ($composer.f(labelColor) ? 32 : 16);
        if ($composer.r0($dirty & 1, ($dirty & 0x13) != 18)) {
            long textColor = w71.d(labelColor, ColorPalette.accent) ? ColorPalette.onAccent : w71.e;
            long textSize = wf5.l(11);
            jd3 textWeight = jd3.D;
            w67 shape = x67.a(6.0F);
            sm8.b(label, kv.O0(kv.D(yu1.x(w45.c, shape), labelColor, l44.W), 8.0F, 3.0F), textColor, textSize, textWeight, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, $composer, $dirty & 0xe | 0x186000, 0, 262056);
        } else {
            $composer.u0();
        }
        dx6 scope = $composer.D();
        if (scope != null) {
            // rt0 takes $changed first and label last, a different order from the method's own
            // parameters.
            scope.d = new rt0($changed, labelColor, label);
        }
    }

    /**
     * $mask bit 1 replaces shape with x67.a(14), bit 2 replaces scale with 1.06, and bit 4
     * replaces onClick with null. onPlay is never replaced. Example: mask 3 keeps onClick and
     * defaults shape and scale.
     */
    public static z45 scaled(z45 modifier, w67 shape, float scale, Function0 onClick, Function0 onPlay, int $mask) {
        w67 shape2 = ($mask & 1) != 0 ? x67.a(14.0F) : shape;
        float scale2 = ($mask & 2) != 0 ? 1.06F : scale;
        Function0 onClick2 = ($mask & 4) != 0 ? null : onClick;
        return h68.H(modifier, new PressScale(scale2, shape2, onClick2, onPlay));
    }

    /**
     * Always starts from w45.c, so the result never carries a caller's modifier. The scale is
     * fixed at 1.06; bit 1 of $mask only swaps the shape. Callers in this file pass mask 2, which
     * keeps their x67.a shape.
     */
    public static z45 scaleModifier(hq7 shape, int $mask) {
        if (($mask & 1) != 0) {
            shape = x67.a(14.0F);
        }
        ScaleEffect scaleEffect = new ScaleEffect(1.06F, shape);
        return h68.H(w45.c, scaleEffect);
    }

    /**
     * millis counts from the Unix epoch, as java.util.Date expects; the text uses TIME_FORMAT's
     * time zone and locale.
     */
    public static final String formatTime(long millis) {
        Date date = new Date(millis);
        return TIME_FORMAT.format(date);
    }

    /**
     * Returns 0 for a programme whose end is not after its start. Otherwise it hands ei5.z the
     * elapsed share of its length with bounds 0 and 1. Example: start 1000, end 3000, now 2500
     * gives 1500 / 2000 = 0.75.
     */
    public static final float progressFraction(ProgramEntry2 program, long now) {
        long end = program.end;
        long start = program.start;
        if (end <= start) {
            return 0.0F;
        }
        // (now - start) is cast to float before dividing, so the long denominator is promoted and
        // the division is never integer division.
        return ei5.z((float) (now - start) / (end - start), 0.0F, 1.0F);
    }

    /**
     * Reads a Context from td.b and an hn3 from ff1.l, and returns an sq built from them and
     * onOpen. The sq is rebuilt only when g(onOpen) is true or m0 returned the sentinel, so a
     * change to the context or handler alone keeps the earlier object.
     */
    public static final Function1 rememberOpenAction(ae1 composer, Function1 onOpen) {
        q48 localContext = td.b;
        ii3 $composer = (ii3) composer;
        Context context = (Context) $composer.m(localContext);
        hn3 handler = (hn3) $composer.m(ff1.l);
        boolean changed = $composer.g(onOpen);
        Object remembered = $composer.m0();
        if (changed || remembered == zd1.a) {
            remembered = new sq(5, handler, onOpen, context);
            $composer.P0(remembered);
        }
        return (Function1) remembered;
    }
}

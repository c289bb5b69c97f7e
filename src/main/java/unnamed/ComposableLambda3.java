/*
 * Runs one of nineteen composable bodies picked by kind, using four captured objects plus the
 * composer and change bits given to invoke. Kinds 0, 1, 2, 7, 8 and 14 build UI themselves: they
 * run their body only when r0 returns true, otherwise call only u0, and in the body open layout
 * nodes and emit texts, icons, buttons and callbacks. Every other kind hands the captured objects
 * back to a named composable with a flags value from updateChangedFlags, not from p1. The fields
 * are final, so one instance always runs the same body on the same references.
 */
package unnamed;

import android.content.Context;

import com.m3u.data.tv.model.TvInfo;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;

/**
 * As a Function2 it takes a composer and an Integer of change bits; invoke behaves the same
 * whichever constructor built the instance, since both store the same five fields.
 */
public final class ComposableLambda3 implements Function2 {
    // Selects which composable body invoke runs.
    public final int kind;
    /**
     * The four captured values have no fixed type: each case casts them to its own types, so
     * objects that do not fit the chosen kind fail with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * No check ties kind to the objects given; a kind outside 0 to 17 is accepted here and later
     * runs the default body.
     */
    public ComposableLambda3(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Every case returns Unit; p0 is always cast to ae1, and further to ii3 where the body emits
     * UI itself, and p1 must be a non-null Integer because every case unboxes it.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        // Cases 1, 2 and 14 compare values read through m0 with this marker; on a match they build
        // a new callback and pass it to P0 instead of using the value from m0.
        Object emptyMarker = Composer.Companion.getEmpty();
        Object second = this.second;
        Object first = this.first;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        switch (kind) {
            case 0: {
                Spacing spacing = (Spacing) first;
                ProgramEntry2 programEntry = (ProgramEntry2) second;
                Locale locale = (Locale) third;
                t38 use24Hour = (t38) fourth;
                ae1 composerArg = (ae1) p0;
                int parameter = (Integer) p1;
                // changed is false only when the low two bits of p1 equal 2: p1 = 2 or 6 gives
                // false, while 0, 1, 3 or 5 give true. The lowest bit goes to r0 on its own.
                boolean changed = (parameter & 3) != 2;
                ii3 composer = (ii3) composerArg;
                // When r0 returns false the only call is u0 and the whole body is skipped; the
                // same gate guards cases 1, 2, 7, 8 and 14.
                if (composer.r0(parameter & 1, changed)) {
                    Modifier provideBounds = ArrayUtils.N0(ModifierOps.c, 4.0F);
                    float gap = spacing.b;
                    // The column gets ArrayUtils.N0 of ModifierOps.c with 4.0F, and an nu
                    // arrangement whose gap is spacing.b.
                    e91 column = d91.a(new nu(gap, true, new ConcurrentModificationGuard(3)), AppearanceTokens.H, composer, 0);
                    // Long.hashCode folds the 64-bit composer.T into an int by XORing its upper
                    // and lower 32 bits; the result is stored under sd1.g below.
                    int hashCode = Long.hashCode(composer.T);
                    CompositionLocalMap composerState = composer.o();
                    Modifier materialize = ComposeUtils.n0(composer, provideBounds);
                    td1.g.getClass();
                    Function0 nodeFactory = sd1.b;
                    // After H0, a node comes from sd1.b through n when composer.S is true,
                    // otherwise S0 is called. The fk5 calls then store the column, the local map,
                    // the hash and the materialized modifier under the sd1 keys in that order, a
                    // sequence repeated in cases 1, 8 and 14.
                    composer.H0();
                    if (composer.S) {
                        composer.n(nodeFactory);
                    } else {
                        composer.S0();
                    }
                    fk5.q(composer, sd1.f, column);
                    fk5.q(composer, sd1.e, composerState);
                    Integer num = hashCode;
                    fk5.q(composer, sd1.g, num);
                    fk5.p(composer, sd1.h);
                    fk5.q(composer, sd1.d, materialize);
                    Instant2 instant = Instant2.i;
                    // Start and end come from programEntry.c and programEntry.d; each goes through
                    // OffsetModifier.u and TypographyProvider.C with gq8.a() before
                    // UpdateHelper.toFractionalHours.
                    Instant2 start = OffsetModifier.u(programEntry.c);
                    // This getClass() call and locale.getClass() below only throw
                    // NullPointerException when their receiver is null; their results are not
                    // used.
                    ZoneIdHolder.Companion.getClass();
                    float fractionalHours = UpdateHelper.toFractionalHours(TypographyProvider.C(start, gq8.a()));
                    float fractionalHours1 = UpdateHelper.toFractionalHours(
                            TypographyProvider.C(OffsetModifier.u(programEntry.d), gq8.a()));
                    // The cast unboxes the state's value, so it must be a non-null Boolean; the
                    // state is read here for the start and again for the end, so each format uses
                    // the value at its own read.
                    boolean use24 = (Boolean) use24Hour.getValue();
                    locale.getClass();
                    // The two formatted hours, with " - " between them, go to ComposerIntSetter.g
                    // to form the range text.
                    String range = ComposerIntSetter.g(UpdateHelper.formatHours(fractionalHours, use24, locale), " - ",
                            UpdateHelper.formatHours(fractionalHours1, (Boolean) use24Hour.getValue(), locale));
                    ThemeColorsKey themeColorsKey = ColorSchemeKey.a;
                    // Three texts follow in the column in this order: the range, colored from
                    // ColorUtil.c over zk1.a's value with 0.65F, then programEntry.e and
                    // programEntry.f with default color; all use dc3.c's font family and theme
                    // styles k, h and k.
                    on8 textStyle = ((g69) composer.m(themeColorsKey)).k;
                    long c = ColorUtil.c(((ColorUtil) composer.m(zk1.a)).a, 0.65F, 0.0F, 0.0F, 0.0F, 14);
                    kc3 subtitle2FontFamily = dc3.c;
                    sm8.b(range, null, c, 0L, null, subtitle2FontFamily, 0L, null, 0L, 2, false, 1, 0, null, textStyle, composer, 0, 24960, 110458);
                    sm8.b(programEntry.e, null, 0L, 0L, null, subtitle2FontFamily, 0L, null, 0L, 2, false, 1, 0, null, ((g69) composer.m(themeColorsKey)).h, composer, 0, 24960, 110462);
                    sm8.b(programEntry.f, null, 0L, 0L, null, subtitle2FontFamily, 0L, null, 0L, 2, false, 0, 0, null, ((g69) composer.m(themeColorsKey)).k, composer, 0, 384, 126846);
                    // Each case that calls H0 finishes with v(true) once per H0; this one has a
                    // single node.
                    composer.v(true);
                } else {
                    composer.u0();
                }
                return unit;
            }
            case 1: {
                Modifier modifier = (Modifier) first;
                MutableState writableState = (MutableState) second;
                ComposableLambda composableLambda2 = (ComposableLambda) third;
                s40 overlay = (s40) fourth;
                ae1 composerArg = (ae1) p0;
                int parameter = (Integer) p1;
                boolean changed = (parameter & 3) != 2;
                ii3 composer = (ii3) composerArg;
                if (composer.r0(parameter & 1, changed)) {
                    // The hi callback holding writableState is built only when m0 yields the empty
                    // marker, so it is never rebuilt for a different state object; case 2, by
                    // contrast, also rebuilds when its inputs change.
                    Object focusAction = composer.m0();
                    if (focusAction == emptyMarker) {
                        focusAction = new hi(4, writableState);
                        composer.P0(focusAction);
                    }
                    // The callback is applied to the captured modifier through OffsetModifier.M,
                    // and n90.d of AppearanceTokens.f with true is what gets stored under sd1.f.
                    Modifier modifier2 = OffsetModifier.M(modifier, (Function1) focusAction);
                    qw4 measurePolicy = n90.d(AppearanceTokens.f, true);
                    int hashCode = Long.hashCode(composer.T);
                    CompositionLocalMap composerState = composer.o();
                    Modifier materialize = ComposeUtils.n0(composer, modifier2);
                    td1.g.getClass();
                    Function0 nodeFactory = sd1.b;
                    composer.H0();
                    if (composer.S) {
                        composer.n(nodeFactory);
                    } else {
                        composer.S0();
                    }
                    fk5.q(composer, sd1.f, measurePolicy);
                    fk5.q(composer, sd1.e, composerState);
                    Integer num = hashCode;
                    fk5.q(composer, sd1.g, num);
                    fk5.p(composer, sd1.h);
                    fk5.q(composer, sd1.d, materialize);
                    // The wrapped content is emitted inside the node first, with change bits 0,
                    // and the overlay after it, so the overlay is the later child.
                    composableLambda2.invoke(composer, Integer.valueOf(0));
                    Object dismissAction = composer.m0();
                    if (dismissAction == emptyMarker) {
                        dismissAction = new gi(9, writableState);
                        composer.P0(dismissAction);
                    }
                    // overlay.b gets a gi dismiss callback around writableState, built once under
                    // the same empty-marker rule, and the fixed value 6.
                    overlay.b((Function0) dismissAction, composer, 6);
                    composer.v(true);
                } else {
                    composer.u0();
                }
                return unit;
            }
            case 2: {
                Context context = (Context) first;
                CatalogEntry recording = (CatalogEntry) second;
                MutableState writableState2 = (MutableState) third;
                MutableState state = (MutableState) fourth;
                ae1 composerArg = (ae1) p0;
                int parameter = (Integer) p1;
                boolean changed = (parameter & 3) != 2;
                ii3 composer = (ii3) composerArg;
                if (composer.r0(parameter & 1, changed)) {
                    // | is used instead of || so all three checks run even after one returns true.
                    // If any reports a change, or m0 yields the empty marker, a new hr capturing
                    // both states, context and recording is built; a new recording with the same
                    // context, for example, still rebuilds it.
                    boolean invalid = composer.i(context) | composer.i(recording) | composer.g(writableState2);
                    Object onClick = composer.m0();
                    if (invalid || onClick == emptyMarker) {
                        hr action = new hr(4, writableState2, state, context, recording);
                        composer.P0(action);
                        onClick = action;
                    }
                    // No node is opened in this case, so unlike cases 0, 1, 8 and 14 it ends
                    // without v(true).
                    UrlParser.m((Function0) onClick, null, false, null, null, null, SharedHelpers.typeKeyK, composer, 0x30000000, 510);
                } else {
                    composer.u0();
                }
                return unit;
            }
            case 3: {
                TvInfo info = (TvInfo) first;
                Function1 onSelect = (Function1) second;
                Function0 onDismiss = (Function0) third;
                Modifier modifier = (Modifier) fourth;
                ae1 composer = (ae1) p0;
                ((Integer) p1).intValue();
                // The captured objects go back unchanged to TvInfoViews.e; the flags come from
                // updateChangedFlags(1), not from p1, a pattern shared by every case from here on
                // except 7, 8 and 14.
                TvInfoViews.e(info, onSelect, onDismiss, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 4: {
                String name = (String) first;
                Map contentDescription = (Map) second;
                Function1 onChange = (Function1) third;
                Modifier modifier = (Modifier) fourth;
                ae1 composer = (ae1) p0;
                ((Integer) p1).intValue();
                CheeseUtils.renderEpgConfiguration(name, contentDescription, onChange, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 5: {
                fk4 lifecycle = (fk4) third;
                Function1 viewState = (Function1) fourth;
                ae1 composer = (ae1) p0;
                ((Integer) p1).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Unlike the other re-call cases, first and second reach ArrayUtils.j uncast, so
                // any objects are accepted there; third and fourth must be fk4 and Function1.
                ArrayUtils.j(this.first, this.second, lifecycle, viewState, composer, changedFlags);
                return unit;
            }
            case 6: {
                PlaylistScreenArgs arguments = (PlaylistScreenArgs) first;
                Modifier modifier = (Modifier) second;
                PlaylistViewModel viewModel = (PlaylistViewModel) third;
                zq5 contentPadding = (zq5) fourth;
                ae1 composer = (ae1) p0;
                ((Integer) p1).intValue();
                CommonUtils.PlaylistScreen(arguments, modifier, viewModel, contentPadding, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 7: {
                List pinned = (List) first;
                String id = (String) second;
                String pinnedDescription = (String) third;
                String unpinnedDescription = (String) fourth;
                ae1 composerArg = (ae1) p0;
                int parameter = (Integer) p1;
                boolean changed = (parameter & 3) != 2;
                ii3 composer = (ii3) composerArg;
                if (composer.r0(parameter & 1, changed)) {
                    ItemIcon icon = eb4.b;
                    // The PushPin vector is built only while the static eb4.b is null and is then
                    // stored there, so every later invocation, from any instance, reuses the same
                    // icon object.
                    if (icon == null) {
                        cx3 imageVector = new cx3("Rounded.PushPin", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        hz7 solidColor = new hz7(ColorUtil.b);
                        xn3 pathBuilder = jc4.c(19.0F, 12.87F);
                        pathBuilder.i(0.0F, -0.47F, -0.34F, -0.85F, -0.8F, -0.98F);
                        pathBuilder.h(16.93F, 11.54F, 16.0F, 10.38F, 16.0F, 9.0F);
                        pathBuilder.r(4.0F);
                        pathBuilder.m(1.0F, 0.0F);
                        pathBuilder.i(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        pathBuilder.i(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        pathBuilder.j(7.0F);
                        pathBuilder.h(6.45F, 2.0F, 6.0F, 2.45F, 6.0F, 3.0F);
                        pathBuilder.i(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        pathBuilder.m(1.0F, 0.0F);
                        pathBuilder.s(5.0F);
                        pathBuilder.i(0.0F, 1.38F, -0.93F, 2.54F, -2.2F, 2.89F);
                        pathBuilder.h(5.34F, 12.02F, 5.0F, 12.4F, 5.0F, 12.87F);
                        pathBuilder.r(13.0F);
                        pathBuilder.i(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        pathBuilder.k(4.98F);
                        pathBuilder.l(11.0F, 21.0F);
                        pathBuilder.i(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        pathBuilder.i(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        pathBuilder.m(-0.02F, -7.0F);
                        pathBuilder.j(18.0F);
                        pathBuilder.i(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        pathBuilder.r(12.87F);
                        pathBuilder.g();
                        // The finished path is added to the vector together with the hz7 built
                        // from ColorUtil.b, and the vector's b() result becomes the cached icon.
                        cx3.a(imageVector, pathBuilder.a, 1, solidColor);
                        icon = imageVector.b();
                        eb4.b = icon;
                    }
                    // contains picks the description: with pinned = ["a", "b"] and id = "b" the
                    // pinned text is used, while id = "c" gives the unpinned one.
                    pow2.a(icon, pinned.contains(id) ? pinnedDescription : unpinnedDescription, null, 0L, composer, 0, 12);
                } else {
                    composer.u0();
                }
                return unit;
            }
            case 8: {
                Spacing spacing = (Spacing) first;
                ComposableLambda title = (ComposableLambda) second;
                Function3 subtitle = (Function3) third;
                ComposableLambda trailing = (ComposableLambda) fourth;
                ae1 composerArg = (ae1) p0;
                int parameter = (Integer) p1;
                boolean changed = (parameter & 3) != 2;
                ii3 composer = (ii3) composerArg;
                if (composer.r0(parameter & 1, changed)) {
                    // The column is built from ColorTokens.c with spacing.c through ArrayUtils.N0
                    // and arranged by ComposeUtils.i.
                    Modifier padded = ArrayUtils.N0(ColorTokens.c, spacing.c);
                    e91 column = d91.a(ComposeUtils.i, AppearanceTokens.H, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    CompositionLocalMap composerState = composer.o();
                    Modifier materialize = ComposeUtils.n0(composer, padded);
                    td1.g.getClass();
                    Function0 nodeFactory = sd1.b;
                    composer.H0();
                    if (composer.S) {
                        composer.n(nodeFactory);
                    } else {
                        composer.S0();
                    }
                    fk5.q(composer, sd1.f, column);
                    fk5.q(composer, sd1.e, composerState);
                    Integer num = hashCode;
                    fk5.q(composer, sd1.g, num);
                    fk5.p(composer, sd1.h);
                    fk5.q(composer, sd1.d, materialize);
                    jf1 localTextStyle = sm8.a;
                    ThemeColorsKey themeColorsKey = ColorSchemeKey.a;
                    // Each slot is wrapped in HashIndexing.a with a text style from
                    // localTextStyle.a: the title uses theme style h, the subtitle style n with a
                    // color at 0.56F, and the trailing slot style c with jd3.D. Each group gets
                    // its own fixed int key in ComposeUtils.u0.
                    HashIndexing.a(localTextStyle.a(((g69) composer.m(themeColorsKey)).h),
                            ComposeUtils.u0(1062086385, composer, new ComposeLambdaBlock(title, 7)), composer, 56);
                    HashIndexing.a(localTextStyle.a(on8.a(((g69) composer.m(themeColorsKey)).n,
                            ColorUtil.c(((ColorUtil) composer.m(zk1.a)).a, 0.56F, 0.0F, 0.0F, 0.0F, 14),
                            0L, null, null, 0L, null, 0, 0L, null, null, 16777214)),
                            ComposeUtils.u0(1226907034, composer, new k75(subtitle, 5)), composer, 56);
                    // ia9.a with ie4(1.0F, true) sits between the subtitle and the trailing slot.
                    ia9.a(composer, new ie4(1.0F, true));
                    HashIndexing.a(localTextStyle.a(on8.a(((g69) composer.m(themeColorsKey)).c, 0L, 0L, jd3.D, null, 0L, null, 0, 0L, null, null, 16777211)),
                            ComposeUtils.u0(1639813241, composer, new ComposeLambdaBlock(trailing, 8)), composer, 56);
                    composer.v(true);
                } else {
                    composer.u0();
                }
                return unit;
            }
            case 9: {
                DialogModel dialog = (DialogModel) first;
                Function0 onConfirm = (Function0) second;
                Function0 onDismiss = (Function0) third;
                Modifier modifier = (Modifier) fourth;
                ae1 composer = (ae1) p0;
                ((Integer) p1).intValue();
                DialogViews.f(dialog, onConfirm, onDismiss, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 10: {
                zq5 contentPadding = (zq5) first;
                Modifier modifier = (Modifier) second;
                Function1 onSelect = (Function1) third;
                PlaylistViewModel2 viewModel = (PlaylistViewModel2) fourth;
                ae1 composer = (ae1) p0;
                ((Integer) p1).intValue();
                GuideViews.i0(contentPadding, modifier, onSelect, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 11: {
                ChannelEntity channel = (ChannelEntity) first;
                GuideViewModel2 viewModel = (GuideViewModel2) second;
                Function1 firstAction = (Function1) third;
                Function1 secondAction = (Function1) fourth;
                ae1 composer = (ae1) p0;
                ((Integer) p1).intValue();
                // This re-call passes updateChangedFlags(65); cases 12 and 13 use 9, case 17 uses
                // 385, the default 3457, and the rest 1.
                GuideViews.h0(channel, viewModel, firstAction, secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                return unit;
            }
            case 12: {
                GuideViewModel2 viewModel = (GuideViewModel2) first;
                Integer index = (Integer) second;
                Function2 content = (Function2) third;
                Function0 onClick = (Function0) fourth;
                ae1 composer = (ae1) p0;
                ((Integer) p1).intValue();
                GuideViews.Y(viewModel, index, content, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            }
            case 13: {
                GuideViewModel2 viewModel = (GuideViewModel2) first;
                Integer index = (Integer) second;
                Function3 content = (Function3) third;
                Function1 onChange = (Function1) fourth;
                ae1 composer = (ae1) p0;
                ((Integer) p1).intValue();
                GuideViews.g0(viewModel, index, content, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            }
            case 14: {
                CatalogEntry recording = (CatalogEntry) first;
                Context context = (Context) second;
                ViewState2 viewState = (ViewState2) third;
                MutableState dialogState = (MutableState) fourth;
                ae1 composerArg = (ae1) p0;
                int parameter = (Integer) p1;
                boolean changed = (parameter & 3) != 2;
                int forceFlag = parameter & 1;
                ii3 composer = (ii3) composerArg;
                if (composer.r0(forceFlag, changed)) {
                    ColorTokens base = ColorTokens.c;
                    // The surface modifier is built inside out: ModifierOps.p with 320.0F and
                    // 560.0F, EmptyArrays.x with PaddingFactory.a(12.0F), ArrayUtils.D with
                    // AppColors.c and ListUtils.W, and last ArrayUtils.N0 with 20.0F.
                    Modifier surface = ArrayUtils.N0(ArrayUtils.D(EmptyArrays.x(ModifierOps.p(base, 320.0F, 560.0F),
                            PaddingFactory.a(12.0F)), AppColors.c, ListUtils.W), 20.0F);
                    // The outer column spaces its children by 6.0F.
                    e91 column = d91.a(new nu(6.0F, true, new ConcurrentModificationGuard(3)), AppearanceTokens.H, composer, 6);
                    int hashCode = Long.hashCode(composer.T);
                    CompositionLocalMap composerState = composer.o();
                    Modifier materialize = ComposeUtils.n0(composer, surface);
                    td1.g.getClass();
                    Function0 nodeFactory = sd1.b;
                    composer.H0();
                    if (composer.S) {
                        composer.n(nodeFactory);
                    } else {
                        composer.S0();
                    }
                    // The sd1 keys and setter are held in locals because the nested row below
                    // reuses them, along with nodeFactory.
                    ComposeKey measurePolicyKey = sd1.f;
                    fk5.q(composer, measurePolicyKey, column);
                    ComposeKey localMapKey = sd1.e;
                    fk5.q(composer, localMapKey, composerState);
                    Integer num = hashCode;
                    ComposeKey hashKey = sd1.g;
                    fk5.q(composer, hashKey, num);
                    ComposeNodeSetter hashSetter = sd1.h;
                    fk5.p(composer, hashSetter);
                    ComposeKey modifierKey = sd1.d;
                    fk5.q(composer, modifierKey, materialize);
                    long titleSize = EmptyModifier.l(18);
                    jd3 fontWeight = jd3.B;
                    PlaylistComponentsKt.SubtitleText("\u2713 Recording saved", null, titleSize, AppColors.h, fontWeight, 0, composer, 24966, 34);
                    // The %.1f placeholder receives recording.f divided by 1,048,576 (2^20):
                    // 5,242,880 prints as 5.0 and 1,572,864 as 1.5. String.format without a Locale
                    // uses the default locale, so the decimal separator can vary.
                    PlaylistComponentsKt.SubtitleText(String.format(jc4.p("\"", recording.b, "\"  \u00b7  %.1f MB. It's in DVR."),
                            Arrays.copyOf(new Object[]{Double.valueOf(recording.f / 1.048576E06)}, 1)), null, EmptyModifier.l(13),
                            AppColors.i, null, 0, composer, 384, 50);
                    // A row nested in the column holds the two buttons, spaced by 10.0F, with
                    // ArrayUtils.R0 applied to the base modifier with 10.0F in its second float
                    // slot.
                    nu row = new nu(10.0F, true, new ConcurrentModificationGuard(3));
                    Modifier rowPadding = ArrayUtils.R0(base, 0.0F, 10.0F, 0.0F, 0.0F, 13);
                    LayoutResult rowPolicy = LayoutMeasurer.a(row, AppearanceTokens.E, composer, 6);
                    int rowHashCode = Long.hashCode(composer.T);
                    CompositionLocalMap rowState = composer.o();
                    Modifier rowMaterialize = ComposeUtils.n0(composer, rowPadding);
                    composer.H0();
                    if (composer.S) {
                        composer.n(nodeFactory);
                    } else {
                        composer.S0();
                    }
                    fk5.q(composer, measurePolicyKey, rowPolicy);
                    fk5.q(composer, localMapKey, rowState);
                    // ComposerIntSetter.n takes the row's hash together with hashKey and
                    // hashSetter, where the column made separate fk5.q and fk5.p calls.
                    ComposerIntSetter.n(rowHashCode, composer, hashKey, composer, hashSetter);
                    fk5.q(composer, modifierKey, rowMaterialize);
                    long accent = AppColors.k;
                    Modifier watchWidth = ModifierOps.o(base, 180.0F);
                    long buttonTextSize = EmptyModifier.l(14);
                    // Both checks run because of |; a change in either, or the empty marker,
                    // rebuilds the bv0 watch action with context, recording and dialogState, while
                    // a change to dialogState alone does not.
                    boolean recordingChanged = composer.i(context) | composer.i(recording);
                    Object watchAction = composer.m0();
                    MutableState capturedState;
                    if (!recordingChanged && watchAction != emptyMarker) {
                        // capturedState is dialogState on both paths; in the else branch it is
                        // assigned inside the constructor call, before bv0 receives it.
                        capturedState = dialogState;
                    } else {
                        watchAction = new bv0(context, recording, capturedState = dialogState, 1);
                        composer.P0(watchAction);
                    }
                    // viewState and the accent color go only to the watch card; the later card
                    // passes null in those slots.
                    PlaylistComponentsKt.PlaylistCard("\u25b6 Watch now", (Function0) watchAction, watchWidth, false, 38.0F, buttonTextSize,
                            viewState, null, new ColorUtil(accent), false, composer, 221574, 648);
                    // The later action, capturedState wrapped in SetStateAction with 0, is built
                    // only on the empty marker, never on input changes.
                    Object laterAction = composer.m0();
                    if (laterAction == emptyMarker) {
                        laterAction = new SetStateAction(0, capturedState);
                        composer.P0(laterAction);
                    }
                    PlaylistComponentsKt.PlaylistCard("Later", (Function0) laterAction, ModifierOps.o(base, 120.0F), false, 38.0F,
                            EmptyModifier.l(14), null, null, null, false, composer, 221622, 968);
                    // The first v(true) follows the row's H0 and the second the column's, matching
                    // the two H0 calls in this case.
                    composer.v(true);
                    composer.v(true);
                } else {
                    composer.u0();
                }
                return unit;
            }
            case 15: {
                ChannelEntity channel = (ChannelEntity) first;
                ProgramEntry2 programEntry = (ProgramEntry2) second;
                String message = (String) third;
                Function0 onDismiss = (Function0) fourth;
                ae1 composer = (ae1) p0;
                ((Integer) p1).intValue();
                TypographyProvider.RecordingDialog(channel, programEntry, message, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 16: {
                String title = (String) first;
                String subtitle = (String) second;
                ItemIcon icon = (ItemIcon) third;
                Modifier modifier = (Modifier) fourth;
                ae1 composer = (ae1) p0;
                ((Integer) p1).intValue();
                TvComponentsKt.TitledItem(title, subtitle, icon, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 17: {
                List channels = (List) first;
                Integer selected = (Integer) second;
                ViewState2 viewState = (ViewState2) third;
                Function1 onSelect = (Function1) fourth;
                ae1 composer = (ae1) p0;
                ((Integer) p1).intValue();
                ChannelPickerViews.ChannelPicker(channels, selected, viewState, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            }
            default: {
                List items = (List) first;
                Function1 firstAction = (Function1) second;
                Function1 secondAction = (Function1) third;
                ViewState2 viewState = (ViewState2) fourth;
                ae1 composer = (ae1) p0;
                ((Integer) p1).intValue();
                // Any kind not matched above, including negative values and values over 17, ends
                // here and casts first to List and fourth to ViewState2.
                SettingsComposables.ItemColumn(items, firstAction, secondAction, viewState, composer, RecomposeScopeImplKt.updateChangedFlags(3457));
                return unit;
            }
        }
    }

    public ComposableLambda3(Object first, Object second, Object third, Object fourth, int unusedFlag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}

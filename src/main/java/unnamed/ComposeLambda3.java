package unnamed;

import io.ktor.http.HttpMethod;
import io.ktor.http.cio.internals.AsciiCharTree;
import io.ktor.http.cio.internals.CharsKt;
import io.ktor.server.netty.CIOKt;

import net.watchcheesetv.player.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;

public final class ComposeLambda3 implements Function2 {
    public final int variant;

    public ComposeLambda3(int i) {
        this.variant = i;
    }

    public ComposeLambda3(int i, int i2) {
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ii3 composer = (ii3) p1;
                int intValue = ((Integer) p2).intValue();
                if (!composer.r0(intValue & 1, (intValue & 3) != 2)) {
                    composer.u0();
                } else {
                    LayoutPolicy policy = LayoutPolicies.d(LayoutAlignments.f, false);
                    int hashCode = Long.hashCode(composer.T);
                    LocalValuesMap localValues = composer.o();
                    Modifier modifier = ComposeUtils.n0(composer, ModifierOps.c);
                    SettingsKeys.settings.getClass();
                    Function0 factory = ComposeNodeFactories.b;
                    composer.H0();
                    if (composer.S) {
                        composer.n(factory);
                    } else {
                        composer.S0();
                    }
                    NodeUpdater.q(composer, ComposeNodeFactories.f, policy);
                    NodeUpdater.q(composer, ComposeNodeFactories.e, localValues);
                    NodeUpdater.q(composer, ComposeNodeFactories.g, Integer.valueOf(hashCode));
                    NodeUpdater.p(composer, ComposeNodeFactories.h);
                    NodeUpdater.q(composer, ComposeNodeFactories.d, modifier);
                    PaddingModifier.a(null, composer, 0);
                    ScreenSections.a(0, composer);
                    PlayerUtils.c(0, composer);
                    ScreenSections.b(0, composer);
                    composer.v(true);
                }
                return unit;
            case 1:
                ii3 composer2 = (ii3) p1;
                int intValue2 = ((Integer) p2).intValue();
                if (composer2.r0(intValue2 & 1, (intValue2 & 3) != 2)) {
                    TestTagModifier.b(kv.D(ModifierOps.c, ((ColorUtil) ((DynamicColors) composer2.m(DynamicColorsLocal.a)).n.getValue()).a, ShapeStyles.W), null, false, PaddingModifier.o, composer2, 3072, 6);
                } else {
                    composer2.u0();
                }
                return unit;
            case 2:
                return ((AsciiCharTree.Companion) null).b((CharSequence) p1, (Integer) p2);
            case 3:
                return CIOKt.a((Throwable) p1, (Continuation) p2);
            case 4:
                return CIOKt.b((Throwable) p1, (Continuation) p2);
            case 5:
                HttpMethod value = (HttpMethod) p1;
                int intValue3 = ((Integer) p2).intValue();
                return CharsKt.a(value, intValue3);
            case 6:
                ae1 it = (ae1) p1;
                ((Integer) p2).intValue();
                TokenContent.b(ColorTokens.c, it, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 7:
                ae1 it2 = (ae1) p1;
                ((Integer) p2).intValue();
                TokenContent.b(ColorTokens.c, it2, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 8:
                ae1 it3 = (ae1) p1;
                ((Integer) p2).intValue();
                TokenContent.c(ColorTokens.c, it3, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 9:
                ae1 it4 = (ae1) p1;
                ((Integer) p2).intValue();
                DvrUi.RemoteRecordingsPanel(RecomposeScopeImplKt.updateChangedFlags(1), it4);
                return unit;
            case 10:
                ae1 it5 = (ae1) p1;
                ((Integer) p2).intValue();
                DvrUi.RemoteRecordingsPanel(RecomposeScopeImplKt.updateChangedFlags(1), it5);
                return unit;
            case 11:
                String acc = (String) p1;
                DisplayItem element = (DisplayItem) p2;
                if (acc.length() == 0) {
                    return element.toString();
                }
                return acc + ", " + element;
            case 12:
                ii3 composer3 = (ii3) p1;
                int intValue4 = ((Integer) p2).intValue();
                if (!composer3.r0(intValue4 & 1, (intValue4 & 3) != 2)) {
                    composer3.u0();
                } else {
                    sm8.b(lk5.o(R.string.feat_playlist_configuration_auto_refresh_programmes, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                }
                return unit;
            case 13:
                ii3 composer4 = (ii3) p1;
                int intValue5 = ((Integer) p2).intValue();
                if (!composer4.r0(intValue5 & 1, (intValue5 & 3) != 2)) {
                    composer4.u0();
                } else {
                    sm8.b(lk5.o(R.string.feat_playlist_configuration_auto_refresh_programmes_description, composer4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                }
                return unit;
            case 14:
                ii3 composer5 = (ii3) p1;
                int intValue6 = ((Integer) p2).intValue();
                if (!composer5.r0(intValue6 & 1, (intValue6 & 3) != 2)) {
                    composer5.u0();
                } else {
                    ContentRenderer.a(PlayerUtils.getRoundedDateRange(), null, null, 0L, composer5, 48, 12);
                }
                return unit;
            case 15:
                ii3 composer6 = (ii3) p1;
                int intValue7 = ((Integer) p2).intValue();
                if (!composer6.r0(intValue7 & 1, (intValue7 & 3) != 2)) {
                    composer6.u0();
                } else {
                    ContentRenderer.a(ApplyIcons.A(), lk5.o(R.string.feat_setting_canvas_apply, composer6), null, 0L, composer6, 0, 12);
                }
                return unit;
            case 16:
                ii3 composer7 = (ii3) p1;
                int intValue8 = ((Integer) p2).intValue();
                if (!composer7.r0(intValue8 & 1, (intValue8 & 3) != 2)) {
                    composer7.u0();
                } else {
                    sm8.b(lk5.o(R.string.feat_setting_canvas_apply, composer7), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262142);
                }
                return unit;
            case 17:
                ii3 composer8 = (ii3) p1;
                int intValue9 = ((Integer) p2).intValue();
                if (!composer8.r0(intValue9 & 1, (intValue9 & 3) != 2)) {
                    composer8.u0();
                } else {
                    ContentRenderer.a(ResetIcons.B(), lk5.o(R.string.feat_setting_canvas_reset, composer8), null, 0L, composer8, 0, 12);
                }
                return unit;
            case 18:
                ii3 composer9 = (ii3) p1;
                int intValue10 = ((Integer) p2).intValue();
                if (!composer9.r0(intValue10 & 1, (intValue10 & 3) != 2)) {
                    composer9.u0();
                } else {
                    sm8.b(lk5.o(R.string.feat_setting_canvas_reset, composer9), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 262142);
                }
                return unit;
            case 19:
                ii3 composer10 = (ii3) p1;
                int intValue11 = ((Integer) p2).intValue();
                if (!composer10.r0(intValue11 & 1, (intValue11 & 3) != 2)) {
                    composer10.u0();
                } else {
                    sm8.b("Rename recording", null, ColorPalette.h, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 262138);
                }
                return unit;
            case 20:
                ii3 composer11 = (ii3) p1;
                int intValue12 = ((Integer) p2).intValue();
                if (!composer11.r0(intValue12 & 1, (intValue12 & 3) != 2)) {
                    composer11.u0();
                } else {
                    sm8.b("Choose recording device", null, 0L, 0L, TextWeights.B, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer11, 1572870, 0, 262078);
                }
                return unit;
            case 21:
                ii3 composer12 = (ii3) p1;
                int intValue13 = ((Integer) p2).intValue();
                if (!composer12.r0(intValue13 & 1, (intValue13 & 3) != 2)) {
                    composer12.u0();
                } else {
                    sm8.b("Where to save?", null, 0L, 0L, TextWeights.B, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer12, 1572870, 0, 262078);
                }
                return unit;
            case 22:
                ii3 composer13 = (ii3) p1;
                int intValue14 = ((Integer) p2).intValue();
                if (!composer13.r0(intValue14 & 1, (intValue14 & 3) != 2)) {
                    composer13.u0();
                } else {
                    HeaderContent.a(composer13, ColorTokens.c);
                }
                return unit;
            case 23:
                ii3 composer14 = (ii3) p1;
                int intValue15 = ((Integer) p2).intValue();
                if (!composer14.r0(intValue15 & 1, (intValue15 & 3) != 2)) {
                    composer14.u0();
                } else {
                    ContentRenderer.a(CastIcons.getRoundedCastIcon(), null, null, 0L, composer14, 48, 12);
                }
                return unit;
            case 24:
                ii3 composer15 = (ii3) p1;
                int intValue16 = ((Integer) p2).intValue();
                if (!composer15.r0(intValue16 & 1, (intValue16 & 3) != 2)) {
                    composer15.u0();
                } else {
                    String o3 = lk5.o(R.string.feat_setting_playlist_epg_sources_empty, composer15);
                    on8 style = ((g69) composer15.m(ColorSchemeKey.a)).j;
                    long j3 = ((ThemeColors) composer15.m(ThemeColorsLocal.a)).s;
                    sm8.b(o3, null, j3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer15, 0, 0, 131066);
                }
                return unit;
            case 25:
                ii3 composer16 = (ii3) p1;
                int intValue17 = ((Integer) p2).intValue();
                if (!composer16.r0(intValue17 & 1, (intValue17 & 3) != 2)) {
                    composer16.u0();
                } else {
                    ContentRenderer.a(ResetIcons.B(), null, null, 0L, composer16, 48, 12);
                }
                return unit;
            case 26:
                ii3 composer17 = (ii3) p1;
                int intValue18 = ((Integer) p2).intValue();
                if (!composer17.r0(intValue18 & 1, (intValue18 & 3) != 2)) {
                    composer17.u0();
                } else {
                    ContentRenderer.a(WatchedIcons.D(), "Watched", null, ComposeUtils.f(4282244228L), composer17, 3120, 4);
                }
                return unit;
            case 27:
                ii3 composer18 = (ii3) p1;
                int intValue19 = ((Integer) p2).intValue();
                if (!composer18.r0(intValue19 & 1, (intValue19 & 3) != 2)) {
                    composer18.u0();
                } else {
                    sm8.b(lk5.o(R.string.feat_setting_external_extensions, composer18), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 262142);
                }
                return unit;
            case 28:
                ii3 it6 = (ii3) p1;
                int intValue20 = ((Integer) p2).intValue();
                if (!it6.r0(intValue20 & 1, (intValue20 & 3) != 2)) {
                    it6.u0();
                } else {
                    // Build the arrow icon once and cache it
                    ItemIcon itemIcon = oa4.a;
                    if (itemIcon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Rounded.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int i = VectorDefaults.a;
                        SolidFill fill = new SolidFill(ColorUtil.b);
                        PathStepsBuilder path = new PathStepsBuilder(1, false);
                        path.n(9.29f, 15.88f);
                        path.l(13.17f, 12.0f);
                        path.l(9.29f, 8.12f);
                        path.i(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f);
                        path.i(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                        path.m(4.59f, 4.59f);
                        path.i(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f);
                        path.l(10.7f, 17.3f);
                        path.i(-0.39f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f);
                        path.i(-0.38f, -0.39f, -0.39f, -1.03f, 0.0f, -1.42f);
                        path.g();
                        VectorIconBuilder.a(builder, path.a, 0, fill);
                        itemIcon = builder.b();
                        oa4.a = itemIcon;
                    }
                    ContentRenderer.a(itemIcon, null, null, 0L, it6, 48, 12);
                }
                return unit;
            default:
                ii3 composer19 = (ii3) p1;
                int intValue21 = ((Integer) p2).intValue();
                if (!composer19.r0(intValue21 & 1, (intValue21 & 3) != 2)) {
                    composer19.u0();
                } else {
                    TintedIcons.z(oa4.E(), 0L, composer19, 0, 2);
                }
                return unit;
        }
    }
}

/*
 * Content lambda for a constraints-aware box in a rotation-lock settings row. It emits one layout
 * node holding a title popup, an optional spacer, and at most one of two caption texts. It then
 * reads the system auto-rotate setting into a state fed by a remembered producer and hands each
 * new value, together with settingsStore, to an effect. While showTooltip is true and auto-rotate
 * is off, it shows a tooltip with a rotation icon that is built once and cached.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import net.watchcheesetv.player.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

public final class RotationLockSetting implements Function3 {
    /**
     * dimens.b serves both as the bottom inset of the node's modifier and as the spacer height.
     */
    public final Spacing dimens;
    public final PipController settingsStore;
    /**
     * Handed to SurfaceHelper.c when the rotation tooltip is shown.
     */
    public final ResourceHandle snackbarState;
    public final String title;
    public final String description;
    public final boolean enabled;
    public final String primaryText;
    public final String secondaryText;
    /**
     * Together with isTablet, this hides the title: only when both are true does the target alpha
     * become 0.
     */
    public final MutableState isRotationLocked;
    public final MutableState isTablet;
    /**
     * With isVisible, this forces the spacer even when both caption strings are empty.
     */
    public final State isEnabled;
    public final MutableState isVisible;
    public final State showTooltip;

    public RotationLockSetting(Spacing dimens, PipController settingsStore, ResourceHandle resources, String title, String description, boolean enabled, String primaryText, String secondaryText, MutableState isRotationLocked, MutableState isTablet, State isEnabled, MutableState isVisible, MutableState showTooltip) {
        this.dimens = dimens;
        this.settingsStore = settingsStore;
        this.snackbarState = resources;
        this.title = title;
        this.description = description;
        this.enabled = enabled;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.isRotationLocked = isRotationLocked;
        this.isTablet = isTablet;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.showTooltip = showTooltip;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        float alpha;
        n77 $this$BoxWithConstraints = (n77) obj;
        Composer ae = (Composer) obj2;
        int $changed = (Integer) obj3;
        // getClass throws a NullPointerException when the receiver is null.
        $this$BoxWithConstraints.getClass();
        int $dirty = $changed;
        // When the caller left the receiver's bits at 0, they are set to 4 if the receiver changed
        // or to 2 if it did not.
        if ((6 & $dirty) == 0) {
            $dirty |= ((Composer) ae).changed($this$BoxWithConstraints) ? 4 : 2;
        }
        Composer $composer = (Composer) ae;
        // Skips the whole body when the masked flags equal 18, meaning nothing relevant changed
        // and bit 0 allows skipping.
        if (!$composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            $composer.skipToGroupEnd();
        } else {
            ju alignment = ComposeUtils.x;
            Object it$iv = $composer.rememberedValue();
            Object this_$icv = Composer.Companion.getEmpty();
            // The x40 lambda has no keys, so it is created on the first composition and reused for
            // every later one.
            if (it$iv == this_$icv) {
                it$iv = new x40(25);
                $composer.updateRememberedValue(it$iv);
            }
            Modifier fillMaxSize$default = $this$BoxWithConstraints.b(ClipModifier.b(w45.c, true, (Function1) it$iv), 1.0f);
            // dimens.b is the only amount supplied. The other three positions stay 0 and are
            // covered by the 7 mask.
            Modifier modifierRDJqcz0$default = kv.R0(fillMaxSize$default, 0.0f, 0.0f, 0.0f, this.dimens.b, 7);
            e91 motionScheme = d91.a(alignment, AppearanceTokens.H, $composer, 6);
            int currentCompositeKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap acc$iv = $composer.getCurrentCompositionLocalMap();
            Modifier this_$iv$iv = ComposeUtils.n0($composer, modifierRDJqcz0$default);
            td1.g.getClass();
            Function0 constructor$iv$iv = ComposeNodeFactories.b;
            // Starts the node that every element up to endNode belongs to. A new node is created
            // only while inserting; otherwise the existing one is reused.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor$iv$iv);
            } else {
                $composer.useNode();
            }
            // The node receives the measure policy from d91.a, then the composition locals, the
            // key hash, and finally the modifier.
            fk5.q($composer, ComposeNodeFactories.f, motionScheme);
            NodeUpdater.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), acc$iv);
            NodeUpdater.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(currentCompositeKeyHash));
            fk5.p($composer, ComposeNodeFactories.h);
            NodeUpdater.set($composer, ComposeUiNode.Companion.getSetModifier(), this_$iv$iv);
            // Alpha 0 only when rotation is locked on a tablet; every other combination gives 1.
            if (((Boolean) this.isRotationLocked.getValue()).booleanValue() && ((Boolean) this.isTablet.getValue()).booleanValue()) {
                alpha = 0.0f;
            } else {
                alpha = 1.0f;
            }
            // The alpha applied to the popup is the current value of the State returned by fk.b
            // for that target.
            Modifier modifierH = tk6.h(w45.c, ((Number) fk.b(alpha, null, null, $composer, 0, 30).getValue()).floatValue());
            StyledPopupWindow.c(this.title, this.description, this.enabled, modifierH, null, $composer, 0);
            // The spacer appears when either caption is non-empty, or when isEnabled and isVisible
            // are both true. Separate group keys keep the two outcomes apart in the slot table.
            if (this.primaryText.length() > 0 || this.secondaryText.length() > 0 || (((Boolean) this.isEnabled.getValue()).booleanValue() && ((Boolean) this.isVisible.getValue()).booleanValue())) {
                $composer.startReplaceGroup(814201938);
                ia9.a($composer, qv7.e(w45.c, this.dimens.b));
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(814347049);
                $composer.endReplaceGroup();
            }
            // The primary caption needs v58.a0 to hold for secondaryText, while the secondary
            // caption needs it not to hold. So the two captions are never shown together.
            if (this.primaryText.length() > 0 && v58.a0(this.secondaryText)) {
                $composer.startReplaceGroup(814478830);
                on8 labelMediumEmphasized = ((g69) $composer.consume(ColorSchemeKey.a)).k;
                long j = ((ColorUtil) $composer.consume(zk1.a)).a;
                // ColorUtil.c derives the caption colour from the local colour, supplying only
                // 0.75 as its first value.
                long jC = ColorUtil.c(j, 0.75f, 0.0f, 0.0f, 0.0f, 14);
                sm8.b(this.primaryText, tk6.i(w45.c), jC, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, labelMediumEmphasized, $composer, 48, 24960, 110584);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(814895625);
                $composer.endReplaceGroup();
            }
            if (!v58.a0(this.secondaryText)) {
                $composer.startReplaceGroup(814991291);
                on8 labelSmallEmphasized = ((g69) $composer.consume(ColorSchemeKey.a)).k;
                // The secondary caption uses field w of ThemeColors and the same typography slot k
                // as the primary caption.
                sm8.b(this.secondaryText, null, ((ThemeColors) $composer.consume(ThemeColorsKey.a)).w, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, null, labelSmallEmphasized, $composer, 0, 24960, 110586);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(815334089);
                $composer.endReplaceGroup();
            }
            // Closes the node begun by startReusableNode; the remaining calls emit no children
            // into it.
            $composer.endNode();
            Context context = (Context) $composer.consume(CompositionLocals.b);
            ContentResolver contentResolver = context.getContentResolver();
            // Auto-rotate is treated as off when the setting is missing.
            Boolean it$iv2 = Boolean.valueOf(Settings.System.getInt(contentResolver, "accelerometer_rotation", 0) == 1);
            // The a0 producer is rebuilt only when the ContentResolver instance changes, or on
            // first composition.
            boolean invalid$iv = $composer.changedInstance(contentResolver);
            Object it$iv3 = $composer.rememberedValue();
            if (invalid$iv || it$iv3 == this_$icv) {
                Object it$iv4 = new a0(contentResolver, null, 20);
                $composer.updateRememberedValue(it$iv4);
                it$iv3 = it$iv4;
            }
            // The resulting state starts from the setting read just above, and the remembered a0
            // function drives later values.
            State async$default = StateFactory.u($composer, (Function2) it$iv3, it$iv2);
            // Unboxing the value throws a NullPointerException if the state ever holds null.
            Boolean bool = (Boolean) async$default.getValue();
            bool.booleanValue();
            // The mr block is rebuilt when either the state object or settingsStore changes.
            boolean invalid$iv2 = $composer.changed(async$default);
            PipController pipController = this.settingsStore;
            boolean invalid$iv3 = invalid$iv2 | $composer.changed(pipController);
            Object it$iv5 = $composer.rememberedValue();
            if (invalid$iv3 || it$iv5 == this_$icv) {
                Object it$iv6 = new mr(5, null, pipController, async$default);
                $composer.updateRememberedValue(it$iv6);
                it$iv5 = it$iv6;
            }
            // kv.e receives the current auto-rotate value, so each change passes a new value to it
            // along with the remembered mr block.
            kv.e($composer, (Function2) it$iv5, bool);
            // The rotation tooltip is only shown while auto-rotate is off.
            if (((Boolean) this.showTooltip.getValue()).booleanValue() && !((Boolean) async$default.getValue()).booleanValue()) {
                $composer.startReplaceGroup(962026564);
                ItemIcon screenRotationAlt = la4.f;
                // The icon is built on first use and stored in the static field la4.f, so later
                // compositions skip building the paths.
                if (screenRotationAlt == null) {
                    cx3 cx3Var = new cx3("Rounded.ScreenRotationAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int i = vb9.a;
                    hz7 hz7Var = new hz7(ColorUtil.b);
                    // The first of two closed paths; each ends with g() and is added to the
                    // builder with a fill from ColorUtil.b.
                    xn3 xn3VarC = jc4.c(18.53f, 9.29f);
                    xn3VarC.h(19.16f, 9.92f, 18.71f, 11.0f, 17.82f, 11.0f);
                    xn3VarC.i(-0.27f, 0.0f, -0.52f, -0.11f, -0.71f, -0.29f);
                    xn3VarC.l(10.4f, 4.0f);
                    xn3VarC.l(5.41f, 9.0f);
                    xn3VarC.j(7.0f);
                    xn3VarC.i(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                    xn3VarC.p(-0.45f, 1.0f, -1.0f, 1.0f);
                    xn3VarC.j(3.0f);
                    xn3VarC.i(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                    xn3VarC.r(6.0f);
                    xn3VarC.i(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                    xn3VarC.p(1.0f, 0.45f, 1.0f, 1.0f);
                    xn3VarC.s(1.59f);
                    xn3VarC.m(5.0f, -5.0f);
                    xn3VarC.i(0.78f, -0.78f, 2.05f, -0.78f, 2.83f, 0.0f);
                    xn3VarC.l(18.53f, 9.29f);
                    xn3VarC.g();
                    cx3.a(cx3Var, xn3VarC.a, 0, hz7Var);
                    hz7 hz7Var2 = new hz7(ColorUtil.b);
                    xn3 xn3VarC2 = jc4.c(5.47f, 14.71f);
                    xn3VarC2.h(4.84f, 14.08f, 5.29f, 13.0f, 6.18f, 13.0f);
                    xn3VarC2.i(0.27f, 0.0f, 0.52f, 0.11f, 0.71f, 0.29f);
                    xn3VarC2.l(13.6f, 20.0f);
                    xn3VarC2.m(4.99f, -5.0f);
                    xn3VarC2.j(17.0f);
                    xn3VarC2.i(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                    xn3VarC2.p(0.45f, -1.0f, 1.0f, -1.0f);
                    xn3VarC2.k(4.0f);
                    xn3VarC2.i(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                    xn3VarC2.s(4.0f);
                    xn3VarC2.i(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                    xn3VarC2.p(-1.0f, -0.45f, -1.0f, -1.0f);
                    xn3VarC2.s(-1.59f);
                    xn3VarC2.m(-5.0f, 5.0f);
                    xn3VarC2.i(-0.78f, 0.78f, -2.05f, 0.78f, -2.83f, 0.0f);
                    xn3VarC2.l(5.47f, 14.71f);
                    xn3VarC2.g();
                    cx3.a(cx3Var, xn3VarC2.a, 0, hz7Var2);
                    // The built icon is cached before use so the null check above fails on later
                    // calls.
                    screenRotationAlt = cx3Var.b();
                    la4.f = screenRotationAlt;
                }
                // The dismiss-style callback ih is rebuilt only when settingsStore changes.
                boolean invalid$iv4 = $composer.changed(pipController);
                Object it$iv7 = $composer.rememberedValue();
                if (invalid$iv4 || it$iv7 == this_$icv) {
                    Object it$iv8 = new ih(pipController, 11);
                    $composer.updateRememberedValue(it$iv8);
                    it$iv7 = it$iv8;
                }
                // The tooltip text comes from a string resource looked up in the current
                // composition.
                String stringResource = StringResources_androidKt.stringResource(R.string.feat_channel_tooltip_screen_rotating, $composer, 0);
                // The tooltip is shown through snackbarState with the cached icon, the remembered
                // callback and the resource text.
                SurfaceHelper.c(this.snackbarState, screenRotationAlt, (Function0) it$iv7, stringResource, null, null, 0L, false, false, $composer, 0, 496);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(962667551);
                $composer.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }
}

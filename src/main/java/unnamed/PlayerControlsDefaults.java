/*
 * Provides default sizes and two composables for player sheets. ControlsOverlay computes its own
 * changed flags and, when defaults apply, builds a SheetDefaults from the current color scheme. It
 * then delegates drawing to whatever SurfaceBackground the shape local provides. SettingsSheet
 * does the same flag work, remembers a SharedFlowHolder, chooses spacing by whether its index is
 * 0, and forwards everything to SheetLayout.Sheet. Both register a restart lambda so Compose can
 * run them again with the same arguments.
 */
package unnamed;

import java.util.WeakHashMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PlayerControlsDefaults {
    /**
     * Composition local read by ControlsOverlay, so a provider higher in the tree decides which
     * renderer draws the overlay.
     */
    public static final SurfaceBackgroundLocal shape;
    public static final float smallSpacing = 6.0f;
    public static final float tinySpacing = 4.0f;
    public static final float largeSpacing = 16.0f;
    public static final float mediumSpacing = 8.0f;
    public static final float compactSpacing = 4.0f;
    public static final float wideSpacing = 16.0f;
    public static final float trackHeight = FlowRunner.TRACK_HEIGHT;

    static {
        final int i = 27;
        shape = new SurfaceBackgroundLocal(new LocalFactory(i));
    }

    public static final void ControlsOverlay(Modifier itemShape, long j, long j2, SheetDefaults sheetDefaults, Function2 function2, Composer composeNode, int i) {
        int i2;
        SheetDefaults sheetDefaults2;
        Composer composerStartRestartGroup = (Composer) composeNode;
        composerStartRestartGroup.startRestartGroup(552087412);
        // Each argument has its own bit group in the flags. When the caller left a group as 0, the
        // composer is asked whether the value changed, and the group records the higher value for
        // changed or the lower value for same.
        if ((i & 6) == 0) {
            i2 = i | (composerStartRestartGroup.changed(itemShape) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.changed(j) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerStartRestartGroup.changed(j2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(function2) ? 131072 : 65536;
        }
        // The body runs unless the masked flags equal the all-unchanged pattern and the composer
        // can skip.
        if (composerStartRestartGroup.shouldExecute((74899 & i2) != 74898, i2 & 1)) {
            composerStartRestartGroup.startDefaults();
            // Defaults are computed when bit 0 is clear or the composer is skipping. In that
            // branch the sheetDefaults argument is replaced, not merged. Otherwise the defaults
            // group is skipped and the passed sheetDefaults is used.
            if ((i & 1) == 0 || composerStartRestartGroup.getSkipping()) {
                WeakHashMap weakHashMap = ThemeCache.cache;
                ColorSet colorSet = ColorSchemes.current(composerStartRestartGroup).primary;
                ColorSet colorSet2 = ColorSchemes.current(composerStartRestartGroup).secondary;
                sheetDefaults2 = new SheetDefaultsImpl(new ColorPair(colorSet, colorSet2), 47);
            } else {
                composerStartRestartGroup.skipToGroupEnd();
                sheetDefaults2 = sheetDefaults;
            }
            composerStartRestartGroup.endDefaults();
            ((SurfaceBackground) composerStartRestartGroup.consume(shape)).render(new SurfaceBackgroundParams(itemShape, j, j2, sheetDefaults2, function2), composerStartRestartGroup, 0);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            sheetDefaults2 = sheetDefaults;
        }
        // endRestartGroup returns null when nothing in this scope needs a restart. Otherwise the
        // restart lambda captures the resolved defaults, so a restart reuses them rather than the
        // original argument.
        ScopeUpdateScope scopeUpdateRecordEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.updateScope(new PlayerLaunchLambda(itemShape, j, j2, sheetDefaults2, function2, i));
        }
    }

    /**
     * Shows a settings sheet through SheetLayout.Sheet. Bit 64 of i3 marks the Int argument i as
     * omitted, and in that case i becomes 0.
     */
    public static final void SettingsSheet(boolean z, SheetState sheetState, ComposableLambda composableLambda2, ComposableLambda composableLambda22, Modifier itemShape, int i, SheetItems sheetItems, Composer composeNode, int i2, int i3) {
        int value;
        int i4;
        int i5;
        Modifier itemShape2;
        Composer composerStartRestartGroup = (Composer) composeNode;
        composerStartRestartGroup.startRestartGroup(-1164996656);
        if ((i2 & 6) == 0) {
            value = (composerStartRestartGroup.changed(z) ? 4 : 2) | i2;
        } else {
            value = i2;
        }
        if ((i2 & 48) == 0) {
            value |= composerStartRestartGroup.changedInstance(sheetState) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            value |= composerStartRestartGroup.changedInstance(composableLambda2) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            value |= composerStartRestartGroup.changedInstance(composableLambda22) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            value |= composerStartRestartGroup.changed(itemShape) ? 16384 : 8192;
        }
        if ((i2 & 196608) == 0) {
            value |= composerStartRestartGroup.changed(true) ? 131072 : 65536;
        }
        // When i was omitted, its flag group is filled without comparing, and the defaults step
        // below replaces i with 0.
        if ((i3 & 64) != 0) {
            value |= 1572864;
        } else if ((i2 & 1572864) == 0) {
            value |= composerStartRestartGroup.changed(i) ? 1048576 : 524288;
        }
        if ((12582912 & i2) == 0) {
            value |= composerStartRestartGroup.changed(sheetItems) ? 8388608 : 4194304;
        }
        if ((i2 & 100663296) == 0) {
            value |= composerStartRestartGroup.changed((Object) null) ? 67108864 : 33554432;
        }
        if (composerStartRestartGroup.shouldExecute((38347923 & value) != 38347922, value & 1)) {
            composerStartRestartGroup.startDefaults();
            if ((i2 & 1) != 0 && !composerStartRestartGroup.getSkipping()) {
                composerStartRestartGroup.skipToGroupEnd();
                i4 = i;
                i5 = value;
                itemShape2 = itemShape;
            } else if ((i3 & 64) != 0) {
                i4 = 0;
                i5 = value;
                itemShape2 = itemShape;
            } else {
                i4 = i;
                i5 = value;
                itemShape2 = itemShape;
            }
            composerStartRestartGroup.endDefaults();
            composerStartRestartGroup.startReplaceableGroup(1215858123);
            // The SharedFlowHolder is created once for this position in the composition and reused
            // on every recomposition. The replaceable group keys the remembered slot.
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = PathBuilder.remember(composerStartRestartGroup);
            }
            final SharedFlowHolder sharedFlowHolder = (SharedFlowHolder) objRememberedValue;
            composerStartRestartGroup.endReplaceGroup();
            // Index 0 gets outer spacing 16 and inner spacing 4; any other index gets 16 and 8, so
            // only the inner value differs.
            boolean z2 = i4 == 0;
            float f = z2 ? largeSpacing : wideSpacing;
            float f2 = z2 ? tinySpacing : mediumSpacing;
            // The two trailing ints are Sheet's changed flags. They are built by shifting this
            // function's bit groups to the positions of the same arguments in Sheet's parameter
            // list, so reordering the arguments here requires updating the shifts.
            SheetLayout.Sheet(z, sheetState, composableLambda2, ColorSchemeKey.resolve(FlowRunner.COLOR_SCHEME_KEY, composerStartRestartGroup), ShapeResolver.resolve(FlowRunner.SHAPE_KEY, composerStartRestartGroup), f, f2, compactSpacing, trackHeight, smallSpacing, sheetItems, itemShape2, composableLambda22, i4, sharedFlowHolder, composerStartRestartGroup, (i5 & 14) | 906166272 | (i5 & 112) | (i5 & 896), ((i5 >> 18) & 112) | 6 | ((i5 >> 6) & 896) | ((i5 >> 6) & 7168) | ((i5 << 3) & 57344) | ((i5 >> 3) & 458752));
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            i4 = i;
        }
        ScopeUpdateScope scopeUpdateRecordEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            // The restart lambda receives the resolved i4, so after defaulting, a restart passes 0
            // explicitly along with the original i3.
            scopeUpdateRecordEndRestartGroup.updateScope(new SettingsSheetLambda(z, sheetState, composableLambda2, composableLambda22, itemShape, i4, sheetItems, i2, i3));
        }
    }
}

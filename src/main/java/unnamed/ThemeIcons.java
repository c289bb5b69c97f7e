/*
 * Picks a color scheme and provides it to the icon content, together with a variant-derived id
 * through lruCache. ThemedIcon follows the Compose restart-group protocol: it folds each
 * parameter's change state into a dirty mask, can skip when nothing relevant changed, and
 * registers a restart lambda carrying the same arguments. A selected call on SDK 31 or later takes
 * dynamic colors from the context; any other call builds a scheme with SchemeFactory and remembers
 * it.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ThemeIcons {
    public static final LocalValue lruCache = new LocalValue(new ProviderLambda(16));

    public static final void ThemedIcon(int mode, int variant, boolean selected, boolean useDark, TextStyles cs, ComposableLambda icon, Composer composer, int changed) {
        // Throws NullPointerException at once if cs is null.
        cs.getClass();
        Composer state = (Composer) composer;
        state.startRestartGroup(-88004113);
        int dirty = changed | (state.changed(mode) ? 4 : 2) | (state.changed(variant) ? 32 : 16) | (state.changed(selected) ? 256 : 128) | (state.changed(useDark) ? 2048 : 1024)
                | (state.changed(cs) ? 16384 : 8192);
        int fallback = 0;
        // Skipping is possible only when the masked value is 74898, which needs bits 2, 16, 128,
        // 1024, 8192 and 65536 set and bit 0 clear. With mode through cs all unchanged, the ORs
        // supply the first five bits, and the caller's flags must supply 65536 for icon.
        if (state.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            state.startDefaults();
            if ((changed & 1) != 0 && !state.getDefaultsInvalid()) {
                state.skipToGroupEnd();
            }
            state.endDefaults();
            Context context = (Context) state.consume(CompositionLocals.secondLocal);
            int sdk31 = Build.VERSION.SDK_INT >= 31 ? 1 : 0;
            ThemeColors iconColor;
            if (selected && sdk31 != 0) {
                state.startReplaceableGroup(-1800093716);
                state.endReplaceGroup();
                iconColor = useDark ? DynamicColors.dark(context) : DynamicColors.light(context);
            } else {
                state.startReplaceableGroup(-1799984658);
                // Rebuilds the remembered scheme when the dirty bits mark mode, variant or useDark
                // as changed. For useDark, changed() is rechecked when its bits are not decisive.
                int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | (((dirty & 0xe) == 4 ? 1 : 0)
                        | ((dirty & 0x1c00 ^ 0xc00) > 2048 && state.changed(useDark) || (dirty & 0xc00) == 2048 ? 1 : 0));
                Object remembered = state.rememberedValue();
                if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                    remembered = SchemeFactory.create(mode, variant, useDark);
                    state.updateRememberedValue(remembered);
                }
                iconColor = (ThemeColors) remembered;
                state.endReplaceGroup();
            }
            Integer id = variant;
            if (variant != 1) {
                id = null;
            }
            // id2 is 1 when variant is 1 and falls back to 0 for any other variant; for example,
            // variant 3 gives 0.
            int id2 = id != null ? id.intValue() : fallback;
            Providers.provide(lruCache.providesValue(id2), ComposeUtils.composableLambda(-19727057, state, new ThemeContentLambda(iconColor, cs, icon)), state, 56);
        } else {
            state.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = state.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ThemedIconRestart(mode, variant, selected, useDark, cs, icon, changed));
        }
    }
}

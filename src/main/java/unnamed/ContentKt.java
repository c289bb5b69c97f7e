/*
 * Draws an icon through two composables. a turns an ImageVector into a Painter with
 * PainterFactory.remember and delegates to b. b remembers a tint ColorFilter keyed on the color,
 * picks a size modifier from the painter's intrinsic size, and passes the painter modifier chain
 * to n90.a. Both functions first fold the caller's flags and per-argument changed checks into
 * changed, and skip their body when nothing changed and the composer is skipping. They end by
 * registering a ColorBoxBlock that recomposes with the same arguments. ColorBox and drawIcon are
 * plain entry points that forward to a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class ContentKt {
    /**
     * This is used whenever b finds no usable intrinsic size on the painter.
     */
    public static final Modifier defaultModifier = ModifierOps.combine(w45.c, DefaultSizeElement.INSTANCE);

    public static final void a(ImageVector item, Modifier shape, long color, Composer node, int o) {
        Composer LComposer = (Composer) node;
        LComposer.startRestartGroup(-505699020);
        int changed;
        // A parameter slot already filled in by the caller's flags keeps that value; otherwise the
        // composer is asked whether the argument changed since the last composition.
        if ((o & 6) == 0) {
            changed = (LComposer.changed(item) ? 4 : 2) | o;
        } else {
            changed = o;
        }
        if ((o & 48) == 0) {
            changed |= LComposer.changed(null) ? 32 : 16;
        }
        if ((o & 384) == 0) {
            changed |= LComposer.changed(shape) ? 256 : 128;
        }
        if ((o & 3072) == 0) {
            changed |= LComposer.changed(color) ? 2048 : 1024;
        }

        if ((changed & 1171) == 1170 && LComposer.getSkipping()) {
            LComposer.skipToGroupEnd();
        } else {
            LComposer.startDefaults();
            if ((o & 1) != 0 && !LComposer.getDefaultsInvalid()) {
                LComposer.skipToGroupEnd();
            }
            LComposer.endDefaults();

            // The painter slot gets a fixed flag, because the painter comes from
            // PainterFactory.remember and not from the caller. The null, shape and color slots are
            // masked through from changed.
            b(PainterFactory.remember(item, LComposer), shape, color, LComposer, changed & 112 | 8 | changed & 896 | changed & 7168);
        }
        ScopeUpdateScope w = LComposer.endRestartGroup();
        if (w != null) {
            // Kind 0 makes the block call a again; b registers kind 1 for itself.
            w.updateScope(new ColorBoxBlock(item, shape, color, o, 0));
        }
    }

    public static final void b(Painter painter, Modifier shape, long color, Composer node, int o) {
        Composer LComposer = (Composer) node;
        LComposer.startRestartGroup(788132993);
        int changed;
        if ((o & 6) == 0) {
            changed = (LComposer.changedInstance(painter) ? 4 : 2) | o;
        } else {
            changed = o;
        }
        ColorFilter colorFilterWrapper = null;
        if ((o & 48) == 0) {
            changed |= LComposer.changed(null) ? 32 : 16;
        }
        if ((o & 384) == 0) {
            changed |= LComposer.changed(shape) ? 256 : 128;
        }
        if ((o & 3072) == 0) {
            changed |= LComposer.changed(color) ? 2048 : 1024;
        }

        if ((changed & 1171) == 1170 && LComposer.getSkipping()) {
            LComposer.skipToGroupEnd();
        } else {
            LComposer.startDefaults();
            if ((o & 1) != 0 && !LComposer.getDefaultsInvalid()) {
                LComposer.skipToGroupEnd();
            }
            LComposer.endDefaults();

            boolean z;
            // z is true when the color's slot reports a change, or when the slot is undecided and
            // the composer reports the color as changed.
            if (((changed & 7168 ^ 3072) > 2048 && LComposer.changed(color)) || (changed & 3072) == 2048) {
                z = true;
            } else {
                z = false;
            }

            Object object = LComposer.rememberedValue();

            // The filter is rebuilt only on a color change or on first composition. Otherwise the
            // remembered instance is reused, so an unchanged tint doesn't allocate a new filter.
            if (z || object == Composer.Companion.getEmpty()) {
                // An unspecified color leaves the filter null, which draws the painter untinted.
                if (!ColorUtil.equalsColor(color, ColorUtil.Unspecified)) {
                    colorFilterWrapper = ColorUtil.tint(color);
                }
                LComposer.updateRememberedValue(colorFilterWrapper);
                object = colorFilterWrapper;
            }
            ColorFilter colorFilter = (ColorFilter) object;
            LComposer.startReplaceGroup(-595550656);
            LComposer.endReplaceGroup();

            // An unspecified or fully infinite intrinsic size falls back to the default size modifier
            Modifier dynamicItem2;
            if (!SizeUtil.compareEqual(SizeUtil.intrinsicSize(painter), 9205357640488583168L)) {
                long size = SizeUtil.intrinsicSize(painter);
                // A single finite dimension is enough to keep w45.c. For example, a width of 24
                // with an infinite height still avoids the default size.
                if (!Float.isInfinite(SizeUtil.getWidth(size)) || !Float.isInfinite(SizeUtil.getHeight(size))) {
                    dynamicItem2 = w45.c;
                } else {
                    dynamicItem2 = defaultModifier;
                }
            } else {
                dynamicItem2 = defaultModifier;
            }
            // The caller's shape modifier comes first in the chain, ahead of the size choice and
            // the painter.
            n90.a(FlowRunner.painter(shape.then(dynamicItem2), painter, 0.0f, colorFilter, 22).then(w45.c), LComposer, 0);
        }
        ScopeUpdateScope r = LComposer.endRestartGroup();
        if (r != null) {
            // Kind 1 routes recomposition back to b with the same painter, shape and color.
            r.updateScope(new ColorBoxBlock(painter, shape, color, o, 1));
        }
    }

    /**
     * Icon(ImageVector) (ContentKt.a) under the name SwitchableLambda and PlaybackStatusContent
     * call it: icon, modifier, tint.
     */
    public static final void ColorBox(ImageVector icon, Modifier modifier, long tint, Composer composer, int changed) {
        // All arguments, including the changed flags, are forwarded unchanged to a.
        a(icon, modifier, tint, composer, changed);
    }

    /** Icon(ImageVector) (ContentKt.a) under the name SettingsComposables calls it. */
    public static final void drawIcon(ImageVector icon, Modifier modifier, long tint, Composer composer, int changed) {
        // All arguments are forwarded unchanged to a, like ColorBox.
        a(icon, modifier, tint, composer, changed);
    }
}

/*
 * Turns a widget modifier chain into RemoteViews calls on one inserted view. applyGlanceViews
 * folds the modifier through a ModifierCollector that fills one holder per modifier kind, then
 * applies size, click action, corner radius, padding, enabled state, content description and
 * visibility in that order, mostly to viewInfo.mainViewId. Size for a plain view goes through
 * applyWidthModifier and applyHeightModifier, which decide by API level whether a RemoteViews call
 * is needed; a complex view instead gets an inflated size stub. No state is kept between calls.
 */
package unnamed;

import android.content.Context;
import java.util.List;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.widget.RemoteViews;
import java.util.Map;
import android.view.View;
import net.watchcheesetv.player.R;

/**
 * Copy of Glance's internal RemoteViews translation (ApplyModifiers: applyModifiers,
 * applyHeightModifier, applyWidthModifier), merged into SettingsComposables. No program file calls
 * it; glance-appwidget builds its own and it compiles only against Glance's internal members. It
 * stays out of the build.
 */
public final class GlanceRemoteViewsCopy {
    private GlanceRemoteViewsCopy() {
    }

    public static final void applyGlanceViews(ActionWidgetState state, RemoteViews views, WidgetModifier modifier,
            InsertedViewInfo viewInfo) {
        Context context = state.context;
        ObjectHolder widthHolder = new ObjectHolder(0);
        ObjectHolder heightHolder = new ObjectHolder(0);
        ObjectHolder paddingHolder = new ObjectHolder(0);
        ObjectHolder cornerRadiusHolder = new ObjectHolder(0);
        ObjectHolder visibilityHolder = new ObjectHolder(0);
        // Visibility starts as Visible so the ordinal switch near the end always has a value, even
        // when the chain has no visibility modifier.
        visibilityHolder.value = WidgetVisibility.Visible;
        ObjectHolder actionHolder = new ObjectHolder(0);
        ObjectHolder enabledHolder = new ObjectHolder(0);
        ObjectHolder unhandledHolder = new ObjectHolder(0);
        ObjectHolder semanticsHolder = new ObjectHolder(0);
        ModifierCollector collector = new ModifierCollector(actionHolder, widthHolder, heightHolder, context, views, viewInfo,
                paddingHolder, visibilityHolder, cornerRadiusHolder, state, unhandledHolder, enabledHolder, semanticsHolder);
        modifier.foldIn(Unit.INSTANCE, collector);
        WidthModifier widthModifier = (WidthModifier) widthHolder.value;
        HeightModifier heightModifier = (HeightModifier) heightHolder.value;
        Map layouts = GeneratedLayouts.layouts;
        int complexViewId = viewInfo.complexViewId;
        int mainViewId = viewInfo.mainViewId;
        int visibility = 0;
        // A complexViewId of -1 means the view has no complex wrapper, so width and height go
        // straight onto the main view.
        if (complexViewId == -1) {
            if (widthModifier != null) {
                applyWidthModifier(views, widthModifier, mainViewId);
            }
            if (heightModifier != null) {
                applyHeightModifier(views, heightModifier, mainViewId);
            }
        } else {
            // On API 31 and later a complex view is reported as an error and the method returns
            // here, so action, corner, padding, enabled, description and visibility are then not
            // applied at all.
            if (Build.VERSION.SDK_INT >= 31) {
                SharedHelpers.reportError("There is currently no valid use case where a complex view is used on Android S");
                return;
            }
            Dimension width;
            if (widthModifier != null) {
                width = widthModifier.width;
            } else {
                width = null;
            }
            Dimension height;
            if (heightModifier != null) {
                height = heightModifier.height;
            } else {
                height = null;
            }
            // A size stub is inflated only when isFixedDimension holds for either axis. The layout
            // is chosen by which axes fill or expand: for example width Fill and height Dp(48)
            // picks size_match_wrap, and then only setHeight is called below.
            if (isFixedDimension(width) || isFixedDimension(height)) {
                boolean matchWidth = width instanceof FillDimension || width instanceof ExpandDimension;
                boolean matchHeight = height instanceof FillDimension || height instanceof ExpandDimension;
                int sizeViewId = RemoteViewsHelpers.inflateViewStub(views, state, net.watchcheesetv.player.R.id.sizeViewStub,
                        matchWidth && matchHeight ? net.watchcheesetv.player.R.layout.size_match_match
                        : matchWidth ? net.watchcheesetv.player.R.layout.size_match_wrap
                        : matchHeight ? net.watchcheesetv.player.R.layout.size_wrap_match
                        : net.watchcheesetv.player.R.layout.size_wrap_wrap, null);
                boolean widthIsDp = width instanceof DpDimension;
                WrapDimension wrap = WrapDimension.INSTANCE;
                FillDimension fill = FillDimension.INSTANCE;
                ExpandDimension expand = ExpandDimension.INSTANCE;
                // Unit 1 of TypedValue.applyDimension is dip, so the dp value is scaled by display
                // density and truncated by the int cast; 48dp at density 2.0 gives 96 px.
                if (widthIsDp) {
                    views.setInt(sizeViewId, "setWidth",
                            (int) TypedValue.applyDimension(1, ((DpDimension) width).value, context.getResources().getDisplayMetrics()));
                } else if (!(Equality.areEqual(width, expand) || Equality.areEqual(width, fill) || Equality.areEqual(width, wrap)
                        || width == null)) {
                    Failures.noWhenBranchMatched();
                    return;
                }
                if (height instanceof DpDimension) {
                    views.setInt(sizeViewId, "setHeight",
                            (int) TypedValue.applyDimension(1, ((DpDimension) height).value, context.getResources().getDisplayMetrics()));
                } else if (!(Equality.areEqual(height, expand) || Equality.areEqual(height, fill) || Equality.areEqual(height, wrap)
                        || height == null)) {
                    Failures.noWhenBranchMatched();
                    return;
                }
            }
        }
        // The click target is state.actionTargetId when set, else the main view. Inside a lazy
        // collection a fill-in intent is set, since collection items take their pending intent
        // from the collection's template. Failures are only logged, so the later modifiers are
        // still applied.
        ActionModifier actionModifier = (ActionModifier) actionHolder.value;
        if (actionModifier != null) {
            WidgetAction action = actionModifier.action;
            Integer actionTargetId = state.actionTargetId;
            int targetId;
            if (actionTargetId != null) {
                targetId = actionTargetId;
            } else {
                targetId = mainViewId;
            }
            try {
                if (state.isLazyCollectionDescendant) {
                    views.setOnClickFillInIntent(targetId,
                            UiHelpers.fillInIntentFor(action, state, targetId, IntentEditors.fillInEditor));
                } else {
                    views.setOnClickPendingIntent(targetId,
                            UiHelpers.pendingIntentFor(action, state, targetId, IntentEditors.pendingEditor));
                }
            } catch (Throwable e) {
                Log.e("GlanceAppWidget", "Unrecognized Action: " + action, e);
            }
        }
        Dimension cornerRadius = (Dimension) cornerRadiusHolder.value;
        if (cornerRadius != null) {
            // Corner radius is only supported from API 31; earlier versions log a warning and keep
            // square corners.
            if (Build.VERSION.SDK_INT >= 31) {
                RemoteViewsApi31.INSTANCE.setCornerRadius(views, mainViewId, cornerRadius);
            } else {
                Log.w("GlanceAppWidget", "Cannot set the rounded corner of views before Api 31.");
            }
        }
        // Each side is the sum of its resource dimensions plus its dp value. Start and end are
        // resolved by layout direction: in LTR, left 4 and start 8 give a left edge of 12 while
        // end adds to the right edge; RTL swaps them. The totals are converted to pixels last.
        PaddingModifier padding = (PaddingModifier) paddingHolder.value;
        if (padding != null) {
            Resources resources = context.getResources();
            PaddingDimension left = padding.left;
            float leftDp = left.dp;
            float leftTotal = DimensionResources.sumDimensions(left.resourceIds, resources) + leftDp;
            PaddingDimension start = padding.start;
            float startDp = start.dp;
            float startTotal = DimensionResources.sumDimensions(start.resourceIds, resources) + startDp;
            PaddingDimension top = padding.top;
            float topDp = top.dp;
            float topTotal = DimensionResources.sumDimensions(top.resourceIds, resources) + topDp;
            PaddingDimension right = padding.right;
            float rightDp = right.dp;
            float rightTotal = DimensionResources.sumDimensions(right.resourceIds, resources) + rightDp;
            PaddingDimension end = padding.end;
            float endDp = end.dp;
            float endTotal = DimensionResources.sumDimensions(end.resourceIds, resources) + endDp;
            PaddingDimension bottom = padding.bottom;
            float bottomDp = bottom.dp;
            float bottomTotal = DimensionResources.sumDimensions(bottom.resourceIds, resources) + bottomDp;
            boolean isRtl = state.isRtl;
            float leftEdge = leftTotal + (isRtl ? endTotal : startTotal);
            float rightEdge = rightTotal + (!isRtl ? endTotal : startTotal);
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            views.setViewPadding(viewInfo.mainViewId, (int) TypedValue.applyDimension(1, leftEdge, displayMetrics),
                    (int) TypedValue.applyDimension(1, topTotal, displayMetrics),
                    (int) TypedValue.applyDimension(1, rightEdge, displayMetrics),
                    (int) TypedValue.applyDimension(1, bottomTotal, displayMetrics));
        }
        // Enabled state, description and visibility are applied only when the collector recorded
        // no unhandled modifier; otherwise failUnsupported is called instead.
        if (unhandledHolder.value == null) {
            EnabledModifier enabledModifier = (EnabledModifier) enabledHolder.value;
            if (enabledModifier != null) {
                views.setBoolean(mainViewId, "setEnabled", enabledModifier.enabled);
            }
            SemanticsModifier semantics = (SemanticsModifier) semanticsHolder.value;
            if (semantics != null) {
                SemanticsConfiguration configuration = semantics.configuration;
                SemanticsKey contentDescriptionKey = SemanticsProperties.contentDescription;
                Object descriptionValue = configuration.properties.get(contentDescriptionKey);
                List descriptions = (List) descriptionValue;
                if (descriptions != null) {
                    // All content-description entries are joined into one string, because a
                    // RemoteViews view takes a single description.
                    views.setContentDescription(mainViewId, JoinHelpers.joinToString(descriptions, null, null, null, null, 63));
                }
            }
            // Ordinal 0 keeps 0 (View.VISIBLE), ordinal 1 gives 4 (View.INVISIBLE), ordinal 2
            // gives 8 (View.GONE); any other ordinal fails without setting visibility.
            int ordinal = ((WidgetVisibility) visibilityHolder.value).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Failures.noWhenBranchMatched();
                        return;
                    }
                    visibility = 8;
                } else {
                    visibility = 4;
                }
            }
            views.setViewVisibility(mainViewId, visibility);
            return;
        }
        SharedHelpers.failUnsupported();
    }

    /**
     * Below API 31 only wrap, fill and expand are accepted and no call is made for them; any other
     * height fails. On API 31 and 32 wrap and expand are skipped while other heights go to
     * setHeight. From API 33 every height is set, so on API 32 Fill is set but Wrap is not.
     */
    public static final void applyHeightModifier(RemoteViews views, HeightModifier modifier, int viewId) {
        Dimension height = modifier.height;
        int sdkInt = Build.VERSION.SDK_INT;
        ExpandDimension expand = ExpandDimension.INSTANCE;
        WrapDimension wrap = WrapDimension.INSTANCE;
        if (sdkInt < 31) {
            List supported = ListFactory.listOf(new Dimension[]{wrap, FillDimension.INSTANCE, expand});
            Map layouts = GeneratedLayouts.layouts;
            if (!supported.contains(height)) {
                MessageErrors.fail("Using a height of ", height, " requires a complex layout before API 31");
                return;
            }
        } else if (sdkInt >= 33 || !ListFactory.listOf(new Dimension[]{wrap, expand}).contains(height)) {
            RemoteViewsApi31.INSTANCE.setHeight(views, viewId, height);
            return;
        }
    }

    /**
     * Follows the same API rules as applyHeightModifier, applied to width through setWidth.
     */
    public static final void applyWidthModifier(RemoteViews views, WidthModifier modifier, int viewId) {
        Dimension width = modifier.width;
        int sdkInt = Build.VERSION.SDK_INT;
        ExpandDimension expand = ExpandDimension.INSTANCE;
        WrapDimension wrap = WrapDimension.INSTANCE;
        if (sdkInt < 31) {
            List supported = ListFactory.listOf(new Dimension[]{wrap, FillDimension.INSTANCE, expand});
            Map layouts = GeneratedLayouts.layouts;
            if (!supported.contains(width)) {
                MessageErrors.fail("Using a width of ", width, " requires a complex layout before API 31");
                return;
            }
        } else if (sdkInt >= 33 || !ListFactory.listOf(new Dimension[]{wrap, expand}).contains(width)) {
            RemoteViewsApi31.INSTANCE.setWidth(views, viewId, width);
            return;
        }
    }
}

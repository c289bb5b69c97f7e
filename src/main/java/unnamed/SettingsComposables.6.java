package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.widget.RemoteViews;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class SettingsComposables {
    public static final float[][] linearRgbToLmsMatrix = {{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};
    public static final float[][] lmsToLinearRgbMatrix = {{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F},
            {-0.0158415F, -0.03412294F, 1.0499644F}};
    /**
     * Reference white with Y scaled to 100, so XYZ values computed against it fall in 0 to about
     * 100 rather than 0 to 1.
     */
    public static final float[] d65WhitePoint = {95.047F, 100.0F, 108.883F};
    /**
     * The middle row gives luminance Y from linear sRGB; its three weights sum to 1.0, so linear
     * white (1, 1, 1) maps to Y = 1.
     */
    public static final float[][] srgbToXyzMatrix = {{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F},
            {0.01932141F, 0.11916382F, 0.9503448F}};
    public static final ComposableLambda titleSlot;
    public static final ComposableLambda subtitleSlot;
    public static final ComposableLambda iconSlot;
    public static final ComposableLambda leadingSlot;
    public static final ComposableLambda trailingSlot;
    public static final ComposableLambda actionSlot;
    public static final ComposableLambda headerSlot;
    public static final ComposableLambda footerSlot;
    public static final ComposableLambda labelSlot;
    public static final ComposableLambda placeholderSlot;
    public static final ComposableLambda badgeSlot;
    public static final ConstantHolder defaultConstant;
    public static final LocalProvider themeLocal;
    public static final LocalProviderSet localProviders;
    public static final LocalProvider contentLocal;
    public static final LocalProvider styleLocal;
    public static final LocalProvider colorLocal;
    public static final LocalProvider shapeLocal;
    public static final LocalProvider spacingLocal;
    public static final LocalProvider typographyLocal;

    /**
     * Shows a media entry with its duration as colon-separated parts. The formatted text is cached
     * and rebuilt only when durationMillis changes.
     */
    public static final void drawDuration(TimeSpan timeSpan, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1696954520);
        // Bit value 4 marks timeSpan as changed and 2 as unchanged. When bit 0 is clear and the
        // low two bits equal 2, the body is skipped.
        int dirty = (composerImpl.changed(timeSpan) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            MediaEntry entry = timeSpan.entry;
            long durationMillis = timeSpan.durationMillis;
            boolean durationChanged = composerImpl.changedLong(durationMillis);
            Object remembered = composerImpl.rememberedValue();
            // The empty sentinel means nothing is remembered yet, as on the first composition, so
            // the text must be built even if the duration is unchanged.
            if (durationChanged || remembered == ComposerSentinels.empty) {
                Object[] parts = new Object[3];
                long duration = DurationConversions.toDuration(durationMillis, TimeUnitKind.MILLISECONDS);
                long hours = DurationParts.inWholeUnits(duration, TimeUnitKind.HOURS);
                int minutes = DurationParts.minutesComponent(duration);
                int seconds = DurationParts.secondsComponent(duration);
                // Example: 3,725,000 ms gives hours 1, minutes 2, seconds 5.
                parts[0] = hours;
                parts[1] = minutes;
                parts[2] = seconds;
                Iterable iterable = ListFactory.listOf(parts);
                ArrayList list = new ArrayList<>();
                // Leading zero components are skipped; everything after the first non-zero one is kept.
                boolean started = false;
                for (Object part : iterable) {
                    if (started) {
                        list.add(part);
                        continue;
                    }
                    // Example: 65,000 ms gives [0, 1, 5], which keeps [1, 5]. A zero duration
                    // keeps nothing, so the joined text is empty.
                    if (((Number) part).intValue() == 0) {
                        continue;
                    }
                    list.add(part);
                    started = true;
                }
                remembered = JoinHelpers.joinToString(list, ":", null, null, new NumberFormatLambda(4), 30);
                composerImpl.updateRememberedValue(remembered);
            }
            String formatted = (String) remembered;
            String title = entry.title;
            String headline = title == null ? "" : title;
            ComposableLambda leadingIcon = IconSlots.leadingIcon;
            // A negative duration passes null for the duration slot, so no duration text is shown.
            // Zero still shows the (empty) formatted text.
            boolean hasDuration = durationMillis >= 0L;
            ComposableLambda durationContent = ComposeUtils.rememberComposableLambda(269847552, composerImpl,
                    new TextContentLambda(formatted, 17));
            RemoteImageWithFallback(headline, leadingIcon, hasDuration ? durationContent : null,
                    ComposeUtils.rememberComposableLambda(553517166, composerImpl, new EntryContentLambda(1, entry)),
                    composerImpl, 3120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block re-invokes this composable with the original changed flags when
            // the scope is recomposed alone.
            scope.updateBlock = new TimeSpanRestartLambda(changed, 6, timeSpan);
        }
    }

    /**
     * Translates a folded modifier chain into RemoteViews calls on viewInfo.mainViewId. Each
     * modifier kind lands in its own holder, and the last one folded wins.
     */
    public static final void applyGlanceViews(ActionWidgetState state, RemoteViews views, WidgetModifier modifier,
            InsertedViewInfo viewInfo) {
        Context context = state.context;
        ObjectHolder widthHolder = new ObjectHolder(0);
        ObjectHolder heightHolder = new ObjectHolder(0);
        ObjectHolder paddingHolder = new ObjectHolder(0);
        ObjectHolder cornerRadiusHolder = new ObjectHolder(0);
        ObjectHolder visibilityHolder = new ObjectHolder(0);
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
        // -1 means there is no complex wrapper, so width and height go straight onto the main
        // view.
        if (complexViewId == -1) {
            if (widthModifier != null) {
                applyWidthModifier(views, widthModifier, mainViewId);
            }
            if (heightModifier != null) {
                applyHeightModifier(views, heightModifier, mainViewId);
            }
        } else {
            // Complex views are rejected on API 31 and above. Returning here also skips the
            // action, padding, visibility and semantics steps.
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
            // A size stub is inflated only when at least one axis is fixed. The stub layout is
            // chosen from whether each axis should match its parent.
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
                if (widthIsDp) {
                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. The float-to-int cast truncates:
                    // 10.3dp at density 1.5 is 15.45px, which becomes 15.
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
        ActionModifier actionModifier = (ActionModifier) actionHolder.value;
        if (actionModifier != null) {
            WidgetAction action = actionModifier.action;
            Integer actionTargetId = state.actionTargetId;
            int targetId;
            // An explicit actionTargetId takes precedence over the main view as the click target.
            if (actionTargetId != null) {
                targetId = actionTargetId;
            } else {
                targetId = mainViewId;
            }
            try {
                // Inside a lazy collection, items get fill-in intents that merge into the
                // collection's template intent. Outside one, a full PendingIntent is set.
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
            // Rounded corners are applied only on API 31+, and older platforms only log a warning.
            if (Build.VERSION.SDK_INT >= 31) {
                RemoteViewsApi31.INSTANCE.setCornerRadius(views, mainViewId, cornerRadius);
            } else {
                Log.w("GlanceAppWidget", "Cannot set the rounded corner of views before Api 31.");
            }
        }
        PaddingModifier padding = (PaddingModifier) paddingHolder.value;
        if (padding != null) {
            Resources resources = context.getResources();
            PaddingDimension left = padding.left;
            float leftDp = left.dp;
            // Each side is its dp value plus the sum of its dimension resources.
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
            // Start and end are mapped onto physical sides by direction. In LTR, left 4, start 8,
            // end 2, right 0 gives leftEdge 12 and rightEdge 2; in RTL the start value goes to the
            // right edge.
            float leftEdge = leftTotal + (isRtl ? endTotal : startTotal);
            float rightEdge = rightTotal + (!isRtl ? endTotal : startTotal);
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            views.setViewPadding(viewInfo.mainViewId, (int) TypedValue.applyDimension(1, leftEdge, displayMetrics),
                    (int) TypedValue.applyDimension(1, topTotal, displayMetrics),
                    (int) TypedValue.applyDimension(1, rightEdge, displayMetrics),
                    (int) TypedValue.applyDimension(1, bottomTotal, displayMetrics));
        }
        // Semantics and visibility are applied only when no unhandled modifier was collected.
        // Padding, action and corner radius have already been applied either way.
        if (unhandledHolder.value == null) {
            EnabledModifier enabledModifier = (EnabledModifier) enabledHolder.value;
            SemanticsModifier semantics = (SemanticsModifier) semanticsHolder.value;
            if (semantics != null) {
                SemanticsConfiguration configuration = semantics.configuration;
                SemanticsKey contentDescriptionKey = SemanticsProperties.contentDescription;
                Object descriptionValue = configuration.properties.get(contentDescriptionKey);
                List descriptions = (List) descriptionValue;
                if (descriptions != null) {
                    views.setContentDescription(mainViewId, JoinHelpers.joinToString(descriptions, null, null, null, null, 63));
                }
            }
            // Ordinals 0, 1 and 2 map to View.VISIBLE (0), View.INVISIBLE (4) and View.GONE (8).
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
     * Empty-library screen: logo, titles, help text and a single add-playlist button in a centred
     * column.
     */
    public static final void drawEmptyLibrary(boolean wideLayout, NoArgFunction onAddPlaylist, ViewState2 focusRequester,
            ItemShape modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-648178236);
        // The onAddPlaylist change bit is 32 and the unchanged bit is 16. Bit 8 of defaults means
        // the modifier argument was omitted, so it counts as static (0xc00).
        int dirty = changed | (composerImpl.changedInstance(onAddPlaylist) ? 32 : 16);
        int modifierDefault = defaults & 8;
        int dirtyWithModifier;
        ItemShape resolvedModifier;
        if (modifierDefault != 0) {
            dirtyWithModifier = dirty | 0xc00;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            dirtyWithModifier = dirty | (composerImpl.changed(modifier) ? 2048 : 1024);
        }
        // The body is skipped only when bit 0 is clear and all masked parameter bits report
        // "unchanged" (0x492).
        if (composerImpl.shouldExecute(dirtyWithModifier & 1, (dirtyWithModifier & 0x493) != 1170)) {
            BaseItemShape base = BaseItemShape.INSTANCE;
            if (modifierDefault != 0) {
                // An omitted modifier is replaced by the base shape. resolvedModifier is what the
                // restart block passes back in.
                resolvedModifier = base;
            }
            SpacedArrangement columnArrangement = new SpacedArrangement(16.0F, true, new SharedHelpers(3));
            HorizontalAlignment alignment = Alignments.horizontal;
            MeasurePolicy measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(columnArrangement, alignment, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            LocalMap localMap = composerImpl.currentLocalMap();
            ItemShape materialized = ComposeUtils.materializeModifier(composerImpl, resolvedModifier);
            NodeFactory constructor = ComposeNodeFactories.constructor;
            // Each startNode here needs a matching end(true) below. The two nested nodes are the
            // outer column and the button column.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            NodeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy);
            NodeSetter setLocalMap = ComposeNodeFactories.setLocalMap;
            NodeUpdater.set(composerImpl, setLocalMap, localMap);
            Integer hash = hashCode;
            NodeSetter setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash;
            NodeUpdater.set(composerImpl, setCompositeKeyHash, hash);
            NodeHashCheck hashCheck = ComposeNodeFactories.checkHash;
            NodeUpdater.applyCheck(composerImpl, hashCheck);
            NodeSetter setModifier = ComposeNodeFactories.setModifier;
            NodeUpdater.set(composerImpl, setModifier, materialized);
            ImageComposables.Image(PainterResources.painterResource(net.watchcheesetv.player.R.drawable.tv_cheesetv_logo, composerImpl),
                    "StreamBox",
                    ClipModifiers.clip(SizeModifiers.size(base, 120.0F).then(ModifierExtras.decorate(base)), CornerShapes.rounded(24.0F)),
                    null, null, 0.0F, composerImpl, 56);
            String title = StringResources.stringResource(net.watchcheesetv.player.R.string.tv_home_title, composerImpl);
            long titleColor = AppColors.titleText;
            long titleSize = TextUnits.sp(48);
            FontWeight bold = FontWeight.Bold;
            FontFamily fontFamily = AppFonts.primary;
            TextComposables.Text(title, null, titleColor, titleSize, bold, fontFamily, 0L, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 199680, 0, 130962);
            TextComposables.Text(StringResources.stringResource(net.watchcheesetv.player.R.string.tv_empty_library_title, composerImpl),
                    null, titleColor, TextUnits.sp(28), FontWeight.SemiBold, fontFamily,
                    0L, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 130962);
            long bodyColor = AppColors.bodyText;
            long bodySize = TextUnits.sp(17);
            long bodyLineHeight = TextUnits.sp(25);
            TextComposables.Text("Choose Add playlist to sign in with the Xtream Codes login from your provider, or add an M3U playlist link.",
                    SizeModifiers.fillMaxWidth(base, wideLayout ? 1.0F : 0.82F), bodyColor, bodySize, null, fontFamily, 0L,
                    bodyLineHeight, 0, false, 0, 0, null, null, composerImpl, 3078, 6, 129968);
            TextComposables.Text("Visit streambox.example  \u2022  Support: support@streambox.example", null, AppColors.accent,
                    TextUnits.sp(17), null, fontFamily,
                    0L, 0L, 0, false, 0, 0, null, null, composerImpl, 3078, 0, 130994);
            SpacedArrangement buttonArrangement = new SpacedArrangement(8.0F, true, new SharedHelpers(3));
            // The button column is capped at 720dp when wide and at 420dp (72% width) when narrow.
            ItemShape buttonColumnModifier = SizeModifiers.widthIn(SizeModifiers.fillMaxWidth(base, !wideLayout ? 0.72F : 1.0F),
                    0.0F, wideLayout ? 720.0F : 420.0F, 1);
            MeasurePolicy buttonPolicy = ColumnMeasurePolicies.columnMeasurePolicy(buttonArrangement, alignment, composerImpl, 6);
            int buttonHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalMap buttonLocalMap = composerImpl.currentLocalMap();
            ItemShape buttonMaterialized = ComposeUtils.materializeModifier(composerImpl, buttonColumnModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, buttonPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, buttonLocalMap);
            ComposerEmpty.setCompositeKeyHash(buttonHash, composerImpl, setCompositeKeyHash, composerImpl, hashCheck);
            NodeUpdater.set(composerImpl, setModifier, buttonMaterialized);
            ButtonComposables.PrimaryButton("Add playlist / Xtream login", ArrayUtils.addIcon(), onAddPlaylist, null, false, false,
                    focusRequester, false, null, null, 0, null, null,
                    null, composerImpl, dirtyWithModifier << 3 & 0x380 | 0x180006, 0, 16312);
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new EmptyLibraryRestartLambda(wideLayout, onAddPlaylist, focusRequester, resolvedModifier, changed,
                    defaults);
        }
    }

    /**
     * Below API 31 only wrap, fill and expand are accepted, and anything else fails. On API 31 and
     * 32, wrap and expand are left to the layout and other heights are set directly. From API 33
     * every height is set directly.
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

    public static final void drawNavIcon(NoArgFunction onBack, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-902996163);
        int dirty;
        // When the caller already reports onBack's stability in bits 1 and 2, that answer is
        // reused instead of comparing the instance again.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            HostState hostState = HostStates.from(((HostOwner) composerImpl.consume(CompositionLocals.localHost)).getHandle());
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerSentinels.empty;
            ViewState2 focusRequester = (ViewState2) (remembered == empty ? ComposerEmpty.rememberFocusRequester(composerImpl) : remembered);
            Object focusEffect = composerImpl.rememberedValue();
            // Created once and remembered, so the launched effect keyed on Unit requests focus
            // only when this enters composition, not on each recomposition.
            if (focusEffect == empty) {
                focusEffect = new FocusRequestLambda(focusRequester, null, 19);
                composerImpl.updateRememberedValue(focusEffect);
            }
            ArrayUtils.launchedEffect(composerImpl, (Function2) focusEffect, Unit.INSTANCE);
            EmptyMarker arrangement = ComposeUtils.defaultArrangement;
            PaddingValuesImpl contentPadding = new PaddingValuesImpl(48.0F, 48.0F, 64.0F, 48.0F);
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            // The list content is rebuilt when the host state instance changes or onBack is
            // reported changed ((dirty & 0xe) == 4).
            boolean invalid = composerImpl.changedInstance(hostState) | (dirty & 0xe) == 4;
            Object content = composerImpl.rememberedValue();
            if (invalid || content == empty) {
                content = new ListContentLambda(23, hostState, onBack, focusRequester);
                composerImpl.updateRememberedValue(content);
            }
            LazyLists.LazyColumn(fillMaxSize, null, contentPadding, arrangement, null, null, false, null, (Function1) content,
                    composerImpl, 24966, 490);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new NavIconRestartLambda(onBack, changed);
        }
    }

    /**
     * Same rules as applyHeightModifier, applied to width.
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

    /**
     * Lists EPG sources and asks for confirmation before deleting one. pendingDelete holds the
     * source awaiting confirmation, and null means no dialog is shown.
     */
    public static final void drawEpgSourcesDialog(List sources, NoArgFunction onAddSource, Function1 onDeleteSource,
            boolean wideLayout, ItemShape modifier, ConstraintsScope contentPadding, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1876954373);
        int dirty = changed | (composerImpl.changed(sources) ? 4 : 2) | (composerImpl.changedInstance(onAddSource) ? 32 : 16)
                | (composerImpl.changedInstance(onDeleteSource) ? 256 : 128) | (composerImpl.changedBoolean(wideLayout) ? 2048 : 1024)
                | (composerImpl.changed(contentPadding) ? 131072 : 65536);
        // The mask covers the change bits of sources, onAddSource, onDeleteSource, wideLayout and
        // contentPadding, plus bit 0. The body is skipped only when all of them report unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerSentinels.empty;
            if (remembered == empty) {
                remembered = StateFactories.mutableStateOf(null);
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState pendingDelete = (MutableState) remembered;
            TextShortener shortener = TextShorteners.remember(composerImpl);
            ItemShape listModifier = UiHelpers.testTag(modifier.then(SizeModifiers.fillMaxSize), "playlist-list:epg-sources");
            PaddingValuesImpl padding = PaddingCombiner.combine(contentPadding, ArrayUtils.paddingValues(0.0F, 16.0F, 1), composerImpl);
            // onDeleteSource is not part of this key because the list content does not capture it;
            // only the confirm button does.
            boolean invalid = (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048 | (dirty & 0xe) == 4 | composerImpl.changedInstance(shortener);
            Object content = composerImpl.rememberedValue();
            if (invalid || content == empty) {
                content = new EpgListContentLambda(sources, onAddSource, wideLayout, shortener, pendingDelete, 2);
                composerImpl.updateRememberedValue(content);
            }
            LazyLists.LazyColumn(listModifier, null, padding, null, null, null, false, null, (Function1) content, composerImpl, 0, 506);
            EpgSource source = (EpgSource) pendingDelete.getValue();
            // Different replace-group keys for the two branches keep the dialog's remembered slots
            // from being reused when it is absent.
            if (source == null) {
                composerImpl.startReplaceGroup(-165576056);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-165576055);
                String url = source.url;
                // The URL is cut down before display so a very long link cannot inflate the dialog
                // text.
                String shortened = shortener.shorten(256, Truncation.truncate(256, 1024, url));
                ItemShape dialogModifier = UiHelpers.testTag(BaseItemShape.INSTANCE, "playlist-delete-epg-dialog");
                Object dismiss = composerImpl.rememberedValue();
                if (dismiss == empty) {
                    // Dismissing clears pendingDelete, which removes the dialog on the next
                    // composition.
                    dismiss = new DismissLambda(12, pendingDelete);
                    composerImpl.updateRememberedValue(dismiss);
                }
                UiHelpers.AlertDialog((NoArgFunction) dismiss,
                        ComposeUtils.rememberComposableLambda(-866107632, composerImpl,
                                new ConfirmButtonLambda(onDeleteSource, source, wideLayout, pendingDelete, 7)),
                        dialogModifier,
                        ComposeUtils.rememberComposableLambda(-1207786546, composerImpl, new DismissButtonLambda(6, pendingDelete)),
                        DialogSlots.deleteIcon,
                        ComposeUtils.rememberComposableLambda(-1720304917, composerImpl, new DialogTextLambda(shortened, 3)), null,
                        0L, 0L, 0L, 0L, null, composerImpl, 1772982, 16272);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new EpgListRestartLambda(sources, onAddSource, onDeleteSource, wideLayout, modifier, contentPadding,
                    changed);
        }
    }

    /**
     * Returns true when both axes count as fixed, or when a positive dimension ratio exists and at
     * least one axis is fixed.
     */
    public static boolean isDimensionUnconstrained(LayoutWidget widget) {
        int[] behaviors = widget.dimensionBehaviors;
        int horizontal = behaviors[0];
        int vertical = behaviors[1];
        LayoutWidget parent = widget.parent;
        if (parent != null) {
            int parentHorizontal = parent.dimensionBehaviors[0];
        }
        if (parent != null) {
            int parentVertical = parent.dimensionBehaviors[1];
        }
        // Behaviour codes 1 and 2 always count as fixed. Code 3 counts only when its default is 0
        // with no ratio and a dangling dimension, or its default is 1 with resolved targets for
        // the current width.
        boolean horizontalFixed = horizontal == 1 || widget.isResolvedHorizontally() || horizontal == 2
                || (horizontal == 3 && widget.matchConstraintDefaultWidth == 0 && widget.dimensionRatio == 0.0F
                        && widget.hasDanglingDimension(0))
                || (horizontal == 3 && widget.matchConstraintDefaultWidth == 1 && widget.hasResolvedTargets(0, widget.getWidth()));
        boolean verticalFixed = vertical == 1 || widget.isResolvedVertically() || vertical == 2
                || (vertical == 3 && widget.matchConstraintDefaultHeight == 0 && widget.dimensionRatio == 0.0F
                        && widget.hasDanglingDimension(1))
                || (vertical == 3 && widget.matchConstraintDefaultHeight == 1 && widget.hasResolvedTargets(1, widget.getHeight()));
        // With ratio > 0, one fixed axis is enough because the ratio determines the other.
        return widget.dimensionRatio > 0.0F && (horizontalFixed || verticalFixed) || horizontalFixed && verticalFixed;
    }
}

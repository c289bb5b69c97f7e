package unnamed;
import java.util.HashSet;

/**
 * Settings-screen composables, shared color-space constants and one pass that resolves vertical
 * positions between constraint widgets.
 */
public abstract class SettingsComposables {
    public static IconVector primaryIconCache;
    public static IconVector secondaryIconCache;
    /**
     * CAT02 chromatic adaptation matrix: it multiplies an XYZ column vector into cone-like
     * responses. CAT02_TO_XYZ is its inverse, so edit both together.
     */
    public static final float[][] XYZ_TO_CAT02 = {{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};
    public static final float[][] CAT02_TO_XYZ = {{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F},
            {-0.0158415F, -0.03412294F, 1.0499644F}};
    /**
     * D65 reference white in XYZ, scaled so Y = 100. Each row of SRGB_TO_XYZ sums to this value
     * divided by 100. For example, 0.41233894 + 0.35762063 + 0.18051042 ≈ 0.95047.
     */
    public static final float[] WHITE_POINT_D65 = {95.047F, 100.0F, 108.883F};
    /**
     * Converts linear sRGB to XYZ with Y in 0..1. The middle row holds the Rec. 709 luminance
     * weights, which sum to exactly 1.0, so white (1, 1, 1) gives Y = 1.
     */
    public static final float[][] SRGB_TO_XYZ = {{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F},
            {0.01932141F, 0.11916382F, 0.9503448F}};
    public static final ThemeToken FIRST_TOKEN;
    public static final ThemeToken SECOND_TOKEN;
    public static final ThemeToken THIRD_TOKEN;
    public static final ThemeToken FOURTH_TOKEN;
    public static final ThemeToken FIFTH_TOKEN;
    public static final ThemeToken SIXTH_TOKEN;
    public static final ThemeToken SEVENTH_TOKEN;
    public static final ThemeToken EIGHTH_TOKEN;
    public static final LocalKey FIRST_LOCAL;
    public static final LocalKey SECOND_LOCAL;
    public static final LocalProvider LOCAL_PROVIDER;
    public static final LocalKey THIRD_LOCAL;
    public static final float DEFAULT_FLOAT;
    public static final LocalKey FOURTH_LOCAL;
    public static final LocalKey FIFTH_LOCAL;
    public static final LocalKey SIXTH_LOCAL;

    /**
     * Puts content in a full-width box with 16 horizontal padding, inside which sits a column
     * capped at 720 wide. Each startNode is closed by one of the two end(true) calls at the
     * bottom, inner first.
     */
    public static final void CircularProgressIndicator(Function2 content, ComposeNode composeNode, int changed) {
        Composer composer = (Composer) composeNode;
        composer.startRestartGroup(770793776);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ColorTokens companion = ColorTokens.empty;
            ItemShape padded = ArrayUtils.paddingSymmetric(ModifierOps.fillMaxWidth(companion, 1.0F), 16.0F, 0.0F, 2);
            BoxLayoutPolicy drawBehind = ScrollableTabRow.boxPolicy(AppearanceTokens.boxAlignment, false);

            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LayoutMeasureMode provideProgressIndicatorLocals = composer.currentLocalMap();
            ItemShape materialized = ComposeUtils.materializeModifier(composer, padded);
            SettingsKeys.instance.getClass();
            NodeFactory factory = ComposeNodeFactories.nodeConstructor;
            composer.startNode();
            // A node is created only while inserting new content. On recomposition the existing
            // node is reused and only its properties are applied again.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The setters run in this order: measure policy, local map, key hash, then the
            // modifier. The modifier was materialized against the locals read above.
            ResultKt.setValue(composer, ComposeNodeFactories.setMeasurePolicy, drawBehind);
            ResultKt.setValue(composer, ComposeNodeFactories.setLocalMap, provideProgressIndicatorLocals);
            Integer valueOf = hashCode;
            ResultKt.setValue(composer, ComposeNodeFactories.setCompositeKeyHash, valueOf);
            ResultKt.runAction(composer, ComposeNodeFactories.keyHashUpdater);
            ResultKt.setValue(composer, ComposeNodeFactories.setModifier, materialized);
            // The inner column grows to at most 720 and fills whatever width that cap allows.
            ItemShape padded2 = ModifierOps.fillMaxWidth(ModifierOps.sizeRange(companion, 0.0F, 720.0F, 1), 1.0F);

            ColumnLayoutPolicy materializeProgressIndicator = ColumnPolicies.columnPolicy(ComposeUtils.topArrangement, AppearanceTokens.columnAlignment, composer, 0);

            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            LayoutMeasureMode provideProgressIndicatorLocals2 = composer.currentLocalMap();
            ItemShape materialized2 = ComposeUtils.materializeModifier(composer, padded2);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ResultKt.setValue(composer, ComposeNodeFactories.setMeasurePolicy, materializeProgressIndicator);
            ResultKt.setValue(composer, ComposeNodeFactories.setLocalMap, provideProgressIndicatorLocals2);
            ComposerIntSetter.applyKeyHash(hashCode2, composer, ComposeNodeFactories.setCompositeKeyHash, composer, ComposeNodeFactories.keyHashUpdater);
            ResultKt.setValue(composer, ComposeNodeFactories.setModifier, materialized2);

            content.invoke(composer, 6);

            // The first end closes the column node and the second closes the outer box. Removing
            // either one unbalances the node stack.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A restarter is attached only when a scope is returned. It re-invokes this composable
        // with the original change flags.
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentRestarter(changed, content);
        }
    }

    /**
     * Writes the local map, modifier, density, lifecycle owner, view settings and layout direction
     * onto the current node. The composite key hash is written last.
     */
    public static final void provideSettingsLocals(ComposeNode composer, ItemShape modifier, int compositeKeyHash, DensityConverter density, LifecycleOwner lifecycleOwner, ViewSettings viewSettings, LayoutDirection layoutDirection, LayoutMeasureMode localMap) {
        SettingsKeys.instance.getClass();
        ResultKt.setValue(composer, ComposeNodeFactories.setLocalMap, localMap);
        ResultKt.setValue(composer, UiNodeSetters.modifierSetter, modifier);
        ResultKt.setValue(composer, UiNodeSetters.densitySetter, density);
        ResultKt.setValue(composer, UiNodeSetters.lifecycleOwnerSetter, lifecycleOwner);
        ResultKt.setValue(composer, UiNodeSetters.viewSettingsSetter, viewSettings);
        ResultKt.setValue(composer, UiNodeSetters.layoutDirectionSetter, layoutDirection);
        ResultKt.setValue(composer, ComposeNodeFactories.setCompositeKeyHash, compositeKeyHash);
    }

    /**
     * Renders a padded, full-width title in the theme's title style and primary color.
     */
    public static final void SettingsText(String str, ItemShape modifier, ComposeNode composeNode, int changed) {
        Composer composer = (Composer) composeNode;
        composer.startRestartGroup(-75183402);
        // The modifier argument is always treated as left at its default.
        int dirty = changed | (composer.changed(str) ? 4 : 2) | 0x30;
        ItemShape resolvedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            TextStyle textStyle = ((ColorScheme) composer.consume(ColorSchemeKey.local)).titleStyle;
            long textColor = ((ThemeColors) composer.consume(ThemeColorsKey.local)).primary;
            ColorTokens colorTokens = ColorTokens.empty;
            ItemShape padded = ArrayUtils.paddingEach(ModifierOps.fillMaxWidth(colorTokens, 1.0F), 16.0F, 24.0F, 16.0F, 8.0F);
            // The semantics block has no inputs, so it is built once on first composition and
            // reused afterwards.
            Object object = composer.rememberedValue();
            if (object == ComposerKeys.EMPTY) {
                object = new ActionDispatcher(16);
                composer.updateRememberedValue(object);
            }
            TextLayout.render(str, ClipModifier.semantics(padded, false, (Function1) object), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, dirty & 14, 0, 131064);
            // After the body runs, the restarter receives the empty modifier rather than the
            // caller's, in line with the modifier being taken as its default.
            resolvedModifier = colorTokens;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextRestarter(str, resolvedModifier, changed, 1);
        }
    }

    /**
     * Passes resolved vertical positions from widget to the widgets anchored to its top, bottom
     * and baseline. Each placed child is recursed into with level + 1. A widget already marked
     * verticalSolved is left untouched.
     */
    public static void applyConstraintChains(int level, ConstraintWidget widget, LinearSystem measurer) {
        if (!widget.verticalSolved) {
            // Measuring comes first, so that getHeight and the anchor values read below reflect
            // the current size.
            if (!(widget instanceof WidgetContainer) && widget.isMeasureRequested() && isDimensionUnconstrained(widget)) {
                WidgetContainer.measureWidget(widget, measurer, new WidgetMeasure());
            }
            Anchor topAnchor = widget.getAnchor(3);
            Anchor bottomAnchor = widget.getAnchor(5);
            int topOffset = topAnchor.getFinalValue();
            int bottomOffset = bottomAnchor.getFinalValue();
            HashSet topDependents = topAnchor.dependents;
            // Only a resolved anchor has final values to pass on. An unresolved anchor is skipped
            // along with all its dependents.
            if (topDependents != null && topAnchor.resolved) {
                for (Anchor dependent : (HashSet<Anchor>) topDependents) {
                    ConstraintWidget child = dependent.owner;
                    int nextLevel = level + 1;
                    boolean unconstrained = isDimensionUnconstrained(child);
                    Anchor childTop = child.topAnchor;
                    Anchor childBottom = child.bottomAnchor;
                    if (child.isMeasureRequested() && unconstrained) {
                        WidgetContainer.measureWidget(child, measurer, new WidgetMeasure());
                    }
                    Anchor target;
                    int bothSidesResolved;
                    // bothSidesResolved is 1 when the child hangs from one vertical side and the
                    // anchor targeted by its other side is already resolved. The child then sits
                    // between two known positions.
                    if (dependent != childTop || (target = childBottom.target) == null || !target.resolved) {
                        if (dependent == childBottom) {
                            Anchor oppositeTarget = childTop.target;
                            if (oppositeTarget != null && oppositeTarget.resolved) {
                                bothSidesResolved = 1;
                            } else {
                                bothSidesResolved = 0;
                            }
                        } else {
                            bothSidesResolved = 0;
                        }
                    } else {
                        bothSidesResolved = 1;
                    }
                    int behavior = child.dimensionBehaviors[1];
                    // A child with vertical behavior 3 that is not unconstrained never takes the
                    // offset paths below. It goes to layoutVerticalChainSpread only when every
                    // listed condition holds; otherwise it is skipped.
                    if (behavior == 3 && !unconstrained) {
                        if (behavior == 3 && child.maxMatchHeight >= 0 && child.minMatchHeight >= 0
                                && (child.visibility == 8 || child.matchDefaultHeight == 0 && child.dimensionRatio == 0.0F)
                                && !child.isInVerticalChain() && bothSidesResolved != 0 && !child.isInVerticalChain()) {
                            layoutVerticalChainSpread(nextLevel, widget, measurer, child);
                        }
                        continue;
                    }
                    // A child still awaiting measurement is not placed, because its height is not
                    // yet reliable.
                    if (child.isMeasureRequested()) {
                        continue;
                    }
                    // Hung only from its top: start = topOffset + margin. With topOffset 100,
                    // margin 8 and height 40, the bounds are 108..148.
                    if (dependent == childTop && childBottom.target == null) {
                        int start = childTop.getMargin() + topOffset;
                        child.setVerticalBounds(start, child.getHeight() + start);
                        applyConstraintChains(nextLevel, child, measurer);
                        continue;
                    }
                    // Hung only from its bottom: the child's bottom sits margin above the offset.
                    // With topOffset 100, margin 8 and height 40, the bounds are 52..92.
                    if (dependent == childBottom && childTop.target == null) {
                        int end = topOffset - childBottom.getMargin();
                        child.setVerticalBounds(end - child.getHeight(), end);
                        applyConstraintChains(nextLevel, child, measurer);
                        continue;
                    }
                    // Attached on both sides and not in a chain: the child is laid out between the
                    // two resolved positions.
                    if (bothSidesResolved != 0 && !child.isInVerticalChain()) {
                        layoutVerticalChain(nextLevel, child, measurer);
                    }
                }
            }

            // Guide widgets pass positions on only from their top anchor, and this method never
            // marks them solved.
            if (!(widget instanceof GuideWidget)) {
                // Same rules as the top loop, but offsets are measured from this widget's bottom
                // anchor value.
                HashSet bottomDependents = bottomAnchor.dependents;
                if (bottomDependents != null && bottomAnchor.resolved) {
                    for (Anchor dependent : (HashSet<Anchor>) bottomDependents) {
                        ConstraintWidget child = dependent.owner;
                        int nextLevel = level + 1;
                        boolean unconstrained = isDimensionUnconstrained(child);
                        Anchor childTop = child.topAnchor;
                        Anchor childBottom = child.bottomAnchor;
                        if (child.isMeasureRequested() && unconstrained) {
                            WidgetContainer.measureWidget(child, measurer, new WidgetMeasure());
                        }
                        Anchor target;
                        int bothSidesResolved;
                        if (dependent != childTop || (target = childBottom.target) == null || !target.resolved) {
                            if (dependent == childBottom) {
                                Anchor oppositeTarget = childTop.target;
                                if (oppositeTarget != null && oppositeTarget.resolved) {
                                    bothSidesResolved = 1;
                                } else {
                                    bothSidesResolved = 0;
                                }
                            } else {
                                bothSidesResolved = 0;
                            }
                        } else {
                            bothSidesResolved = 1;
                        }
                        int behavior = child.dimensionBehaviors[1];
                        if (behavior == 3 && !unconstrained) {
                            if (behavior == 3 && child.maxMatchHeight >= 0 && child.minMatchHeight >= 0
                                    && (child.visibility == 8 || child.matchDefaultHeight == 0 && child.dimensionRatio == 0.0F)
                                    && !child.isInVerticalChain() && bothSidesResolved != 0 && !child.isInVerticalChain()) {
                                layoutVerticalChainSpread(nextLevel, widget, measurer, child);
                            }
                            continue;
                        }
                        if (child.isMeasureRequested()) {
                            continue;
                        }
                        if (dependent == childTop && childBottom.target == null) {
                            int start = childTop.getMargin() + bottomOffset;
                            child.setVerticalBounds(start, child.getHeight() + start);
                            applyConstraintChains(nextLevel, child, measurer);
                            continue;
                        }
                        if (dependent == childBottom && childTop.target == null) {
                            int end = bottomOffset - childBottom.getMargin();
                            child.setVerticalBounds(end - child.getHeight(), end);
                            applyConstraintChains(nextLevel, child, measurer);
                            continue;
                        }
                        if (bothSidesResolved != 0 && !child.isInVerticalChain()) {
                            layoutVerticalChain(nextLevel, child, measurer);
                        }
                    }
                }
                Anchor baselineAnchor = widget.getAnchor(6);
                if (baselineAnchor.dependents != null && baselineAnchor.resolved) {
                    int baselineOffset = baselineAnchor.getFinalValue();
                    for (Anchor dependent : (HashSet<Anchor>) baselineAnchor.dependents) {
                        ConstraintWidget child = dependent.owner;
                        int nextLevel = level + 1;
                        boolean unconstrained = isDimensionUnconstrained(child);
                        Anchor childBaseline = child.baselineAnchor;
                        if (child.isMeasureRequested() && unconstrained) {
                            WidgetContainer.measureWidget(child, measurer, new WidgetMeasure());
                        }
                        // Only children attached by their own baseline and not awaiting
                        // measurement are placed. Children with behavior 3 that are not
                        // unconstrained are skipped.
                        if (child.dimensionBehaviors[1] == 3 && !unconstrained || child.isMeasureRequested() || dependent != childBaseline) {
                            continue;
                        }
                        int baselineValue = dependent.getMargin() + baselineOffset;
                        // The child's top is the baseline value minus its baseline distance. With
                        // baselineOffset 200, margin 0, baselineDistance 30 and height 50, top is
                        // 170, bottom is 220 and the baseline is 200. A child without a baseline
                        // keeps its bounds but is still recursed into.
                        if (child.hasBaseline) {
                            int top = baselineValue - child.baselineDistance;
                            int bottom = child.height + top;
                            child.y = top;
                            child.topAnchor.setFinalValue(top);
                            child.bottomAnchor.setFinalValue(bottom);
                            childBaseline.setFinalValue(baselineValue);
                            child.baselineResolved = true;
                        }
                        applyConstraintChains(nextLevel, child, measurer);
                    }
                }
                widget.verticalSolved = true;
                return;
            }
        }
    }

    /**
     * One playlist row: title, a supporting line with the channel count, and an icon chosen by
     * source kind.
     */
    public static final void ChannelCountHeader(Playlist playlist, int channelCount, String description, boolean enabled, NoArgFunction onClick, ItemShape modifier, ComposeNode composeNode, int changed) {
        Composer composer = (Composer) composeNode;
        composer.startRestartGroup(1349943071);
        int dirty = changed | (composer.changed(playlist) ? 4 : 2) | (composer.changedInt(channelCount) ? 32 : 16) | (composer.changed(description) ? 256 : 128) | (composer.changedBoolean(enabled) ? 2048 : 1024) | (composer.changedInstance(onClick) ? 16384 : 8192) | (composer.changed(modifier) ? 131072 : 65536);
        // Each parameter owns three flag bits, starting at bit 1, and 0x12493 selects bit 0 plus
        // each slot's value-2 bit. The body is skipped only when the masked value equals 0x12492:
        // bit 0 is clear and all six slots carry the value-2 bit that marks an argument reported
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            TextFormatter formatter = FormatterProvider.remember(composer);
            String title = playlist.title;
            SourceKind sourceKind = playlist.sourceKind;
            String headline = formatter.format(256, title);
            String supporting = null;
            if (description != null) {
                String clipped = TextTruncation.clip(256, 1024, description);
                // A description that is blank after clipping counts as absent, so whitespace never
                // replaces the fallback label.
                if (StringUtils.isBlank(clipped)) {
                    clipped = null;
                }
                if (clipped != null) {
                    supporting = formatter.format(256, clipped);
                }
            }
            // Falls back to the source kind's label when there is no usable description.
            if (supporting == null) {
                // Both branches open a replace group, each with its own key, so recomposition
                // never mixes the slots of the two branches.
                composer.startReplaceGroup(215182308);
                supporting = CursorUtil.stringResource(sourceKind.labelRes, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(215178154);
                composer.end(false);
            }
            String channelCountText = CursorUtil.pluralStringResource(net.watchcheesetv.player.R.plurals.feat_setting_playlist_channel_count, channelCount, new Object[]{channelCount}, composer);
            // M3U and XTREAM each have their own icon. EMBY, JELLYFIN and PROVIDER share one, and
            // any other kind gets the fallback.
            IconVector iconResId = ListUtils.areEqual(sourceKind, DataSourceType.M3U) ? PlaylistFileIcon.vector() : ListUtils.areEqual(sourceKind, DataSourceType.XTREAM) ? SerializationUtil.icon() : (ListUtils.areEqual(sourceKind, DataSourceType.EMBY) || ListUtils.areEqual(sourceKind, DataSourceType.JELLYFIN) || ListUtils.areEqual(sourceKind, DataSourceType.PROVIDER)) ? DelayKt.icon() : FallbackIcon.vector();
            SearchBarDefaults defaultListItemColors = Hosts.listItemColors(((ThemeColors) composer.consume(ThemeColorsKey.local)).surface, 0L, 0L, 0L, 0L, 0L, composer, 510);
            // Minimum height is 64. Alpha is 1.0 when enabled and 0.38 when not, and the same flag
            // gates the click.
            ItemShape rowModifier = PaddingModifier.clickable(ComposeUiUtils.alpha(ModifierOps.minimumHeight(ModifierOps.fillMaxWidth(modifier, 1.0F), 64.0F, 2), enabled ? 1.0f : 0.38f), enabled, null, new ItemSemantics(0), onClick, 10);

            SettingsListItem.render(
                    ComposeUtils.composableLambda(-552434435, composer, new StringContent(headline, 8)),
                    rowModifier,
                    ComposeUtils.composableLambda(-63477376, composer, new SupportingContent(supporting, channelCountText, 3)),
                    ComposeUtils.composableLambda(-1332147455, composer, new IconContent(iconResId, 4)),
                    SharedHelpers.trailingContent,
                    defaultListItemColors,
                    0.0f,
                    0.0f,
                    composer,
                    224262,
                    388
            );
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PlaylistRowRestarter(channelCount, changed, onClick, modifier, playlist, description, enabled);
        }
    }

    public static float getLabEpsilonScale() {
        // Relative luminance Y for L* = 50: ((50 + 16) / 116)^3 * 100.
        return (float) Math.pow(0.5689655172413793, 3.0) * 100.0F;
    }

    /**
     * Shows a status surface for a subscription, and nothing for IDLE. Every early return ends the
     * restart group and attaches a restarter first, so start and end stay paired.
     */
    public static final void PlaylistSubscriptionStatus(HostScope state, boolean enabled, NoArgFunction onPrimaryAction, NoArgFunction onSecondaryAction, Function1 onAction, ItemShape modifier, ComposeNode composeNode, int changed) {
        Composer composer = (Composer) composeNode;
        composer.startRestartGroup(-594462508);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedBoolean(enabled) ? 32 : 16) | (composer.changedInstance(onPrimaryAction) ? 256 : 128) | (composer.changedInstance(onSecondaryAction) ? 2048 : 1024) | (composer.changedInstance(onAction) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            SubscriptionState subscriptionStatus = state.status;
            // IDLE draws nothing, but the restart group opened above must still be closed before
            // returning.
            if (subscriptionStatus == SubscriptionState.IDLE) {
                ScopeUpdateRecord scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new LambdaAdapter(state, enabled, onPrimaryAction, onSecondaryAction, onAction, modifier, changed, 0);
                }
                return;
            }
            TextFormatter formatter = FormatterProvider.remember(composer);
            String statusLabel;
            // Ordinals 1 to 5 map to the queued, running, succeeded, failed and cancelled labels,
            // and any other ordinal throws. Reordering the enum changes these mappings.
            switch (subscriptionStatus.ordinal()) {
                case 0:
                    composer.startReplaceGroup(-1481992632);
                    composer.end(false);
                    ScopeUpdateRecord scope = composer.endRestartGroup();
                    if (scope != null) {
                        scope.block = new LambdaAdapter(state, enabled, onPrimaryAction, onSecondaryAction, onAction, modifier, changed, 1);
                    }
                    return;
                case 1:
                    statusLabel = ComposerIntSetter.groupStringResource(composer, -47804078, net.watchcheesetv.player.R.string.feat_setting_subscription_status_queued, composer, false);
                    break;
                case 2:
                    statusLabel = ComposerIntSetter.groupStringResource(composer, -47800237, net.watchcheesetv.player.R.string.feat_setting_subscription_status_running, composer, false);
                    break;
                case 3:
                    statusLabel = ComposerIntSetter.groupStringResource(composer, -47796299, net.watchcheesetv.player.R.string.feat_setting_subscription_status_succeeded, composer, false);
                    break;
                case 4:
                    statusLabel = ComposerIntSetter.groupStringResource(composer, -47792398, net.watchcheesetv.player.R.string.feat_setting_subscription_status_failed, composer, false);
                    break;
                case 5:
                    statusLabel = ComposerIntSetter.groupStringResource(composer, -47788491, net.watchcheesetv.player.R.string.feat_setting_subscription_status_cancelled, composer, false);
                    break;
                default:
                    throw MessageFormat.unexpectedGroup(composer, -47807550, false);
            }
            // When the source kind is null, the source label is null rather than a placeholder.
            SourceKind hostCountry = state.sourceKind;
            String formattedMessage = null;
            String sourceLabel;
            if (hostCountry == null) {
                composer.startReplaceGroup(-1481337665);
                composer.end(false);
                sourceLabel = null;
            } else {
                composer.startReplaceGroup(-1481337664);
                sourceLabel = CursorUtil.stringResource(hostCountry.labelRes, composer);
                composer.end(false);
            }
            String str = state.message;

            // Same rule as the row description: a message that is blank after clipping means no
            // message.
            if (str != null) {
                String clipped = TextTruncation.clip(256, 1024, str);
                if (StringUtils.isBlank(clipped)) {
                    clipped = null;
                }
                if (clipped != null) {
                    formattedMessage = formatter.format(256, clipped);
                }
            }
            boolean actionable = state.isActionable();

            long selectedColor;
            // Container colors: queued and running share tertiary, succeeded uses primary, failed
            // uses error, and cancelled and ordinal 0 use neutral. The on-colors below keep the
            // same grouping so each text color pairs with its container.
            switch (subscriptionStatus.ordinal()) {
                case 0: {
                    composer.startReplaceGroup(-47761592);
                    selectedColor = ((ThemeColors) composer.consume(ThemeColorsKey.local)).neutralContainer;
                    composer.end(false);
                    break;
                }
                case 1:
                case 2: {
                    composer.startReplaceGroup(-47772539);
                    selectedColor = ((ThemeColors) composer.consume(ThemeColorsKey.local)).tertiaryContainer;
                    composer.end(false);
                    break;
                }
                case 3: {
                    composer.startReplaceGroup(-47769244);
                    selectedColor = ((ThemeColors) composer.consume(ThemeColorsKey.local)).primaryContainer;
                    composer.end(false);
                    break;
                }
                case 4: {
                    composer.startReplaceGroup(-47766078);
                    selectedColor = ((ThemeColors) composer.consume(ThemeColorsKey.local)).errorContainer;
                    composer.end(false);
                    break;
                }
                case 5: {
                    composer.startReplaceGroup(-47761592);
                    selectedColor = ((ThemeColors) composer.consume(ThemeColorsKey.local)).neutralContainer;
                    composer.end(false);
                    break;
                }
                default: {
                    throw MessageFormat.unexpectedGroup(composer, -47776776, false);
                }
            }

            long onSelectedColor;
            switch (subscriptionStatus.ordinal()) {
                case 0: {
                    composer.startReplaceGroup(-47744131);
                    onSelectedColor = ((ThemeColors) composer.consume(ThemeColorsKey.local)).onSurface;
                    composer.end(false);
                    break;
                }
                case 1:
                case 2: {
                    composer.startReplaceGroup(-47755257);
                    onSelectedColor = ((ThemeColors) composer.consume(ThemeColorsKey.local)).onTertiaryContainer;
                    composer.end(false);
                    break;
                }
                case 3: {
                    composer.startReplaceGroup(-47751898);
                    onSelectedColor = ((ThemeColors) composer.consume(ThemeColorsKey.local)).onPrimaryContainer;
                    composer.end(false);
                    break;
                }
                case 4: {
                    composer.startReplaceGroup(-47748668);
                    onSelectedColor = ((ThemeColors) composer.consume(ThemeColorsKey.local)).onErrorContainer;
                    composer.end(false);
                    break;
                }
                case 5: {
                    composer.startReplaceGroup(-47744131);
                    onSelectedColor = ((ThemeColors) composer.consume(ThemeColorsKey.local)).onSurface;
                    composer.end(false);
                    break;
                }
                default: {
                    throw MessageFormat.unexpectedGroup(composer, -47759501, false);
                }
            }

            Shape avatarShape = ((Shapes2) composer.consume(ShapesKey.local)).medium;
            // Anything that looks this surface up by its test tag must change together with this
            // string.
            ItemShape tagged = TestTagModifier.testTag(ModifierOps.fillMaxWidth(modifier, 1.0F), "playlist-subscription-status");
            boolean changedStatusLabel = composer.changed(statusLabel);
            Object semanticsBlock = composer.rememberedValue();
            // The semantics block is rebuilt only when the status label changes, and reused
            // otherwise.
            if (changedStatusLabel || semanticsBlock == ComposerKeys.EMPTY) {
                semanticsBlock = new DatabaseAction(statusLabel, 20);
                composer.updateRememberedValue(semanticsBlock);
            }
            StatusSurface.render(
                    ClipModifier.semantics(tagged, false, (Function1) semanticsBlock),
                    avatarShape,
                    selectedColor,
                    onSelectedColor,
                    0.0f,
                    0.0f,
                    null,
                    ComposeUtils.composableLambda(1674532761, composer, new PlaylistStatusContent(actionable, onSelectedColor, state, formattedMessage, sourceLabel, statusLabel, onPrimaryAction, onSecondaryAction, onAction, enabled)),
                    composer,
                    12582912,
                    112
            );
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.block = new LambdaAdapter(state, enabled, onPrimaryAction, onSecondaryAction, onAction, modifier, changed, 2);
    }

    /**
     * Draws text at 14sp in color7, with a semantics block built from the text.
     */
    public static final void ClickableLabel(String text, ComposeNode composeNode, int changed) {
        Composer composer = (Composer) composeNode;
        composer.startRestartGroup(480715473);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long color7 = ColorPalette.color7;
            long scaledFontSize = EmptyModifier.sp(14);

            Object object = composer.rememberedValue();
            // (dirty & 14) == 4 means the text slot reports a change, so the block is rebuilt.
            // Otherwise the remembered block is reused.
            if ((dirty & 14) == 4 || object == ComposerKeys.EMPTY) {
                object = new WorkDatabaseOperation(text, 20);
                composer.updateRememberedValue(object);
            }
            Function1 semanticsBlock = (Function1) object;

            PlainText.render(
                    text,
                    ClipModifier.semantics(ColorTokens.empty, false, semanticsBlock),
                    color7,
                    scaledFontSize,
                    null,
                    null,
                    0L,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    (dirty & 14) | 0xC00,
                    0,
                    131056
            );
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StringContent(text, changed, 19);
        }
    }

    /**
     * Bordered card with a heading, an account summary, an optional owner notice and a
     * reauthenticate item, spaced 10 apart.
     */
    public static final void ProviderReauthenticationCard(ProviderAccountSummary summary, ViewState2 viewState, NoArgFunction onReauthenticate, ComposeNode composeNode, int changed) {
        Composer composer = (Composer) composeNode;
        composer.startRestartGroup(620381417);
        int dirty = changed | (composer.changed(summary) ? 4 : 2) | (composer.changed(viewState) ? 32 : 16) | (composer.changedInstance(onReauthenticate) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Router router = RouterProvider.remember(composer);
            SpacedArrangement arrangement = new SpacedArrangement(10.0f, true, new ConcurrentModificationGuard(3));
            ItemShape modifier = ArrayUtils.paddingAll(BorderModifier.border(ModifierOps.fillMaxWidth(ColorTokens.empty, 1.0F), 1.0f, ColorPalette.color7, PaddingFactory.roundedCorner(12.0f)), 16.0f);
            ColumnLayoutPolicy policy = ColumnPolicies.columnPolicy(arrangement, AppearanceTokens.columnAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LayoutMeasureMode localMap = composer.currentLocalMap();
            ItemShape materialized = ComposeUtils.materializeModifier(composer, modifier);
            SettingsKeys.instance.getClass();
            NodeFactory factory = ComposeNodeFactories.nodeConstructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ResultKt.setValue(composer, ComposeNodeFactories.setMeasurePolicy, policy);
            ResultKt.setValue(composer, ComposeNodeFactories.setLocalMap, localMap);
            Integer valueOf = hashCode;
            ResultKt.setValue(composer, ComposeNodeFactories.setCompositeKeyHash, valueOf);
            ResultKt.runAction(composer, ComposeNodeFactories.keyHashUpdater);
            ResultKt.setValue(composer, ComposeNodeFactories.setModifier, materialized);

            PlainText.render(
                    CursorUtil.formattedStringResource(net.watchcheesetv.player.R.string.feat_setting_provider_reauthentication_required, new Object[]{router.text(summary.playlistTitle)}, composer),
                    null,
                    ColorPalette.color9,
                    EmptyModifier.sp(18),
                    FontWeights.emphasized,
                    null,
                    0L,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    199680,
                    0,
                    131026
            );
            // The base URL goes through router.link, while the server name and username go through
            // router.text.
            PlainText.render(
                    CursorUtil.formattedStringResource(net.watchcheesetv.player.R.string.feat_setting_provider_account_summary, new Object[]{router.text(summary.serverName), router.text(summary.username), router.link(summary.baseUrl)}, composer),
                    null,
                    ColorPalette.color10,
                    EmptyModifier.sp(14),
                    null,
                    null,
                    0L,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3072,
                    0,
                    131058
            );
            // The notice appears only when the summary asks for owner confirmation. The empty
            // group on the other branch keeps the group sequence distinct for each branch.
            if (summary.requiresExtensionOwnerConfirmation) {
                composer.startReplaceGroup(-400622982);
                PlainText.render(
                        CursorUtil.stringResource(net.watchcheesetv.player.R.string.feat_setting_provider_owner_claim_notice, composer),
                        null,
                        ColorPalette.color10,
                        EmptyModifier.sp(14),
                        null,
                        null,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3072,
                        0,
                        131058
                );
                composer.end(false);
            } else {
                composer.startReplaceGroup(-400418289);
                composer.end(false);
            }

            // The forwarded flags keep onReauthenticate's bits (0x380) in place and move
            // viewState's bits from 0x70 to the seventh argument's slot: 0x70 << 15 = 0x380000.
            TvComponentsKt.ExpandableItem(
                    CursorUtil.stringResource(net.watchcheesetv.player.R.string.feat_setting_provider_reauthenticate, composer),
                    ReauthIcon.vector(),
                    onReauthenticate,
                    null,
                    false,
                    false,
                    viewState,
                    false,
                    null,
                    null,
                    0,
                    null,
                    null,
                    null,
                    composer,
                    (dirty & 0x380) | ((dirty << 15) & 0x380000),
                    0,
                    16312
            );

            // Closes the column node started above, pairing with its startNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProviderCardRestarter(changed, 3, summary, viewState, onReauthenticate);
        }
    }
}

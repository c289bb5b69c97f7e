package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class SettingsComposables {
    public static VectorIcon cachedBlockIcon;
    public static VectorIcon cachedSecondaryIcon;
    public static final float[][] XYZ_TO_CAT16 = {{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};
    /**
     * This is the inverse of XYZ_TO_CAT16.
     */
    public static final float[][] CAT16_TO_XYZ = {{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F},
            {-0.0158415F, -0.03412294F, 1.0499644F}};
    /**
     * This is the D65 reference white on a 0 to 100 scale, so Y of white is 100.
     */
    public static final float[] WHITE_POINT_D65 = {95.047F, 100.0F, 108.883F};
    /**
     * This maps linear sRGB to XYZ; the middle row holds the luminance weights.
     */
    public static final float[][] SRGB_TO_XYZ = {{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F},
            {0.01932141F, 0.11916382F, 0.9503448F}};
    public static final StyleToken alphaToken;
    public static final StyleToken betaToken;
    public static final StyleToken gammaToken;
    public static final StyleToken deltaToken;
    public static final StyleToken epsilonToken;
    public static final StyleToken zetaToken;
    public static final StyleToken etaToken;
    public static final StyleToken thetaToken;
    public static final StyleToken iotaToken;
    public static final StyleToken kappaToken;
    public static final float alphaScale;
    public static final StyleSpec alphaSpec;
    public static final StyleSpec betaSpec;
    public static final StyleSpec gammaSpec;
    public static final StyleSpec deltaSpec;
    public static final StyleSpec epsilonSpec;
    public static final StyleSpec zetaSpec;
    public static final StyleSpec etaSpec;
    public static final float betaScale;

    /** Renders the management card of one extension. */
    public static final void extensionCard(
            final ContentSlot item,
            final UiKind highlightedKind,
            final ViewState2 viewState,
            final NoArgFunction onEnable,
            final NoArgFunction onReauthorize,
            final NoArgFunction onDisable,
            final NoArgFunction onRevoke,
            final NoArgFunction onSettings,
            final NoArgFunction onClearData,
            final NoArgFunction onExportDiagnostics,
            Composer composerArg,
            final int changedFlags
    ) {
        UiKind shownKind = highlightedKind;
        var composer = (ComposerImpl) composerArg;
        composer.startRestartGroup(-2143909898);
        // Each parameter owns a three-bit slot: the higher bit means changed and the lower bit
        // means unchanged. The highlighted kind is compared by ordinal, with -1 standing for null.
        int flags = changedFlags | (composer.changed(item) ? 4 : 2)
                | (composer.changedInt(highlightedKind == null ? -1 : highlightedKind.ordinal()) ? 32 : 16)
                | (composer.changed(viewState) ? 256 : 128)
                | (composer.changedInstance(onEnable) ? 2048 : 1024) | (composer.changedInstance(onReauthorize) ? 16384 : 8192)
                | (composer.changedInstance(onDisable) ? 131072 : 65536)
                | (composer.changedInstance(onRevoke) ? 1048576 : 524288) | (composer.changedInstance(onSettings) ? 8388608 : 4194304)
                | (composer.changedInstance(onClearData) ? 67108864 : 33554432)
                | (composer.changedInstance(onExportDiagnostics) ? 536870912 : 268435456);
        // The body runs unless every one of the ten parameters set only its "unchanged" bit and
        // bit 0 is clear; 306783378 is the mask with exactly those unchanged bits set.
        if (composer.shouldExecute(flags & 1, (0x12492493 & flags) != 306783378)) {
            var router = RouterProvider.get(composer);
            var actions = availableActions(item);
            String extensionId = item.id;
            String displayName = item.displayName;
            // Without a display name, the extension id is used as the title and passed through
            // ltr.
            String title = displayName != null ? router.wrap(displayName) : router.ltr(extensionId);
            String settingsLabel = StringResources.get(net.watchcheesetv.player.R.string.feat_setting_extension_settings, composer);
            String disableLabel = StringResources.get(net.watchcheesetv.player.R.string.feat_setting_extension_disable, composer);
            String enableLabel = StringResources.get(net.watchcheesetv.player.R.string.feat_setting_extension_enable, composer);
            String revokeLabel = StringResources.get(net.watchcheesetv.player.R.string.feat_setting_extension_revoke, composer);
            String reauthorizeLabel = StringResources.get(net.watchcheesetv.player.R.string.feat_setting_extension_reauthorize, composer);
            String exportLabel = StringResources.get(net.watchcheesetv.player.R.string.feat_setting_extension_export_diagnostics, composer);
            String clearDataLabel = StringResources.get(net.watchcheesetv.player.R.string.feat_setting_extension_clear_data, composer);
            Context context = (Context) composer.consume(PlatformLocals.localContext);
            String absent = null;
            // Only keep the highlighted action when this extension offers it
            if (highlightedKind == null || !ActionChecks.isAvailable(actions, highlightedKind)) {
                // A null kind means the action buttons receive no highlighted action.
                shownKind = null;
            }
            var arrangement = new BorderSpec(8.0F, true, new ConcurrentModificationGuard(3));
            var modifier = ModifierOps.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            var measurePolicy = ColumnLayout.measurePolicy(arrangement, Alignments.start, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            var localMap = composer.currentLocalMap();
            var materialized = ComposedModifiers.materialize(composer, modifier);
            var factory = NodeOps.constructor;
            composer.startReusableNode();
            // A new layout node is created on the first composition and reused afterwards. The
            // updates below then apply to whichever node is current.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeOps.setMeasurePolicy, measurePolicy);
            Updater.set(composer, NodeOps.setLocalMap, localMap);
            Integer boxedHash = hashCode;
            Updater.set(composer, NodeOps.setKeyHash, boxedHash);
            Updater.update(composer, NodeOps.applyPending);
            Updater.set(composer, NodeOps.setModifier, materialized);
            Texts.text(displayName != null ? router.wrap(displayName) : router.ltr(extensionId), null, Palette.textPrimary,
                    TextUnits.sp(20), FontWeights.titleWeight, null, 0L, 0L, 2, false, 2, 0, null,
                    null, composer, 199680, 3120, 120786);
            String publisher = item.publisher;
            String publisherText = publisher != null ? router.wrap(publisher) : null;
            String version = item.version;
            // A null publisher or version is dropped from the list. For example, publisher "P" and
            // version "1.2" give "P · v1.2"; with both null the text is empty.
            String subtitle = CollectionUtils2.joinToString(ArrayUtils.listOfNotNull(new String[]{publisherText,
                    version != null ? router.ltr("v".concat(version)) : absent}), " \u00b7 ", null, null, null, 62);
            long secondaryColor = Palette.textSecondary;
            Texts.text(subtitle, null, secondaryColor, TextUnits.sp(14), null, null, 0L, 0L, 2, false, 3, 0, null, null,
                    composer, 3072, 3120, 120818);
            // Ordinals 0 to 3 map to enabled, disabled, incompatible and unhealthy; any other
            // ordinal ends the function through noWhenBranch.
            int ordinal = item.state.ordinal();
            int stateLabel;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            Failures.noWhenBranch();
                            return;
                        }
                        stateLabel = net.watchcheesetv.player.R.string.feat_setting_extension_state_unhealthy;
                    } else {
                        stateLabel = net.watchcheesetv.player.R.string.feat_setting_extension_state_incompatible;
                    }
                } else {
                    stateLabel = net.watchcheesetv.player.R.string.feat_setting_extension_state_disabled;
                }
            } else {
                stateLabel = net.watchcheesetv.player.R.string.feat_setting_extension_state_enabled;
            }
            Texts.text(StringResources.get(stateLabel, composer), null, secondaryColor, TextUnits.sp(14), null, null, 0L, 0L,
                    0, false, 1, 0, null, null, composer, 3072, 3072, 122866);
            Texts.text(router.ltr(item.summary), null, Palette.textTertiary, TextUnits.sp(12), null, null, 0L, 0L, 0, false,
                    0, 0, null, null, composer, 3072, 0, 131058);
            // The empty branches still open a replace group with their own key, so the slots of
            // the content that follows keep their places when a warning appears or disappears.
            if (item.signatureChanged) {
                composer.startReplaceGroup(-1930289711);
                warningText(StringResources.get(net.watchcheesetv.player.R.string.feat_setting_extension_signature_changed,
                        composer), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1930150366);
                composer.end(false);
            }
            Set hosts = SetOps.plus(item.requestedHosts, (Iterable) item.addedHosts);
            // The warning is shown only when reauthorization is flagged and the union of requested
            // and added hosts is not empty.
            if (item.networkReauthorizationNeeded && !((Collection) hosts).isEmpty()) {
                composer.startReplaceGroup(-1929978626);
                // Sorting gives the listed hosts the same order on every composition.
                List sortedHosts = CollectionUtils2.sorted((Iterable) hosts);
                boolean routerChanged = composer.changedInstance(router);
                // The reference to router.ltr is remembered and rebuilt only when the router
                // instance changes. Each host name is passed through it before joining.
                Object ltrReference = composer.rememberedValue();
                if (routerChanged || ltrReference == ComposerKeys.Empty) {
                    ltrReference = new FunctionRef(1, router, BidiRouter.class, "ltr",
                            "ltr(Ljava/lang/String;)Ljava/lang/String;", 0, 19);
                    composer.updateRememberedValue(ltrReference);
                }
                warningText(StringResources.format(
                        net.watchcheesetv.player.R.string.feat_setting_extension_network_reauthorization_required,
                        new Object[]{CollectionUtils2.joinToString(sortedHosts, null, null, null,
                                (Callback) (ReferenceFunction) ltrReference, 31)}, composer), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1929667262);
                composer.end(false);
            }
            if (item.inspectionError == null) {
                composer.startReplaceGroup(-1929629908);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1929629907);
                warningText(StringResources.get(net.watchcheesetv.player.R.string.feat_setting_extension_inspection_failed,
                        composer), composer, 0);
                composer.end(false);
            }
            if (!item.installed) {
                composer.startReplaceGroup(-1929450603);
                warningText(StringResources.get(net.watchcheesetv.player.R.string.feat_setting_extension_not_installed,
                        composer), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1929315102);
                composer.end(false);
            }
            FlowLayouts.flowRow(null, new BorderSpec(20.0F, true, new ConcurrentModificationGuard(3)),
                    new BorderSpec(8.0F, true, new ConcurrentModificationGuard(3)), null, 0, 0,
                    ComposedModifiers.composableLambda(747623547, composer,
                            new ActionButtonsContent(actions, settingsLabel, onSettings, disableLabel, onDisable, enableLabel,
                                    onEnable, revokeLabel, onRevoke, reauthorizeLabel, onReauthorize, exportLabel,
                                    onExportDiagnostics, clearDataLabel, onClearData, context, title, viewState, shownKind)),
                    composer, 1573296, 57);
            // This closes the node started by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When the group can be recomposed on its own, this stores a block that calls the card
        // again with the same arguments and the caller's original flags.
        var endToken = composer.endRestartGroup();
        if (endToken != null) {
            endToken.block = new ExtensionCardRestarter(item, highlightedKind, viewState, onEnable, onReauthorize, onDisable,
                    onRevoke, onSettings, onClearData, onExportDiagnostics, changedFlags, 2);
        }
    }

    /**
     * This pushes resolved horizontal positions from a widget's left and right anchors to the
     * widgets attached to them. It recurses with depth + 1 for each newly placed widget.
     */
    public static void solveHorizontalAnchors(final int depth, final LayoutWidget widget, final LayoutPass pass) {
        // Widgets already solved are skipped; this stops the recursion below from walking the same
        // widget twice.
        if (widget.solved) return;

        // A widget that still needs measuring and has an unconstrained dimension is measured
        // before its anchors are read.
        if (!(widget instanceof BarrierWidget)) {
            if (widget.needsMeasure()) {
                if (isDimensionUnconstrained(widget)) BarrierWidget.applyAll(widget, pass, new NoOpPass());
            }
        }

        var leftAnchor = widget.anchor(2);
        var rightAnchor = widget.anchor(4);

        // These sizes act as the resolved positions of the two anchors in the offset arithmetic
        // below, not as gaps.
        var leftMargin = leftAnchor.size();
        var rightMargin = rightAnchor.size();

        HashSet leftItems = leftAnchor.items;
        // Only a resolved anchor can pass a position on to the widgets attached to it.
        if (leftItems != null && leftAnchor.resolved) {
            for (var dependentAnchor : (HashSet<WidgetAnchor>) leftItems) {
                var dependentWidget = dependentAnchor.widget;
                var chain = depth + 1;

                var isHorizontalOwner = isDimensionUnconstrained(dependentWidget);
                var leftGrandParent = dependentWidget.leftAnchor;
                var rightGrandParent = dependentWidget.rightAnchor;

                if (dependentWidget.needsMeasure()) {
                    if (isHorizontalOwner) BarrierWidget.applyAll(dependentWidget, pass, new NoOpPass());
                }

                var leftParentResolved = dependentAnchor == leftGrandParent && rightGrandParent.target != null && rightGrandParent.target.resolved;
                var rightParentResolved = dependentAnchor == rightGrandParent && leftGrandParent.target != null && leftGrandParent.target.resolved;
                // The opposite side of the dependent widget is already resolved
                var connected = leftParentResolved || rightParentResolved;

                // Behaviour 3 widgets are laid out as a chain only when both offsets are
                // non-negative, the opposite side is resolved and the widget is not wrap-content.
                if (dependentWidget.dimensionBehaviours[0] == 3 && !isHorizontalOwner) {
                    if (dependentWidget.dimensionBehaviours[0] == 3 && dependentWidget.startOffset >= 0 && dependentWidget.topOffset >= 0 && (dependentWidget.visibility == 8 || (dependentWidget.matchConstraint == 0 && dependentWidget.bias == 0.0f)) && !dependentWidget.isWrapContent() && connected && !dependentWidget.isWrapContent()) {
                        layoutHorizontalChain(chain, widget, pass, dependentWidget);
                    }
                } else {
                    // A widget still awaiting measurement has no width yet, so no bounds can be
                    // placed for it.
                    if (dependentWidget.needsMeasure()) continue;
                    if (dependentAnchor == leftGrandParent && rightGrandParent.target == null) {
                        // A free right side places the widget after the anchor. For example, the
                        // anchor at 100 with margin 8 gives left 108 and right 108 + width.
                        var threshold = leftGrandParent.margin() + leftMargin;
                        dependentWidget.setBounds(threshold, dependentWidget.getWidth() + threshold);
                        solveHorizontalAnchors(chain, dependentWidget, pass);
                    } else if (dependentAnchor == rightGrandParent && leftGrandParent.target == null) {
                        // A free left side places the widget before the anchor. For example, the
                        // anchor at 300 with margin 8 gives right 292 and left 292 - width.
                        var threshold = leftMargin - rightGrandParent.margin();
                        dependentWidget.setBounds(threshold - dependentWidget.getWidth(), threshold);
                        solveHorizontalAnchors(chain, dependentWidget, pass);
                    } else if (connected && !dependentWidget.isWrapContent()) {
                        recenterConstraint(chain, dependentWidget, pass);
                    }
                }
            }
        }

        // Guideline widgets never propagate from their right anchor and are never marked solved,
        // so they can be entered again.
        if (!(widget instanceof GuidelineWidget)) {
            HashSet rightItems = rightAnchor.items;
            if (rightItems != null && rightAnchor.resolved) {
                for (var item : (HashSet<WidgetAnchor>) rightItems) {
                    var parentWidget = item.widget;
                    var chain = depth + 1;

                    var isHorizontalOwner = isDimensionUnconstrained(parentWidget);
                    var leftGrandParent = parentWidget.leftAnchor;
                    var rightGrandParent = parentWidget.rightAnchor;

                    if (parentWidget.needsMeasure()) {
                        if (isHorizontalOwner) BarrierWidget.applyAll(parentWidget, pass, new NoOpPass());
                    }

                    var leftParentResolved = item == leftGrandParent && rightGrandParent.target != null && rightGrandParent.target.resolved;
                    var rightParentResolved = item == rightGrandParent && leftGrandParent.target != null && leftGrandParent.target.resolved;
                    var connected = leftParentResolved || rightParentResolved;

                    // This mirrors the left-anchor loop, with the checks in the opposite order. It
                    // also hands the current widget, not the dependent, to the chain layout.
                    if ((parentWidget.dimensionBehaviours[0] != 3) || isHorizontalOwner) {
                        if (parentWidget.needsMeasure()) continue;
                        if (item == leftGrandParent && rightGrandParent.target == null) {
                            var threshold = leftGrandParent.margin() + rightMargin;
                            parentWidget.setBounds(threshold, parentWidget.getWidth() + threshold);
                            solveHorizontalAnchors(chain, parentWidget, pass);
                        } else if (item == rightGrandParent && leftGrandParent.target == null) {
                            var threshold = rightMargin - rightGrandParent.margin();
                            parentWidget.setBounds(threshold - parentWidget.getWidth(), threshold);
                            solveHorizontalAnchors(chain, parentWidget, pass);
                        } else if (connected && !parentWidget.isWrapContent()) {
                            recenterConstraint(chain, parentWidget, pass);
                        }
                    } else if (parentWidget.dimensionBehaviours[0] == 3 && parentWidget.startOffset >= 0 && parentWidget.topOffset >= 0 && (parentWidget.visibility == 8 || (parentWidget.matchConstraint == 0 && parentWidget.bias == 0.0f)) && !parentWidget.isWrapContent() && connected && !parentWidget.isWrapContent()) {
                        layoutHorizontalChain(chain, widget, pass, parentWidget);
                    }
                }
            }
            // The flag is set only after both anchor sets have been propagated.
            widget.solved = true;
        }
    }

    /**
     * The first call builds the icon and stores it; later calls return that same instance.
     */
    public static final VectorIcon createBlockIcon() {
        var cached = cachedBlockIcon;
        if (cached != null) return cached;
        
        // The path is drawn in a 24 by 24 viewport and filled black.
        var builder = new VectorBuilder("Rounded.Block", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
        int defaultFill = VectorDefaults.defaultFillType;
        var fillColor = new SolidColor(ColorUtil.black);
        
        var nodes = PathStarts.startAt(12f, 2f);
        nodes.curveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f);
        nodes.quadTo(4.48f, 10f, 10f, 10f);
        nodes.quadTo(10f, -4.48f, 10f, -10f);
        nodes.lineTo(17.52f, 2f, 12f, 2f);
        nodes.close();
        
        nodes.moveTo(4f, 12f);
        nodes.relativeCurveTo(0f, -4.42f, 3.58f, -8f, 8f, -8f);
        nodes.relativeCurveTo(1.85f, 0f, 3.55f, 0.63f, 4.9f, 1.69f);
        nodes.relativeLineTo(5.69f, 16.9f);
        nodes.curveTo(4.63f, 15.55f, 4f, 13.85f, 4f, 12f);
        nodes.close();
        
        nodes.moveTo(12f, 20f);
        nodes.relativeCurveTo(-1.85f, 0f, -3.55f, -0.63f, -4.9f, -1.69f);
        nodes.relativeLineTo(18.31f, 7.1f);
        nodes.curveTo(19.37f, 8.45f, 20f, 10.15f, 20f, 12f);
        nodes.relativeCurveTo(0f, 4.42f, -3.58f, 8f, -8f, 8f);
        nodes.close();
        
        VectorBuilder.addPath(builder, nodes.nodes, 0, fillColor);
        
        var vector = builder.build();
        cachedBlockIcon = vector;
        return vector;
    }

    public static final String formatActionFieldDescription(final Context context, final String key, final String value) {
        // The format arguments receive the value first and the key second.
        return context.getString(net.watchcheesetv.player.R.string.feat_setting_extension_action_field_description, value, key);
    }

    public static final void extensionSettingsSection(
        final SettingSection section,
        final String defaultState,
        final NoArgFunction identity,
        final ValueProvider2 format,
        Composer composerArg,
        final int changedFlags
    ) {
        var providers = section.groups;
        var composer = (ComposerImpl) composerArg;
        composer.startRestartGroup(-439432718);
        
        int flags;
        // Bit 8 chooses an identity comparison over an equality comparison for the section when it
        // is not already known.
        if ((changedFlags & 6) == 0) {
            flags = (((changedFlags & 8) == 0 ? composer.changed(section) : composer.changedInstance(section)) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 48) == 0) flags |= composer.changed(defaultState) ? 32 : 16;
        if ((changedFlags & 384) == 0) flags |= composer.changedInstance(identity) ? 256 : 128;
        if ((changedFlags & 3072) == 0) flags |= composer.changedInstance(format) ? 2048 : 1024;

        // The body runs unless all four parameters report unchanged and bit 0 is clear.
        if (!composer.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
            composer.skipToGroupEnd();
        } else {
            var router = RouterProvider.get(composer);
            var nullableState = composer.rememberedValue();
            var emptyMarker = ComposerKeys.Empty;
                
            var state = (ViewState2) (nullableState == emptyMarker ? ComposerIntSetter.createState(composer) : nullableState);
            var extensionId = section.extensionId;
            
            // Key of the first field of the first group that has one
            String firstValidKey = null;
            // If no group has any field, the key stays null.
            for (var group : (ArrayList<SettingGroup>) providers) {
                var firstField = (SettingField) CollectionUtils2.firstOrNull(group.schema.fields);
                if (firstField != null) {
                    firstValidKey = SettingKeys.buildSettingKey(group.id, firstField.key);
                }
                if (firstValidKey != null) break;
            }

            var changed = composer.changed(extensionId);
            var cachedMap = composer.rememberedValue();
                
            ValueMap baseMap;
            // The map of current values is rebuilt only when the extension id changes. Booleans
            // become "true" or "false", other values become their string form, and missing or
            // unreadable values become "".
            if (changed || cachedMap == emptyMarker) {
                baseMap = new ValueMap();
                for (var group : (ArrayList<SettingGroup>) providers) {
                    for (var field : (List<SettingField>) group.schema.fields) {
                        var fullKey = SettingKeys.buildSettingKey(group.id, field.key);
                        // Secret fields are never copied into the map of displayed values.
                        if (field.type == SettingType.SECRET) continue;
                        
                        var capturedValue = section.values.entries.get(fullKey);
                        String escapedValue;
                        
                        if (capturedValue instanceof SettingValue sv) {
                            var boolVal = SettingValueUtil.asBoolean(sv);
                            if (boolVal != null) {
                                escapedValue = String.valueOf(boolVal.booleanValue());
                            } else {
                                var strVal = SettingValueUtil.asString(sv);
                                escapedValue = strVal != null ? strVal : "";
                            }
                        } else {
                            escapedValue = "";
                        }
                        baseMap.put(fullKey, escapedValue);
                    }
                }
                composer.updateRememberedValue(baseMap);
            } else {
                baseMap = (ValueMap) cachedMap;
            }
                
            // Each remember call reads the next slot in order. The three maps must keep this
            // order, and each is reset to empty when the extension id changes.
            changed = composer.changed(extensionId);
            cachedMap = composer.rememberedValue();
            if (changed || cachedMap == emptyMarker) {
                cachedMap = new ValueMap();
                composer.updateRememberedValue(cachedMap);
            }
            var launchMap = (ValueMap) cachedMap;

            changed = composer.changed(extensionId);
            cachedMap = composer.rememberedValue();
            if (changed || cachedMap == emptyMarker) {
                cachedMap = new ValueMap();
                composer.updateRememberedValue(cachedMap);
            }
            var collectionsMap = (ValueMap) cachedMap;

            int sectionBits = flags & 14;
            // The collection callback is rebuilt when the section or any of the three map
            // instances changes.
            boolean extCallback = (sectionBits == 4 || (flags & 8) != 0 && composer.changedInstance(section))
                    | composer.changed(collectionsMap) | composer.changed(baseMap) | composer.changed(launchMap);
            var cachedCallback = composer.rememberedValue();
            
            if (extCallback || cachedCallback == emptyMarker) {
                cachedCallback = new ConfigCollectionLambda(section, baseMap, launchMap, collectionsMap, null, 1);
                composer.updateRememberedValue(cachedCallback);
            }
            ArrayUtils.compose(composer, (Function2) cachedCallback, section);
            
            var stateCallback = new ExtensionId(extensionId);
            var newCached = composer.rememberedValue();
            // This callback is created only on the first composition and keeps the state captured
            // then.
            if (newCached == emptyMarker) {
                newCached = new ErrorLambda(state, null, 0);
                composer.updateRememberedValue(newCached);
            }
            ArrayUtils.compose(composer, (Function2) newCached, stateCallback);

            var fillModifier = AnimatedIndicatorBuilder.fillMaxWidth(ModifierOps.fillWidth);
            var contentPadding = new PaddingValues(48.0F, 48.0F, 64.0F, 48.0F);
            var border = new BorderSpec(16.0F, true, new ConcurrentModificationGuard(3));
            String selectedKey = firstValidKey;

            // The list content is rebuilt when any captured input changes. The masked flag tests
            // read the changed bits of identity, defaultState and format.
            boolean keyChanged = (flags & 0x380) == 256 | composer.changed(selectedKey)
                    | (sectionBits == 4 || (flags & 8) != 0 && composer.changedInstance(section)) | (flags & 0x70) == 32
                    | composer.changedInstance(router) | composer.changed(baseMap) | composer.changed(launchMap)
                    | composer.changed(collectionsMap) | (flags & 0x1c00) == 2048;
            var surfaceCallback = composer.rememberedValue();
            
            if (keyChanged || surfaceCallback == emptyMarker) {
                surfaceCallback = new SettingsListLambda(section, defaultState, state, identity, selectedKey, router, baseMap, collectionsMap, launchMap, format);
                composer.updateRememberedValue(surfaceCallback);
            }
            SurfaceHelper.lazyColumn(fillModifier, null, contentPadding, border, null, null, false, null, (Callback) surfaceCallback, composer, 24966, 490);
        }
        
        var endToken = composer.endRestartGroup();
        if (endToken != null) endToken.block = new ReloadLambda(section, defaultState, identity, format, changedFlags);
    }

    /** Converts an L* lightness to a grey ARGB color. */
    public static int labToArgb(float lVal) {
        // Out-of-range lightness clamps to opaque black, or to opaque white above 99.
        if (lVal < 1f) return -16777216;
        if (lVal > 99f) return -1;

        var fy = (lVal + 16f) / 116f;
        
        // Below L* 8 the linear segment is used. For example, L* 50 gives fy 0.569 and Y ratio
        // 0.184, which is 18.42 after scaling.
        var yValue = lVal > 8f ? fy * fy * fy : lVal / 903.2963f;
            
        var cube = fy * fy * fy;
        boolean aboveEpsilon = cube > 0.008856452F;
        // Here fy * 116 - 16 equals lVal, so X and Z always take the same ratio as Y, and the
        // result is a neutral grey.
        var xValue = aboveEpsilon ? cube : (fy * 116f - 16f) / 903.2963f;
        var zValue = !aboveEpsilon ? (fy * 116f - 16f) / 903.2963f : cube;

        // Scaling equal ratios by the D65 white gives the grey at that lightness. For example, L*
        // 50 gives X 17.51, Y 18.42 and Z 20.06.
        float[] whitePoint = SettingsComposables.WHITE_POINT_D65;
        return ColorConverter.argbFromXyz(xValue * whitePoint[0], yValue * whitePoint[1], zValue * whitePoint[2]);
    }


}

package unnamed;
import android.os.Build;
import android.view.accessibility.AccessibilityEvent;
import java.nio.ByteBuffer;
import java.util.List;

public abstract class SettingsComposables {
    public static final float[][] linearRgbToLmsMatrix = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}
    };
    /**
     * This is the inverse of linearRgbToLmsMatrix, and row 0 times column 0 gives about 1.0000.
     * Change both together.
     */
    public static final float[][] lmsToLinearRgbMatrix = {
            {1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.0499644f}
    };
    /**
     *  D65 whitepoint in XYZ, Y scaled to 100.
     */
    public static final float[] d65WhitePoint = {95.047f, 100.0f, 108.883f};
    /**
     * The middle row is the luminance weights and sums to 1.0, so white gives Y = 1. Rows sum to
     * about 0.9505 and 1.0888, which is d65WhitePoint divided by 100.
     */
    public static final float[][] srgbToXyzMatrix = {
            {0.41233894f, 0.35762063f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.9503448f}};
    public static final ComposableLambda2 ShapeSmall;
    public static final ComposableLambda2 bodyTextStyle;
    public static final ComposableLambda2 labelTextStyle;
    public static final ComposableLambda2 captionTextStyle;
    public static final ComposableLambda2 bodyStyle2;
    public static final ComposableLambda2 ShapeLarge;
    public static final SubscriptionScheduler defaultClip;
    public static final ColorRole ContentColor;
    public static final IndicationSource Indication;
    public static final ColorRole ErrorColor;
    public static final ColorRole backgroundColor;
    public static final ColorRole localElevation;
    public static final ColorRole localTypography;
    public static final Object compositionLock;
    public static final ColorRole localShapes;

    public static final void drawLoadingPanel(int flags, ComposeNode composeNode, NoArgFunction onClick, ItemIcon icon, Modifier modifier, String title, String summary, boolean loading, boolean enabled) {
        Composer composer = (Composer) composeNode;
        composer.startGroup(1100749838);
        int dirty = flags | (composer.changed(title) ? 4 : 2) | (composer.changed(summary) ? 32 : 16) | (composer.changed(icon) ? 256 : 128) | (composer.changedBoolean(loading) ? 2048 : 1024)
                | (composer.changedBoolean(enabled) ? 16384 : 8192) | (composer.changedInstance(onClick) ? 131072 : 65536);
        // 0x92493 picks the low bit of each three-bit parameter slot plus bit 0. The body is
        // skipped only when every slot reads unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            String loadingText = StringResources.stringResource(net.watchcheesetv.player.R.string.ui_state_loading, composer);
            ListItemColors colors = ListItemColorDefaults.colors(((ColorScheme) composer.consume(AppProps.colorScheme)).containerColor, 0L, 0L, 0L, 0L, 0L, composer, 510);
            // Dimmed unless the panel is enabled or currently loading
            Modifier clickableModifier = PaddingModifier.clickable(AlphaModifiers.alpha(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 64.0F, 2), !enabled && !loading ? 0.38F : 1.0F), enabled, null, new ItemSemantics(0), onClick,
                    10);
            // 0x1c00 is the loading slot, so 2048 means loading changed. Either that or new
            // loading text rebuilds the remembered semantics. Otherwise the cached block is
            // reused.
            boolean invalid = ((dirty & 0x1c00) == 2048) | composer.changed(loadingText);
            Object semanticsBlock = composer.rememberedValue();
            // On first composition the remembered slot holds ComposerKeys.empty, so a block is
            // always created once.
            if (invalid || semanticsBlock == ComposerKeys.empty) {
                semanticsBlock = new StateDescriptionBlock(2, loadingText, loading);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier clip = ClipModifier.clip(clickableModifier, false, (SemanticsBlock) semanticsBlock);
            ListItemLayout.layout(ComposeUtils.lambda(720913644, composer, new TextLambda(title, 6)), clip, ComposeUtils.lambda(1895005423, composer, new TextLambda(summary, 7)),
                    ComposeUtils.lambda(854713584, composer, new IconLambda(icon, 3)), ComposeUtils.lambda(-185578255, composer, new StatusLambda(loading, 5)), colors, 0.0F, 0.0F, composer,
                    224262, 388);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // The scope is null when nothing in the body can restart it. Otherwise the block re-runs
        // with the same arguments and the original flags.
        if (scope != null) {
            scope.block = new PanelRestarter(title, summary, icon, loading, enabled, onClick, modifier, flags);
        }
    }

    // Binary search over the sorted keys for index + 1; returns the match or the insertion point.
    public static final int binarySearchIndex(SortedIntArray array, int index) {
        int[] keys = array.keys;
        int target = index + 1;
        // The search bound comes from values, so keys must be sorted ascending and hold at least
        // values.length entries.
        int size = array.values.length;
        int high = size - 1;
        int low = 0;
        int mid;
        while (true) {
            if (low > high) {
                mid = -low - 1;
                break;
            }
            // Sum and unsigned shift are done together, so a low + high past Integer.MAX_VALUE
            // still yields the correct midpoint.
            mid = low + high >>> 1;
            int key = keys[mid];
            if (key < target) {
                low = mid + 1;
                continue;
            }
            if (key <= target) {
                break;
            }
            high = mid - 1;
        }
        if (mid >= 0) {
            return mid;
        }
        // A miss leaves mid = -low - 1, and ~mid turns it back into low. With keys {2, 5, 9},
        // index 4 finds 5 at 1, and index 5 misses and returns 2.
        return ~mid;
    }

    public static final void drawTextPanel(int flags, ComposeNode composeNode, NoArgFunction onClick, ItemIcon icon, Modifier modifier, String title, String summary, boolean selected, boolean enabled) {
        Composer composer = (Composer) composeNode;
        composer.startGroup(934325904);
        int dirty = flags | (composer.changed(title) ? 4 : 2) | (composer.changed(summary) ? 32 : 16) | (composer.changed(icon) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024)
                | (composer.changedBoolean(enabled) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // Masking with 0x3fff8e clears bit 0 and the summary's bits 4-6. The list built from
            // summary is a new object, so drawListPanel must check it for changes itself.
            drawListPanel(title, UiHelpers.listOf(summary), icon, onClick, modifier, selected, enabled, composer, dirty & 0x3fff8e, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PanelRestarter(title, summary, icon, onClick, modifier, selected, enabled, flags);
        }
    }

    public static void setEventContentSensitive(AccessibilityEvent event, boolean z) {
        // Content sensitivity can only be set from API 34. Below that the flag is dropped.
        if (Build.VERSION.SDK_INT >= 34) {
            AccessibilityHelper.setContentSensitive(event, z);
        }
    }

    public static final void drawListPanel(String title, List lines, ItemIcon icon, NoArgFunction onClick, Modifier modifier, boolean selected, boolean enabled, ComposeNode composeNode, int flags,
            int defaults) {
        Composer composer = (Composer) composeNode;
        composer.startGroup(70663837);
        int dirty;
        // Parameter slots the caller already filled are kept, and only empty slots are asked of
        // the composer.
        if ((flags & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changed(lines) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changed(icon) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        int selectedDefault = defaults & 0x20;
        // Bit 0x20 of defaults forces selected to false, and its slot is marked static so it never
        // triggers recomposition.
        if (selectedDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & flags) == 0) {
            dirty |= composer.changedBoolean(selected) ? 131072 : 65536;
        }
        int enabledDefault = defaults & 0x40;
        // Bit 0x40 of defaults forces enabled to true, in the same way.
        if (enabledDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & flags) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 1048576 : 524288;
        }
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            if (selectedDefault != 0) {
                selected = false;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            CornerShape shape = ((ShapeScheme) composer.consume(ShapeLocals.localShapes)).panelShape;
            long containerColor;
            // Each branch opens its own replaceable group key, so toggling selected swaps whole
            // groups instead of misaligning the stored slots.
            if (selected) {
                composer.startReplaceableGroup(613655225);
                containerColor = UiHelpers.colors(composer).selectedContainerColor;
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(613736228);
                containerColor = UiHelpers.colors(composer).containerColor;
                composer.endGroup(false);
            }
            long headlineColor;
            if (selected) {
                composer.startReplaceableGroup(613846743);
                headlineColor = UiHelpers.colors(composer).selectedContentColor;
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(613929730);
                headlineColor = UiHelpers.colors(composer).titleColor;
                composer.endGroup(false);
            }
            long supportingColor;
            if (selected) {
                composer.startReplaceableGroup(614044151);
                supportingColor = UiHelpers.colors(composer).selectedContentColor;
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(614127355);
                supportingColor = UiHelpers.colors(composer).contentColor;
                composer.endGroup(false);
            }
            long leadingColor;
            if (selected) {
                composer.startReplaceableGroup(614249495);
                leadingColor = UiHelpers.colors(composer).selectedContentColor;
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(614332699);
                leadingColor = UiHelpers.colors(composer).contentColor;
                composer.endGroup(false);
            }
            long trailingColor;
            if (selected) {
                composer.startReplaceableGroup(614455831);
                trailingColor = UiHelpers.colors(composer).selectedContentColor;
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(614539035);
                trailingColor = UiHelpers.colors(composer).contentColor;
                composer.endGroup(false);
            }
            ListItemColors colors = ListItemColorDefaults.colors(containerColor, headlineColor, leadingColor, 0L, supportingColor, trailingColor, composer, 456);
            // Unlike the loading panel, only enabled sets the alpha here.
            Modifier clip = PaddingModifier.clickable(AlphaModifiers.alpha(ShapeModifiers.clipToShape(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 64.0F, 2), shape), !enabled ? 0.38F : 1.0F),
                    enabled, null, new ItemSemantics(0), onClick, 10);
            ListItemLayout.layout(ComposeUtils.lambda(-1604156929, composer, new TextLambda(title, 9)), clip, ComposeUtils.lambda(-873546340, composer, new ListLambda(lines, 1)),
                    ComposeUtils.lambda(-630009477, composer, new IconLambda(icon, 5)), PanelSingletons.defaultTrailing, colors, 0.0F, 0.0F, composer, 224262, 388);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ListPanelRestarter(title, lines, icon, onClick, modifier, selected, enabled, flags, defaults);
        }
    }

    // Scans for the next NAL start code (00 00 01 or 00 00 00 01), requiring zero padding in between.
    public static int findNalUnitStart(int position, ByteBuffer buffer) {
        while (true) {
            int lastWordStart = buffer.limit() - 4;
            // Fewer than four bytes remain. A trailing 00 00 01 still counts, otherwise the tail
            // must be zeros and limit() means no start code was found.
            if (position > lastWordStart) {
                if (position <= buffer.limit() - 3) {
                    ParserChecks.check("Invalid NAL units", buffer.getShort(position) == 0);
                    byte third = buffer.get(position + 2);
                    if (third == 1) {
                        return position;
                    }
                    ParserChecks.check("Invalid NAL units", third == 0);
                } else {
                    for (; position < buffer.limit(); position++) {
                        ParserChecks.check("Invalid NAL units", buffer.get(position) == 0);
                    }
                }
                return buffer.limit();
            }
            int word = buffer.getInt(position);
            // With the buffer's default big-endian order, the top three bytes are kept. 0x100 here
            // means the bytes 00 00 01 begin at position.
            int prefix = word & ~0xff;
            if (prefix == 256) {
                return position;
            }
            ParserChecks.check("Invalid Nal units", prefix == 0);
            int lastByte = word & 0xff;
            if (lastByte == 1) {
                // 00 00 00 01 returns position + 1, so a result always points at the three-byte 00
                // 00 01 form.
                return position + 1;
            }
            ParserChecks.check("Invalid Nal units", lastByte == 0);
            // Only an all-zero word advances the scan. Any other byte before a start code fails
            // the check.
            position++;
        }
    }

    public static final void drawSpinner(int flags, ComposeNode composeNode, ItemIcon icon, Modifier modifier, String message) {
        Composer composer = (Composer) composeNode;
        composer.startGroup(-797663551);
        // 0x180 marks the third slot as static, so only message, icon and bit 0 take part in the
        // skip test at 0x93.
        int dirty = flags | (composer.changed(message) ? 4 : 2) | (composer.changed(icon) ? 32 : 16) | 0x180;
        Modifier usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier boxModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LayoutMeasureMode currentLayoutMode = composer.currentLayoutMode();
            Modifier lambdaModifier = ComposeUtils.lambdaModifier(composer, boxModifier);
            ComposeNodeFactory factory = ComposeNodeFactoryKt.factory;
            composer.startReusableNode();
            // While inserting, a new layout node is created, otherwise the node already at this
            // position is reused.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeKey setDirection = ComposeNodeFactoryKt.setDirection;
            NodeUpdater.set(composer, setDirection, boxPolicy);
            ComposeKey setLayoutMode = ComposeNodeFactoryKt.setLayoutMode;
            NodeUpdater.set(composer, setLayoutMode, currentLayoutMode);
            Integer num = keyHash;
            ComposeKey setCompositeKey = ComposeNodeFactoryKt.setCompositeKey;
            NodeUpdater.set(composer, setCompositeKey, num);
            ComposeNodeSetter setModifier = ComposeNodeFactoryKt.setModifier;
            NodeUpdater.setComposeNode(composer, setModifier);
            ComposeKey setContent = ComposeNodeFactoryKt.setContent;
            NodeUpdater.set(composer, setContent, lambdaModifier);
            // The column is at most 720 wide, then stretched and padded by 24 and 48.
            Modifier columnModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(empty, 0.0F, 720.0F, 1), 1.0F), 24.0F, 48.0F);
            HorizontalAlignment alignment = Alignments.centerHorizontally;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(16.0F, true, new ArrangementAlignment(3)), alignment, composer, 54);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LayoutMeasureMode columnLayoutMode = composer.currentLayoutMode();
            Modifier columnLambdaModifier = ComposeUtils.lambdaModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setDirection, columnPolicy);
            NodeUpdater.set(composer, setLayoutMode, columnLayoutMode);
            CompositeKeyHelper.setCompositeKeyHash(columnKeyHash, composer, setCompositeKey, composer, setModifier);
            NodeUpdater.set(composer, setContent, columnLambdaModifier);
            LocalKey colorSchemeKey = AppProps.colorScheme;
            long tint = ((ColorScheme) composer.consume(colorSchemeKey)).contentColor;
            // The shift moves the icon's change bits from 4-6 down to the renderer's first slot at
            // 1-3.
            ContentRenderer.render(icon, null, SizeModifiers.size(empty, 40.0F), tint, composer, dirty >> 3 & 0xe | 0x1b0, 0);
            TextStyle textStyle = ((Typography) composer.consume(TypographyLocals.localTypography)).bodyStyle;
            TextLayout.drawText(message, null, ((ColorScheme) composer.consume(colorSchemeKey)).contentColor, 0L, null, null, 0L, new SemanticsLambda(3), 0L, 0, false, 0, 0, null, textStyle,
                    composer, dirty & 0xe, 0, 130042);
            // The two endGroup calls close the column and then the box, matching the two
            // startReusableNode calls in reverse.
            composer.endGroup(true);
            composer.endGroup(true);
            usedModifier = empty;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SpinnerRestarter(message, icon, usedModifier, flags);
        }
    }

    public static void solveHorizontalAnchors(int depth, ConstraintWidget widget, SolverState state) {
        float horizontalBias = widget.horizontalBias;
        ConstraintAnchor left = widget.left;
        int startHorizontal = left.target.position();
        ConstraintAnchor right = widget.right;
        int endHorizontal = right.target.position();
        int startWithMargin = left.margin() + startHorizontal;
        int endWithMargin = endHorizontal - right.margin();
        // Anchors resolving to the same point ignore margins and bias and centre the widget on
        // that point.
        if (startHorizontal == endHorizontal) {
            horizontalBias = 0.5F;
        } else {
            startHorizontal = startWithMargin;
            endHorizontal = endWithMargin;
        }
        int width = widget.getWidth();
        int distance = endHorizontal - startHorizontal - width;
        if (startHorizontal > endHorizontal) {
            distance = startHorizontal - endHorizontal - width;
        }
        // Rounding applies only to positive free space, and the int cast truncates toward zero
        // otherwise. With start 0, end 100, width 40 and bias 0.3, 0.3 * 60 + 0.5 = 18.5 gives 18,
        // so the bounds are 18 to 58.
        int position = (int) (distance > 0 ? horizontalBias * distance + 0.5F : horizontalBias * distance) + startHorizontal;
        widget.setHorizontal(position, startHorizontal > endHorizontal ? position - width : position + width);
        // Dependents are resolved only after this widget's bounds are set, one level deeper.
        resolveHorizontalDependents(depth + 1, widget, state);
    }
}

package unnamed;
import android.util.SparseArray;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class SettingsComposables {
    public static final float[][] XYZ_TO_CAT16 = {{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};
    /**
     * This is the inverse of XYZ_TO_CAT16, so applying both returns the input apart from float
     * rounding.
     */
    public static final float[][] CAT16_TO_XYZ = {{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F},
            {-0.0158415F, -0.03412294F, 1.0499644F}};
    /**
     * The D65 white is scaled so that Y is 100, the same 0..100 scale that toLinearLuminance
     * produces.
     */
    public static final float[] WHITE_POINT_D65 = {95.047F, 100.0F, 108.883F};
    /**
     * The rows sum to 0.95047, 1.0 and 1.08883, so linear white (100, 100, 100) maps to
     * WHITE_POINT_D65. The middle row holds the luminance weights.
     */
    public static final float[][] SRGB_TO_XYZ = {{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F},
            {0.01932141F, 0.11916382F, 0.9503448F}};
    public static final CachedValue FIRST_CACHED_VALUE;
    public static final CachedValue SECOND_CACHED_VALUE;
    public static final CachedValue THIRD_CACHED_VALUE;
    public static final CachedValue FOURTH_CACHED_VALUE;
    public static final CachedValue FIFTH_CACHED_VALUE;
    public static final CachedValue SIXTH_CACHED_VALUE;
    public static final CachedValue SEVENTH_CACHED_VALUE;
    public static final CachedValue EIGHTH_CACHED_VALUE;
    public static final CachedValue NINTH_CACHED_VALUE;
    public static final CachedValue TENTH_CACHED_VALUE;
    public static final CachedValue ELEVENTH_CACHED_VALUE;
    public static final TextStyleSpec TEXT_STYLE_SPEC;
    public static final ShapeSpec FIRST_SHAPE_SPEC;
    public static final float SPACING;
    public static final ShapeSpec SECOND_SHAPE_SPEC;
    public static final ColorRole FIRST_COLOR_ROLE;
    public static final ColorRole SECOND_COLOR_ROLE;
    public static final ColorRole THIRD_COLOR_ROLE;
    public static final ColorRole FOURTH_COLOR_ROLE;
    public static final ColorRole FIFTH_COLOR_ROLE;
    public static final ColorRole SIXTH_COLOR_ROLE;
    public static final ColorRole SEVENTH_COLOR_ROLE;
    public static final ColorRole EIGHTH_COLOR_ROLE;
    public static final ColorRole NINTH_COLOR_ROLE;

    public static final void drawResumeButton(LocaleUiState state, Channel channel, SemanticsHandler semantics, SemanticsHandler focusSemantics, ClickCallback onPrimaryClick, ClickCallback onSecondaryClick, Callback onEvent, Composer composer, int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(-1009394696);
        int dirty = changed | (comp.changed(state) ? 4 : 2) | (comp.changed(channel) ? 32 : 16) | (comp.changedInstance(onPrimaryClick) ? 16384 : 8192) | (comp.changedInstance(onSecondaryClick) ? 131072 : 65536)
                | (comp.changedInstance(onEvent) ? 1048576 : 524288);
        // Each parameter owns a three-bit slot from bit 1 up. The code sets the slot's low bit for
        // an unchanged argument (2, 16, 128…) and the next bit for a changed one (4, 32, 256…).
        // The body is skipped only when bit 0 is clear and every masked slot has its unchanged bit
        // set (0x92492).
        if (comp.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            boolean rtl;
            if (comp.consume(LocalKeys.LAYOUT_DIRECTION) == LayoutDir.Rtl) {
                rtl = true;
            } else {
                rtl = false;
            }
            ButtonSizing sizing = ButtonMetrics.forScale(((DisplayInfo) comp.consume(LocalKeys.DISPLAY_INFO)).scale());
            int primaryBits = 0xe000 & dirty;
            // The handler is rebuilt only when state, channel, onPrimaryClick, onSecondaryClick or
            // onEvent reads as changed in its slot. The semantics and focusSemantics slots never
            // invalidate it.
            int invalid = ((dirty & 0x380000) == 1048576 ? 1 : 0) | (((dirty & 0xe) == 4 ? 1 : 0)
                    | (((dirty & 0x70) == 32 ? 1 : 0) | (primaryBits == 16384 ? 1 : 0)) | ((0x70000 & dirty) == 131072 ? 1 : 0));
            // Remembered slots are matched by position, so the rememberedValue calls must keep
            // this order every time the body runs.
            Object handlerSlot = comp.rememberedValue();
            EmptyMarker empty = ComposerEmpty.MARKER;
            if (invalid != 0 || handlerSlot == empty) {
                PrimaryActionHandler handler = new PrimaryActionHandler(channel, onPrimaryClick, state, onSecondaryClick, onEvent);
                comp.updateRememberedValue(handler);
                handlerSlot = handler;
            }
            ClickCallback primaryAction = (ClickCallback) handlerSlot;
            // The kind state is keyed by the channel id, not the Channel object. A new instance
            // with the same id keeps the chosen kind. A different id, or a switch to or from null,
            // resets it to PRIMARY.
            boolean channelChanged = comp.changed(channel != null ? Integer.valueOf(channel.id) : null);
            Object kindSlot = comp.rememberedValue();
            ActionKind kind = ActionKind.PRIMARY;
            if (channelChanged || kindSlot == empty) {
                kindSlot = StateFactory.newState(kind);
                comp.updateRememberedValue(kindSlot);
            }
            StateHolder kindState = (StateHolder) kindSlot;
            boolean hasChannel;
            if (channel != null) {
                hasChannel = true;
            } else {
                hasChannel = false;
            }
            // Without a channel the stored kind is ignored and PRIMARY is used.
            if (hasChannel) {
                kind = (ActionKind) kindState.getValue();
            }
            String libraryLabel = CursorUtil.getString(net.watchcheesetv.player.R.string.tv_action_open_library, comp);
            String label;
            if (channel == null) {
                // The empty group keeps both label branches as one group each, so toggling channel
                // between null and non-null does not shift later slots.
                comp.startReplaceGroup(-1810388982);
                comp.endReplaceGroup(false);
                label = libraryLabel;
            } else {
                label = StringBuilderUtils.getStringInGroup(comp, -1810350573, net.watchcheesetv.player.R.string.tv_action_resume, comp, false);
            }
            RoundedShape shape = ShapeFactory.rounded(16.0F);
            long containerColor = ColorUtil.CONTAINER_COLOR;
            Modifier sized = SizeModifierFactory.height(SizeModifierFactory.fillWidth(ColorTokens.EMPTY, 1.0F), sizing.height, 2);
            Object callbackSlot = comp.rememberedValue();
            if (callbackSlot == empty) {
                callbackSlot = new HandlerCallback(focusSemantics, 2);
                comp.updateRememberedValue(callbackSlot);
            }
            Modifier modifier = attachCallback(sized, (Callback) callbackSlot);
            // The click callback is rebuilt when kind, the handler, or the onPrimaryClick slot
            // changes.
            boolean clickChanged = comp.changedInt(kind.ordinal()) | comp.changed(primaryAction) | primaryBits == 16384;
            Object clickSlot = comp.rememberedValue();
            if (clickChanged || clickSlot == empty) {
                clickSlot = new ActionClick(1, kind, primaryAction, onPrimaryClick);
                comp.updateRememberedValue(clickSlot);
            }
            ClickCallback onClick = (ClickCallback) clickSlot;
            // The key handler depends on hasChannel, kind, layout direction and the kind state,
            // and is rebuilt when any of them changes.
            boolean keyChanged = comp.changedBoolean(hasChannel) | comp.changedInt(kind.ordinal()) | comp.changedBoolean(rtl) | comp.changed(kindState);
            Object keySlot = comp.rememberedValue();
            if (keyChanged || keySlot == empty) {
                keySlot = new ActionKeyHandler(hasChannel, kind, rtl, kindState);
                comp.updateRememberedValue(keySlot);
            }
            ButtonComposables.button(onClick, modifier, false, null, false, false, shape, semantics, 1.0F, 0.0F, containerColor, null, null, null, null, null, (Callback) keySlot,
                    ComposableLambdaFactory.rememberLambda(-814506385, comp, new ResumeButtonContent(channel, rtl, sizing, libraryLabel, label, kind)), comp, 918552576, 12582918, 63548);
        } else {
            comp.skipToGroupEnd();
        }
        // The restart scope keeps the original arguments and the caller's changed bits, so a
        // recomposition can rerun this function alone.
        ScopeUpdateRecord scope = comp.endRestartGroup();
        if (scope != null) {
            scope.block = new ResumeButtonUpdate(state, channel, semantics, focusSemantics, onPrimaryClick, onSecondaryClick, onEvent, changed);
        }
    }

    public static final boolean isUnsupportedState(SyncStatus status) {
        boolean unsupported = status instanceof UnsupportedState;
        int one = 1;
        if (unsupported) {
            return true;
        }
        // Null, IdleState, LoadingState and ClearedState all return false here. Only a non-null
        // status that is none of those and not an UnsupportedState reaches Defaults.fail().
        if ((!((ObjectUtil.areEqual(status, IdleState.INSTANCE) ? true : ObjectUtil.areEqual(status, LoadingState.INSTANCE)) ? true : ObjectUtil.areEqual(status, ClearedState.INSTANCE)) && status != null ? 0 : one) != 0) {
            return false;
        }
        // If Defaults.fail() returns, an unrecognised status yields false.
        Defaults.fail();
        return false;
    }

    public static final void drawSwitchItem(String text, IconAsset icon, boolean selected, boolean expanded, Composer composer, int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(-1230070498);
        int dirty;
        // A slot the caller already filled in changed is kept as is. The composer is asked only
        // when that slot is 0.
        if ((changed & 6) == 0) {
            dirty = (comp.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.changed(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.changedBoolean(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= comp.changedBoolean(expanded) ? 2048 : 1024;
        }
        if (comp.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Expanded adds 8 of spacing, 16 rather than 12 of horizontal padding, and the text
            // label.
            float f = expanded ? 8.0F : 0.0F;
            RippleSpec nu1 = new RippleSpec(f, true, new Logger2(3));
            VerticalAlign alignment = AlignmentTokens.CENTER_VERTICAL;
            ColorTokens element = ColorTokens.EMPTY;
            Modifier periphery = Builders.background(ClipModifiers.clip(SizeModifierFactory.height(element, 48.0F, 2), ShapeFactory.rounded(24.0F)),
                    selected ? ColorPalette2.SELECTED_BACKGROUND : ColorUtil.copyColor(ColorPalette2.IDLE_BACKGROUND, 0.86F, 0.0F, 0.0F, 0.0F, 14), ObjectUtil.DEFAULT_SHAPE);
            float f1 = selected ? 3.0F : 1.0F;
            Stroke stroke = StrokeFactory.of(f1, selected ? ColorUtil.BORDER_COLOR : ColorUtil.copyColor(ColorUtil.BORDER_COLOR, 0.08F, 0.0F, 0.0F, 0.0F, 14));
            RoundedShape shape = ShapeFactory.rounded(24.0F);
            float strokeWidth = stroke.width;
            BrushSpec brush = stroke.brush;
            Modifier z = Builders.paddingSymmetric(periphery.then(new BorderElement(strokeWidth, brush, shape)), expanded ? 16.0F : 12.0F, 8.0F);
            ArrangementSpec spec = MeasurePolicyFactory.create(nu1, alignment, comp, 48);
            int geometryHash = Long.hashCode(comp.compoundKey);
            LayoutMeasureMode localMap = comp.currentLocalMap();
            Modifier materialized = ComposableLambdaFactory.materializeModifier(comp, z);
            SettingsKeys.settings.getClass();
            NodeFactory b1 = ComposeNodeFactories.CONSTRUCTOR;
            comp.startNode();
            // A node is created only while inserting; otherwise the existing node is reused.
            if (comp.inserting) {
                comp.createNode(b1);
            } else {
                comp.useNode();
            }
            ResultKt.set(comp, ComposeNodeFactories.SET_MEASURE_POLICY, spec);
            ResultKt.set(comp, ComposeNodeFactories.SET_LOCAL_MAP, localMap);
            Integer integer = geometryHash;
            ResultKt.set(comp, ComposeNodeFactories.SET_COMPOSITE_KEY, integer);
            ResultKt.setDefault(comp, ComposeNodeFactories.SET_DEFAULTS);
            ResultKt.set(comp, ComposeNodeFactories.SET_MODIFIER, materialized);
            long contentColor = selected ? ColorPalette2.SELECTED_CONTENT : ColorPalette2.IDLE_CONTENT;
            // dirty >> 3 & 0xe moves icon's slot (bits 4–6) down to the first slot, because icon
            // is the first argument of drawIcon.
            ContentKt.drawIcon(icon, SizeModifierFactory.size(element, 24.0F), contentColor, comp, dirty >> 3 & 0xe | 0x1b0);
            if (expanded) {
                comp.startReplaceGroup(1146191152);
                // 0xe & dirty forwards text's slot unchanged, since text is also the first
                // argument here.
                TextComposables.text(text, null, selected ? ColorPalette2.SELECTED_CONTENT : ColorPalette2.IDLE_CONTENT, TextUnits.sp(14), TextWeights.ACTION, LabelFonts.DEFAULT, 0L, 0L, 2, false, 1, 0, null, null, comp,
                        0xe & dirty | 0x30c00, 3120, 120722);
                comp.endReplaceGroup(false);
            } else {
                // The empty group for the collapsed case keeps the group structure the same in
                // both branches when expanded toggles.
                comp.startReplaceGroup(1146523968);
                comp.endReplaceGroup(false);
            }
            comp.endReplaceGroup(true);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = comp.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchItemUpdate(text, icon, selected, expanded, changed);
        }
    }

    // sRGB channel (0..255) to linear value scaled to 0..100
    public static float toLinearLuminance(int i) {

        // Worked values: 255 gives 1.0 and then 100. 128 gives about 0.502 and then about 21.6. 10
        // gives about 0.039 and takes the linear branch, giving about 0.30. Input is not clamped,
        // so values above 255 exceed 100 and negatives stay negative.
        float unpackedAlpha = (float) i / 255.0F;

        // This is the sRGB decoding curve: a straight segment near black, with a 2.4 power curve
        // above 0.04045.
        if (unpackedAlpha <= 0.04045F) {
            unpackedAlpha /= 12.92F;
        } else {
            unpackedAlpha = (float) Math.pow((unpackedAlpha + 0.055F) / 1.055F, (double) 2.4F);
        }

        return unpackedAlpha * 100.0F;
    }

    public static final void drawHiddenCategoriesList(List list, BiCallback onToggle, boolean enabled, Modifier modifier, ContentPadding contentPadding, Composer composer, int changed) {
        // getClass() throws NullPointerException for a null list or onToggle before any group is
        // started.
        list.getClass();
        onToggle.getClass();
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(-952330685);
        int dirty = changed | (comp.changed(list) ? 4 : 2) | (comp.changedInstance(onToggle) ? 32 : 16) | (comp.changedBoolean(enabled) ? 256 : 128) | (comp.changed(contentPadding) ? 16384 : 8192);
        boolean unchanged = false;
        if (comp.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            TextFormatter formatter = TextFormatterProvider.rememberTextFormatter(comp);
            boolean empty = list.isEmpty();
            String formattedText = CursorUtil.getString(net.watchcheesetv.player.R.string.feat_setting_playlist_hidden_categories_empty, comp);
            IconAsset iconRes = SurfaceFactory.create();
            // modifier and contentPadding are not part of this key. The callback is rebuilt only
            // when list, formatter, onToggle or enabled changes.
            boolean invalid = (dirty & 0xe) == 4 | comp.changedInstance(formatter) | (dirty & 0x70) == 32 | ((dirty & 0x380) == 256 ? true : unchanged);
            Object remembered = comp.rememberedValue();
            if (invalid || remembered == ComposerEmpty.MARKER) {
                ChannelListCallback callback = new ChannelListCallback(list, formatter, onToggle, enabled, 2);
                comp.updateRememberedValue(callback);
                remembered = callback;
            }
            // dirty << 3 & 0x70000 moves contentPadding's slot (bits 13–15) up to bits 16–18, its
            // position as the sixth argument of SelectableOption.
            SelectableOption(empty, formattedText, iconRes, "playlist-list:hidden-categories", modifier, contentPadding, (Callback) remembered, comp, 0x6c00 | dirty << 3 & 0x70000);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = comp.endRestartGroup();
        if (scope != null) {
            scope.block = new ListUpdateRecord(list, onToggle, enabled, modifier, contentPadding, changed, 6);
        }
    }

    public static final PairMap buildPairedMap(PairEntry... ks) {
        ArrayList list = new ArrayList<>(ks.length);
        if (ks.length > 0) {
            PairEntry k = ks[0];
            throw null;
        }
        PagesResult[] dus = (PagesResult[]) list.toArray(new PagesResult[0]);
        LinkedHashMap map = MapUtils.toLinkedMap(Arrays.copyOf(dus, dus.length));
        return new PairMap(map);
    }

    public static final void drawHiddenChannelsList(List list, Callback onToggle, boolean enabled, Modifier modifier, ContentPadding contentPadding, Composer composer, int changed) {
        list.getClass();
        onToggle.getClass();
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(587211341);
        int dirty = changed | (comp.changed(list) ? 4 : 2) | (comp.changedInstance(onToggle) ? 32 : 16) | (comp.changedBoolean(enabled) ? 256 : 128) | (comp.changed(contentPadding) ? 16384 : 8192);
        boolean unchanged = false;
        if (comp.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            TextFormatter formatter = TextFormatterProvider.rememberTextFormatter(comp);
            boolean empty = list.isEmpty();
            String formattedText = CursorUtil.getString(net.watchcheesetv.player.R.string.feat_setting_playlist_hidden_channels_empty, comp);
            IconAsset iconRes = ChannelStateFactory.create();
            // Same key as the hidden-categories list. Only the icon, the empty text, the item key
            // and the trailing 3 (instead of 2) differ.
            boolean invalid = (dirty & 0xe) == 4 | comp.changedInstance(formatter) | (dirty & 0x70) == 32 | ((dirty & 0x380) == 256 ? true : unchanged);
            Object remembered = comp.rememberedValue();
            if (invalid || remembered == ComposerEmpty.MARKER) {
                ChannelListCallback callback = new ChannelListCallback(list, formatter, onToggle, enabled, 3);
                comp.updateRememberedValue(callback);
                remembered = callback;
            }
            SelectableOption(empty, formattedText, iconRes, "playlist-list:hidden-channels", modifier, contentPadding, (Callback) remembered, comp, 0x6c00 | dirty << 3 & 0x70000);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = comp.endRestartGroup();
        if (scope != null) {
            scope.block = new ListUpdateRecord(list, onToggle, enabled, modifier, contentPadding, changed, 7);
        }
    }

    public static final void fillAutofillValues(AutofillRequest request, SparseArray array) {
        // Nothing happens when the request holds no values.
        if (!((AutofillData) request.data).values.isEmpty()) {
            int size = array.size();
            for (int index = 0; index < size; index++) {
                int keyAt = array.keyAt(index);
                AutofillValue value = (AutofillValue) array.get(keyAt);
                if (value.isText()) {
                    AutofillData data = (AutofillData) request.data;
                    value.getTextValue().toString();
                    // The first text value whose id has a non-null entry logs and returns, so
                    // later entries in the array are never visited.
                    if (data.values.get(keyAt) != null) {
                        Logger2.logNotSupported();
                        return;
                    }
                } else {
                    // Date, list and toggle values throw rather than being skipped.
                    if (value.isDate()) {
                        throw new UnsupportedFeatureException("An operation is not implemented: b/138604541: Add onFill() callback for date");
                    }
                    if (value.isList()) {
                        throw new UnsupportedFeatureException("An operation is not implemented: b/138604541: Add onFill() callback for list");
                    }
                    if (value.isToggle()) {
                        throw new UnsupportedFeatureException("An operation is not implemented: b/138604541:  Add onFill() callback for toggle");
                    }
                }
            }
        }
    }

    public static final void drawChannelPicker(int changed, Composer composer, ClickCallback onSelect, ClickCallback onBack, Callback onFocus, Callback onKey, LocaleUiState state) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(44246915);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.changedInstance(onSelect) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.changedInstance(onFocus) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= comp.changedInstance(onKey) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= comp.changedInstance(onBack) ? 16384 : 8192;
        }
        if (comp.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Channel current = state.currentChannel;
            List channels = state.channels;
            boolean channelsChanged = comp.changed(current) | comp.changed(channels);
            Object remembered = comp.rememberedValue();
            EmptyMarker empty = ComposerEmpty.MARKER;
            // The trimmed list is recomputed only when current or channels compares as changed.
            if (channelsChanged || remembered == empty) {
                // channels plus the current one, unique by id, at most ten
                ArrayList combined = CollectionUtils2.plus(channels, CollectionUtils.listOfNotNull(current));
                HashSet seenIds = new HashSet<>();
                ArrayList unique = new ArrayList<>();
                for (Object item : combined) {
                    if (seenIds.add(((Channel) item).id)) {
                        unique.add(item);
                    }
                }
                // current is appended after channels, so when its id already appears, the earlier
                // position wins. If ten distinct ids come before it, take(10) drops it. Duplicate
                // ids inside channels keep their first occurrence.
                remembered = CollectionUtils2.take(10, unique);
                comp.updateRememberedValue(remembered);
            }
            List list = (List) remembered;
            // The selection state is created once and is not reset when channels change, so a
            // stored channel can stay selected after it leaves the list.
            Object selectionSlot = comp.rememberedValue();
            if (selectionSlot == empty) {
                selectionSlot = StateFactory.newState(null);
                comp.updateRememberedValue(selectionSlot);
            }
            StateHolder selection = (StateHolder) selectionSlot;
            Channel value = (Channel) selection.getValue();
            // Fallback order is stored selection, then first of the trimmed list, then current,
            // then first of channels. The list already holds current whenever it is non-null, so
            // the last steps run only when both are empty, and value then stays null.
            if (value == null) {
                value = (Channel) CollectionUtils2.firstOrNull(list);
                if (value == null) {
                    value = current == null ? (Channel) CollectionUtils2.firstOrNull(channels) : current;
                }
            }
            Object firstSlot = comp.rememberedValue();
            SemanticsHandler hb = (SemanticsHandler) (firstSlot == empty ? StringBuilderUtils.rememberSemantics(comp) : firstSlot);
            Object secondSlot = comp.rememberedValue();
            SemanticsHandler hb1 = (SemanticsHandler) (secondSlot == empty ? StringBuilderUtils.rememberSemantics(comp) : secondSlot);
            Object flagSlot = comp.rememberedValue();
            if (flagSlot == empty) {
                flagSlot = StateFactory.newState(Boolean.FALSE);
                comp.updateRememberedValue(flagSlot);
            }
            StateHolder focused = (StateHolder) flagSlot;
            Object effectSlot = comp.rememberedValue();
            if (effectSlot == empty) {
                effectSlot = new FocusRequestEffect(20, null, hb, focused);
                comp.updateRememberedValue(effectSlot);
            }
            Builders.launchEffect(comp, (BiCallback) effectSlot, EffectKeys.UNIT);
            RippleSpec nu1 = new RippleSpec(20.0F, true, new Logger2(3));
            BorderBounds bounds = new BorderBounds(48.0F, 48.0F, 64.0F, 24.0F);
            Modifier modifier = FocusGroups.group(SizeModifierFactory.FILL);
            // Rows are rebuilt when state, onSelect, onFocus, onKey, onBack, the trimmed list or
            // the resolved selection changes.
            boolean rowsChanged = (dirty & 0x70) == 32 | ((dirty & 0xe) == 4 | comp.changed(value)) | (0xe000 & dirty) == 16384
                    | (dirty & 0x1c00) == 2048 | comp.changed(list) | (dirty & 0x380) == 256;
            Object rowsSlot = comp.rememberedValue();
            if (rowsChanged || rowsSlot == empty) {
                ChannelRowCallback rows = new ChannelRowCallback(list, state, value, hb, hb1, onSelect, onBack, onKey, selection, onFocus);
                comp.updateRememberedValue(rows);
                rowsSlot = rows;
            }
            SurfaceHelper.render(modifier, null, bounds, nu1, null, null, false, null, (Callback) rowsSlot, comp, 24966, 490);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = comp.endRestartGroup();
        if (scope != null) {
            // Arguments follow the slot order used above (onSelect, onFocus, onKey, onBack).
            scope.block = new RowUpdate(state, onSelect, onFocus, onKey, onBack, changed);
        }
    }

    public static final void populateAutofillStructure(AutofillRequest request, ViewStructure structure) {
        AutofillData data = (AutofillData) request.data;
        if (!data.values.isEmpty()) {
            // addChildCount returns the index of the first added child, which newChild then uses.
            int addChildCount = structure.addChildCount(data.values.size());
            Iterator iterator = data.values.entrySet().iterator();
            // Only the first entry is examined.
            if (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                int intValue = ((Number) entry.getKey()).intValue();
                if (entry.getValue() != null) {
                    Logger2.logNotSupported();
                    return;
                }
                ViewStructure child = structure.newChild(addChildCount);
                child.setAutofillId((AutofillId) request.autofillId, intValue);
                child.setId(intValue, ((AutofillView) request.view).getContext().getPackageName(), null, null);
                // Type 1 is View.AUTOFILL_TYPE_TEXT.
                child.setAutofillType(1);
                throw null;
            }
        }
    }

    public static final void drawPlaylistRow(int changed, Composer composer, ClickCallback onSelect, ClickCallback onBack, Callback onFocus, Callback onKey, LocaleUiState state) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startRestartGroup(-1453063165);
        int dirty;
        // Slots here are state, onFocus, onSelect, onKey, onBack, which is a different order from
        // drawChannelPicker. RowUpdate below must receive them in this same order.
        if ((changed & 6) == 0) {
            dirty = (comp.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.changedInstance(onFocus) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.changedInstance(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= comp.changedInstance(onKey) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= comp.changedInstance(onBack) ? 16384 : 8192;
        }
        if (comp.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object handlerSlot = comp.rememberedValue();
            EmptyMarker empty = ComposerEmpty.MARKER;
            SemanticsHandler hb = (SemanticsHandler) (handlerSlot == empty ? StringBuilderUtils.rememberSemantics(comp) : handlerSlot);
            EpgInfo epg = state.currentEpg;
            // With no current EPG the first of epgItems is used. Both missing leaves epg null.
            if (epg == null) {
                epg = (EpgInfo) CollectionUtils2.firstOrNull(state.epgItems);
            }
            Object flagSlot = comp.rememberedValue();
            if (flagSlot == empty) {
                flagSlot = StateFactory.newState(Boolean.FALSE);
                comp.updateRememberedValue(flagSlot);
            }
            StateHolder focused = (StateHolder) flagSlot;
            boolean epgChanged = comp.changed(epg);
            Object effectSlot = comp.rememberedValue();
            // Unlike the picker's focus effect, this one is rebuilt whenever the resolved epg
            // changes.
            if (epgChanged || effectSlot == empty) {
                effectSlot = new EpgFocusEffect(epg, hb, focused, null, 7);
                comp.updateRememberedValue(effectSlot);
            }
            Builders.launchEffect(comp, (BiCallback) effectSlot, EffectKeys.UNIT);
            RippleSpec nu1 = new RippleSpec(24.0F, true, new Logger2(3));
            BorderBounds bounds = new BorderBounds(48.0F, 48.0F, 64.0F, 48.0F);
            Modifier modifier = FocusGroups.group(SizeModifierFactory.FILL);
            boolean rowsChanged = (dirty & 0xe) == 4 | comp.changed(epg) | (dirty & 0x70) == 32 | (dirty & 0x380) == 256 | (0xe000 & dirty) == 16384
                    | (dirty & 0x1c00) == 2048;
            Object rowsSlot = comp.rememberedValue();
            if (rowsChanged || rowsSlot == empty) {
                PlaylistCallback rows = new PlaylistCallback(state, epg, onFocus, hb, onSelect, onBack, onKey);
                comp.updateRememberedValue(rows);
                rowsSlot = rows;
            }
            SurfaceHelper.render(modifier, null, bounds, nu1, null, null, false, null, (Callback) rowsSlot, comp, 24966, 490);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = comp.endRestartGroup();
        if (scope != null) {
            // onFocus comes before onSelect here to match this method's slot order, not its
            // parameter list.
            scope.block = new RowUpdate(state, onFocus, onSelect, onKey, onBack, changed);
        }
    }

    public static final String errorMessageFor(ProviderStatus status, Composer composer) {
        // The mapping relies on the declaration order of ProviderStatus, so reordering its
        // constants changes which message each status shows.
        int ordinal = status.ordinal();

        int f;

        if (ordinal != 0) {
            switch (ordinal) {
                case 1:
                    f = net.watchcheesetv.player.R.string.feat_setting_provider_error_too_long;
                    break;
                case 2:
                    f = net.watchcheesetv.player.R.string.feat_setting_provider_error_unsafe_value;
                    break;
                case 3:
                    f = net.watchcheesetv.player.R.string.feat_setting_provider_error_number;
                    break;
                case 4:
                    f = net.watchcheesetv.player.R.string.feat_setting_provider_error_boolean;
                    break;
                case 5:
                    f = net.watchcheesetv.player.R.string.feat_setting_provider_error_choice;
                    break;

                // Ordinals above 5 go to Defaults.fail(). If that returns, the caller receives
                // null.
                default:
                    Defaults.fail();
                    return null;
            }
        } else {
            f = net.watchcheesetv.player.R.string.feat_setting_provider_error_required;
        }
        return CursorUtil.getString(f, composer);
    }
}

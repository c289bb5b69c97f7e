/*
 * Builds focus-reactive list items and headers with the Compose runtime. FocusScaleContainer is
 * the shared core: it tracks focus, animates scale, draws fill and border, wires click, key, focus
 * and semantics handlers, and hosts caller content in a layout node. FocusableButton, TitledItem,
 * SelectableRow and ExpandableItem fill its many parameters and pass content lambdas to it;
 * SectionHeader and LabeledText emit their own nodes. Each composable function opens a restart
 * group, builds a $dirty mask with three bits per parameter from composer.changed, runs or skips
 * its body, and then stores an updater so the runtime can call it again with the same inputs.
 * Remembered values are read by position, so the order of rememberedValue calls and of replaceable
 * groups must stay the same from one composition to the next.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public abstract class TvComponentsKt {

    /**
     * Composition local key created once, when the class loads, with LambdaSlot(0) as its
     * argument. FocusableButton reads it with composer.consume and casts the result to Function1,
     * so any value provided for it must be a Function1.
     */
    public static final ThemeColorsKey FocusLocal;

    static {
        FocusLocal = new ThemeColorsKey(new LambdaSlot(0));
    }

    /**
     * Wraps FocusScaleContainer for one channel. Its own selected flag goes only to the
     * PlaylistItemContent lambda, not to the container's selected slot. A remembered
     * KeyEventLambda fills the container's onLongClick slot. $default bits 4, 16 and 32 mark
     * modifier, onDoubleClick and selected as omitted.
     */
    public static final void FocusableButton(ChannelEntity channel, Function0 onClick, Modifier modifier, ViewState2 contentColor, Function0 onDoubleClick, boolean selected, Composer composerNode, int $changed, int $default) {
        // getClass acts as a null check: it throws NullPointerException before any composer group
        // is opened.
        channel.getClass();
        onClick.getClass();
        Composer composer = (Composer) composerNode;
        // The integer key identifies this restart group and must be the same in every composition
        // for the runtime to reuse the group's stored slots.
        composer.startRestartGroup(1775304619);
        // Each parameter gets three bits, starting at bit 1. For channel, 4 means changed and 2
        // means unchanged; onClick's pair, 32 and 16, sits one slot higher. These two slots are
        // always asked of the composer, and the bits from $changed are ORed in.
        int $dirty = (composer.changed(channel) ? 4 : 2) | $changed | (composer.changedInstance(onClick) ? 32 : 16);
        if ((4 & $default) != 0) {
            // 384 sets the low two bits of the modifier slot, marking an omitted modifier as
            // static, which includes the unchanged bit.
            $dirty |= 384;
        } else if ((384 & $changed) == 0) {
            $dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // contentColor has no $default bit, so it is always compared.
        int $dirty2 = $dirty | (composer.changed(contentColor) ? 2048 : 1024);
        if ((16 & $default) != 0) {
            // 24576 marks an omitted onDoubleClick as static, so the default lambda never counts
            // as a change.
            $dirty2 |= 24576;
        } else {
            $dirty2 |= (composer.changedInstance(onDoubleClick) ? 16384 : 8192);
        }
        if ((32 & $default) != 0) {
            $dirty2 |= 196608;
        } else if ((196608 & $changed) == 0) {
            $dirty2 |= (composer.changed(selected) ? 131072 : 65536);
        }
        // 74899 selects bit 0 and the unchanged bit (1, 4, 7, 10, 13, 16) of each of the six
        // slots. If all six are unchanged and bit 0 is clear, the composer may skip to the group
        // end.
        if (composer.shouldExecute((74899 & $dirty2) != 74898, $dirty2 & 1)) {
            if ((4 & $default) != 0) {
                // Defaults are applied only inside the executing branch, after the dirty bits were
                // computed from the caller's values.
                modifier = ColorTokens.emptyModifier;
            }
            if ((16 & $default) != 0) {
                // Remembers a LambdaSlot(1) the first time and reuses the same instance
                // afterwards, so the default onDoubleClick keeps its identity between
                // recompositions.
                Object it$iv = composer.rememberedValue();
                Object obj = it$iv == Composer.Companion.getEmpty() ? new LambdaSlot(1) : it$iv;
                if (it$iv != obj) {
                    composer.updateRememberedValue(obj);
                }
                onDoubleClick = (Function0) obj;
            }
            if ((32 & $default) != 0) {
                selected = false;
            }
            // The local named isFocused holds the consumed Function1. A change in it forces the
            // key handler below to be rebuilt.
            Function1 isFocused = (Function1) composer.consume(TvComponentsKt.FocusLocal);
            Object empty$iv = Composer.Companion.getEmpty();
            // Remembered focus flag for this button, starting false, created only on first
            // composition.
            Object it$iv2 = composer.rememberedValue();
            if (it$iv2 == empty$iv) {
                it$iv2 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(it$iv2);
            }
            MutableState isFocused2 = (MutableState) it$iv2;
            // Passed as the container's textStyleToken, which the container uses for padding,
            // clip, background and border shape.
            TextStyleToken textStyleToken = PaddingFactory.rounded(12.0f);
            boolean changed = true;
            // changed is true only when channel's dirty slot holds 4, meaning channel differs from
            // the last composition.
            if ((14 & $dirty2) != 4) {
                changed = false;
            }
            boolean changed$iv = composer.changed(isFocused) | changed;
            Object it$iv3 = composer.rememberedValue();
            // KeyEventLambda captures the consumed Function1, the channel and the focus flag. It
            // is rebuilt on first composition or when either of the first two changed.
            if (changed$iv || it$iv3 == empty$iv) {
                it$iv3 = new KeyEventLambda(isFocused, channel, isFocused2);
                composer.updateRememberedValue(it$iv3);
            }
            // $default 32572 omits container parameters 2-5 and 8-14, so the explicit false, null
            // and zero values in those positions are replaced: enabled becomes true, focusedScale
            // 1.08, focusedBorderWidth 4, colorArgb transparent and itemSemantics
            // ItemSemantics(0). ($dirty2 >> 3) & 126 shifts onClick and modifier from slots 1-2 to
            // slots 0-1, << 12 moves contentColor from slot 3 to slot 7, and << 3 moves
            // onDoubleClick into slot 15. 12582912 marks the content lambda static.
            FocusScaleContainer(onClick, modifier, false, null, false, false, textStyleToken, contentColor, 0.0f, 0.0f, 0L, null, null, null, null, onDoubleClick, (Function1) it$iv3, ComposeUtils.composableLambda(-1565526238, composer, new PlaylistItemContent(selected, channel, 0)), composer, ($dirty2 >> 3) & 126 | (($dirty2 << 12) & 29360128), (($dirty2 << 3) & 458752) | 12582912, 32572);
        } else {
            // Nothing changed, so the runtime keeps the previous output of this group.
            composer.skipToGroupEnd();
        }
        // A null result means the runtime has no scope to restart, so no updater is stored.
        ScopeUpdateScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            // The updater keeps the arguments as resolved here, plus the original $changed and
            // $default, so a later recomposition of this scope re-enters with the same inputs and
            // the same default handling.
            endRestartGroup2.updateScope = new FocusableButtonUpdater(channel, onClick, modifier, contentColor, onDoubleClick, selected, $changed, $default);
        }
        return;
    }

    /**
     * Parameters span two change words: slots 0-9 in $changed and slots 10-17 in $changed1.
     * $default has one bit per parameter index, 1 << i, across all eighteen. Only onClick is
     * null-checked on entry.
     */
    public static final void FocusScaleContainer(Function0 onClick, Modifier modifier, boolean selected, Boolean checked, boolean enabled, boolean focusableWhenDisabled, TextStyleToken textStyleToken, ViewState2 contentColor, float focusedScale, float focusedBorderWidth, long colorArgb, ItemSemantics itemSemantics, String contentDescription, String stateDescription, TriState triState, Function0 onDoubleClick, Function1 onLongClick, CachedValue cachedValue, Composer composerNode, int $changed, int $changed1, int $default) {
        onClick.getClass();
        Composer composer = (Composer) composerNode;
        composer.startRestartGroup(-858452237);
        int $dirty = $changed;
        // A slot the caller already filled in $changed, with non-zero bits, is trusted and not
        // compared again.
        if ((6 & $changed) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 4 : 2;
        }
        if ((48 & $changed) == 0) {
            $dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((4 & $default) != 0) {
            $dirty |= 384;
        } else if ((384 & $changed) == 0) {
            $dirty |= composer.changed(selected) ? 256 : 128;
        }
        if ((8 & $default) != 0) {
            $dirty |= 3072;
        } else if ((3072 & $changed) == 0) {
            $dirty |= composer.changed(checked) ? 2048 : 1024;
        }
        if ((16 & $default) != 0) {
            $dirty |= 24576;
        } else if ((24576 & $changed) == 0) {
            $dirty |= composer.changed(enabled) ? 16384 : 8192;
        }
        if ((32 & $default) != 0) {
            $dirty |= 196608;
        } else if ((196608 & $changed) == 0) {
            $dirty |= composer.changed(focusableWhenDisabled) ? 131072 : 65536;
        }
        if ((1572864 & $changed) == 0) {
            $dirty |= composer.changed(textStyleToken) ? 1048576 : 524288;
        }
        if ((128 & $default) != 0) {
            $dirty |= 12582912;
        } else if ((12582912 & $changed) == 0) {
            $dirty |= composer.changed(contentColor) ? 8388608 : 4194304;
        }
        if ((256 & $default) != 0) {
            $dirty |= 100663296;
        } else if ((100663296 & $changed) == 0) {
            $dirty |= composer.changed(focusedScale) ? 67108864 : 33554432;
        }
        if ((512 & $default) != 0) {
            $dirty |= 805306368;
        } else if ((805306368 & $changed) == 0) {
            $dirty |= composer.changed(focusedBorderWidth) ? 536870912 : 268435456;
        }
        int $dirty3 = $changed1;
        if ((1024 & $default) != 0) {
            $dirty3 |= 6;
        } else if ((6 & $changed1) == 0) {
            $dirty3 |= composer.changed(colorArgb) ? 4 : 2;
        }
        if ((48 & $changed1) == 0) {
            // itemSemantics is compared only when it was supplied. A defaulted one is marked
            // unchanged (16) here and its slot is cleared in the defaults block.
            $dirty3 |= (2048 & $default) == 0 && composer.changed(itemSemantics) ? 32 : 16;
        }
        if ((4096 & $default) != 0) {
            $dirty3 |= 384;
        } else if ((384 & $changed1) == 0) {
            $dirty3 |= composer.changed(contentDescription) ? 256 : 128;
        }
        if ((8192 & $default) != 0) {
            $dirty3 |= 3072;
        } else if ((3072 & $changed1) == 0) {
            $dirty3 |= composer.changed(stateDescription) ? 2048 : 1024;
        }
        if ((16384 & $default) != 0) {
            $dirty3 |= 24576;
        } else if ((24576 & $changed1) == 0) {
            // The enum is compared by ordinal, with -1 used for null.
            $dirty3 |= composer.changed(triState == null ? -1 : triState.ordinal()) ? 16384 : 8192;
        }
        if ((32768 & $default) != 0) {
            $dirty3 |= 196608;
        } else if ((196608 & $changed1) == 0) {
            $dirty3 |= composer.changedInstance(onDoubleClick) ? 131072 : 65536;
        }
        if ((65536 & $default) != 0) {
            $dirty3 |= 1572864;
        } else if ((1572864 & $changed1) == 0) {
            $dirty3 |= composer.changedInstance(onLongClick) ? 1048576 : 524288;
        }
        if ((12582912 & $changed1) == 0) {
            $dirty3 |= composer.changedInstance(cachedValue) ? 8388608 : 4194304;
        }
        // 306783379 covers bit 0 and the unchanged bits of all ten slots in $dirty, and 4793491
        // those of the eight slots in $dirty3. The body runs when any slot in either word is not
        // marked unchanged, or when bit 0 is set.
        if (composer.shouldExecute((306783379 & $dirty) != 306783378 || (4793491 & $dirty3) != 4793490, $dirty & 1)) {
            composer.startDefaults();
            // Defaults are computed when bit 0 of $changed is clear or the composer is skipping;
            // otherwise the defaults group is skipped and the values passed in are kept.
            if ((1 & $changed) == 0 || composer.getSkipping()) {
                if ((4 & $default) != 0) {
                    selected = false;
                }
                if ((8 & $default) != 0) {
                    checked = null;
                }
                if ((16 & $default) != 0) {
                    enabled = true;
                }
                if ((32 & $default) != 0) {
                    focusableWhenDisabled = false;
                }
                if ((128 & $default) != 0) {
                    contentColor = null;
                }
                if ((256 & $default) != 0) {
                    focusedScale = 1.08f;
                }
                if ((512 & $default) != 0) {
                    focusedBorderWidth = 4.0f;
                }
                if ((1024 & $default) != 0) {
                    colorArgb = ColorUtil.transparent;
                }
                if ((2048 & $default) != 0) {
                    // A fresh ItemSemantics(0) is built each time defaults run. Clearing bits 4-6
                    // (-113 is ~112) sets its slot to uncertain, so the semantics branches below
                    // compare it with composer.changed.
                    itemSemantics = new ItemSemantics(0);
                    $dirty3 &= -113;
                }
                if ((4096 & $default) != 0) {
                    contentDescription = null;
                }
                if ((8192 & $default) != 0) {
                    stateDescription = null;
                }
                if ((16384 & $default) != 0) {
                    triState = null;
                }
                if ((32768 & $default) != 0) {
                    Object it$iv = composer.rememberedValue();
                    if (it$iv == Composer.Companion.getEmpty()) {
                        it$iv = new LambdaSlot(1);
                        composer.updateRememberedValue(it$iv);
                    }
                    onDoubleClick = (Function0) it$iv;
                }
                if ((65536 & $default) != 0) {
                    Object it$iv2 = composer.rememberedValue();
                    if (it$iv2 == Composer.Companion.getEmpty()) {
                        // The default onLongClick is ComposeDefaults.noOpHandler, remembered so
                        // this slot reads back the same object each time.
                        it$iv2 = ComposeDefaults.noOpHandler;
                        composer.updateRememberedValue(it$iv2);
                    }
                    onLongClick = (Function1) it$iv2;
                }
            } else {
                composer.skipToGroupEnd();
                if ((2048 & $default) != 0) {
                    // Keeps the itemSemantics slot uncertain on the skip path too, matching the
                    // defaults path.
                    $dirty3 &= -113;
                }
            }
            composer.endDefaults();
            // Whether this item currently holds focus.
            Object it$iv3 = composer.rememberedValue();
            if (it$iv3 == Composer.Companion.getEmpty()) {
                it$iv3 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(it$iv3);
            }
            State focusState = (MutableState) it$iv3;
            // Animates toward focusedScale (1.08 by default) only while the item is focused and
            // enabled, and toward 1.0 otherwise. The string is the animation's label.
            State animatedScale = ScaleModifierFactory.animate(((Boolean) focusState.getValue()).booleanValue() && enabled ? focusedScale : 1.0f, null, "tv-focus-scale", composer, 3072, 22);
            // A focused item gets z-index 1, so its enlarged form is drawn over neighbours at 0,
            // even when it is disabled.
            float zIndex = ((Boolean) focusState.getValue()).booleanValue() ? 1.0f : 0.0f;
            Modifier layered = modifier.then(new ZIndexElement(zIndex));
            float floatValue = ((Number) animatedScale.getValue()).floatValue();
            // The same animated factor is applied to both axes, after the z-index element.
            Modifier scale = ElevatedModifier.withScale(layered, floatValue, floatValue);
            // 18 while focused and enabled, else 0. It is passed with the shape to
            // ElevatedModifier.padding ahead of the clip.
            float elevation = ((Boolean) focusState.getValue()).booleanValue() && enabled ? 18.0f : 0.0f;
            // Fill priority: focused and enabled gives full accent; otherwise selected and enabled
            // gives accent at alpha 0.72; anything else, including every disabled item, gets
            // secondary at alpha 0.86.
            long color = ((Boolean) focusState.getValue()).booleanValue() && enabled ? TvColors.accent : selected && enabled ? ColorUtil.copyWithAlpha(TvColors.accent, 0.72f, 0.0f, 0.0f, 0.0f, 14) : ColorUtil.copyWithAlpha(TvColors.secondary, 0.86f, 0.0f, 0.0f, 0.0f, 14);
            // Modifier order: scale, then ElevatedModifier.padding, then a clip to the shape, then
            // the background with a rectangle shape inside that clip.
            Modifier surface = ArrayUtils.background(ShapeClip.clip(ElevatedModifier.padding(scale, elevation, textStyleToken, 24), textStyleToken), color, CommonUtils.rectangleShape);
            // The border width is focusedBorderWidth (4 by default) when focused and 1 otherwise,
            // whether or not the item is enabled.
            float focusedShadow = ((Boolean) focusState.getValue()).booleanValue() ? focusedBorderWidth : 1.0f;
            // Border colour: colorArgb (transparent unless passed) when focused, accent when
            // selected, and otherwise transparent at alpha 0.08.
            StrokeSpec border = ScaleCalculator.calculate(focusedShadow, ((Boolean) focusState.getValue()).booleanValue() ? colorArgb : selected ? TvColors.accent : ColorUtil.copyWithAlpha(ColorUtil.transparent, 0.08f, 0.0f, 0.0f, 0.0f, 14));
            float borderWidth = border.width;
            FillBrush borderBrush = border.brush;
            Modifier bordered = surface.then(new ScaleModifier(borderWidth, borderBrush, textStyleToken));
            Modifier base = ColorTokens.emptyModifier;
            Modifier focusTarget;
            // With a contentColor, FocusModifiers.withRequester attaches it to an empty modifier.
            // A null contentColor, or a null result from that call, falls back to the empty
            // modifier.
            if (contentColor == null || (focusTarget = FocusModifiers.withRequester(base, contentColor)) == null) {
                focusTarget = base;
            }
            Modifier withFocus = bordered.then(focusTarget);
            // True only when onDoubleClick's slot in $dirty3 (bits 16-18) equals 131072, meaning
            // it differs.
            boolean changedFocus = (458752 & $dirty3) == 131072;
            Object $this$wrapContentWidth$iv3 = composer.rememberedValue();
            if (changedFocus || $this$wrapContentWidth$iv3 == Composer.Companion.getEmpty()) {
                // SubscriptionCallback receives onDoubleClick and the focus state object. It is
                // reused until onDoubleClick changes.
                $this$wrapContentWidth$iv3 = new SubscriptionCallback(14, onDoubleClick, focusState);
                composer.updateRememberedValue($this$wrapContentWidth$iv3);
            }
            Modifier clickable = ListUtils.then(withFocus, (Function1) $this$wrapContentWidth$iv3);
            Modifier interaction;
            // Three exclusive interaction modes, each in its own replaceable group so that
            // switching modes replaces slots instead of misreading them: enabled gets key
            // handling, click and focus; disabled but focusable gets focus only; otherwise nothing
            // is added.
            if (enabled) {
                composer.startReplaceableGroup(-1913136904);
                // Rebuilds the key handler when onLongClick (slot 16, value 1048576) or onClick
                // (slot 0, value 4) changed.
                boolean changed2 = ((3670016 & $dirty3) == 1048576) | ((14 & $dirty) == 4);
                Object it$iv4 = composer.rememberedValue();
                if (changed2 || it$iv4 == Composer.Companion.getEmpty()) {
                    it$iv4 = new FocusHandler(6, onLongClick, onClick);
                    composer.updateRememberedValue(it$iv4);
                }
                // Key handler first, then clickable with onClick, then focusable, all built on a
                // fresh empty modifier that is chained after the border chain.
                interaction = AnimatedIndicatorBuilder.focusable(PaddingModifier.clickable(KeyModifiers.onKeyEvent(base, (Function1) it$iv4), false, null, null, onClick, 11), false, 3);
                composer.endReplaceGroup();
            } else if (focusableWhenDisabled) {
                composer.startReplaceableGroup(-1912434413);
                // The empty group still marks this branch, so the slot table stays aligned when
                // enabled or focusableWhenDisabled flips.
                composer.endReplaceGroup();
                interaction = AnimatedIndicatorBuilder.focusable(base, false, 3);
            } else {
                composer.startReplaceableGroup(-1912369313);
                composer.endReplaceGroup();
                interaction = base;
            }
            Modifier interactive = clickable.then(interaction);
            Modifier semantics = base;
            // With both itemSemantics and contentDescription, ItemSelectionHandler also gets
            // onClick and the description. With itemSemantics alone, ItemActionHandler gets only
            // state values and is applied through clipBorder with true. Because itemSemantics
            // defaults to ItemSemantics(0), the last branch happens only when a caller passes null
            // with bit 2048 clear, as TitledItem does.
            if (itemSemantics != null && contentDescription != null) {
                composer.startReplaceableGroup(-1912194504);
                // Each term tests one captured value's slot for a difference: triState,
                // contentDescription, checked, stateDescription, itemSemantics, enabled and
                // onClick. For itemSemantics an uncertain slot (0) gives 0 ^ 48 = 48 > 32, so
                // composer.changed is called; a known slot is judged by whether it equals 32.
                boolean changed3 = ((57344 & $dirty3) == 16384) | ((896 & $dirty3) == 256) | ((7168 & $dirty) == 2048) | ((7168 & $dirty3) == 2048) | (((112 & $dirty3) ^ 48) > 32 && composer.changed(itemSemantics) || (48 & $dirty3) == 32) | ((57344 & $dirty) == 16384) | ((14 & $dirty) == 4);
                Object it$iv6 = composer.rememberedValue();
                if (changed3 || it$iv6 == Composer.Companion.getEmpty()) {
                    it$iv6 = new ItemSelectionHandler(contentDescription, checked, triState, stateDescription, itemSemantics, enabled, onClick);
                    composer.updateRememberedValue(it$iv6);
                }
                semantics = ClipModifier.clip(base, (Function1) it$iv6);
                composer.endReplaceGroup();
            } else if (itemSemantics != null) {
                composer.startReplaceableGroup(-1911290110);
                // Same dependency test as above, without contentDescription and onClick, which
                // ItemActionHandler does not capture.
                boolean changed4 = ((57344 & $dirty3) == 16384) | ((7168 & $dirty) == 2048) | ((7168 & $dirty3) == 2048) | (((112 & $dirty3) ^ 48) > 32 && composer.changed(itemSemantics) || (48 & $dirty3) == 32) | ((57344 & $dirty) == 16384);
                Object it$iv5 = composer.rememberedValue();
                if (changed4 || it$iv5 == Composer.Companion.getEmpty()) {
                    it$iv5 = new ItemActionHandler(checked, triState, stateDescription, itemSemantics, enabled);
                    composer.updateRememberedValue(it$iv5);
                }
                semantics = ClipModifier.clipBorder(base, true, (Function1) it$iv5);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1910655137);
                composer.endReplaceGroup();
            }
            // Final chain order: z-index, scale, surface, border and focus requester, then the
            // double-click callback, interaction and semantics.
            Modifier $this$wrapContentWidth$iv$iv = interactive.then(semantics);
            // Measure policy for a node aligned to AppearanceTokens.topStart.
            ViewProps measurePolicy$iv$iv = ScrollableTabRow.create(AppearanceTokens.topStart, false);
            // Key hash, locals and the materialized modifier are captured before startNode, for
            // the node about to be emitted.
            Object $this$wrapContentWidth$iv$iv2 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap local$iv$iv = composer.getLayoutDirection();
            Modifier col$iv$iv = ComposeUtils.materializeModifier(composer, $this$wrapContentWidth$iv$iv);
            Function0 factory$iv$iv = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            // On first composition the node is created from the factory; on later ones the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(factory$iv$iv);
            } else {
                composer.useNode();
            }
            // Measure policy, locals and key hash are set, then ComposeNodeFactories.applyUpdate
            // runs, and the modifier is set last.
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy$iv$iv);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), local$iv$iv);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), $this$wrapContentWidth$iv$iv2);
            NodeUpdater.update(composer, ComposeNodeFactories.applyUpdate);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), col$iv$iv);
            Boolean value = (Boolean) focusState.getValue();
            // 6 marks the lambda's scope argument static, and ($dirty3 >> 15) & 896 carries
            // cachedValue's own slot (bits 22-24) into bits 7-9.
            int i2 = (($dirty3 >> 15) & 896) | 6;
            // Content runs between startNode and endNode, so whatever it emits becomes children of
            // this node. It receives the current focus flag.
            cachedValue.invoke(BoxScopeInstance.instance, value, composer, Integer.valueOf(i2));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateRecord$iv = composer.endRestartGroup();
        if (scopeUpdateRecord$iv != null) {
            // Stores every resolved argument and both change words, so a restart reproduces this
            // exact call.
            scopeUpdateRecord$iv.updateScope = new FocusScaleContainerUpdater(onClick, modifier, selected, checked, enabled, focusableWhenDisabled, textStyleToken, contentColor, focusedScale, focusedBorderWidth, colorArgb, itemSemantics, contentDescription, stateDescription, triState, onDoubleClick, onLongClick, cachedValue, $changed, $changed1, $default);
        }
        return;
    }

    /**
     * Shows a non-interactive tile. enabled false and itemSemantics null are passed explicitly
     * ($default 128940 leaves bits 16 and 2048 clear), and focusableWhenDisabled defaults to
     * false, so the container adds no click, focus or semantics. The remembered LambdaSlot(1) only
     * fills the required onClick.
     */
    public static final void TitledItem(String title, String subtitle, ItemIcon itemIcon, Modifier modifier, Composer composerNode, int $changed) {
        title.getClass();
        subtitle.getClass();
        Composer composer = (Composer) composerNode;
        composer.startRestartGroup(794194187);
        // All four parameters are compared on every call; nothing here can be defaulted.
        int $dirty = $changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16) | (composer.changed(itemIcon) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        // 1171 checks bit 0 and the unchanged bits of the four slots.
        if (composer.shouldExecute((1171 & $dirty) != 1170, $dirty & 1)) {
            TextStyleToken contentPadding = PaddingFactory.rounded(12.0f);
            Object it$iv = composer.rememberedValue();
            Object obj = it$iv == Composer.Companion.getEmpty() ? new LambdaSlot(1) : it$iv;
            if (it$iv != obj) {
                composer.updateRememberedValue(obj);
            }
            // ($dirty >> 6) & 112 moves modifier from slot 3 to slot 1, and 24582 marks onClick
            // and enabled static. 12582960 marks itemSemantics (48) and the content lambda
            // (12582912) static.
            FocusScaleContainer((Function0) obj, modifier, false, null, false, false, contentPadding, null, 0.0f, 0.0f, 0L, null, null, null, null, null, null, ComposeUtils.composableLambda(1501843266, composer, new TitledItemContent(0, itemIcon, subtitle, title)), composer, (($dirty >> 6) & 112) | 24582, 12582960, 128940);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateScope = new ComposableLambda3(title, subtitle, itemIcon, modifier, $changed, 16);
        }
        return;
    }

    /**
     * A row sized from the window width. playlist and callback must be non-null. Only viewState2
     * can be omitted, through $default bit 32, and its default is null.
     */
    public static final void SelectableRow(WindowPlaylist playlist, int index, boolean selected, Function0 callback, Modifier modifier, ViewState2 viewState2, Composer composerNode, int $changed, int $default) {
        playlist.getClass();
        callback.getClass();
        Composer composer = (Composer) composerNode;
        composer.startRestartGroup(-707595062);
        // Four slots are compared on every call; viewState2 is handled below according to its
        // $default bit.
        int $dirty = $changed | (composer.changed(playlist) ? 4 : 2) | (composer.changed(index) ? 32 : 16) | (composer.changed(selected) ? 256 : 128) | (composer.changedInstance(callback) ? 2048 : 1024);
        if ((32 & $default) != 0) {
            $dirty |= 196608;
        } else {
            $dirty |= (composer.changed(viewState2) ? 131072 : 65536);
        }
        // 74899 checks bit 0 and the unchanged bits of six slots, as in FocusableButton.
        if (composer.shouldExecute((74899 & $dirty) != 74898, $dirty & 1)) {
            if ((32 & $default) != 0) {
                viewState2 = null;
            }
            // The window width read from localWindow selects a SizeClass, whose itemHeight sets
            // the row height; the same SizeClass is handed to the content lambda.
            SizeClass sizeClass = SizeClasses.from(((WindowMetrics) composer.consume(CompositionLocals.localWindow)).widthPx());
            Modifier sized = ModifierOps.height(modifier, sizeClass.itemHeight, 2);
            TextStyleToken shape = PaddingFactory.rounded(12.0f);
            // selected is passed both as the container's selected and as its checked value.
            // Function1 moves from slot 3 to 0, selected keeps slot 2 and is copied to slot 3, and
            // viewState2 moves from slot 5 to 7. $default 130864 defaults parameters 4-5 and 8-16,
            // so enabled becomes true and itemSemantics ItemSemantics(0), and the state-only
            // semantics handler applies.
            FocusScaleContainer(callback, sized, selected, selected, false, false, shape, viewState2, 0.0f, 0.0f, 0L, null, null, null, null, null, null, ComposeUtils.composableLambda(1674461121, composer, new SelectableRowContent(selected, playlist, sizeClass, index)), composer, $dirty >> 9 & 14 | $dirty & 896 | $dirty << 3 & 7168 | $dirty << 6 & 29360128, 12582912, 130864);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateScope = new SelectableRowUpdater(playlist, index, selected, callback, modifier, viewState2, $changed, $default);
        }
        return;
    }

    /**
     * Header box: header background over the given modifier, a centered layout node, a cropped
     * remote image filling it, and a 40-size tinted placeholder icon when imageUrl is null or
     * blank. The image call is made even when imageUrl is null.
     */
    public static final void SectionHeader(String imageUrl, Modifier modifier, Composer composerNode, int $changed) {
        Composer composer = (Composer) composerNode;
        composer.startRestartGroup(1193117562);
        int $dirty = (composer.changed(imageUrl) ? 4 : 2) | $changed;
        if ((48 & $changed) == 0) {
            $dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // 19 covers bit 0 and the unchanged bits of the two slots.
        if (composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            AlignmentSpec alignment = AppearanceTokens.center;
            Modifier background = ArrayUtils.background(modifier, TvColors.headerBackground, CommonUtils.rectangleShape);
            ViewProps measurePolicy$iv$iv = ScrollableTabRow.create(alignment, false);
            Object $this$wrapContentWidth$iv$iv = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap local$iv$iv = composer.getLayoutDirection();
            Modifier col$iv$iv = ComposeUtils.materializeModifier(composer, background);
            Function0 factory$iv$iv = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory$iv$iv);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy$iv$iv);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), local$iv$iv);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), $this$wrapContentWidth$iv$iv);
            NodeUpdater.update(composer, ComposeNodeFactories.applyUpdate);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), col$iv$iv);
            // $dirty & 14 forwards imageUrl's own slot unchanged as the image call's first slot.
            RemoteImage.show(imageUrl, null, ModifierOps.fillSize, ScaleModes.crop, composer, $dirty & 14 | 1573296, 4024);
            // A non-blank URL gets an empty group, so the two branches keep separate group keys.
            if (imageUrl != null && !StringChecks.isBlank(imageUrl)) {
                composer.startReplaceableGroup(225748750);
                composer.endReplaceGroup();
            } else {
                // Placeholder icon when there is no image to show.
                composer.startReplaceableGroup(225545669);
                ItemIcon icon = IconSet.placeholder();
                long tint = TvColors.iconTint;
                ArrayUtilsKt.ColorBox(icon, ModifierOps.sizedFixed(ColorTokens.emptyModifier, 40.0f), tint, composer, 432);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateScope = new SectionHeaderUpdater(imageUrl, modifier, $changed, 3);
        }
        return;
    }

    /**
     * Title above subtitle in one node. Both strings must be non-null, and only modifier can be
     * omitted, through $default bit 4, falling back to the empty modifier.
     */
    public static final void LabeledText(String title, String subtitle, Modifier modifier, Composer composerNode, int $changed, int $default) {
        title.getClass();
        subtitle.getClass();
        Composer composer = (Composer) composerNode;
        composer.startRestartGroup(-1895212722);
        int $dirty = $changed;
        if ((6 & $changed) == 0) {
            $dirty |= composer.changed(title) ? 4 : 2;
        }
        if ((48 & $changed) == 0) {
            $dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((4 & $default) != 0) {
            $dirty |= 384;
        } else if ((384 & $changed) == 0) {
            $dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // 147 covers bit 0 and the unchanged bits of the three slots.
        if (composer.shouldExecute((147 & $dirty) != 146, $dirty & 1)) {
            if (($default & 4) != 0) {
                modifier = ColorTokens.emptyModifier;
            }
            // The value from RememberedState.rememberState, built from ShapeParams(4.0f, true,
            // Logger2(3)) and horizontal-center alignment, is installed as the node's measure
            // policy below.
            ScrollState rememberScrollState = RememberedState.rememberState(new ShapeParams(4.0f, true, new Logger2(3)), AppearanceTokens.centerHorizontally, composer, 6);

            Object $this$wrapContentWidth$iv$iv = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap local$iv$iv = composer.getLayoutDirection();
            Modifier col$iv$iv = ComposeUtils.materializeModifier(composer, modifier);
            Function0 factory$iv$iv = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory$iv$iv);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rememberScrollState);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), local$iv$iv);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), $this$wrapContentWidth$iv$iv);
            NodeUpdater.update(composer, ComposeNodeFactories.applyUpdate);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), col$iv$iv);

            long titleColor = TvColors.titleText;
            long titleSize = EmptyModifier.sp(24);
            FontStyleHolder style = FontStyleHolder.style;
            DecorationSpec decoration = TextDecorationHolder.decoration;
            // Title in TvColors.titleText at 24 sp with the shared style and decoration; ($dirty &
            // 14) forwards title's slot.
            TextComponents.text(title, null, titleColor, titleSize, style, decoration, 0L, 0L, 2, false, 2, 0, null, null, composer, ($dirty & 14) | 199680, 3120, 120722);
            // Subtitle in TvColors.subtitleText at 14 sp with no font style; ($dirty >> 3) & 14
            // moves subtitle's slot 1 into the text call's slot 0.
            TextComponents.text(subtitle, null, TvColors.subtitleText, EmptyModifier.sp(14), null, decoration, 0L, 0L, 2, false, 3, 0, null, null, composer, (($dirty >> 3) & 14) | 3072, 3120, 120754);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateScope = new LabeledTextUpdater(title, subtitle, modifier, $changed, $default, 3);
        }
        return;
    }

    /**
     * Builds a 38-high item on FocusScaleContainer. Parameters map by position: focusEnabled fills
     * the container's enabled slot, isSelected its focusableWhenDisabled slot, and position
     * becomes ItemSemantics(position). title and onClick must be non-null.
     */
    public static final void ExpandableItem(String title, ItemIcon icon, Function0 onClick, Modifier modifier, boolean focusEnabled, boolean isSelected, ViewState2 contentColor, boolean enabled, Boolean toggled, Boolean switchState, int position, String contentDescription, String stateDescription, String subtitle, Composer composerNode, int $changed, int $changed1, int $default) {
        title.getClass();
        onClick.getClass();
        Composer composer = (Composer) composerNode;
        composer.startRestartGroup(2038894537);
        int $dirty = $changed;
        if ((6 & $changed) == 0) {
            $dirty |= composer.changed(title) ? 4 : 2;
        }
        if ((48 & $changed) == 0) {
            $dirty |= composer.changed(icon) ? 32 : 16;
        }
        if ((384 & $changed) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // modifier's slot 3 is set to static on every call, and enabled's slot 7 likewise at
        // 12582912, so neither slot affects skipping.
        $dirty |= 3072;
        if ((16 & $default) != 0) {
            $dirty |= 24576;
        } else if ((24576 & $changed) == 0) {
            $dirty |= composer.changed(focusEnabled) ? 16384 : 8192;
        }
        if ((32 & $default) != 0) {
            $dirty |= 196608;
        } else if ((196608 & $changed) == 0) {
            $dirty |= composer.changed(isSelected) ? 131072 : 65536;
        }
        if ((64 & $default) != 0) {
            $dirty |= 1572864;
        } else if ((1572864 & $changed) == 0) {
            $dirty |= composer.changed(contentColor) ? 1048576 : 524288;
        }
        $dirty |= 12582912;
        if ((256 & $default) != 0) {
            $dirty |= 100663296;
        } else if ((100663296 & $changed) == 0) {
            $dirty |= composer.changed(toggled) ? 67108864 : 33554432;
        }
        if ((512 & $default) != 0) {
            $dirty |= 805306368;
        } else if ((805306368 & $changed) == 0) {
            $dirty |= composer.changed(switchState) ? 536870912 : 268435456;
        }
        int $dirty1 = $changed1;
        if ((6 & $changed1) == 0) {
            // position is compared only when supplied. When omitted it is marked unchanged (2) and
            // cleared in the defaults block.
            $dirty1 |= (1024 & $default) == 0 && composer.changed(position) ? 4 : 2;
        }
        if ((2048 & $default) != 0) {
            $dirty1 |= 48;
        } else if ((48 & $changed1) == 0) {
            $dirty1 |= composer.changed(contentDescription) ? 32 : 16;
        }
        if ((4096 & $default) != 0) {
            $dirty1 |= 384;
        } else if ((384 & $changed1) == 0) {
            $dirty1 |= composer.changed(stateDescription) ? 256 : 128;
        }
        if ((8192 & $default) != 0) {
            $dirty1 |= 3072;
        } else if ((3072 & $changed1) == 0) {
            $dirty1 |= composer.changed(subtitle) ? 2048 : 1024;
        }
        // Ten slots in $dirty and four in $dirty1 (position, contentDescription, stateDescription,
        // subtitle) are checked.
        if (composer.shouldExecute((306783379 & $dirty) != 306783378 || (1171 & $dirty1) != 1170, $dirty & 1)) {
            composer.startDefaults();
            // Skips the defaults group only when bit 0 of $changed is set and the composer is not
            // skipping; this is the container's test inverted.
            if ((1 & $changed) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                if ((1024 & $default) != 0) {
                    $dirty1 &= -15;
                }
            } else {
                if ((16 & $default) != 0) {
                    focusEnabled = true;
                }
                if ((32 & $default) != 0) {
                    isSelected = false;
                }
                if ((64 & $default) != 0) {
                    contentColor = null;
                }
                if ((256 & $default) != 0) {
                    toggled = null;
                }
                if ((512 & $default) != 0) {
                    switchState = null;
                }
                if ((1024 & $default) != 0) {
                    // -15 is ~14: it clears position's slot to uncertain when position falls back
                    // to 0.
                    $dirty1 &= -15;
                    position = 0;
                }
                if ((2048 & $default) != 0) {
                    contentDescription = null;
                }
                if ((4096 & $default) != 0) {
                    stateDescription = null;
                }
                modifier = ColorTokens.emptyModifier;
                if ((8192 & $default) != 0) {
                    subtitle = null;
                }
                enabled = true;
            }
            composer.endDefaults();
            Boolean isTrue = Boolean.TRUE;
            // true when toggled or switchState is Boolean.TRUE. areEqual accepts null, and null
            // never counts. Example: toggled null and switchState TRUE give true.
            boolean highlighted = Intrinsics.areEqual(toggled, isTrue) || Intrinsics.areEqual(switchState, isTrue);
            // A switch state takes precedence: toggled is passed as checked only when switchState
            // is null. Example: toggled TRUE with switchState FALSE gives null.
            Boolean checkedValue = switchState == null ? toggled : null;
            // Passed as the container's shape token, in the textStyleToken slot.
            TextStyleToken checked = PaddingFactory.rounded(19.0f);
            // Without an explicit description, title and subtitle (when present) are read out together.
            String description = contentDescription == null ? (subtitle == null ? title : CollectionUtils.joinToString(ArrayUtils.listOf(new String[]{title, subtitle}), ". ", null, null, null, 62)) : contentDescription;
            // On or Off mirrors a non-null switchState; null when there is no switch.
            TriState isSelected2 = switchState != null ? (switchState.booleanValue() ? TriState.On : TriState.Off) : null;
            Modifier sized = ModifierOps.height(modifier, 38.0f, 2);
            ItemSemantics semantics = new ItemSemantics(position);
            // The content lambda captures enabled, both toggle values, focusEnabled, icon, title
            // and subtitle.
            CachedValue content = ComposeUtils.composableLambda(305545472, composer, new ExpandableItemContent(enabled, toggled, switchState, focusEnabled, icon, title, subtitle));
            int i6 = $dirty1 << 3;
            // $dirty >> 6 & 14 moves onClick from slot 2 to slot 0; 57344 and 458752 keep
            // focusEnabled and isSelected in slots 4 and 5; << 3 moves contentColor from slot 6 to
            // slot 7; and 100663296 marks the explicit 1.04 scale static. In i6, & 112 carries
            // position's slot into itemSemantics and & 7168 moves stateDescription's slot.
            // $default 99840 leaves focusedBorderWidth 4, colorArgb transparent and the default
            // click lambdas.
            FocusScaleContainer(onClick, sized, highlighted, checkedValue, focusEnabled, isSelected, checked, contentColor, 1.04f, 0.0f, 0L, semantics, description, stateDescription, isSelected2, null, null, content, composer, $dirty >> 6 & 14 | 100663296 | 57344 & $dirty | 458752 & $dirty | $dirty << 3 & 29360128, i6 & 112 | 12582912 | i6 & 7168, 99840);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            // The updater receives modifier and enabled as resolved above, together with the
            // original change words and $default.
            endRestartGroup2.updateScope = new ExpandableItemUpdater(title, icon, onClick, modifier, focusEnabled, isSelected, contentColor, enabled, toggled, switchState, position, contentDescription, stateDescription, subtitle, $changed, $changed1, $default);
        }
        return;
    }

    /**
     * true when color matches ColorPalette.color1, color7 or color10 according to
     * ColorPalette.matches. Checking stops at the first match.
     */
    public static final boolean isAccentColor(long color) {
        return ColorPalette.matches(color, ColorPalette.color1) || ColorPalette.matches(color, ColorPalette.color7) || ColorPalette.matches(color, ColorPalette.color10);
    }
}

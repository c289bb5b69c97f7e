/*
 * Draws one item of a lazy list or grid in Compose, with index choosing the variant: 0 draws a
 * channel summary, 1 a category row, and any other value a saved catalog entry with play and
 * delete buttons. The four invoke arguments are the item scope, the item position, the Composer
 * and the caller's change flags. Each variant takes its item from items by position and decides
 * whether it may skip. It then builds its click handlers in remember slots, which are reused until
 * their keys change. The stored fields are untyped and each variant casts them to its own types,
 * so the constructor used must fit the chosen variant.
 */
package unnamed;

import android.content.Context;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class PlaylistItemContent2 implements Function4 {
    /**
     * The six-argument constructor fixes this at 1 and the seven-argument one takes it from the
     * caller; any value other than 0 or 1 runs the default branch.
     */
    public final int index;
    /**
     * Indexed by the position argument with no bounds check here, so a position at or past its
     * size throws; variant 0 also requires it to be an ArrayList.
     */
    public final List items;
    /**
     * Untyped slots whose meaning depends on index. For example, itemsState is read as a
     * PlaylistUiState in variant 0, as an ItemStore in variant 1, and as a FocusTarget for the
     * first row in the default.
     */
    public final Object itemsState;
    public final Object selectedId;
    public final Object context;
    public final Object onAction;
    public final Object onEvent;

    /**
     * Builds the category variant: onSelect is stored in context and itemState in onAction, which
     * is where variant 1 reads them.
     */
    public PlaylistItemContent2(List list, ItemStore itemStore, Integer num, Function3 onSelect, Function1 onEvent, MutableState itemState) {
        this.index = 1;
        this.items = list;
        this.itemsState = itemStore;
        this.selectedId = num;
        this.context = onSelect;
        this.onEvent = onEvent;
        this.onAction = itemState;
    }

    @Override
    public final Object invoke(Object arg, Object arg2, Object arg3, Object arg4) {
        int index = this.index;
        PlaylistItem emptyModifier = PlaylistItem.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object onAction = this.onAction;
        Object itemsState = this.itemsState;
        List items = this.items;
        Object context = this.context;
        Object selectedId = this.selectedId;
        // Sentinel compared with rememberedValue to find a remember slot that holds nothing yet.
        Object empty = ComposerKeys.INSTANCE;
        Object onEvent = this.onEvent;
        // Each variant renders one row of a lazy list or grid for the item at the given position.
        switch (index) {
            case 0:
                {
                    GridScope itemScope = (GridScope) arg;
                    int num = ((Number) arg2).intValue();
                    Composer node = (Composer) arg3;
                    int i = ((Number) arg4).intValue();
                    Function1 onClick = (Function1) onEvent;
                    DisplayMode displayMode = (DisplayMode) onAction;
                    Function3 onSelect = (Function3) context;
                    PlaylistUiState uiState = (PlaylistUiState) itemsState;
                    int i2;
                    // When the caller left bits 1 and 2 clear, the composer is asked whether the
                    // scope changed and records 4 or 2. Bits 4 and 5 do the same for the position,
                    // with 32 or 16.
                    if ((i & 6) == 0) {
                        i2 = i | (((Composer) node).changed(itemScope) ? 4 : 2);
                    } else {
                        i2 = i;
                    }
                    if ((i & 48) == 0) {
                        i2 |= ((Composer) node).changed(num) ? 32 : 16;
                    }
                    // Worked case: flags 0 with neither argument changed give 2 | 16 = 18, and 18
                    // & 147 = 18, which is not 146, so z is true. z is false only when the masked
                    // value is exactly 146, that is bits 1, 4 and 7 set and bit 0 clear.
                    boolean z = (i2 & 147) != 146;
                    Composer composer3 = (Composer) node;
                    // Otherwise skipToGroupEnd skips the group, and its previously composed
                    // content stays in place.
                    if (composer3.shouldExecute(z, i2 & 1)) {
                        // Cast to ArrayList rather than List, so any other List implementation
                        // fails here.
                        Channel channel = (Channel) ((ArrayList) items).get(num);
                        composer3.startReplaceableGroup(-1308130770);
                        RowMode rowMode = (RowMode) uiState.rowModes.get(channel.id);
                        int channelId = channel.id;
                        Integer num2 = (Integer) selectedId;
                        // A row is selected only when selectedId is non-null and equal to the
                        // channel id; with no selection, no row is marked.
                        boolean isSelected = num2 != null && channelId == num2.intValue();
                        Modifier rowModifier = ModifierOps.fillMaxWidth(emptyModifier, 1.0f);
                        // The select action is rebuilt when the handler, the channel, the display
                        // mode ordinal or the ui state instance changes, or when the slot is still
                        // empty; otherwise the stored PlaylistItemAction is reused.
                        boolean z4 = composer3.changed(onSelect) | composer3.changed(channel) | composer3.changed(displayMode.ordinal()) | composer3.changedInstance(uiState);
                        Object rememberedValue8 = composer3.rememberedValue();
                        if (z4 || rememberedValue8 == empty) {
                            rememberedValue8 = new PlaylistItemAction(onSelect, channel, displayMode, uiState, 0);
                            composer3.updateRememberedValue(rememberedValue8);
                        }
                        Function0 itemAction = (Function0) rememberedValue8;
                        // The click action is keyed on onClick and channel only.
                        boolean changed4 = composer3.changed(onClick) | composer3.changed(channel);
                        Object rememberedValue9 = composer3.rememberedValue();
                        if (changed4 || rememberedValue9 == empty) {
                            rememberedValue9 = new ChannelClickAction(onClick, channel, 5);
                            composer3.updateRememberedValue(rememberedValue9);
                        }
                        PlaylistComponentsKt.EpgItemSummary(channel, rowMode, itemAction, rowModifier, isSelected, (Function0) rememberedValue9, null, composer3, 3072, 64);
                        // Pairs with startReplaceableGroup above so the composer's group nesting
                        // stays matched.
                        composer3.endReplaceGroup();
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ListScope itemScope = (ListScope) arg;
                    int num = ((Number) arg2).intValue();
                    Composer node = (Composer) arg3;
                    int i = ((Number) arg4).intValue();
                    Function3 onSelect = (Function3) context;
                    int i3;
                    if ((i & 6) == 0) {
                        i3 = i | (((Composer) node).changed(itemScope) ? 4 : 2);
                    } else {
                        i3 = i;
                    }
                    if ((i & 48) == 0) {
                        i3 |= ((Composer) node).changed(num) ? 32 : 16;
                    }
                    boolean z = (i3 & 147) != 146;
                    Composer composer4 = (Composer) node;
                    if (composer4.shouldExecute(z, i3 & 1)) {
                        // Unlike variant 0, items is read through the List interface here.
                        CategoryItem categoryItem = (CategoryItem) items.get(num);
                        composer4.startReplaceableGroup(1118005247);
                        Map itemMap = ((ItemStore) itemsState).itemMap;
                        Integer num3 = (Integer) selectedId;
                        // changedInstance compares the category item by identity, so an equal but
                        // newly created object still rebuilds the select action.
                        boolean changed5 = composer4.changed(onSelect) | composer4.changedInstance(categoryItem);
                        Object rememberedValue10 = composer4.rememberedValue();
                        if (changed5 || rememberedValue10 == empty) {
                            rememberedValue10 = new ItemSelectAction(onSelect, categoryItem, 0);
                            composer4.updateRememberedValue(rememberedValue10);
                        }
                        Function1 selectAction = (Function1) rememberedValue10;
                        Function1 eventHandler = (Function1) onEvent;
                        // The long-press action is rebuilt only for a new category item instance;
                        // the onAction state is captured when it is built.
                        boolean changed7 = composer4.changedInstance(categoryItem);
                        Object rememberedValue11 = composer4.rememberedValue();
                        if (changed7 || rememberedValue11 == empty) {
                            rememberedValue11 = new ItemLongPressAction(0, categoryItem, (MutableState) onAction);
                            composer4.updateRememberedValue(rememberedValue11);
                        }
                        // Passes the selected id through unchanged, null included.
                        CategoryListKt.CategoryItemRow(categoryItem, itemMap, num3, selectAction, eventHandler, (Function1) rememberedValue11, composer4, 0);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ListScope itemScope = (ListScope) arg;
                    int num = ((Number) arg2).intValue();
                    Composer node = (Composer) arg3;
                    int i = ((Number) arg4).intValue();
                    // In this variant onEvent holds the pending-delete path state, selectedId
                    // holds the playing state and context holds an Android Context.
                    MutableState pendingDelete = (MutableState) onEvent;
                    MutableState playingState = (MutableState) selectedId;
                    Context appContext = (Context) context;
                    int i4;
                    if ((i & 6) == 0) {
                        i4 = i | (((Composer) node).changed(itemScope) ? 4 : 2);
                    } else {
                        i4 = i;
                    }
                    if ((i & 48) == 0) {
                        i4 |= ((Composer) node).changed(num) ? 32 : 16;
                    }
                    boolean z = (i4 & 147) != 146;
                    int skipFlag = i4 & 1;
                    Composer composer5 = (Composer) node;
                    if (composer5.shouldExecute(z, skipFlag)) {
                        CatalogEntry args = (CatalogEntry) items.get(num);
                        composer5.startReplaceableGroup(625347324);
                        RowAlignment rowAlignment = AppearanceTokens.rowAlignment;
                        // The row modifier fills the width at height 52, clips to a rounded shape
                        // of 8, paints the card background and then pads by 14. The clip comes
                        // before the background, so the fill stays inside the rounded corners.
                        Modifier rowModifier = ArrayUtils.padding(ArrayUtils.background(ClipModifiers.clip(ModifierOps.height(ModifierOps.fillMaxWidth(emptyModifier, 1.0f), 52.0f), ShapeFactory.rounded(8.0f)), Colors.cardBackground, ListUtils.defaultShape), 14.0f,
                                0.0f, 2);
                        RowMeasurePolicy rowMeasurePolicy = LayoutMeasurer.rowMeasurePolicy(ComposeUtils.rowArrangement, rowAlignment, composer5, 48);
                        int i5 = Long.hashCode(composer5.getCompoundKeyHash());
                        CompositionLocalMap persistentCompositionLocalMap3 = composer5.getCurrentCompositionLocalMap();
                        Modifier materializeModifier3 = ComposeUtils.materializeModifier(composer5, rowModifier);
                        Function0 constructor3 = ComposeUiNode.Companion.getConstructor();
                        // Outer node: on first composition createNode builds it from the
                        // ComposeUiNode constructor, and later passes reuse it with useNode. Its
                        // measure policy, composition locals, key hash and modifier are then
                        // written in that order.
                        composer5.startReusableNode();
                        if (composer5.getInserting()) {
                            composer5.createNode(constructor3);
                        } else {
                            composer5.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeUpdater.set(composer5, setMeasurePolicy, rowMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.set(composer5, setLocalMap, persistentCompositionLocalMap3);
                        Integer keyHash = i5;
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.set(composer5, setCompositeKeyHash, keyHash);
                        NodeUpdater keyHashUpdater = ComposeNodeFactories.keyHashUpdater;
                        NodeUpdates.applyUpdate(composer5, keyHashUpdater);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        NodeUpdater.set(composer5, setModifier, materializeModifier3);
                        // WeightModifier(1, true) becomes the inner node's modifier; the two text
                        // lines are placed inside that node.
                        WeightModifier weight = new WeightModifier(1.0f, true);
                        ColumnMeasurePolicy columnMeasurePolicy = ColumnMeasurer.columnMeasurePolicy(ComposeUtils.columnArrangement, AppearanceTokens.columnAlignment, composer5, 0);
                        int i6 = Long.hashCode(composer5.getCompoundKeyHash());
                        CompositionLocalMap persistentCompositionLocalMap4 = composer5.getCurrentCompositionLocalMap();
                        Modifier materializeModifier4 = ComposeUtils.materializeModifier(composer5, weight);
                        composer5.startReusableNode();
                        if (composer5.getInserting()) {
                            composer5.createNode(constructor3);
                        } else {
                            composer5.useNode();
                        }
                        NodeUpdater.set(composer5, setMeasurePolicy, columnMeasurePolicy);
                        NodeUpdater.set(composer5, setLocalMap, persistentCompositionLocalMap4);
                        // CompositionHelpers.updateCompositeKeyHash stands in for the separate
                        // key-hash set and updater call used for the outer node.
                        CompositionHelpers.updateCompositeKeyHash(i6, composer5, setCompositeKeyHash, composer5, keyHashUpdater);
                        NodeUpdater.set(composer5, setModifier, materializeModifier4);
                        boolean isPlaying = args.isPlaying;
                        // A playing entry's title gets a leading dot marker and the accent colour;
                        // otherwise it prints plain in the primary text colour.
                        String str = (isPlaying ? "● " : "").concat(args.title);
                        long titleSize = EmptyModifier.sp(15);
                        TextColors titleStyle = TextColors.emphasized;
                        PlaylistComponentsKt.SubtitleText(str, null, titleSize, isPlaying ? Colors.accent : Colors.textPrimary, titleStyle, 0, composer5, 24960, 34);
                        // Second line: the group, the update time as a medium date with a short
                        // time, and the size in megabytes to one decimal. For example, 5242880
                        // bytes gives 5242880 / 1048576 = 5.0 MB.
                        PlaylistComponentsKt.SubtitleText(args.group + "  ·  " + DateFormat.getDateTimeInstance(2, 3).format(new Date(args.updatedAt))
                                + String.format("  ·  %.1f MB",
                                Arrays.copyOf(new Object[]{Double.valueOf(args.size / 1.048576E06)}, 1)), null, EmptyModifier.sp(11),
                                Colors.textSecondary, null, 0, composer5, 384, 50);
                        // Closes the inner node, so the buttons that follow become children of the
                        // outer node.
                        composer5.endNode();
                        String str2 = isPlaying ? "Stop" : "Play";
                        // Only the first row receives the focus target held in itemsState; every
                        // other row passes null.
                        FocusTarget focusTarget = num == 0 ? (FocusTarget) itemsState : null;
                        Modifier playModifier = ModifierOps.width(emptyModifier, 90.0f);
                        // The play action is rebuilt when the entry, the playing state or the
                        // context changes; onAction is cast to IntStateHolder and captured when
                        // the action is built.
                        boolean z5 = composer5.changedInstance(args) | composer5.changed(playingState) | composer5.changedInstance(appContext);
                        Object rememberedValue12 = composer5.rememberedValue();
                        if (z5 || rememberedValue12 == empty) {
                            rememberedValue12 = new EntryAction(1, playingState, (IntStateHolder) onAction, args, appContext);
                            composer5.updateRememberedValue(rememberedValue12);
                        }
                        PlaylistComponentsKt.PlaylistCard(str2, (Function0) rememberedValue12, playModifier, false, 0.0f, 0L, focusTarget, null, null, false, composer5, 384, 952);
                        Spacers.spacer(composer5, ModifierOps.width(emptyModifier, 8.0f));
                        String absolutePath = args.file.getAbsolutePath();
                        // The delete label reads Press again while pendingDelete holds this
                        // entry's absolute path, and Delete otherwise.
                        String str3 = Intrinsics.areEqual((String) pendingDelete.getValue(), absolutePath) ? "Press again" : "Delete";
                        long deleteColor = Colors.danger;
                        Modifier deleteModifier = ModifierOps.width(emptyModifier, 110.0f);
                        // Keyed on the path, the context and the entry; pendingDelete is captured
                        // but is not one of the keys.
                        boolean z7 = composer5.changed(absolutePath) | composer5.changedInstance(appContext) | composer5.changedInstance(args);
                        Object rememberedValue13 = composer5.rememberedValue();
                        if (z7 || rememberedValue13 == empty) {
                            rememberedValue13 = new EntryAction(absolutePath, appContext, args, pendingDelete, 2);
                            composer5.updateRememberedValue(rememberedValue13);
                        }
                        PlaylistComponentsKt.PlaylistCard(str3, (Function0) rememberedValue13, deleteModifier, false, 0.0f, 0L, null, null, new ColorUtil(deleteColor), false, composer5, 384, 760);
                        // Closes the outer node opened by the first startReusableNode; it must
                        // come after the inner endNode and before endReplaceGroup.
                        composer5.endNode();
                        composer5.endReplaceGroup();
                    } else {
                        composer5.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor: index comes first and the list last, and the other arguments go into
     * itemsState, selectedId, context, onAction and onEvent in that order.
     */
    public PlaylistItemContent2(int index, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, List list) {
        this.index = index;
        this.items = list;
        this.itemsState = obj;
        this.selectedId = obj2;
        this.context = obj3;
        this.onAction = obj4;
        this.onEvent = obj5;
    }
}

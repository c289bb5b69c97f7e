/*
 * Renders one entry of a list in Jetpack Compose, choosing among nine layouts by caseIndex: a chip
 * button, a progress card, a guide section, playlist cards, a highlight entry, a playlist row with
 * refresh and delete cards, a focusable button, or a selectable row. Each instance holds the item
 * list and two captured values whose types depend on the chosen case. A call to invoke passes an
 * item key, the item's position, the Composer and a change mask. Each branch folds the key and the
 * position into that mask, then either skips the whole group or reads the item at that position,
 * emits its UI and returns Unit. Click handlers are cached in the composer's remembered slots and
 * are rebuilt only when their inputs report a change.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;

public final class ContentLambda3 implements Function4 {
    /**
     * Picks the branch in invoke: values 0 through 7 select their own case, and any other value
     * falls through to the last branch.
     */
    public final int caseIndex;
    /**
     * Read by the position passed to invoke. Each branch casts the element to its own type
     * (String, PlaybackPositionEntry, ChannelInfo3, PlaylistSummary, ChannelEntity or Playlist),
     * so the list's contents must match caseIndex or the cast fails.
     */
    public final List items;
    /**
     * Cast differently in each branch: the selected category text in case 0, a secondary callback
     * in case 1, a MutableState holding GuideUiState in case 2, then TvBrowseState,
     * GuideViewModel2, SelectedCategory, GuideViewModel2, ViewState2 and, in the last branch,
     * PlaylistState.
     */
    public final Object first;
    /**
     * Holds a Function1 callback in every branch except case 6. There it is a MutableState whose
     * String value is compared with a playlist id to arm the delete card.
     */
    public final Object second;

    /**
     * Puts the callback in second and the other value in first. Apart from the parameter types, it
     * fills the same fields as the other constructor.
     */
    public ContentLambda3(List list, Function1 function1, Object obj, int i) {
        this.caseIndex = i;
        this.items = list;
        this.second = function1;
        this.first = obj;
    }

    /**
     * Untyped form: the casts in invoke decide what first and second must hold for the chosen
     * caseIndex.
     */
    public ContentLambda3(List list, Object obj, Object obj2, int i) {
        this.caseIndex = i;
        this.items = list;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The first argument is the item key, the second the item position, the third the Composer,
     * and the fourth the change mask supplied by the caller.
     */
    @Override
    public final Object invoke(Object index, Object intValue, Object composer, Object num) {
        // The nine branches repeat the same mask folding and skip test; they differ only in what
        // they read from items and which components they emit.
        switch (this.caseIndex) {
            case 0:
                ItemKey itemKey = (ItemKey) index;
                int intValue2 = ((Number) intValue).intValue();
                Composer composeNode = (Composer) composer;
                int intValue3 = ((Number) num).intValue();
                Function1 function1 = (Function1) this.second;
                int i;
                // The bits under mask 6 describe the key. If the caller left them empty, the key
                // is compared with the composer's stored value, and the mask gains 4 if it changed
                // or 2 if it did not.
                if ((intValue3 & 6) == 0) {
                    i = intValue3 | (((Composer) composeNode).changed(itemKey) ? 4 : 2);
                } else {
                    i = intValue3;
                }
                // The same step for the position under mask 48: 32 is added for a changed position
                // and 16 for an unchanged one.
                if ((intValue3 & 48) == 0) {
                    i |= ((Composer) composeNode).changed(intValue2) ? 32 : 16;
                }
                // The group is skipped only when the mask under 147 equals exactly 146 and the
                // composer is skipping. For example, an incoming mask of 0 with nothing changed
                // gives 2 | 16 = 18, and 18 & 147 = 18, which is not 146, so the item still
                // composes; skipping also needs bit 128 from the caller.
                if (((i & 147) != 146 || !((Composer) composeNode).getSkipping())) {
                    // The position must lie inside items; List.get throws for an out-of-range
                    // position.
                    String str2 = (String) this.items.get(intValue2);
                    ((Composer) composeNode).startReplaceGroup(1212952574);
                    // A blank name is displayed as "Other". The selection test and the click
                    // action still use the raw string, so selection compares the blank value
                    // itself.
                    String str3 = StringsKt.isBlank(str2) ? "Other" : str2;
                    boolean equal = Intrinsics.areEqual((String) this.first, str2);
                    Composer composer2 = (Composer) composeNode;
                    // The non-short-circuit | makes both changed calls run on every composition,
                    // keeping the slot reads in a fixed order. The cached action is rebuilt when
                    // the callback or the string changes, or when the slot is still empty on first
                    // composition.
                    boolean changed = composer2.changed(function1) | composer2.changed(str2);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new CategorySelectAction(0, function1, str2);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    PlayerComponents.ChipButton(str3, equal, (Function0) rememberedValue, composer2, 0);
                    // Closes the replace group opened above. Every composing branch must end
                    // exactly the groups it started.
                    composer2.endReplaceGroup();
                } else {
                    ((Composer) composeNode).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ItemKey itemKey2 = (ItemKey) index;
                int intValue4 = ((Number) intValue).intValue();
                Composer composeNode2 = (Composer) composer;
                int intValue5 = ((Number) num).intValue();
                Function1 function12 = (Function1) this.first;
                Function1 function13 = (Function1) this.second;
                int i2;
                if ((intValue5 & 6) == 0) {
                    i2 = intValue5 | (((Composer) composeNode2).changed(itemKey2) ? 4 : 2);
                } else {
                    i2 = intValue5;
                }
                if ((intValue5 & 48) == 0) {
                    i2 |= ((Composer) composeNode2).changed(intValue4) ? 32 : 16;
                }
                if (((i2 & 147) != 146 || !((Composer) composeNode2).getSkipping())) {
                    // Everything from here to the final endReplaceGroup of this branch forms one
                    // replace group built around a single playback entry.
                    PlaybackPositionEntry playbackPositionEntry = (PlaybackPositionEntry) this.items.get(intValue4);
                    Composer composer3 = (Composer) composeNode2;
                    composer3.startReplaceGroup(2056249982);
                    // The outer node uses a size of 112 and is measured by the value from
                    // AlignmentUtils.alignmentFor. It holds a card node, a spacer and two Text
                    // calls.
                    Modifier sizeModifier = ModifierOps.size(ColorTokens.INSTANCE, 112.0f);
                    Alignment alignmentFor = AlignmentUtils.alignmentFor(ComposeUtils.columnArrangement, AppearanceTokens.columnAlignment, composer3, 0);
                    // The compound key hash, the current composition locals and the materialized
                    // modifier are gathered before startNode and written into the node after it is
                    // created or reused.
                    int hashCode = Long.hashCode(composer3.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalScope = composer3.getCurrentCompositionLocalMap();
                    Modifier materialize = ComposeUtils.materialize(composer3, sizeModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // While inserting, the node is created from the ComposeUiNode constructor; on
                    // recomposition the existing node is reused. In both cases the setter calls
                    // below then bring its properties up to date.
                    composer3.startNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    // These setter keys are reused for the inner node, so both nodes receive the
                    // same values in the same order: the measuring value, then the composition
                    // locals, the key hash and the modifier.
                    ComposeKey composeKey = ComposeNodeFactories.SET_VALUE;
                    ResultKt.set(composer3, composeKey, alignmentFor);
                    Function2 composeKey2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(composer3, composeKey2, currentCompositionLocalScope);
                    Integer valueOf = hashCode;
                    Function2 composeKey3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(composer3, composeKey3, valueOf);
                    ComposeNodeSetter composeNodeSetter = ComposeNodeFactories.UPDATE;
                    ResultKt.apply(composer3, composeNodeSetter);
                    Function2 composeKey4 = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(composer3, composeKey4, materialize);
                    Modifier heightModifier = ModifierOps.height(ModifierOps.fillFraction(ColorTokens.INSTANCE, 1.0f), 168.0f);
                    // The open action wraps the callback from second and is rebuilt when that
                    // callback or the entry changes.
                    boolean changedOpen = composer3.changed(function13) | composer3.changedInstance(playbackPositionEntry);
                    Object rememberedOpen = composer3.rememberedValue();
                    if (changedOpen || rememberedOpen == Composer.Companion.getEmpty()) {
                        rememberedOpen = new ArgumentInvoker(function13, playbackPositionEntry, 0);
                        composer3.updateRememberedValue(rememberedOpen);
                    }
                    Function0 openAction = (Function0) rememberedOpen;
                    // The two remembered slots are read in sequence, and that order must stay
                    // fixed. Each rememberedValue call reads the next slot, so swapping them would
                    // give one action the other's cached object.
                    boolean changedSecondary = composer3.changed(function12) | composer3.changedInstance(playbackPositionEntry);
                    Object rememberedSecondary = composer3.rememberedValue();
                    if (changedSecondary || rememberedSecondary == Composer.Companion.getEmpty()) {
                        rememberedSecondary = new ArgumentInvoker(function12, playbackPositionEntry, 1);
                        composer3.updateRememberedValue(rememberedSecondary);
                    }
                    // The card modifier starts from a height of 168 at fraction 1 and adds the
                    // open and secondary actions. It then adds a CARD-coloured background using
                    // the default shape.
                    Modifier scaled = ArrayUtils.background(PlayerComponents.scaled(heightModifier, null, 0.0f, openAction, (Function0) rememberedSecondary, 3), ColorPalette.CARD, ListUtils.DEFAULT_SHAPE);
                    // The inner node is measured by the TabState from rememberTabState with
                    // boxAlignment, instead of the outer node's alignment value.
                    TabState rememberTabState = ScrollableTabRow.rememberTabState(AppearanceTokens.boxAlignment, false);
                    int hashCode2 = Long.hashCode(composer3.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalScope2 = composer3.getCurrentCompositionLocalMap();
                    Modifier materialize2 = ComposeUtils.materialize(composer3, scaled);
                    composer3.startNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    ResultKt.set(composer3, composeKey, rememberTabState);
                    NodeUpdater.set(composer3, composeKey2, currentCompositionLocalScope2);
                    // setInt receives the hash together with the key-hash setter and the UPDATE
                    // setter in one call, where the outer node used two separate calls.
                    ComposerIntSetter.setInt(hashCode2, composer3, composeKey3, composer3, composeNodeSetter);
                    NodeUpdater.set(composer3, composeKey4, materialize2);
                    // A ChannelEntity is assembled only to carry the entry's title and cover into
                    // ItemHeader; its other text fields are empty strings.
                    PlayerComponents.ItemHeader(new ChannelEntity("", "", playbackPositionEntry.title, playbackPositionEntry.cover, "", null, null, 0, false, false, 0L, null, 4064), true, null, composer3, 48, 4);
                    long j = ColorPalette.ACCENT;
                    long trackColor = ColorUtil.copy(ColorUtil.BASE, 0.5f, 0.0f, 0.0f, 0.0f, 14);
                    ComposeDefaults composeDefaults = AppearanceTokens.progressAlignment;
                    // A strip of height 4 at fraction 1, placed inside the card by
                    // progressAlignment, is drawn with SurfaceButton in ACCENT over the derived
                    // track colour.
                    Modifier align2 = BoxDefaults.INSTANCE.align(ColorTokens.INSTANCE, composeDefaults);
                    Modifier fillFraction2 = ModifierOps.fillFraction(align2, 1.0f);
                    Modifier heightModifier2 = ModifierOps.height(fillFraction2, 4.0f);
                    // ContinueAction depends only on the entry, so it is rebuilt only when the
                    // entry changes.
                    boolean changedInstance = composer3.changedInstance(playbackPositionEntry);
                    Object rememberedValue2 = composer3.rememberedValue();
                    if (changedInstance || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ContinueAction(playbackPositionEntry, 1);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    ButtonHelpers.SurfaceButton((Function0) rememberedValue2, heightModifier2, j, trackColor, 0, 0.0f, null, composer3, 3072, 112);
                    // Closes the card node before the spacer and texts, so those become later
                    // children of the outer node rather than of the card.
                    composer3.endNode();
                    SpacerKt.Spacer(composer3, ModifierOps.height(ColorTokens.INSTANCE, 6.0f));
                    TextLayout.Text(playbackPositionEntry.title, null, ColorPalette.TEXT, EmptyModifier.textSize(13), FontWeights.MEDIUM, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer3, 1597440, 24960, 241578);
                    // A series entry shows "Next after " or "Continue " plus its season-episode
                    // code, chosen by finished; any other entry shows "Resume". For example, a
                    // finished series entry with code c reads "Next after c".
                    String str6 = playbackPositionEntry.series ? (playbackPositionEntry.finished ? "Next after " : "Continue ").concat(playbackPositionEntry.seasonEpisodeCode()) : "Resume";
                    TextLayout.Text(str6, null, j, EmptyModifier.textSize(12), null, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer3, 24576, 24960, 241642);
                    // Node groups close innermost first: the column node here, then the replace
                    // group.
                    composer3.endNode();
                    composer3.endReplaceGroup();
                } else {
                    ((Composer) composeNode2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ItemKey itemKey3 = (ItemKey) index;
                int intValue6 = ((Number) intValue).intValue();
                Composer composeNode3 = (Composer) composer;
                int intValue7 = ((Number) num).intValue();
                // The state is read twice below, once for programmes and once for selectedDay, so
                // the section follows both values.
                MutableState writableState = (MutableState) this.first;
                int i3;
                if ((intValue7 & 6) == 0) {
                    i3 = intValue7 | (((Composer) composeNode3).changed(itemKey3) ? 4 : 2);
                } else {
                    i3 = intValue7;
                }
                if ((intValue7 & 48) == 0) {
                    i3 |= ((Composer) composeNode3).changed(intValue6) ? 32 : 16;
                }
                if (((i3 & 147) != 146 || !((Composer) composeNode3).getSkipping())) {
                    ChannelInfo3 channelInfo = (ChannelInfo3) this.items.get(intValue6);
                    ((Composer) composeNode3).startReplaceGroup(2119817177);
                    // The current wall-clock time is read on each composition of this item, so the
                    // section sees a new time only when it recomposes.
                    PlayerComponents.GuideSection(channelInfo, ((GuideUiState) writableState.getValue()).programmes, System.currentTimeMillis(), (Function1) this.second, null, ((GuideUiState) writableState.getValue()).selectedDay, (Composer) composeNode3, 0);
                    ((Composer) composeNode3).endReplaceGroup();
                } else {
                    ((Composer) composeNode3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                ItemKey itemKey4 = (ItemKey) index;
                int intValue8 = ((Number) intValue).intValue();
                Composer composeNode4 = (Composer) composer;
                int intValue9 = ((Number) num).intValue();
                Function1 function14 = (Function1) this.second;
                int i4;
                if ((intValue9 & 6) == 0) {
                    i4 = intValue9 | (((Composer) composeNode4).changed(itemKey4) ? 4 : 2);
                } else {
                    i4 = intValue9;
                }
                if ((intValue9 & 48) == 0) {
                    i4 |= ((Composer) composeNode4).changed(intValue8) ? 32 : 16;
                }
                if (((i4 & 147) != 146 || !((Composer) composeNode4).getSkipping())) {
                    String str9 = (String) this.items.get(intValue8);
                    ((Composer) composeNode4).startReplaceGroup(1841651974);
                    String str10 = StringsKt.isBlank(str9) ? "Other" : str9;
                    // The blank-to-"Other" rule is the same as in case 0, but selection compares
                    // the raw string with the TvBrowseState's selectedCategory.
                    boolean equal2 = Intrinsics.areEqual(((TvBrowseState) this.first).selectedCategory, str9);
                    Composer composer7 = (Composer) composeNode4;
                    // The card width range is 70 to 220, shared with case 5.
                    Modifier sizeRange = ModifierOps.sizeRange(ColorTokens.INSTANCE, 70.0f, 220.0f);
                    boolean changed2 = composer7.changed(function14) | composer7.changed(str9);
                    Object rememberedValue3 = composer7.rememberedValue();
                    if (changed2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        // Built like case 0's action, but with 1 as its first argument; case 5
                        // passes 2.
                        rememberedValue3 = new CategorySelectAction(1, function14, str9);
                        composer7.updateRememberedValue(rememberedValue3);
                    }
                    PlaylistComponentsKt.PlaylistCard(str10, (Function0) rememberedValue3, sizeRange, equal2, 0.0f, 0L, null, null, null, false, composer7, 384, 1008);
                    composer7.endReplaceGroup();
                } else {
                    ((Composer) composeNode4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                ItemKey itemKey5 = (ItemKey) index;
                int intValue10 = ((Number) intValue).intValue();
                Composer composeNode5 = (Composer) composer;
                int intValue11 = ((Number) num).intValue();
                GuideViewModel2 guideViewModel2 = (GuideViewModel2) this.first;
                Function1 function15 = (Function1) this.second;
                int i5;
                if ((intValue11 & 6) == 0) {
                    i5 = intValue11 | (((Composer) composeNode5).changed(itemKey5) ? 4 : 2);
                } else {
                    i5 = intValue11;
                }
                if ((intValue11 & 48) == 0) {
                    i5 |= ((Composer) composeNode5).changed(intValue10) ? 32 : 16;
                }
                if (((i5 & 147) != 146 || !((Composer) composeNode5).getSkipping())) {
                    PlaybackPositionEntry playbackPositionEntry2 = (PlaybackPositionEntry) this.items.get(intValue10);
                    ((Composer) composeNode5).startReplaceGroup(310569370);
                    String str13;
                    // Series label: title, " · ", an optional "next after " when finished, then
                    // the season-episode code. For example, a finished entry titled Show with code
                    // c reads "Show · next after c".
                    if (playbackPositionEntry2.series) {
                        str13 = playbackPositionEntry2.title + " \u00b7 " + (playbackPositionEntry2.finished ? "next after " : "") + playbackPositionEntry2.seasonEpisodeCode();
                    } else {
                        // Non-series label: the position-to-duration ratio, computed in float and
                        // passed to FloatMath.clamp with bounds 0 and 1, is scaled to a
                        // percentage. A zero or negative duration shows 0%. For example, position
                        // 30000 and duration 120000 give 0.25, then 25, so "Title · 25%". The int
                        // cast truncates, so a ratio of 0.999 shows 99%.
                        long duration = playbackPositionEntry2.duration;
                        str13 = playbackPositionEntry2.title + " \u00b7 " + (int) ((duration > 0L ? FloatMath.clamp((float) playbackPositionEntry2.position / duration, 0.0f, 1.0f) : 0.0f) * 100.0f) + "%";
                    }
                    // The composed label goes in the field where case 1 puts the title, next to
                    // the cover.
                    ChannelEntity channelEntity = new ChannelEntity("", "", str13, playbackPositionEntry2.cover, "", null, null, 0, false, false, 0L, null, 4064);
                    Modifier sizeModifier3 = ModifierOps.size(ColorTokens.INSTANCE, 92.0f);
                    Composer composer8 = (Composer) composeNode5;
                    boolean changedInstance2 = composer8.changed(function15) | composer8.changedInstance(playbackPositionEntry2);
                    Object rememberedValue4 = composer8.rememberedValue();
                    if (changedInstance2 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new ArgumentInvoker(function15, playbackPositionEntry2, 2);
                        composer8.updateRememberedValue(rememberedValue4);
                    }
                    Function0 noArgFunction = (Function0) rememberedValue4;
                    // The second action depends on the view model and the entry instead of the
                    // callback, so a new view model rebuilds it even if the callback is unchanged.
                    boolean changedInstance3 = composer8.changedInstance(guideViewModel2) | composer8.changedInstance(playbackPositionEntry2);
                    Object rememberedValue5 = composer8.rememberedValue();
                    if (changedInstance3 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = new DispatchTask(16, guideViewModel2, playbackPositionEntry2);
                        composer8.updateRememberedValue(rememberedValue5);
                    }
                    PlaylistComponentsKt.EpgItemHighlight(channelEntity, noArgFunction, sizeModifier3, (Function0) rememberedValue5, null, composer8, 384, 16);
                    composer8.endReplaceGroup();
                } else {
                    ((Composer) composeNode5).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                ItemKey itemKey6 = (ItemKey) index;
                int intValue12 = ((Number) intValue).intValue();
                Composer composeNode6 = (Composer) composer;
                int intValue13 = ((Number) num).intValue();
                Function1 function16 = (Function1) this.second;
                int i6;
                if ((intValue13 & 6) == 0) {
                    i6 = intValue13 | (((Composer) composeNode6).changed(itemKey6) ? 4 : 2);
                } else {
                    i6 = intValue13;
                }
                if ((intValue13 & 48) == 0) {
                    i6 |= ((Composer) composeNode6).changed(intValue12) ? 32 : 16;
                }
                if (((i6 & 147) != 146 || !((Composer) composeNode6).getSkipping())) {
                    String str16 = (String) this.items.get(intValue12);
                    ((Composer) composeNode6).startReplaceGroup(659650608);
                    String str17 = StringsKt.isBlank(str16) ? "Other" : str16;
                    // Selection here uses String.equals on the item against SelectedCategory.name.
                    // The card adds a text size of 12 and a value of 26.0 that the other
                    // PlaylistCard calls leave at 0.
                    boolean equals = str16.equals(((SelectedCategory) this.first).name);
                    Composer composer9 = (Composer) composeNode6;
                    long textSize = EmptyModifier.textSize(12);
                    Modifier sizeRange2 = ModifierOps.sizeRange(ColorTokens.INSTANCE, 70.0f, 220.0f);
                    boolean changed3 = composer9.changed(function16) | composer9.changed(str16);
                    Object rememberedValue6 = composer9.rememberedValue();
                    if (changed3 || rememberedValue6 == Composer.Companion.getEmpty()) {
                        rememberedValue6 = new CategorySelectAction(2, function16, str16);
                        composer9.updateRememberedValue(rememberedValue6);
                    }
                    PlaylistComponentsKt.PlaylistCard(str17, (Function0) rememberedValue6, sizeRange2, equals, 26.0f, textSize, null, null, null, false, composer9, 221568, 960);
                    composer9.endReplaceGroup();
                } else {
                    ((Composer) composeNode6).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                ItemKey itemKey7 = (ItemKey) index;
                int intValue14 = ((Number) intValue).intValue();
                Composer composeNode7 = (Composer) composer;
                int intValue15 = ((Number) num).intValue();
                MutableState writableState2 = (MutableState) this.second;
                GuideViewModel2 guideViewModel23 = (GuideViewModel2) this.first;
                int i7;
                if ((intValue15 & 6) == 0) {
                    i7 = intValue15 | (((Composer) composeNode7).changed(itemKey7) ? 4 : 2);
                } else {
                    i7 = intValue15;
                }
                if ((intValue15 & 48) == 0) {
                    i7 |= ((Composer) composeNode7).changed(intValue14) ? 32 : 16;
                }
                if (((i7 & 147) != 146 || !((Composer) composeNode7).getSkipping())) {
                    // A row node with padding 8, an ACCENT background and the default shape holds
                    // a weighted text column, a refresh card, a spacer and a delete card.
                    PlaylistSummary playlistSummary = (PlaylistSummary) this.items.get(intValue14);
                    Composer composer10 = (Composer) composeNode7;
                    composer10.startReplaceGroup(1429079542);
                    Typography typography = AppearanceTokens.rowAlignment;
                    Modifier fillFraction3 = ModifierOps.fillFraction(ColorTokens.INSTANCE, 1.0f);
                    Modifier heightModifier3 = ModifierOps.height(fillFraction3, 52.0f);
                    Modifier padding1 = EmptyArrays.padding(heightModifier3, PaddingFactory.all(8.0f));
                    long j4 = AppColors.ACCENT;
                    Modifier itemShape2 = ListUtils.DEFAULT_SHAPE;
                    Modifier background = ArrayUtils.background(padding1, j4, itemShape2);
                    Modifier padding2 = ArrayUtils.padding(background, 14.0f, 0.0f, 2);
                    LayoutResult measure = LayoutMeasurer.measure(ComposeUtils.rowArrangement, typography, composer10, 48);
                    int hashCode3 = Long.hashCode(composer10.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalScope3 = composer10.getCurrentCompositionLocalMap();
                    Modifier materialize3 = ComposeUtils.materialize(composer10, padding2);
                    Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    composer10.startNode();
                    if (composer10.getInserting()) {
                        composer10.createNode(nodeFactory2);
                    } else {
                        composer10.useNode();
                    }
                    ComposeKey composeKey5 = ComposeNodeFactories.SET_VALUE;
                    ResultKt.set(composer10, composeKey5, measure);
                    Function2 composeKey6 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(composer10, composeKey6, currentCompositionLocalScope3);
                    Integer valueOf3 = hashCode3;
                    Function2 composeKey7 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(composer10, composeKey7, valueOf3);
                    ComposeNodeSetter composeNodeSetter2 = ComposeNodeFactories.UPDATE;
                    ResultKt.apply(composer10, composeNodeSetter2);
                    Function2 composeKey8 = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(composer10, composeKey8, materialize3);
                    // The text column is the row's first child. It gets a WeightModifier of 1.0
                    // with true and its own alignment-based measuring value.
                    WeightModifier weightModifier = new WeightModifier(1.0f, true);
                    Alignment alignmentFor2 = AlignmentUtils.alignmentFor(ComposeUtils.columnArrangement, AppearanceTokens.columnAlignment, composer10, 0);
                    int hashCode4 = Long.hashCode(composer10.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalScope4 = composer10.getCurrentCompositionLocalMap();
                    Modifier materialize4 = ComposeUtils.materialize(composer10, weightModifier);
                    composer10.startNode();
                    if (composer10.getInserting()) {
                        composer10.createNode(nodeFactory2);
                    } else {
                        composer10.useNode();
                    }
                    ResultKt.set(composer10, composeKey5, alignmentFor2);
                    NodeUpdater.set(composer10, composeKey6, currentCompositionLocalScope4);
                    ComposerIntSetter.setInt(hashCode4, composer10, composeKey7, composer10, composeNodeSetter2);
                    NodeUpdater.set(composer10, composeKey8, materialize4);
                    Playlist playlist = playlistSummary.playlist;
                    ChannelType channelType = playlistSummary.type;
                    String playlistName = playlist.name;
                    TextPattern baseNamePattern = PlaylistComponentsKt.baseNamePattern;
                    // Tag and symbol patterns are replaced with spaces first, so removed pieces
                    // leave gaps rather than joining neighbouring words.
                    String withoutTags = PlaylistComponentsKt.tagPattern.replace(playlistName, " ");
                    String withoutSymbols = PlaylistComponentsKt.symbolPattern.replace(withoutTags, " ");
                    // Removes "()" or "[]" containing only whitespace, which the earlier
                    // replacements can leave behind. The next pattern collapses whitespace runs,
                    // so "Movies ( ) HD" becomes "Movies   HD" and then "Movies HD".
                    Pattern emptyBrackets = Pattern.compile("\\(\\s*\\)|\\[\\s*]");
                    String withoutBrackets = emptyBrackets.matcher(withoutSymbols).replaceAll(" ");
                    Pattern whitespace = Pattern.compile("\\s+");
                    String collapsed = whitespace.matcher(withoutBrackets).replaceAll(" ");
                    // Separator characters at the ends are passed to StringUtils.trimChars, and
                    // the result is then trimmed of whitespace.
                    String displayName = StringsKt.trim(StringUtils.trimChars(collapsed, ' ', '-', '\u2013', '\u2014', '|', '\u00b7', ':', '_', '/', ',')).toString();
                    // A cleaned name without any letter is replaced by a default title for the playlist type
                    hasLetter: {
                        // Finding the first letter breaks out of the labelled block and keeps the
                        // cleaned name. An empty name, or one such as "123 - 456", falls through
                        // to the switch.
                        if (displayName.length() > 0) {
                            for (int i10 = 0; i10 < displayName.length(); i10++) {
                                if (Character.isLetter(displayName.charAt(i10))) {
                                    break hasLetter;
                                }
                            }
                        }
                        // The default title comes from the channel type's ordinal through the
                        // switch map: -1 gives "My playlist", and 1, 2 and 3 give "My Live TV",
                        // "My Movies" and "My Series".
                        switch (PlaylistComponentsSwitchMap.$SwitchMap$unnamed$ChannelType[channelType.ordinal()]) {
                            case -1:
                                displayName = "My playlist";
                                break;
                            case 1:
                                displayName = "My Live TV";
                                break;
                            case 2:
                                displayName = "My Movies";
                                break;
                            case 3:
                                displayName = "My Series";
                                break;
                            default:
                                Branches.unreachable();
                                return null;
                        }
                    }
                    PlaylistComponentsKt.SubtitleText(displayName, null, EmptyModifier.textSize(15), 0L, FontWeights.BOLD, 0, composer10, 24960, 42);
                    // Builds the category label followed by the count, using the default locale's
                    // grouping, and "channels" for LIVE or "titles" otherwise. For example, a LIVE
                    // playlist with 12345 entries in a comma-grouping locale ends with "  ·
                    // 12,345 channels".
                    String format = String.format(PlaylistComponentsKt.categoryLabel(channelType).concat("  \u00b7  %,d %s"), Arrays.copyOf(new Object[]{Integer.valueOf(playlistSummary.count), channelType == ChannelType.LIVE ? "channels" : "titles"}, 2));
                    PlaylistComponentsKt.SubtitleText(format, null, EmptyModifier.textSize(11), AppColors.MUTED, null, 0, composer10, 384, 50);
                    // Ends the text column, so the refresh and delete cards become its siblings in
                    // the row.
                    composer10.endNode();
                    boolean changedInstance4 = composer10.changedInstance(guideViewModel23) | composer10.changedInstance(playlistSummary);
                    Object rememberedValue7 = composer10.rememberedValue();
                    if (changedInstance4 || rememberedValue7 == Composer.Companion.getEmpty()) {
                        // The refresh action is rebuilt only when the view model or the summary
                        // changes.
                        rememberedValue7 = new DispatchTask(17, guideViewModel23, playlistSummary);
                        composer10.updateRememberedValue(rememberedValue7);
                    }
                    PlaylistComponentsKt.PlaylistCard("Refresh", (Function0) rememberedValue7, ModifierOps.size(ColorTokens.INSTANCE, 96.0f), false, 0.0f, 0L, null, null, null, false, composer10, 390, 1016);
                    SpacerKt.Spacer(composer10, ModifierOps.size(ColorTokens.INSTANCE, 8.0f));
                    // The delete works in two steps: when the state holds this playlist's id, the
                    // card reads "Press again", otherwise "Delete".
                    boolean equal3 = Intrinsics.areEqual((String) writableState2.getValue(), playlistSummary.playlist.id);
                    String str20 = equal3 ? "Press again" : "Delete";
                    long j5 = AppColors.DANGER;
                    Modifier sizeModifier4 = ModifierOps.size(ColorTokens.INSTANCE, 110.0f);
                    // equal3 is part of the key, so switching between the two steps rebuilds
                    // LoadItemAction. It then carries the current flag along with the view model,
                    // the summary and the state itself.
                    boolean changedBoolean = composer10.changed(equal3) | composer10.changedInstance(guideViewModel23) | composer10.changedInstance(playlistSummary);
                    Object rememberedValue8 = composer10.rememberedValue();
                    if (changedBoolean || rememberedValue8 == Composer.Companion.getEmpty()) {
                        rememberedValue8 = new LoadItemAction(equal3, guideViewModel23, playlistSummary, writableState2);
                        composer10.updateRememberedValue(rememberedValue8);
                    }
                    // The delete card is 110 wide and receives DANGER wrapped in a ColorUtil,
                    // whereas the refresh card passes null in that slot.
                    PlaylistComponentsKt.PlaylistCard(str20, (Function0) rememberedValue8, sizeModifier4, false, 0.0f, 0L, null, null, new ColorUtil(j5), false, composer10, 384, 760);
                    // Closes the row node, then the replace group.
                    composer10.endNode();
                    composer10.endReplaceGroup();
                } else {
                    ((Composer) composeNode7).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                // Uses a GridItemKey instead of an ItemKey; otherwise the mask folding and skip
                // test match the other branches.
                GridItemKey gridItemKey = (GridItemKey) index;
                int intValue16 = ((Number) intValue).intValue();
                Composer composeNode8 = (Composer) composer;
                int intValue17 = ((Number) num).intValue();
                Function1 function17 = (Function1) this.second;
                int i11;
                if ((intValue17 & 6) == 0) {
                    i11 = intValue17 | (((Composer) composeNode8).changed(gridItemKey) ? 4 : 2);
                } else {
                    i11 = intValue17;
                }
                if ((intValue17 & 48) == 0) {
                    i11 |= ((Composer) composeNode8).changed(intValue16) ? 32 : 16;
                }
                if (((i11 & 147) != 146 || !((Composer) composeNode8).getSkipping())) {
                    ChannelEntity channelEntity2 = (ChannelEntity) this.items.get(intValue16);
                    ((Composer) composeNode8).startReplaceGroup(-1932160626);
                    Composer composer16 = (Composer) composeNode8;
                    boolean changed4 = composer16.changed(function17) | composer16.changed(channelEntity2);
                    Object rememberedValue9 = composer16.rememberedValue();
                    if (changed4 || rememberedValue9 == Composer.Companion.getEmpty()) {
                        rememberedValue9 = new ChannelClickAction(function17, channelEntity2, 16);
                        composer16.updateRememberedValue(rememberedValue9);
                    }
                    Function0 clickAction = (Function0) rememberedValue9;
                    ViewState2 viewState2 = (ViewState2) this.first;
                    // Only the entry at position 0 receives the ViewState2 from first, and all
                    // others pass null, so at most one button in this list gets it.
                    TvComponentsKt.FocusableButton(channelEntity2, clickAction, null, intValue16 == 0 ? viewState2 : null, null, false, composer16, 0, 52);
                    composer16.endReplaceGroup();
                } else {
                    ((Composer) composeNode8).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ItemKey itemKey9 = (ItemKey) index;
                int intValue18 = ((Number) intValue).intValue();
                Composer composeNode9 = (Composer) composer;
                int intValue19 = ((Number) num).intValue();
                Function1 function18 = (Function1) this.second;
                PlaylistState playlistState = (PlaylistState) this.first;
                int i12;
                if ((intValue19 & 6) == 0) {
                    i12 = intValue19 | (((Composer) composeNode9).changed(itemKey9) ? 4 : 2);
                } else {
                    i12 = intValue19;
                }
                if ((intValue19 & 48) == 0) {
                    i12 |= ((Composer) composeNode9).changed(intValue18) ? 32 : 16;
                }
                if (((i12 & 147) != 146 || !((Composer) composeNode9).getSkipping())) {
                    Playlist playlist3 = (Playlist) this.items.get(intValue18);
                    ((Composer) composeNode9).startReplaceGroup(-731830782);
                    // A playlist with no entry in counts is shown with a count of 0.
                    Integer num2 = (Integer) playlistState.counts.get(playlist3);
                    int count = num2 != null ? num2.intValue() : 0;
                    // A playlist is marked as selected when it equals the state's selectedPlaylist
                    // by areEqual, which also accepts two nulls.
                    boolean equals2 = Intrinsics.areEqual(playlist3, playlistState.selectedPlaylist);
                    Composer composer17 = (Composer) composeNode9;
                    boolean changed5 = composer17.changed(function18) | composer17.changed(playlist3);
                    Object rememberedValue10 = composer17.rememberedValue();
                    if (changed5 || rememberedValue10 == Composer.Companion.getEmpty()) {
                        rememberedValue10 = new PlaylistSelectAction(function18, playlist3, 1);
                        composer17.updateRememberedValue(rememberedValue10);
                    }
                    // Row width is limited to the range 256 to 336.
                    TvComponentsKt.SelectableRow(playlist3, count, equals2, (Function0) rememberedValue10, ModifierOps.sizeRange(ColorTokens.INSTANCE, 256.0f, 336.0f), null, composer17, 24576, 32);
                    composer17.endReplaceGroup();
                } else {
                    ((Composer) composeNode9).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Compose content lambda that draws the live TV guide as a column: a "Guide" header, category tabs
 * and a horizontal list, then one of three bodies chosen from the current GuideUiState. With no
 * channels it shows an empty state, worded for the favorites category or offering an add-playlist
 * action; otherwise it shows a status row with a refresh action, a timeline row with half-hour
 * labels and a now marker, and the vertical channel list. Values are read from uiState at each
 * use, and callbacks handed to children are remembered in the composer and rebuilt only when their
 * inputs change. The same ScrollPosition scrolls the timeline ruler and is passed to the channel
 * list content.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

public final class GuideScreen implements Function3 {
    /**
     * Supplies topPadding() for the column's top inset and bottomPadding() for the channel list's
     * bottom padding.
     */
    public final zq5 density;
    public final GuideViewModel viewModel;
    /**
     * Read again at each use rather than held in a local, so every branch and label sees the
     * current GuideUiState; also serves as a change key for the remembered list contents.
     */
    public final MutableState uiState;
    public final ActionLambda onAddPlaylist;
    public final State isFavoritesOnly;
    /**
     * Drives the ruler's horizontal scroll modifier and is also captured by the remembered channel
     * list content.
     */
    public final ScrollPosition scrollState;
    public final Function1 onSelectChannel;
    public final State onToggleA;
    public final State onToggleB;
    /**
     * When its value is non-null, it replaces the status text in the header row.
     */
    public final State errorMessage;
    /**
     * Switches the refresh label text and disables its click while true.
     */
    public final MutableState isRefreshing;
    /**
     * Multiplied by dpPerMinute to give the ruler width; for example, 180 at 4 dp per minute would
     * give 720 dp.
     */
    public final int slotCount;
    /**
     * X offset of the now marker, used as given; nothing in this class derives it from the now
     * timestamp.
     */
    public final float nowOffset;
    /**
     * Only handed on to the channel list content.
     */
    public final MutableState selectedTab;

    /**
     * Only stores the inputs; all drawing happens in invoke.
     */
    public GuideScreen(zq5 density, GuideViewModel viewModel, MutableState uiState, ActionLambda onAddPlaylist, MutableState isFavoritesOnly, ScrollPosition scrollState, Function1 onSelectChannel, MutableState onToggleA, MutableState onToggleB, MutableState errorMessage, MutableState isRefreshing, int slotCount, float nowOffset, MutableState selectedTab) {
        this.density = density;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.onAddPlaylist = onAddPlaylist;
        this.isFavoritesOnly = isFavoritesOnly;
        this.scrollState = scrollState;
        this.onSelectChannel = onSelectChannel;
        this.onToggleA = onToggleA;
        this.onToggleB = onToggleB;
        this.errorMessage = errorMessage;
        this.isRefreshing = isRefreshing;
        this.slotCount = slotCount;
        this.nowOffset = nowOffset;
        this.selectedTab = selectedTab;
    }

    /**
     * Compose calls this with the scope, the Composer passed as node and the change flags; it
     * either emits the whole screen or skips it.
     */
    @Override
    public final Object invoke(Object scope, Object node, Object flags) {
        int flagsValue = (Integer) flags;
        float dpPerMinute = ContentScreensKt.dpPerMinute;
        ComposeDefaults defaults = AppearanceTokens.centerStart;
        // Bit 0 forces a run, and bits 0 and 4 reading exactly 16 mean the inputs are unchanged;
        // so flags 16 gives false, while 17 or 0 gives true.
        boolean r3 = (flagsValue & 17) != 16;
        int key = flagsValue & 1;
        Composer composer = (Composer) node;
        // When the composer reports that no run is needed, the body is skipped and the earlier
        // output stays in place.
        if (!composer.needsRun(key, r3)) {
            composer.skipRemaining();
        } else {
            Modifier backdrop = ArrayUtils.withBackground(ModifierOps.fillAll, ContentScreensKt.screenBackground);
            zq5 density2 = this.density;
            // Top padding comes from density so the content starts below the top inset; the
            // modifier is also tagged with a fixed string.
            Modifier rootModifier = TestTagModifier.tagged(ArrayUtils.padEach(backdrop, 0.0F, density2.topPadding(), 0.0F, 0.0F, 13), "cheese-guide");
            ColumnPolicy columnPolicy = ColumnLayouts.policy(ComposeUtils.topArrangement, AppearanceTokens.startAlign, composer, 0);
            // The compound key hash and the current composition locals are captured here so they
            // can be set on the node emitted next.
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materialize(composer, rootModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Node pattern repeated for each layout below: create the node on first insertion or
            // reuse it on recomposition, then set measure policy, locals, key hash and modifier.
            // Each startNode must be matched by an endNode in reverse order; this column closes at
            // the final endNode.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer num = hashCode;
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), num);
            fk5.applyNodeAction(composer, ComposeNodeFactories.applyDefaults);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Closed by the endReplaceGroup just before the column's endNode; every conditional
            // part inside it sits in its own keyed group.
            composer.beginGroup(-1661179830);
            PlayerComponents.screenHeader("Guide", null, null, composer, 6, 6);
            MutableState state = this.uiState;
            List categories = ((GuideUiState) state.getValue()).categories;
            String selectedCategory = ((GuideUiState) state.getValue()).selectedCategory;
            GuideViewModel viewModel2 = this.viewModel;
            // A bound reference to the view model's selectGuideCategory is built only when the
            // view model instance changes or nothing is stored yet, so the tabs receive the same
            // function object across recompositions.
            boolean viewModelChanged = composer.changedInstance(viewModel2);
            Object selectAction = composer.rememberedValue();
            ComposerKeys empty = ComposerEmpty.marker;
            if (viewModelChanged || selectAction == empty) {
                selectAction = new DelegatingFunction(1, viewModel2, GuideViewModel.class, "selectGuideCategory", "selectGuideCategory(Ljava/lang/String;)V", 0, 14);
                composer.updateRememberedValue(selectAction);
            }
            Function1 onSelectCategory = (Function1) selectAction;
            ColorTokens base = ColorTokens.base;
            PlayerComponents.categoryTabs(categories, selectedCategory, onSelectCategory, ArrayUtils.padEach(base, 0.0F, 0.0F, 0.0F, 6.0F, 7), composer, 3072);
            br5 rowPadding = ArrayUtils.paddingOf(16.0F, 0.0F, 2);
            // Leaves 8 dp gaps between items in the horizontal list.
            SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new ConcurrentModificationGuard(3));
            Modifier listModifier = ArrayUtils.padEach(base, 0.0F, 0.0F, 0.0F, 8.0F, 7);
            // Bitwise | makes both changed calls run every time; each call records its own slot,
            // so short-circuiting would misalign later reads.
            boolean listChanged = composer.changed(state) | composer.changedInstance(viewModel2);
            Object listContent = composer.rememberedValue();
            if (listChanged || listContent == empty) {
                // The list content captures uiState and the view model and is rebuilt when either
                // changes.
                listContent = new DispatchLambda3(23, state, viewModel2);
                composer.updateRememberedValue(listContent);
            }
            SurfaceHelper.horizontalList(listModifier, null, rowPadding, spacing, null, null, false, null, (Function1) listContent, composer, 24966, 490);
            // There are three bodies: no channels with the favorites category selected, no
            // channels in any other category, or the full guide. Each has its own group key, and
            // the else paths open and close an empty group, so each branch leaves a distinct group
            // sequence.
            if (((GuideUiState) state.getValue()).channels.isEmpty() && Intrinsics.areEqual(((GuideUiState) state.getValue()).selectedCategory, "★ Favorites")) {
                composer.beginGroup(-1660455857);
                PlayerComponents.emptyState("No favorites yet", "Long-press any channel, or tap the star in the player, to add it here.", null, false, null, composer, 54, 28);
                composer.endReplaceGroup();
            } else {
                composer.beginGroup(-1660245398);
                composer.endReplaceGroup();
                if (((GuideUiState) state.getValue()).channels.isEmpty()) {
                    composer.beginGroup(-1660197689);
                    // The action pairs a button label with onAddPlaylist.
                    PlayerComponents.emptyState("No live channels", "Add a playlist or Xtream login with live TV to see the guide.", null, false, new PairedItem("Add playlist / Xtream login", this.onAddPlaylist), composer, 54, 12);
                    composer.endReplaceGroup();
                } else {
                    composer.beginGroup(-1659918038);
                    composer.endReplaceGroup();
                    // Header row: guide status message and refresh action
                    Modifier headerModifier = ArrayUtils.padXY(ModifierOps.fillWidth(base, 1.0F), 16.0F, 4.0F);
                    VerticalAlign centerVertical = AppearanceTokens.centerVertical;
                    RowArrangement startArrangement = ComposeUtils.startArrangement;
                    LayoutResult headerPolicy = LayoutMeasurer.rowPolicy(startArrangement, centerVertical, composer, 48);
                    int headerHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier headerMaterialized = ComposeUtils.materialize(composer, headerModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), headerPolicy);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), headerLocals);
                    ComposerIntSetter.setHash(headerHash, composer, ComposeNodeFactories.setKeyHash, composer, ComposeNodeFactories.applyDefaults);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), headerMaterialized);
                    // Status text precedence: a non-null errorMessage wins; otherwise the EPG hint
                    // is shown when hasProgrammes is false, or an empty string when it is true.
                    String message = (String) this.errorMessage.getValue();
                    if (message == null) {
                        message = !((GuideUiState) state.getValue()).hasProgrammes ? "No program guide (EPG) for these channels yet. Pull down to refresh, or tap Refresh guide." : "";
                    }
                    State refreshing = this.isRefreshing;
                    long messageColor = ColorPalette.subtle;
                    long messageSize = EmptyModifier.textSize(12);
                    // The weight is a constant 1, so this check always passes; the weight lets the
                    // message fill the row width left beside the refresh label.
                    if (!(1.0f > 0.0f)) {
                        ArgChecks.fail("invalid weight; must be greater than zero");
                    }
                    TextComposables.label(message, new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), messageColor, messageSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262120);
                    String refreshLabel = ((Boolean) refreshing.getValue()).booleanValue() ? "Refreshing…" : "Refresh guide";
                    long accent = ColorPalette.accent;
                    long refreshSize = EmptyModifier.textSize(13);
                    TextWeight emphasis = TextWeight.emphasis;
                    // The refresh label is clickable only while no refresh is running, so taps
                    // during a refresh do nothing.
                    boolean enabled = !((Boolean) refreshing.getValue()).booleanValue();
                    boolean refreshChanged = composer.changedInstance(viewModel2);
                    Object refreshAction = composer.rememberedValue();
                    // The refresh action is rebuilt only when the view model instance changes.
                    if (refreshChanged || refreshAction == empty) {
                        refreshAction = new ScopeLauncherAction(viewModel2, 1);
                        composer.updateRememberedValue(refreshAction);
                    }
                    TextComposables.label(refreshLabel, ArrayUtils.padEach(PaddingModifier.clickableWhen(base, enabled, null, null, (Function0) refreshAction, 14), 8.0F, 0.0F, 0.0F, 0.0F, 14), accent, refreshSize, emphasis, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262056);
                    // Closes the header row node.
                    composer.endNode();
                    // Timeline row: day label next to the scrollable time ruler
                    Modifier timelineModifier = ModifierOps.heightOf(ModifierOps.fillWidth(base, 1.0F), 32.0F);
                    LayoutResult timelinePolicy = LayoutMeasurer.rowPolicy(startArrangement, AppearanceTokens.topAlign, composer, 0);
                    int timelineHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap timelineLocals = composer.getCurrentCompositionLocalMap();
                    Modifier timelineMaterialized = ComposeUtils.materialize(composer, timelineModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), timelinePolicy);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), timelineLocals);
                    ComposerIntSetter.setHash(timelineHash, composer, ComposeNodeFactories.setKeyHash, composer, ComposeNodeFactories.applyDefaults);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), timelineMaterialized);
                    // The day box uses the channelColumnWidth constant with 16 dp start padding
                    // and places its label by the centerStart alignment.
                    Modifier dayModifier = ArrayUtils.padEach(ModifierOps.fillHeight(ModifierOps.widthOf(base, ContentScreensKt.channelColumnWidth), 1.0f), 16.0F, 0.0F, 0.0F, 0.0F, 14);
                    BoxPolicy dayPolicy = ScrollableTabRow.boxPolicy(defaults, false);
                    int dayHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap dayLocals = composer.getCurrentCompositionLocalMap();
                    Modifier dayMaterialized = ComposeUtils.materialize(composer, dayModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), dayPolicy);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), dayLocals);
                    ComposerIntSetter.setHash(dayHash, composer, ComposeNodeFactories.setKeyHash, composer, ComposeNodeFactories.applyDefaults);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), dayMaterialized);
                    List dayLabels = ((GuideUiState) state.getValue()).dayLabels;
                    // Looks up the label at index selectedDay; a null result falls back to
                    // "Today".
                    String dayLabel = (String) CollectionUtils2.elementOrNull(((GuideUiState) state.getValue()).selectedDay, dayLabels);
                    if (dayLabel == null) {
                        dayLabel = "Today";
                    }
                    TextComposables.label(dayLabel, null, accent, EmptyModifier.textSize(13), emphasis, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
                    // Closes the day box node.
                    composer.endNode();
                    if (!(1.0f > 0.0f)) {
                        ArgChecks.fail("invalid weight; must be greater than zero");
                    }
                    // The scroll box takes the rest of the row's width at full height, and
                    // scrollState moves its content sideways.
                    Modifier weighted = new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                    Modifier fullHeight = ModifierOps.fillHeight(weighted, 1.0f);
                    ScrollPosition scrollState = this.scrollState;
                    Modifier scrolled = OffsetModifier.scrollHorizontally(fullHeight, scrollState, 14);
                    ComposeDefaults topStart = AppearanceTokens.topStart;
                    BoxPolicy scrollPolicy = ScrollableTabRow.boxPolicy(topStart, false);
                    int scrollHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap scrollLocals = composer.getCurrentCompositionLocalMap();
                    Modifier scrollMaterialized = ComposeUtils.materialize(composer, scrolled);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), scrollPolicy);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), scrollLocals);
                    ComposerIntSetter.setHash(scrollHash, composer, ComposeNodeFactories.setKeyHash, composer, ComposeNodeFactories.applyDefaults);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), scrollMaterialized);
                    // The ruler's width is slotCount times dpPerMinute, so it can be wider than
                    // the visible box and scroll.
                    Modifier rulerModifier = ModifierOps.fillHeight(ModifierOps.widthOf(base, this.slotCount * dpPerMinute), 1.0f);
                    BoxPolicy rulerPolicy = ScrollableTabRow.boxPolicy(topStart, false);
                    int rulerHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap rulerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rulerMaterialized = ComposeUtils.materialize(composer, rulerModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rulerPolicy);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rulerLocals);
                    ComposerIntSetter.setHash(rulerHash, composer, ComposeNodeFactories.setKeyHash, composer, ComposeNodeFactories.applyDefaults);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), rulerMaterialized);
                    // The labels go in their own group because their number changes with the
                    // window length.
                    long slot = ((GuideUiState) state.getValue()).windowStart;
                    composer.beginGroup(-1186672489);
                    // One time label every 30 minutes across the visible window
                    for (; slot < ((GuideUiState) state.getValue()).windowEnd; slot += 1800000L) {
                        // The offset is the minutes since windowStart times dpPerMinute, plus 6 dp
                        // for the label. windowEnd is exclusive, so a 3-hour window gives labels
                        // at 0, 30, 60, 90, 120 and 150 minutes, and a window whose end is not
                        // after its start gives none.
                        float slotOffset = ((slot - ((GuideUiState) state.getValue()).windowStart) / 60000.0f) * dpPerMinute;
                        String time = PlayerComponents.formatTime(slot);
                        long mutedColor = ColorPalette.muted;
                        long timeSize = EmptyModifier.textSize(12);
                        Modifier offset = ComposeUtils.offsetBy(slotOffset + 6.0F);
                        TextComposables.label(time, BoxContent.instance.aligned(offset, defaults), mutedColor, timeSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262120);
                    }
                    composer.endReplaceGroup();
                    long windowStart = ((GuideUiState) state.getValue()).windowStart;
                    long windowEnd = ((GuideUiState) state.getValue()).windowEnd;
                    long now = ((GuideUiState) state.getValue()).now;
                    // Current-time marker, only when "now" lies inside the window
                    if (windowStart <= now && now <= windowEnd) {
                        composer.beginGroup(-1186651979);
                        ScrollableTabRow.box(ArrayUtils.withShapedBackground(ModifierOps.fillHeight(ModifierOps.widthOf(ComposeUtils.offsetBy(this.nowOffset), 2.0f), 1.0f), ColorPalette.accent, ListUtils.squareShape), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.beginGroup(1868739372);
                        composer.endReplaceGroup();
                    }
                    // Closes, in order, the ruler box, the scroll box and the timeline row.
                    composer.endNode();
                    composer.endNode();
                    composer.endNode();
                    // Bottom padding is the density inset plus 24 dp, so the last row does not sit
                    // flush against the bottom edge.
                    br5 listPadding = ArrayUtils.paddingEdges(0.0f, 0.0f, 0.0f, density2.bottomPadding() + 24.0f, 7);
                    FillSize fill = ModifierOps.fillAll;
                    boolean stateChanged = composer.changed(state);
                    State favoritesOnly = this.isFavoritesOnly;
                    // The channel list content is rebuilt when the state, the favorites flag, the
                    // scroll state, the selection callback or either toggle state changes.
                    boolean g3 = stateChanged | composer.changed(favoritesOnly) | composer.changed(scrollState);
                    Function1 selectChannel = this.onSelectChannel;
                    boolean g4 = g3 | composer.changed(selectChannel);
                    State toggleA = this.onToggleA;
                    boolean g5 = g4 | composer.changed(toggleA);
                    State toggleB = this.onToggleB;
                    boolean g6 = g5 | composer.changed(toggleB);
                    Object channelContent = composer.rememberedValue();
                    if (g6 || channelContent == empty) {
                        channelContent = new DispatchingFunctionHolder(state, scrollState, selectChannel, toggleA, toggleB, favoritesOnly, this.selectedTab);
                        composer.updateRememberedValue(channelContent);
                    }
                    // The channel list fills the remaining space in the column.
                    SurfaceHelper.verticalList(fill, null, listPadding, null, null, null, false, null, (Function1) channelContent, composer, 6, 506);
                }
            }
            // Closes the group opened at the start of the body, then the column node.
            composer.endReplaceGroup();
            composer.endNode();
        }
        // Returns Unit whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}

/*
 * Packs many unrelated two-argument bodies into one Function2, choosing one by tag and reading its
 * captured values from five untyped slots. Most branches take a Composer and an Integer of change
 * flags and call one composable with the captured values, either behind the Compose skip check or
 * with a fixed flag value. Branch 8 instead takes an ItemMeasureScope and LayoutConstraints, and
 * measures and places only those items of a two-dimensional scrolling layout that fall inside the
 * viewport. Each constructor must put values in the slots its branch reads, because invoke casts
 * them back by position.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.watchcheesetv.player.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;

public final class yn7 implements Function2 {
    /**
     * Chooses the branch in invoke: 0 to 14 each have a case, and any other value runs the default
     * branch.
     */
    public final int tag;

    /**
     * The five slots hold whatever the chosen branch needs. Their types are fixed only by the
     * casts in that branch, so a mismatch surfaces as ClassCastException in invoke.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    /**
     * Builds a tag 9 instance; scope goes to fifth, and provider and callback go to third and
     * fourth, the slots case 9 reads them from. The trailing int is ignored.
     */
    public yn7(Modifier modifier, ScrollAnimator animator, ConstraintsScope scope, LayoutProvider provider, Function1 callback, int unused) {
        this.tag = 9;
        this.first = modifier;
        this.second = animator;
        this.fifth = scope;
        this.third = provider;
        this.fourth = callback;
    }

    /**
     * Builds a tag 2 instance, filling the slots as case 2 reads them: key first, fileName second,
     * task scope third, focus state fourth and constraints scope fifth.
     */
    public yn7(PlaylistKey key, ConstraintsScope scope, String fileName, CoroutineScope taskScope, FocusController focusState) {
        this.tag = 2;
        this.first = key;
        this.fifth = scope;
        this.second = fileName;
        this.third = taskScope;
        this.fourth = focusState;
    }

    /**
     * General form: the caller supplies the tag, and the values fill first to fifth in parameter
     * order.
     */
    public yn7(Object first, Object second, Object third, Object fourth, Object fifth, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Same as the six-argument form, except that the last int is the tag and the int before it is
     * ignored.
     */
    public yn7(Object first, Object second, Object third, Object fourth, Object fifth, int unused, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Builds a tag 10 instance with reordered slots: the CategoryGroup goes first, the second
     * Function1 second, the list third, the first Function1 fourth and the Modifier fifth. Case 10
     * reads third, fourth, first, second, fifth, which restores parameter order for accountList.
     */
    public yn7(List xtreamAccounts, Function1 onXtreamAccountClicked, CategoryGroup onExternalCategoryClicked, Function1 onExternalSectionClicked, Modifier externalCategories, int unused) {
        this.tag = 10;
        this.third = xtreamAccounts;
        this.fourth = onXtreamAccountClicked;
        this.first = onExternalCategoryClicked;
        this.second = onExternalSectionClicked;
        this.fifth = externalCategories;
    }

    /**
     * Except in case 8, o is the Composer and o1 holds the boxed change flags. Those branches
     * return Unit, apart from case 2 without a view-model owner, which returns null. Case 8
     * returns the measure result from cc.layout.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        switch (tag) {
            case 0: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                BackupState it = (BackupState) first;
                UiState uiState = (UiState) second;
                List playlists = (List) third;
                Function1 onPlaylistClicked = (Function1) fourth;
                ConstraintsScope scope = (ConstraintsScope) fifth;
                Composer state = (Composer) composer;
                // Runs the body unless the low two flag bits equal 2 and the composer lets it
                // skip, in which case the group is skipped. The third argument is true only when
                // the backup state is NONE and the UI state is not active.
                if (state.shouldExecute((changed & 3) != 2, changed & 1)) {
                    SettingsComposables.listSection(playlists, onPlaylistClicked, it == BackupState.NONE && !uiState.isActive(), Modifiers.DEFAULT, scope, state, 3072);
                } else {
                    state.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                BackupState it = (BackupState) first;
                UiState uiState = (UiState) second;
                List playlists = (List) third;
                Function2 onPlaylistClicked = (Function2) fourth;
                ConstraintsScope scope = (ConstraintsScope) fifth;
                Composer state = (Composer) composer;
                // Same as case 0, except that the click handler is a Function2 and the list goes
                // to listSectionWithContent.
                if (state.shouldExecute((changed & 3) != 2, changed & 1)) {
                    SettingsComposables.listSectionWithContent(playlists, onPlaylistClicked, it == BackupState.NONE && !uiState.isActive(), Modifiers.DEFAULT, scope, state, 3072);
                } else {
                    state.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                PlaylistKey it = (PlaylistKey) first;
                ConstraintsScope scope = (ConstraintsScope) fifth;
                String fileName = (String) second;
                CoroutineScope scope1 = (CoroutineScope) third;
                FocusController focusState = (FocusController) fourth;
                Composer state = (Composer) composer;
                if (state.shouldExecute((changed & 3) != 2, changed & 1)) {
                    PlaylistEntry entry = (PlaylistEntry) it;
                    // The view-model key is built from this prefix and the entry id, so lookups
                    // are keyed per playlist id.
                    String str = MathUtils.concat("playlist-configuration:", entry.id);
                    StoreOwner current = ViewModelOwners.current(state);
                    if (current != null) {
                        ModelFactory store = Providers.factoryFor(current, state);
                        // Owners that implement HasExtras supply their default extras; any other
                        // owner gets EmptyExtras.
                        ExtrasBundle extras = current instanceof HasExtras ? ((HasExtras) current).defaultExtras() : EmptyExtras.INSTANCE;
                        PlaylistConfigurationViewModel viewModel = (PlaylistConfigurationViewModel) StateFactory.viewModel(KotlinReflection.factory.getOrCreateKotlinClass(PlaylistConfigurationViewModel.class), current, str, store, extras, state);
                        String title = entry.id;
                        ModifierCompanion modifier = Modifiers.DEFAULT;
                        // The remembered LambdaBox is rebuilt only when the coroutine scope
                        // instance or the focus controller changed; otherwise it is reused across
                        // recompositions.
                        boolean invalid = state.changedInstance(scope1) | state.changed(focusState);
                        Object remembered = state.rememberedValue();
                        if (invalid || remembered == Composer.Companion.getEmpty()) {
                            remembered = new LambdaBox(scope1, focusState, 19);
                            state.updateRememberedValue(remembered);
                        }
                        PlaylistConfigurationScreen.screen(modifier, viewModel, scope, title, fileName, false, null, (Action) remembered, state, 70, 96);
                    } else {
                        // Without a view-model owner, the error is logged and null is returned
                        // instead of Unit.
                        Logger.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                } else {
                    state.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ModalSheetState sheetState = (ModalSheetState) first;
                ChannelInfo channels = (ChannelInfo) second;
                Function2 listState = (Function2) third;
                Action onClick = (Action) fourth;
                Modifier playlistTitle = (Modifier) fifth;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // o1 is only checked to be a non-null Integer, and its flags are ignored. The
                // sheet is re-invoked with the captured slots in order and a fixed flag value
                // passed through updateChangedFlags.
                ChannelSheets.sheet(sheetState, channels, listState, onClick, playlistTitle, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                DialogState progress = (DialogState) first;
                State progressState = (State) second;
                State durationState = (State) third;
                State expanded = (MutableState) fourth;
                State isDownloading = (MutableState) fifth;
                Composer state = (Composer) composer;
                if (state.shouldExecute((changed & 3) != 2, changed & 1)) {
                    long position = ((Number) progressState.getValue()).longValue();
                    long duration = ((Number) durationState.getValue()).longValue();
                    Long expanded1 = (Long) expanded.getValue();
                    // Unboxing throws NullPointerException if the isDownloading state holds null;
                    // expanded1 may stay null.
                    boolean isDownloading1 = (Boolean) isDownloading.getValue();
                    // The remembered StateLambda is rebuilt only when progress changed; it
                    // captures progress and the expanded state.
                    boolean invalid = state.changed(progress);
                    Object remembered = state.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new StateLambda(19, progress, expanded);
                        state.updateRememberedValue(remembered);
                    }
                    // progressBar takes duration before position.
                    ProgressSpinner.progressBar(expanded1, (Function1) remembered, duration, position, isDownloading1, null, state, 0);
                } else {
                    state.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                String isPlaying = (String) first;
                String isOn = (String) second;
                Action callback = (Action) third;
                Action onDelete = (Action) fourth;
                Action onPlay = (Action) fifth;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // Re-invokes DvrUi.row with the captured slots in order and a fixed flag value, as
                // in case 3.
                DvrUi.row(isPlaying, isOn, callback, onDelete, onPlay, composer, RecomposeScopeImplKt.updateChangedFlags(27649));
                return Unit.INSTANCE;
            }
            case 6: {
                ZoneUnit zone = (ZoneUnit) first;
                ComposeHost hosts = (ComposeHost) second;
                ComposableLambda singleHost = (ComposableLambda) third;
                ComposableLambda multipleHost = (ComposableLambda) fourth;
                Modifier transparent = (Modifier) fifth;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // Re-invokes FsUtils.host with the five captured values in slot order and fixed
                // flags.
                FsUtils.host(zone, hosts, singleHost, multipleHost, transparent, composer, RecomposeScopeImplKt.updateChangedFlags(3457));
                return Unit.INSTANCE;
            }
            case 7: {
                Function2 handleKeySafely = (Function2) first;
                Function2 toastState = (Function2) second;
                ComposableLambda toastMessage = (ComposableLambda) third;
                Function2 scaleAnimatable = (Function2) fourth;
                Function2 hidePlayerToastMessage = (Function2) fifth;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // Re-invokes ToastOverlay.overlay in the same way.
                ToastOverlay.overlay(handleKeySafely, toastState, toastMessage, scaleAnimatable, hidePlayerToastMessage, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 8: {
                // Branch 8 is a measure policy. It reuses or rebuilds the scroll state, keeps
                // items that overlap the visible window, measures them at their exact sizes and
                // places them shifted by the scroll offset.
                ScrollAnimator animator = (ScrollAnimator) first;
                ItemLayout itemLayout = (ItemLayout) second;
                long layoutSize = itemLayout.size;
                Map items = itemLayout.items;
                Bounds padding = (Bounds) third;
                float paddingBottom = padding.bottom;
                float paddingRight = padding.right;
                float paddingTop = padding.top;
                float paddingLeft = padding.left;
                CoroutineScope scope = (CoroutineScope) fourth;
                MutableState delta = (MutableState) fifth;
                ItemMeasureScope cc = (ItemMeasureScope) o;
                LayoutConstraints constraints = (LayoutConstraints) o1;
                cc.getClass();
                float maxWidth = LayoutConstraints.maxWidth(constraints.value);
                long constraintsValue = constraints.value;
                // The viewport is the largest size the constraints allow, packed as width and
                // height.
                long viewportSize = FloatPacking.pack(maxWidth, LayoutConstraints.maxHeight(constraintsValue));
                LayoutSnapshot snapshot = (LayoutSnapshot) delta.getValue();
                SubcomposeScope subcomposeScope = cc.subcomposeScope;
                Direction layoutDirection = subcomposeScope.getLayoutDirection();
                Float zero = 0.0F;
                ScrollAnimator current;
                // The animator is reused untouched when the last snapshot has the same items map,
                // layout direction and viewport size; otherwise bounds and viewport are
                // recomputed.
                if (snapshot != null && Intrinsics.areEqual(snapshot.items, items) && snapshot.direction == layoutDirection && PackedSizes.equal(snapshot.size, viewportSize)) {
                    current = animator;
                } else {
                    snapshot = new LayoutSnapshot(items, layoutDirection, viewportSize);
                    // Content size is the layout size plus padding on each side, and the scroll
                    // range is content minus viewport, clamped at 0. Example: width 1000 with
                    // padding 16 on both sides gives 1032, so maxScrollX is 232 in an 800-wide
                    // viewport and 0 in a 1200-wide one.
                    long contentSize = FloatPacking.pack(PackedSizes.width(layoutSize) + paddingLeft + paddingRight, PackedSizes.height(layoutSize) + paddingTop + paddingBottom);
                    float maxScrollX = PackedSizes.width(contentSize) - PackedSizes.width(viewportSize);
                    if (maxScrollX < 0.0F) {
                        maxScrollX = 0.0F;
                    }
                    float maxScrollY = PackedSizes.height(contentSize) - PackedSizes.height(viewportSize);
                    if (maxScrollY < 0.0F) {
                        maxScrollY = 0.0F;
                    }
                    animator.getClass();
                    animator.state = snapshot;
                    // Animations are created only on the first rebuild, when neither exists. Later
                    // rebuilds keep their current values and change only bounds and viewport.
                    if (animator.horizontalAnim == null && animator.verticalAnim == null) {
                        long initial = ((PackedValue) animator.sizeProvider.invoke(snapshot)).packed;
                        // The size provider's packed long holds the initial x as float bits in the
                        // high 32 bits and y in the low 32 bits.
                        float initialX = Float.intBitsToFloat((int) (initial >> 32));
                        float initialY = Float.intBitsToFloat((int) (initial & 0xffffffffL));
                        animator.horizontalAnim = Animations.create(initialX, 0.01F);
                        animator.verticalAnim = Animations.create(initialY, 0.01F);
                        // Two collectors, built with index 0 and 1, are launched in scope; this
                        // happens only together with creating the animations.
                        ValueFlow xs = StateFactory.toFlow(new AnimatorLambda(animator, 0));
                        AnimatorCollector scopeAbandoned = new AnimatorCollector(animator, viewportSize, null, 0);
                        ComposeUtils.launch(new FlowCollectTask(xs, scopeAbandoned, 3), scope);
                        ValueFlow xs2 = StateFactory.toFlow(new AnimatorLambda(animator, 1));
                        AnimatorCollector scopeAbandoned2 = new AnimatorCollector(animator, viewportSize, null, 1);
                        ComposeUtils.launch(new FlowCollectTask(xs2, scopeAbandoned2, 3), scope);
                    }
                    current = animator;
                    // Scroll offsets are bounded to the range from 0 to the computed maximum on
                    // each axis.
                    current.horizontalAnimation().setBounds(zero, maxScrollX);
                    current.verticalAnimation().setBounds(zero, maxScrollY);
                    current.setViewport(viewportSize);
                }
                // Storing the snapshot lets the next pass compare against it.
                delta.setValue(snapshot);
                float scrollX = ((Number) current.horizontalAnimation().value()).floatValue();
                float scrollY = ((Number) current.verticalAnimation().value()).floatValue();
                // The visible window in content coordinates is the scroll offset minus leading
                // padding, extended by the viewport size. Example: scrollX 100 and paddingLeft 16
                // give visibleLeft 84, and with viewport width 800, visibleRight 884.
                float visibleLeft = scrollX - paddingLeft;
                float visibleTop = scrollY - paddingTop;
                float visibleRight = PackedSizes.width(viewportSize) + visibleLeft;
                float visibleBottom = PackedSizes.height(viewportSize) + visibleTop;
                LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) items.entrySet()) {
                    ItemPlacement placementFor = (ItemPlacement) entry.getValue();
                    placementFor.getClass();
                    // The overlap tests are strict, so an item that only touches an edge is
                    // dropped. Example: with visibleLeft 84, an item at x 34 with width 50 ends
                    // exactly at 84 and is excluded.
                    float itemX = placementFor.x;
                    float itemY = placementFor.y;
                    float itemWidth = placementFor.width.value;
                    float itemHeight = placementFor.height.value;
                    // keep only items that intersect the visible area
                    if (itemWidth + itemX > visibleLeft && itemX < visibleRight && itemY + itemHeight > visibleTop && itemY < visibleBottom) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                // mapCapacity sizes the map to avoid rehashing. Both maps are LinkedHashMaps, so
                // items keep the input map's order through placement.
                LinkedHashMap linkedHashMap2 = new LinkedHashMap<>(MapsKt.mapCapacity(linkedHashMap.size()));
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    Object key = entry.getKey();
                    ItemPlacement info = (ItemPlacement) entry.getValue();
                    info.getClass();
                    // Converts to viewport coordinates: x 300 with scrollX 100 and paddingLeft 16
                    // gives left 216, and right is left plus the item width.
                    float left = info.x - scrollX + paddingLeft;
                    float top = info.y - scrollY + paddingTop;
                    float itemWidth = info.width.value;
                    float itemHeight = info.height.value;
                    linkedHashMap2.put(key, new Bounds(left, top, itemWidth + left, itemHeight + top));
                }
                ArrayList placedItems = new ArrayList<>(linkedHashMap2.size());
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                    // Keys must be Numbers; they serve as the item index for both the cache and
                    // the item provider.
                    int intervalIndex = ((Number) entry.getKey()).intValue();
                    Bounds bounds = (Bounds) entry.getValue();
                    // Sizes are truncated to int; a negative width or height goes to Checks.fail.
                    int width = (int) (bounds.right - bounds.left);
                    int height = (int) (bounds.bottom - bounds.top);
                    if (((width >= 0 ? 1 : 0) & (height >= 0 ? 1 : 0)) == 0) {
                        Checks.fail("width and height must be >= 0");
                    }
                    // Child constraints are fixed, so each item is measured at exactly its
                    // placement size.
                    long childConstraints = ConstraintsFactory.create(width, width, height, height);
                    ItemProvider itemProvider = cc.itemProvider;
                    IntObjectCache heightsProvider = cc.cache;
                    List placeables = (List) heightsProvider.get(intervalIndex);
                    // On a cache miss, the item is subcomposed with its key and content type,
                    // every measurable is measured with the fixed constraints, and the list is
                    // stored by index. On a hit, the stored list is reused without measuring
                    // again.
                    if (placeables == null) {
                        Object group = itemProvider.key(intervalIndex);
                        Object contentType = itemProvider.contentType(intervalIndex);
                        List measurables = subcomposeScope.subcompose(group, cc.itemContent.forItem(intervalIndex, group, contentType));
                        int size = measurables.size();
                        ArrayList measured = new ArrayList<>(size);
                        for (int index = 0; index < size; index++) {
                            measured.add(((MeasurableItem) measurables.get(index)).measure(childConstraints));
                        }
                        heightsProvider.set(intervalIndex, measured);
                        placeables = measured;
                    }
                    // Each item's placeables are paired with its top-left corner as the offset.
                    long origin = bounds.origin();
                    PackedValue offset = new PackedValue(origin);
                    placedItems.add(new PairedItem(placeables, offset));
                }
                long deltaFarBound = FloatPacking.pack(PackedSizes.width(layoutSize) + paddingLeft + paddingRight, PackedSizes.height(layoutSize) + paddingTop + paddingBottom);
                // The reported size is the content size clamped to the maximum constraints:
                // content width 1032 with max width 800 gives 800.
                int layoutWidth = Math.min((int) PackedSizes.width(deltaFarBound), LayoutConstraints.maxWidth(constraintsValue));
                int layoutHeight = Math.min((int) PackedSizes.height(deltaFarBound), LayoutConstraints.maxHeight(constraintsValue));
                PlaceLambda placement = new PlaceLambda(3, placedItems);
                // No alignment lines are reported; PlaceLambda places the paired items.
                return cc.layout(layoutWidth, layoutHeight, MapsKt.emptyMap(), placement);
            }
            case 9: {
                Modifier modifier = (Modifier) first;
                ScrollAnimator animator = (ScrollAnimator) second;
                ConstraintsScope scope = (ConstraintsScope) fifth;
                LayoutProvider provider = (LayoutProvider) third;
                Function1 callback = (Function1) fourth;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // Re-invokes LazyItemsLayout.content with the slots read in the order the tag 9
                // constructor filled them, plus fixed flags.
                LazyItemsLayout.content(modifier, animator, scope, provider, callback, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }
            case 10: {
                List xtreamAccounts = (List) third;
                Function1 onXtreamAccountClicked = (Function1) fourth;
                CategoryGroup onExternalCategoryClicked = (CategoryGroup) first;
                Function1 onExternalSectionClicked = (Function1) second;
                Modifier externalCategories = (Modifier) fifth;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // Reads third, fourth, first, second, fifth, undoing the slot order of the tag 10
                // constructor.
                PlaylistConfigurationScreen.accountList(xtreamAccounts, onXtreamAccountClicked, onExternalCategoryClicked, onExternalSectionClicked, externalCategories, composer, RecomposeScopeImplKt.updateChangedFlags(27649));
                return Unit.INSTANCE;
            }
            case 11: {
                String title = (String) first;
                String thumbnail = (String) second;
                String plot = (String) third;
                ViewState2 playbackState = (ViewState2) fourth;
                Modifier contentModifier = (Modifier) fifth;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // Re-invokes InfoCard.card with the captured slots in order.
                InfoCard.card(title, thumbnail, plot, playbackState, contentModifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                String text = (String) first;
                DpValue time = (DpValue) second;
                TextFormatter textFormatter = (TextFormatter) third;
                ProgramState programState = (ProgramState) fourth;
                ThemeColors textColor = (ThemeColors) fifth;
                Composer state = (Composer) composer;
                if (state.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A null text is replaced by a string resource. The resource without arguments
                    // is used when time is null; otherwise the other resource is formatted with
                    // textFormatter applied to time.toString().
                    if (text == null) {
                        state.startReplaceableGroup(-1036556527);
                        if (time == null) {
                            text = ComposerIntSetter.stringResource(state, 382205956, R.string.feat_playlist_configuration_programmes_expired, state, false);
                        } else {
                            state.startReplaceableGroup(382211053);
                            text = CursorUtil.formatString(R.string.feat_playlist_configuration_programmes_expired_time, new Object[]{textFormatter.format(time.toString())}, state);
                            state.endReplaceGroup();
                        }
                        state.endReplaceGroup();
                    } else {
                        // An empty group here means both branches open one replaceable group, so
                        // the group structure matches whichever branch runs.
                        state.startReplaceableGroup(382203976);
                        state.endReplaceGroup();
                    }
                    // The label style is copied with one argument changed.
                    TextAppearance androidTextStyle = TextAppearance.copyOf(((TextStyles) state.consume(TextStylesLocal.KEY)).label, 0L, 0L, null, null, 0L, null, 4, 0L, null, null, 16711679);
                    int ordinal = programState.ordinal();
                    // The color follows the programState ordinal: 3 picks textColor.primary, 4
                    // picks textColor.secondary, and any other value gets ColorUtil.DEFAULT.
                    TextLayout.text(text, null, ordinal != 3 ? ordinal != 4 ? ColorUtil.DEFAULT : textColor.secondary : textColor.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, androidTextStyle, state, 0, 0, 131066);
                } else {
                    state.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ProgramState timestamp = (ProgramState) first;
                DpValue formatter = (DpValue) second;
                Action callback = (Action) third;
                Action onProgramClicked = (Action) fourth;
                Modifier onLoadMore = (Modifier) fifth;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // Re-invokes DvrScreen.screen with the captured slots in order.
                DvrScreen.screen(timestamp, formatter, callback, onProgramClicked, onLoadMore, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 14: {
                EditorState name = (EditorState) first;
                ProgressListener channelInfoListener = (ProgressListener) second;
                Function2 onProgressChange = (Function2) third;
                Action onEpgUrlChange = (Action) fourth;
                Action onDropped = (Action) fifth;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // Re-invokes EditorForm.form with the captured slots in order.
                EditorForm.form(name, channelInfoListener, onProgressChange, onEpgUrlChange, onDropped, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                // Any tag other than 0 to 14 lands here and re-invokes ChannelPicker.picker from
                // the slots in order, with fixed flags.
                PickerState viewState = (PickerState) first;
                Action callback = (Action) second;
                Action onPauseResume = (Action) third;
                Action onSelectChange = (Action) fourth;
                Modifier onSeek = (Modifier) fifth;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                ChannelPicker.picker(viewState, callback, onPauseResume, onSelectChange, onSeek, composer, RecomposeScopeImplKt.updateChangedFlags(391));
                return Unit.INSTANCE;
            }
        }
    }
}

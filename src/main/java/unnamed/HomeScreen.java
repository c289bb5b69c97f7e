/*
 * Composable body for the home screen, called with a Composer and a changed-flags int. It emits a
 * root box with background and padding; when channelState holds a channel it shows only
 * ChannelDetailScreen, otherwise it emits a column with HomeTopBar above a content box whose
 * content is picked by the tab in tabState, and for the settings tab also by destinationState.
 * Callbacks it creates itself sit in the composer's remembered slots and are rebuilt only when
 * their keys change. Every replace group and node start has to stay balanced with its end on each
 * branch.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.node.ComposeUiNode;

public final class HomeScreen implements Function2 {
    /**
     * Key for the remembered lambda applied to the root modifier; a change rebuilds that lambda.
     */
    public final boolean enabled;
    public final GuideViewModel2 viewModel;
    public final Function0 onRefresh;
    public final Function1 onItemClick;
    /**
     * A non-null value here replaces the whole top bar and tab layout with the channel detail
     * screen.
     */
    public final MutableState channelState;
    /**
     * Passed to HomeTopBar only.
     */
    public final List items;
    public final MutableState tabState;
    public final MutableState destinationState;
    public final MutableState countState;
    public final MutableState pageState;
    /**
     * Captured once by the remembered menu callback.
     */
    public final MutableState menuState;
    /**
     * Handed only to HomeOverview.
     */
    public final FocusRequester viewState;
    public final Function3 onAction;
    public final Function0 onBack;
    /**
     * Used only by the TV guide tab.
     */
    public final Function2 contentFn;
    public final Function1 onSelect;
    /**
     * Passed through unchanged to SettingsScreen only.
     */
    public final Integer fallbackCount;
    public final Function0 onDismiss;
    /**
     * Read on each pass for the overview, guide, catalog and search tabs.
     */
    public final MutableState channelIdState;

    public HomeScreen(final boolean enabled,
               final GuideViewModel2 viewModel,
               final Function0 onRefresh,
               final Function1 onItemClick,
               final MutableState channelState,
               final List list,
               final MutableState tabState,
               final MutableState destinationState,
               final MutableState countState,
               final MutableState pageState,
               final MutableState menuState,
               final FocusRequester viewState,
               final Function3 onAction,
               final Function0 onBack,
               final Function2 contentFn,
               final Function1 onSelect,
               final Integer fallbackCount,
               final Function0 onDismiss,
               final MutableState channelIdState) {
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.onRefresh = onRefresh;
        this.onItemClick = onItemClick;
        this.channelState = channelState;
        this.items = list;
        this.tabState = tabState;
        this.destinationState = destinationState;
        this.countState = countState;
        this.pageState = pageState;
        this.menuState = menuState;
        this.viewState = viewState;
        this.onAction = onAction;
        this.onBack = onBack;
        this.contentFn = contentFn;
        this.onSelect = onSelect;
        this.fallbackCount = fallbackCount;
        this.onDismiss = onDismiss;
        this.channelIdState = channelIdState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composerArg = (Composer) p1;
        int changed = (Integer) p2;
        // Compose's changed-flag convention: low two bits equal to 2 mean no argument changed,
        // letting shouldExecute skip the body; bit 0 is handed over as the flag that can force
        // execution anyway.
        boolean shouldCompose = (changed & 3) != 2;
        int forceBit = changed & 1;
        Composer composer = (Composer) composerArg;
        if (composer.shouldExecute(shouldCompose, forceBit)) {
            z33 fillModifier = qv7.c;
            boolean enabledValue = this.enabled;
            boolean enabledChanged = composer.changed(enabledValue);
            // On first composition the slot holds the Empty sentinel; later passes reuse the
            // stored lambda unless enabled changed, so the modifier gets a new instance only on a
            // real change.
            Object enabledLambda = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (enabledChanged || enabledLambda == empty) {
                enabledLambda = new LifecycleObserverLambda(enabledValue, 2);
                composer.updateRememberedValue(enabledLambda);
            }
            Modifier rootModifier = kv.P0(kv.C(qt7.y(hq9.m0(fillModifier, (Function1) enabledLambda)), AppearanceTokens.screenBackground),
                    0.0F, AppearanceTokens.screenPadding, 1);
            n60 topStart = fj2.f;
            qw4 boxPolicy = n90.d(topStart, false);
            // The compound key hash identifies this position in the composition and is written
            // onto the node below.
            int rootHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = h68.n0(composer, rootModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On the inserting pass a new node is made from nodeFactory, otherwise the existing
            // node is reused; the same sequence repeats for the column and the content box.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, composition locals, key hash and modifier are pushed onto the
            // current node in this order.
            NodeUpdater.set(composer, setPolicy, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, setLocals, rootLocals);
            Integer rootHashValue = rootHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, setHash, rootHashValue);
            sd hashSetter = sd1.h;
            fk5.p(composer, hashSetter);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, setModifier, rootMaterialized);
            // Outer group for the detail-or-tabs choice; each branch closes it itself, the detail
            // branch right after its inner group and the tabs branch just before the root node
            // ends.
            composer.startReplaceGroup(-2095481294);
            MutableState channelState = this.channelState;
            ChannelEntity selected = (ChannelEntity) channelState.getValue();
            GuideViewModel2 viewModel = this.viewModel;
            Function1 onItemClick = this.onItemClick;
            // A selected channel hides the top bar and every tab; the detail screen gets the whole
            // root box.
            if (selected != null) {
                composer.startReplaceGroup(-2095547015);
                ChannelEntity channel = (ChannelEntity) channelState.getValue();
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Function0 onRefresh = this.onRefresh;
                // The detail callback is rebuilt when the view model instance or onRefresh
                // changes; channelState is captured but is not one of the keys.
                boolean detailChanged = viewModelChanged | composer.changed(onRefresh);
                Object detailCallback = composer.rememberedValue();
                if (detailChanged || detailCallback == empty) {
                    detailCallback = new ClickCallbackLambda(18, viewModel, onRefresh, channelState);
                    composer.updateRememberedValue(detailCallback);
                }
                HomeComposables.ChannelDetailScreen(channel, viewModel, (Function1) detailCallback, onItemClick, composer, 64);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2095227963);
                composer.endReplaceGroup();
                // The column node uses the policy from d91.a and the bare fillModifier rather than
                // the root's full chain.
                e91 columnPolicy = d91.a(h68.i, fj2.H, composer, 0);
                int columnHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = h68.n0(composer, fillModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setPolicy, columnPolicy);
                NodeUpdater.set(composer, setLocals, columnLocals);
                // zo5.n receives the column hash, setHash and hashSetter where the root node made
                // those two steps as separate calls.
                zo5.n(columnHash, composer, setHash, composer, hashSetter);
                NodeUpdater.set(composer, setModifier, columnModifier);
                MutableState tabState = this.tabState;
                HomeTab tab = (HomeTab) tabState.getValue();
                String title;
                // Title by tab ordinal. For the first tab with a count of 1234, %,d gives "1,234
                // channels & titles" under an English default locale, since this String.format
                // uses the default locale; a count of 0 or below gives "Welcome".
                switch (((HomeTab) tabState.getValue()).ordinal()) {
                    case 0:
                        {
                            MutableState countState = this.countState;
                            title = ((ChannelCount) countState.getValue()).count > 0
                                    ? String.format("%,d channels & titles",
                                    Arrays.copyOf(new Object[]{Integer.valueOf(((ChannelCount) countState.getValue()).count)}, 1))
                                    : "Welcome";
                            break;
                        }
                    case 1:
                        title = "TV guide \u00b7 7 days";
                        break;
                    case 2:
                        title = "Live TV";
                        break;
                    case 3:
                        title = "Movies";
                        break;
                    case 4:
                        title = "Series";
                        break;
                    case 5:
                        title = "Favorite movies & series";
                        break;
                    case 6:
                        title = "Recordings & scheduled";
                        break;
                    case 7:
                        title = "Search";
                        break;
                    case 8:
                        title = "Settings";
                        break;
                    default:
                        rf0.f();
                        return null;
                }
                // Remembered with no keys, so this callback keeps the pageState it captured on
                // first composition.
                Object pageCallback = composer.rememberedValue();
                MutableState pageState = this.pageState;
                if (pageCallback == empty) {
                    pageCallback = new StateLambda(3, pageState);
                    composer.updateRememberedValue(pageCallback);
                }
                Function1 onPageChange = (Function1) pageCallback;
                // Keys are the two state holders themselves, not their current values.
                boolean tabChanged = composer.changed(tabState);
                MutableState destinationState = this.destinationState;
                boolean tabCallbackChanged = tabChanged | composer.changed(destinationState);
                Object tabCallback = composer.rememberedValue();
                if (tabCallbackChanged || tabCallback == empty) {
                    tabCallback = new ClickCallbackLambda(19, pageState, tabState, destinationState);
                    composer.updateRememberedValue(tabCallback);
                }
                Function1 onTabSelected = (Function1) tabCallback;
                // Like the page callback, built once with no keys around menuState.
                Object menuCallback = composer.rememberedValue();
                if (menuCallback == empty) {
                    menuCallback = new StateLambda(4, this.menuState);
                    composer.updateRememberedValue(menuCallback);
                }
                Function1 onMenuEvent = (Function1) menuCallback;
                Modifier modifierCompanion = w45.c;
                Modifier topBarModifier = i67.O(modifierCompanion, onMenuEvent);
                HomeComposables.HomeTopBar(tab, title, this.items, onPageChange, onTabSelected, topBarModifier, composer, 3456);
                Modifier contentModifier = qv7.c(modifierCompanion, 1.0F).O(new ie4(1.0F, true));
                qw4 contentPolicy = n90.d(topStart, false);
                int contentHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
                Modifier contentMaterialized = h68.n0(composer, contentModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setPolicy, contentPolicy);
                NodeUpdater.set(composer, setLocals, contentLocals);
                zo5.n(contentHash, composer, setHash, composer, hashSetter);
                NodeUpdater.set(composer, setModifier, contentMaterialized);
                // The tab value is read again; each case sits in its own replace group with its
                // own key, so switching tabs replaces the previous tab's slots instead of reusing
                // them.
                int tabOrdinal = ((HomeTab) tabState.getValue()).ordinal();
                Function3 onAction = this.onAction;
                Function0 onBack = this.onBack;
                Function1 onSelect = this.onSelect;
                MutableState channelIdState = this.channelIdState;
                switch (tabOrdinal) {
                    case 0:
                        composer.startReplaceGroup(605339153);
                        // The overview tab is the only one given viewState.
                        HomeComposables.HomeOverview(viewModel, (Integer) channelIdState.getValue(), this.viewState, onAction,
                                onItemClick, onBack, composer, 392);
                        composer.endReplaceGroup();
                        break;
                    case 1:
                        composer.startReplaceGroup(605342962);
                        // The guide tab receives contentFn instead of the action and click
                        // callbacks.
                        HomeComposables.TvGuideScreen(viewModel, (Integer) channelIdState.getValue(), this.contentFn, onBack,
                                composer, 8);
                        composer.endReplaceGroup();
                        break;
                    // The three catalog tabs differ in ChannelType and in onSelect: live passes
                    // null, movies and series pass onSelect.
                    case 2:
                        {
                            composer.startReplaceGroup(605345810);
                            Integer channelId = (Integer) channelIdState.getValue();
                            HomeComposables.CatalogScreen(viewModel, ChannelType.LIVE, channelId, onAction, onItemClick, onBack,
                                    null, composer, 56, 64);
                            composer.endReplaceGroup();
                            break;
                        }
                    case 3:
                        {
                            composer.startReplaceGroup(605349724);
                            Integer channelId = (Integer) channelIdState.getValue();
                            HomeComposables.CatalogScreen(viewModel, ChannelType.MOVIES, channelId, onAction, onItemClick, onBack,
                                    onSelect, composer, 56, 0);
                            composer.endReplaceGroup();
                            break;
                        }
                    case 4:
                        {
                            composer.startReplaceGroup(605353948);
                            Integer channelId = (Integer) channelIdState.getValue();
                            HomeComposables.CatalogScreen(viewModel, ChannelType.SERIES, channelId, onAction, onItemClick, onBack,
                                    onSelect, composer, 56, 0);
                            composer.endReplaceGroup();
                            break;
                        }
                    case 5:
                        composer.startReplaceGroup(605358221);
                        // Favorites gets neither a channel id nor onBack.
                        HomeComposables.FavoritesScreen(viewModel, onAction, onItemClick, composer, 8);
                        composer.endReplaceGroup();
                        break;
                    case 6:
                        composer.startReplaceGroup(605366980);
                        // The recordings tab passes no view model; the settings path for
                        // destination 2 calls the same screen with different trailing ints.
                        HomeComposables.RecordingsScreen(false, composer, 6, 0);
                        composer.endReplaceGroup();
                        break;
                    case 7:
                        composer.startReplaceGroup(605360946);
                        HomeComposables.SearchScreen(viewModel, (Integer) channelIdState.getValue(), onAction, onItemClick,
                                composer, 8);
                        composer.endReplaceGroup();
                        break;
                    // Settings branches on destinationState: ordinal 0 shows SettingsScreen, 1 the
                    // settings detail screen, 2 RecordingsScreen, and any other ordinal throws
                    // what wc3.d returns.
                    case 8:
                        {
                            composer.startReplaceGroup(1586604414);
                            int destinationOrdinal = ((Destination) destinationState.getValue()).ordinal();
                            if (destinationOrdinal != 0) {
                                if (destinationOrdinal != 1) {
                                    if (destinationOrdinal != 2) {
                                        throw wc3.d(composer, 605370116, false);
                                    }
                                    composer.startReplaceGroup(605389779);
                                    HomeComposables.RecordingsScreen(false, composer, 0, 1);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(605387043);
                                    HomeComposables.SettingsDetailScreen(viewModel, onBack, composer, 8);
                                    composer.endReplaceGroup();
                                }
                            } else {
                                composer.startReplaceGroup(605372016);
                                // Both settings callbacks are DestinationLambda instances over
                                // destinationState, kinds 26 and 27, each rebuilt when that holder
                                // changes.
                                boolean firstChanged = composer.changed(destinationState);
                                Object firstCallback = composer.rememberedValue();
                                if (firstChanged || firstCallback == empty) {
                                    firstCallback = new DestinationLambda(26, destinationState);
                                    composer.updateRememberedValue(firstCallback);
                                }
                                Function0 onOpenFirst = (Function0) firstCallback;
                                boolean secondChanged = composer.changed(destinationState);
                                Object secondCallback = composer.rememberedValue();
                                if (secondChanged || secondCallback == empty) {
                                    secondCallback = new DestinationLambda(27, destinationState);
                                    composer.updateRememberedValue(secondCallback);
                                }
                                Function0 onOpenSecond = (Function0) secondCallback;
                                HomeComposables.SettingsScreen(viewModel, this.fallbackCount, onBack, this.onDismiss, onOpenFirst,
                                        onOpenSecond, composer, 8);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                            break;
                        }
                    default:
                        // A tab ordinal outside 0 to 8 throws what wc3.d returns for the composer.
                        throw wc3.d(composer, 605339134, false);
                }
                // Closes the content box, then the column, then the outer group opened before the
                // selection check.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            }
            // The root box node ends here on both branches.
            composer.endNode();
        } else {
            // On the skip path the composer keeps what the previous pass emitted for this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

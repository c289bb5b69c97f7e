/*
 * Composable body that picks one screen for the current navigation route and renders it. The
 * RouteState held in $onAddToLibrary is tested in a fixed order, with equals for singleton states
 * and instanceof for states that carry data, and the first match wins. Page routes go through
 * NavScaffold.screen with a per-route title and a back callback. Dialog, list, playlist, channel,
 * loading, transition and footer routes go to their own hosts. Each branch opens and closes its
 * own replaceable group, and callbacks are cached in the composer's remembered slots and rebuilt
 * when their inputs change.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;

/**
 * Captures at construction every value the route screens need. The fields are final, so invoke
 * renders the same inputs on each recomposition of one instance.
 */
public final class NavContentLambda implements Function3 {
    /**
     * Holds the current RouteState that selects the branch in invoke. It must be non-null, because
     * equals is called on it.
     */
    public final RouteState $onAddToLibrary;
    /**
     * Passed as the first argument to each NavScaffold.screen call; together with $isRoot it
     * decides whether the idle route gets a back callback.
     */
    public final boolean $onConfirm;
    public final String $idleTitle;
    public final boolean $isRoot;
    public final NavScope $scope;
    /**
     * NavEntry paired with $scope in the back, dialog and list callbacks built during invoke.
     */
    public final NavEntry $imageUrl;
    public final String $pendingTitle;
    public final String $loadedTitle;
    public final String $detailsTitle;
    public final String $settingsTitle;
    public final String $helpTitle;
    public final String $failedTitle;
    /**
     * Passed to DialogRouter.resolve for list and playlist routes and to the dialog screen.
     */
    public final DialogState $dialogState;
    public final DialogOptions $dialogOptions;
    /**
     * Close callback shared by the dialog, list and playlist hosts.
     */
    public final Function0 $onClose;
    public final BackupState $backupState;
    public final Function1 $onListSelect;
    public final Function3 $listLeading;
    public final Function3 $listTrailing;
    public final Function1 $onListOption;
    public final Function3 $playlistLeading;
    public final Function3 $playlistTrailing;
    public final Labeled $channelInfo;
    public final Function1 $onChannelAction;
    public final Function4 $channelContent;
    public final List $loadingItems;
    public final Function1 $onLoadingSelect;
    public final Function1 $onLoadingOption;
    public final Function0 $onLoadingRetry;
    public final PagedTimestamp $footerTimestamp;
    public final Function0 $onFooterStart;
    public final Function0 $onFooterEnd;
    public final Function0 $onFooterReset;
    public final List $settingsItems;
    public final List $helpItems;
    public final List $failedItems;
    public final SettingsState $settings;
    public final Map $itemMap;
    public final boolean $compact;
    public final HostScope $hostScope;
    public final ListingConfig $listingConfig;
    public final List $idleEntries;
    public final UiState $uiState;
    public final Function0 $onIdlePrimary;
    public final Function0 $onIdleSecondary;
    public final Function1 $onItemClick;
    public final Function0 $onIdleMenu;
    public final Function0 $onIdleFooter;
    public final String $pendingMessage;
    public final StateHolder2 $stateHolder;
    public final Function2 $statusContent;
    public final Function0 $onStatusRetry;
    public final Function1 $onDetailsChange;
    public final Function2 $detailsHeader;
    public final Function0 $onDetailsClose;
    public final DetailsOptions $detailsOptions;
    public final Function2 $detailsFooter;
    public final Function1 $onSettingsChange;
    public final Function1 $onHelpChange;
    public final Function2 $failedContent;

    /**
     * Stores each argument in the field of the same position. Argument order must match the caller
     * exactly, because many neighbours share a type, such as the String titles and the Function0
     * callbacks, and a swap would still compile.
     */
    public NavContentLambda(RouteState routeState, boolean z, String str, boolean z2, NavScope navScope, NavEntry navEntry, String str2, String str3, String str4, String str5, String str6, String str7, DialogState dialogState, DialogOptions dialogOptions, Function0 noArgFunction, BackupState backupState, Function1 function1, Function3 function3, Function3 function32, Function1 function12, Function3 function33, Function3 function34, Labeled labeled, Function1 function13, Function4 valueProvider2, List list, Function1 function14, Function1 function15, Function0 noArgFunction2, PagedTimestamp pagedTimestamp, Function0 noArgFunction3, Function0 noArgFunction4, Function0 noArgFunction5, List list2, List list3, List list4, SettingsState settingsState, Map map, boolean z3, HostScope hostScope, ListingConfig listingConfig, List list5, UiState uiState, Function0 noArgFunction6, Function0 noArgFunction7, Function1 function16, Function0 noArgFunction8, Function0 noArgFunction9, String str8, StateHolder2 stateHolder2, Function2 function2, Function0 noArgFunction10, Function1 function17, Function2 function22, Function0 noArgFunction11, DetailsOptions detailsOptions, Function2 function23, Function1 function18, Function1 function19, Function2 function24) {
        this.$onAddToLibrary = routeState;
        this.$onConfirm = z;
        this.$idleTitle = str;
        this.$isRoot = z2;
        this.$scope = navScope;
        this.$imageUrl = navEntry;
        this.$pendingTitle = str2;
        this.$loadedTitle = str3;
        this.$detailsTitle = str4;
        this.$settingsTitle = str5;
        this.$helpTitle = str6;
        this.$failedTitle = str7;
        this.$dialogState = dialogState;
        this.$dialogOptions = dialogOptions;
        this.$onClose = noArgFunction;
        this.$backupState = backupState;
        this.$onListSelect = function1;
        this.$listLeading = function3;
        this.$listTrailing = function32;
        this.$onListOption = function12;
        this.$playlistLeading = function33;
        this.$playlistTrailing = function34;
        this.$channelInfo = labeled;
        this.$onChannelAction = function13;
        this.$channelContent = valueProvider2;
        this.$loadingItems = list;
        this.$onLoadingSelect = function14;
        this.$onLoadingOption = function15;
        this.$onLoadingRetry = noArgFunction2;
        this.$footerTimestamp = pagedTimestamp;
        this.$onFooterStart = noArgFunction3;
        this.$onFooterEnd = noArgFunction4;
        this.$onFooterReset = noArgFunction5;
        this.$settingsItems = list2;
        this.$helpItems = list3;
        this.$failedItems = list4;
        this.$settings = settingsState;
        this.$itemMap = map;
        this.$compact = z3;
        this.$hostScope = hostScope;
        this.$listingConfig = listingConfig;
        this.$idleEntries = list5;
        this.$uiState = uiState;
        this.$onIdlePrimary = noArgFunction6;
        this.$onIdleSecondary = noArgFunction7;
        this.$onItemClick = function16;
        this.$onIdleMenu = noArgFunction8;
        this.$onIdleFooter = noArgFunction9;
        this.$pendingMessage = str8;
        this.$stateHolder = stateHolder2;
        this.$statusContent = function2;
        this.$onStatusRetry = noArgFunction10;
        this.$onDetailsChange = function17;
        this.$detailsHeader = function22;
        this.$onDetailsClose = noArgFunction11;
        this.$detailsOptions = detailsOptions;
        this.$detailsFooter = function23;
        this.$onSettingsChange = function18;
        this.$onHelpChange = function19;
        this.$failedContent = function24;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavContentScope navContentScope = (NavContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        navContentScope.getClass();
        // changed is false only when the 16 bit is set and the 1 bit is clear. For example, 16
        // gives 16 & 17 = 16, which is false, while 17 and 0 both give true. dirty keeps just the
        // lowest bit.
        boolean changed = (intValue & 17) != 16;
        int dirty = intValue & 1;
        Composer composeNode = (Composer) composer;
        // The composer combines both values to decide between running the body and skipping the
        // group.
        if (composeNode.shouldExecute(changed, dirty)) {
            RouteStateIdle routeStateIdle = RouteStateIdle.INSTANCE;
            RouteState routeState = this.$onAddToLibrary;
            // Idle and the other singleton routes are matched with equals against their INSTANCE,
            // while data-carrying routes use instanceof.
            boolean zEquals = routeState.equals(routeStateIdle);
            boolean z = this.$onConfirm;
            NavScope navScope = this.$scope;
            NavEntry navEntry = this.$imageUrl;
            BackupState backupState = this.$backupState;
            List settingsItems = this.$settingsItems;
            List helpItems = this.$helpItems;
            List failedItems = this.$failedItems;
            SettingsState settings = this.$settings;
            boolean compact = this.$compact;
            HostScope hostScope = this.$hostScope;
            ListingConfig listingConfig = this.$listingConfig;
            UiState uiState = this.$uiState;
            Function1 onItemClick = this.$onItemClick;
            // Sentinel the composer returns for a slot that was never written; each remember block
            // below treats it as a cache miss.
            Object empty = Composer.Companion.getEmpty();
            if (zEquals) {
                // Each branch uses its own group key so the composer never reuses one route's
                // remembered slots for another route.
                composeNode.startReplaceableGroup(728880535);
                Function0 onBack;
                // The idle route gets back navigation only when $onConfirm is true and $isRoot is
                // false; otherwise onBack stays null.
                if (z && !this.$isRoot) {
                    composeNode.startReplaceableGroup(728975519);
                    boolean depsChanged = composeNode.changedInstance(navScope) | composeNode.changed(navEntry);
                    // The constant string is checked with changed next to navScope and navEntry. A
                    // change in any of them, or an empty slot, rebuilds the cached back action.
                    boolean keyChanged = composeNode.changed("PopUntilContentChange") | depsChanged;
                    // rememberedValue reads the composer's next slot, so the remember blocks in a
                    // branch must keep the same order on every recomposition.
                    Object rememberedValue = composeNode.rememberedValue();
                    if (keyChanged || rememberedValue == empty) {
                        // Each route branch passes its own integer to NavBackAction along with the
                        // scope and entry.
                        rememberedValue = new NavBackAction(navScope, navEntry, 6);
                        composeNode.updateRememberedValue(rememberedValue);
                    }
                    onBack = (Function0) rememberedValue;
                    composeNode.endReplaceGroup();
                } else {
                    // Opens and closes an empty group under its own key, so the no-back path still
                    // leaves a group in place.
                    composeNode.startReplaceableGroup(729233191);
                    composeNode.endReplaceGroup();
                    onBack = null;
                }
                // Idle content is wrapped by rememberLambda under a fixed key. It receives the
                // lists, settings, layout config, UI state, idle callbacks, backupState and the
                // navScope and navEntry pair.
                ComposableContent content = ComposeUtils.rememberLambda(-1878931117, composeNode, new NavIdleContent(settingsItems, helpItems, failedItems, settings, this.$itemMap, compact, hostScope, listingConfig, this.$idleEntries, uiState, navScope, navEntry, this.$onIdlePrimary, this.$onIdleSecondary, onItemClick, this.$onIdleMenu, this.$onIdleFooter, backupState));
                // Renders the idle page with $idleTitle and the optional onBack.
                NavScaffold.screen(z, this.$idleTitle, null, onBack, content, composeNode, 24576);
                composeNode.endReplaceGroup();
            } else if (routeState instanceof RouteStatePending) {
                composeNode.startReplaceableGroup(735301348);
                boolean depsChanged = composeNode.changedInstance(navScope) | composeNode.changed(navEntry);
                boolean keyChanged = composeNode.changed("PopUntilContentChange") | depsChanged;
                Object rememberedValue = composeNode.rememberedValue();
                if (keyChanged || rememberedValue == empty) {
                    // Unlike idle, pending and the later page routes always get a non-null back
                    // callback.
                    rememberedValue = new NavBackAction(navScope, navEntry, 10);
                    composeNode.updateRememberedValue(rememberedValue);
                }
                Function0 onBack = (Function0) rememberedValue;
                ComposableContent content = ComposeUtils.rememberLambda(-1888842820, composeNode, new RouteStateLambda(routeState, backupState, this.$pendingMessage, navScope, navEntry));
                NavScaffold.screen(z, this.$pendingTitle, null, onBack, content, composeNode, 24576);
                composeNode.endReplaceGroup();
            } else {
                boolean zEquals2 = routeState.equals(RouteStateLoaded.INSTANCE);
                // Read once here because both the loaded and details branches use these three
                // values.
                StateHolder2 stateHolder = this.$stateHolder;
                Function2 statusContent = this.$statusContent;
                Function0 onStatusRetry = this.$onStatusRetry;
                if (zEquals2) {
                    composeNode.startReplaceableGroup(736683328);
                    boolean depsChanged = composeNode.changedInstance(navScope) | composeNode.changed(navEntry);
                    boolean keyChanged = composeNode.changed("PopUntilContentChange") | depsChanged;
                    Object rememberedValue = composeNode.rememberedValue();
                    if (keyChanged || rememberedValue == empty) {
                        rememberedValue = new NavBackAction(navScope, navEntry, 11);
                        composeNode.updateRememberedValue(rememberedValue);
                    }
                    Function0 onBack = (Function0) rememberedValue;
                    // Loaded content gets status content and retry alongside settings, layout
                    // config and UI state.
                    ComposableContent content = ComposeUtils.rememberLambda(-1854219109, composeNode, new RouteLoadedContent(settings, compact, hostScope, stateHolder, listingConfig, uiState, statusContent, onStatusRetry, navScope, navEntry, backupState));
                    NavScaffold.screen(z, this.$loadedTitle, null, onBack, content, composeNode, 24576);
                    composeNode.endReplaceGroup();
                } else if (routeState instanceof RouteStateDetails) {
                    composeNode.startReplaceableGroup(738723221);
                    boolean depsChanged = composeNode.changedInstance(navScope) | composeNode.changed(navEntry);
                    boolean keyChanged = composeNode.changed("PopUntilContentChange") | depsChanged;
                    Object rememberedValue = composeNode.rememberedValue();
                    if (keyChanged || rememberedValue == empty) {
                        rememberedValue = new NavBackAction(navScope, navEntry, 12);
                        composeNode.updateRememberedValue(rememberedValue);
                    }
                    Function0 onBack = (Function0) rememberedValue;
                    ComposableContent content = ComposeUtils.rememberLambda(-1819595398, composeNode, new RouteDetailsContent(settings, compact, hostScope, routeState, stateHolder, this.$onDetailsChange, this.$detailsHeader, this.$onDetailsClose, listingConfig, this.$detailsOptions, uiState, statusContent, this.$detailsFooter, onStatusRetry, onItemClick, backupState));
                    NavScaffold.screen(z, this.$detailsTitle, null, onBack, content, composeNode, 24576);
                    composeNode.endReplaceGroup();
                } else if (routeState.equals(RouteStateSettings.INSTANCE)) {
                    composeNode.startReplaceableGroup(741088552);
                    boolean depsChanged = composeNode.changedInstance(navScope) | composeNode.changed(navEntry);
                    boolean keyChanged = composeNode.changed("PopUntilContentChange") | depsChanged;
                    Object rememberedValue = composeNode.rememberedValue();
                    if (keyChanged || rememberedValue == empty) {
                        rememberedValue = new NavBackAction(navScope, navEntry, 13);
                        composeNode.updateRememberedValue(rememberedValue);
                    }
                    Function0 onBack = (Function0) rememberedValue;
                    // Settings content receives $settingsItems and $onSettingsChange.
                    ComposableContent content = ComposeUtils.rememberLambda(-1784971687, composeNode, new SettingsContent(settings, uiState, settingsItems, navScope, navEntry, this.$onSettingsChange, backupState));
                    NavScaffold.screen(z, this.$settingsTitle, null, onBack, content, composeNode, 24576);
                    composeNode.endReplaceGroup();
                } else if (routeState.equals(RouteStateHelp.INSTANCE)) {
                    composeNode.startReplaceableGroup(742683037);
                    boolean depsChanged = composeNode.changedInstance(navScope) | composeNode.changed(navEntry);
                    boolean keyChanged = composeNode.changed("PopUntilContentChange") | depsChanged;
                    Object rememberedValue = composeNode.rememberedValue();
                    if (keyChanged || rememberedValue == empty) {
                        rememberedValue = new NavBackAction(navScope, navEntry, 7);
                        composeNode.updateRememberedValue(rememberedValue);
                    }
                    Function0 onBack = (Function0) rememberedValue;
                    // Help reuses RouteStateLambda with the help items and $onHelpChange. Its
                    // trailing integer differs from the one used by the failed branch.
                    ComposableContent content = ComposeUtils.rememberLambda(-1750347976, composeNode, new RouteStateLambda(settings, uiState, helpItems, this.$onHelpChange, backupState, 0));
                    NavScaffold.screen(z, this.$helpTitle, null, onBack, content, composeNode, 24576);
                    composeNode.endReplaceGroup();
                } else if (routeState.equals(RouteStateFailed.INSTANCE)) {
                    composeNode.startReplaceableGroup(743708362);
                    boolean depsChanged = composeNode.changedInstance(navScope) | composeNode.changed(navEntry);
                    boolean keyChanged = composeNode.changed("PopUntilContentChange") | depsChanged;
                    Object rememberedValue = composeNode.rememberedValue();
                    if (keyChanged || rememberedValue == empty) {
                        rememberedValue = new NavBackAction(navScope, navEntry, 8);
                        composeNode.updateRememberedValue(rememberedValue);
                    }
                    Function0 onBack = (Function0) rememberedValue;
                    // Failed content receives $failedItems and $failedContent through the same
                    // RouteStateLambda type.
                    ComposableContent content = ComposeUtils.rememberLambda(-1715724265, composeNode, new RouteStateLambda(settings, uiState, failedItems, this.$failedContent, backupState, 1));
                    NavScaffold.screen(z, this.$failedTitle, null, onBack, content, composeNode, 24576);
                    composeNode.endReplaceGroup();
                } else {
                    boolean zEquals3 = routeState.equals(RouteStateDialog.INSTANCE);
                    // The routes below render without NavScaffold.screen and share dialogState,
                    // dialogOptions and $onClose.
                    DialogState dialogState = this.$dialogState;
                    DialogOptions dialogOptions = this.$dialogOptions;
                    Function0 onClose = this.$onClose;
                    if (zEquals3) {
                        composeNode.startReplaceableGroup(744824951);
                        SizeModifier fillModifier = SizeModifierFactory.fillModifier;
                        boolean depsChanged = composeNode.changedInstance(navScope) | composeNode.changed(navEntry);
                        Object rememberedValue = composeNode.rememberedValue();
                        // The dialog's cached content is keyed only on navScope and navEntry, with
                        // no string key.
                        if (depsChanged || rememberedValue == empty) {
                            rememberedValue = new ScreenLambda(3, navScope, navEntry);
                            composeNode.updateRememberedValue(rememberedValue);
                        }
                        NavScaffold.dialogScreen(dialogState, dialogOptions, onClose, (Function2) rememberedValue, fillModifier, backupState, composeNode, 24576);
                        composeNode.endReplaceGroup();
                    } else if (routeState instanceof RouteStateList) {
                        composeNode.startReplaceableGroup(745911780);
                        RouteStateList routeStateList = (RouteStateList) routeState;
                        // Resolves the list route's id and name against dialogState before
                        // rendering.
                        NavRouteResult navRouteResult = DialogRouter.resolve(dialogState, routeStateList.id, routeStateList.name);
                        SizeModifier fillModifier = SizeModifierFactory.fillModifier;
                        // onSelect also depends on the route state, so a list route with different
                        // data rebuilds it.
                        boolean depsChanged = composeNode.changedInstance(navScope) | composeNode.changed(navEntry) | composeNode.changed(routeState);
                        Object rememberedValue = composeNode.rememberedValue();
                        if (depsChanged || rememberedValue == empty) {
                            rememberedValue = new ListItemAction(5, navScope, navEntry, routeState);
                            composeNode.updateRememberedValue(rememberedValue);
                        }
                        Function1 onSelect = (Function1) rememberedValue;
                        // This second remember block reads the following slot. It ignores
                        // routeState and rebuilds only when navScope or navEntry changes.
                        boolean depsChanged2 = composeNode.changedInstance(navScope) | composeNode.changed(navEntry);
                        Object rememberedValue2 = composeNode.rememberedValue();
                        if (depsChanged2 || rememberedValue2 == empty) {
                            rememberedValue2 = new NavContentLambdaHelper(navScope, navEntry, 0);
                            composeNode.updateRememberedValue(rememberedValue2);
                        }
                        NavScaffold.listScreen(navRouteResult, dialogOptions, onClose, onSelect, (Function1) rememberedValue2, this.$onListSelect, this.$listLeading, this.$listTrailing, this.$onListOption, fillModifier, backupState, composeNode, 805306368);
                        composeNode.endReplaceGroup();
                    } else if (routeState instanceof RouteStatePlaylist) {
                        composeNode.startReplaceableGroup(748184948);
                        RouteStatePlaylist routeStatePlaylist = (RouteStatePlaylist) routeState;
                        NavRouteResult navRouteResult = DialogRouter.resolve(dialogState, routeStatePlaylist.id, routeStatePlaylist.name);
                        boolean editable = routeStatePlaylist.editable;
                        SizeModifier fillModifier = SizeModifierFactory.fillModifier;
                        Function3 playlistLeading = this.$playlistLeading;
                        boolean leadingChanged = composeNode.changed(playlistLeading);
                        Function3 playlistTrailing = this.$playlistTrailing;
                        // The playlist action captures both playlist content lambdas. It is
                        // rebuilt when either of them changes, as well as on a change of scope,
                        // entry or the string key.
                        boolean depsChanged = leadingChanged | composeNode.changed(playlistTrailing) | composeNode.changedInstance(navScope) | composeNode.changed(navEntry) | composeNode.changed("PopUntilContentChange");
                        Object rememberedValue = composeNode.rememberedValue();
                        if (depsChanged || rememberedValue == empty) {
                            DispatchingLambda2 action = new DispatchingLambda2(playlistLeading, playlistTrailing, navScope, navEntry, 1);
                            composeNode.updateRememberedValue(action);
                            rememberedValue = action;
                        }
                        Function4 onAction = (Function4) rememberedValue;
                        boolean backChanged = composeNode.changedInstance(navScope) | composeNode.changed(navEntry) | composeNode.changed("PopUntilContentChange");
                        Object rememberedValue2 = composeNode.rememberedValue();
                        if (backChanged || rememberedValue2 == empty) {
                            rememberedValue2 = new NavBackAction(navScope, navEntry, 9);
                            composeNode.updateRememberedValue(rememberedValue2);
                        }
                        // editable comes from the playlist route and is handed over with the
                        // cached action and back callback.
                        NavScaffold.playlistScreen(navRouteResult, dialogOptions, onClose, editable, onAction, (Function0) rememberedValue2, fillModifier, backupState, composeNode, 1572864);
                        composeNode.endReplaceGroup();
                    } else if (routeState instanceof RouteStateChannel) {
                        composeNode.startReplaceableGroup(749840193);
                        // The channel route passes its channelId. Its open callback depends on
                        // $onChannelAction and the route state, not on navScope.
                        String channelId = ((RouteStateChannel) routeState).channelId;
                        SizeModifier fillModifier = SizeModifierFactory.fillModifier;
                        Function1 onChannelAction = this.$onChannelAction;
                        boolean depsChanged = composeNode.changed(onChannelAction) | composeNode.changed(routeState);
                        Object rememberedValue = composeNode.rememberedValue();
                        if (depsChanged || rememberedValue == empty) {
                            rememberedValue = new LambdaDispatcher2(25, onChannelAction, routeState);
                            composeNode.updateRememberedValue(rememberedValue);
                        }
                        Function0 onOpen = (Function0) rememberedValue;
                        ChannelListHost.channelScreen(this.$channelInfo, channelId, onOpen, this.$channelContent, fillModifier, backupState, composeNode, 24576, 0);
                        composeNode.endReplaceGroup();
                    } else if (routeState.equals(RouteStateLoading.INSTANCE)) {
                        composeNode.startReplaceableGroup(750405447);
                        SizeModifier fillModifier = SizeModifierFactory.fillModifier;
                        // The loading, transition and footer routes keep no remembered values and
                        // pass their fields straight through.
                        ResourceHelper.loadingScreen(this.$loadingItems, this.$onLoadingSelect, this.$onLoadingOption, this.$onLoadingRetry, fillModifier, backupState, composeNode, 24576);
                        composeNode.endReplaceGroup();
                    } else if (routeState.equals(RouteStateTransition.INSTANCE)) {
                        composeNode.startReplaceableGroup(750843105);
                        RenderingHints.transitionScreen(48, composeNode, SizeModifierFactory.fillModifier, backupState);
                        composeNode.endReplaceGroup();
                    } else if (routeState.equals(RouteStateFooter.INSTANCE)) {
                        composeNode.startReplaceableGroup(751091818);
                        SizeModifier fillModifier = SizeModifierFactory.fillModifier;
                        RenderingHints.footerScreen(this.$footerTimestamp, this.$onFooterStart, this.$onFooterEnd, this.$onFooterReset, backupState, fillModifier, composeNode, 196608);
                        composeNode.endReplaceGroup();
                    } else {
                        // A route state matching none of the cases renders nothing but still opens
                        // and closes a group.
                        composeNode.startReplaceableGroup(751510721);
                        composeNode.endReplaceGroup();
                    }
                }
            }
        } else {
            // When the composer reports unchanged inputs, the whole group is skipped and its
            // previous output kept.
            composeNode.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}

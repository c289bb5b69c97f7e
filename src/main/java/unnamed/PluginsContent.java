/*
 * Composable body for a full-size panel. Called with a Composer and change flags, it emits one box
 * layout node and picks its children from the shared visible, mode and showPlayer states. When
 * visible, outside player mode and with the player hidden, it renders the status panel wired to
 * many remembered ChannelViewModel callbacks. When not visible and the player is hidden, it
 * registers the browse route on the nav host instead. Apart from that, a playlist import form
 * appears while showPlayer is set outside player mode, and an animated settings section appears in
 * player mode. Remembered values and groups must keep the same order on every pass, because the
 * Composer matches them by position.
 */
package unnamed;

import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Implements Function2 so the Compose runtime can call it as a composable lambda taking a Composer
 * and an int of change flags.
 */
public final class PluginsContent implements Function2 {
    /**
     * Passed unchanged, with onSettings and the four State callbacks below, into SettingsContent
     * for the player-mode section.
     */
    public final Function1 onDetail;
    /**
     * Holds the current MediaMode; MediaMode.Player switches the layout from the status and import
     * views to the animated settings section.
     */
    public final MutableState mode;
    /**
     * Receives the browse route registration when the panel is hidden and the player is not shown.
     */
    public final NavHost navHost;
    /**
     * Handed to the playlist import form as its dismiss action.
     */
    public final Function0 onDismiss;
    /**
     * Passed to both the status panel and the browse content as the back action.
     */
    public final Function0 onNavigateBack;
    public final Function0 onSettings;
    public final State onSearch;
    public final State onRefresh;
    public final State onSelect;
    public final State onClose;
    public final String pluginId;
    /**
     * Shared with the selection callback, the browse content and the settings content, so each of
     * them gets the same holder.
     */
    public final MutableState providerState;
    /**
     * True hides the status panel and the browse route, and shows the import form unless mode is
     * Player.
     */
    public final MutableState showPlayer;
    /**
     * Only BrowseContent receives this.
     */
    public final State showSplash;
    /**
     * Its LocaleUiState value feeds the status panel.
     */
    public final MutableState status;
    public final ChannelViewModel viewModel;
    /**
     * Chooses between the status panel branch and the browse route; the two visibility callbacks
     * capture this same holder.
     */
    public final MutableState visible;
    /**
     * Read only for the PlaylistImportState shown by the import form.
     */
    public final State xtreamState;

    /**
     * showSplash and xtreamState arrive as MutableState but are kept as State; xtreamState is only
     * read here, and showSplash is passed on to BrowseContent.
     */
    public PluginsContent(MutableState visible, ChannelViewModel viewModel, String pluginId, Function0 onNavigateBack, NavHostImpl navHost, Function0 onDismiss, MutableState mode, MutableState showPlayer, MutableState status, MutableState providerState, MutableState showSplash, MutableState xtreamState, Function0 onSettings, Function1 onDetail, MutableState onSearch, MutableState onRefresh, MutableState onSelect, MutableState onClose) {
        this.visible = visible;
        this.viewModel = viewModel;
        this.pluginId = pluginId;
        this.onNavigateBack = onNavigateBack;
        this.navHost = navHost;
        this.onDismiss = onDismiss;
        this.mode = mode;
        this.showPlayer = showPlayer;
        this.status = status;
        this.providerState = providerState;
        this.showSplash = showSplash;
        this.xtreamState = xtreamState;
        this.onSettings = onSettings;
        this.onDetail = onDetail;
        this.onSearch = onSearch;
        this.onRefresh = onRefresh;
        this.onSelect = onSelect;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Low two bits equal to 2 mean the caller reports nothing changed: flags 6 give 6 & 3 = 2,
        // so changed is false, while flags 1 give changed true.
        boolean changed = (intValue & 3) != 2;
        int flags = intValue & 1;
        Composer composerImpl = (Composer) composer;
        // If this returns false, the else branch skips to the group end and the previous output
        // stays.
        if (composerImpl.shouldExecute(changed, flags)) {
            // Full-size background in the theme color, clipped to the panel shape, then styled
            // with the current theme's panel style.
            Modifier background = BackgroundKt.background(LayoutModifiers.fillMaxSize, ThemeColors.background, ListUtils.panelShape);
            WeakHashMap weakHashMap = WeakCaches.cache;
            Modifier styled = ListUtils.applyStyle(background, AppTheme.current(composerImpl).panelStyle);
            // Children are stacked in a box aligned to the top start.
            MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignments.topStart, false);
            // Long.hashCode folds the 64-bit compound key into an int by XORing its two halves,
            // because the node setter below takes an Integer.
            int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = Utils_androidKt.materializeModifier(composerImpl, styled);
            // The node constructor is used only when the composer is inserting a new node.
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Emit the root layout node and apply its properties
            composerImpl.startReusableNode();
            // On the first composition a node is created; on later passes the existing node is
            // reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // These setters run after the node is started and before any children are emitted, so
            // they apply to this box node.
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = compositeKeyHash;
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            RuntimeUtils.init(composerImpl, ComposeNodeFactories.initNode);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            MutableState mode = this.mode;
            MediaMode modeValue = (MediaMode) mode.getValue();
            State showPlayer = this.showPlayer;
            // Example: mode Player gives false; any other mode with showPlayer false gives true;
            // any mode with showPlayer true gives false.
            boolean showPanel = modeValue != MediaMode.Player && !((Boolean) showPlayer.getValue()).booleanValue();
            MutableState visible = this.visible;
            boolean isVisible = ((Boolean) visible.getValue()).booleanValue();
            ChannelViewModel viewModel = this.viewModel;
            Function0 onNavigateBack = this.onNavigateBack;
            MutableState status = this.status;
            MutableState providerState = this.providerState;
            // Sentinel that rememberedValue returns on the first pass, before a slot has been
            // filled.
            EmptyValue empty = ComposerKt.EMPTY;
            if (isVisible) {
                // Each branch opens a replace group with its own key, so switching branches
                // discards the old branch's remembered slots instead of misreading them.
                composerImpl.startReplaceGroup(1426215415);
                if (showPanel) {
                    composerImpl.startReplaceGroup(1426242013);
                    PanelKind panelKind = PanelKind.Status;
                    LocaleUiState statusValue = (LocaleUiState) status.getValue();
                    // Callbacks are remembered and rebuilt only when their captured values change
                    boolean visibleChanged = composerImpl.changed(visible);
                    Object hideValue = composerImpl.rememberedValue();
                    // A new callback is built on the first pass, while the slot is still empty, or
                    // when the holder differs; otherwise the stored instance is reused, so
                    // StatusContent sees a stable lambda.
                    if (visibleChanged || hideValue == empty) {
                        hideValue = new StateAction(1, visible);
                        composerImpl.updateRememberedValue(hideValue);
                    }
                    Function0 hidePanel = (Function0) hideValue;
                    boolean visibleChanged2 = composerImpl.changed(visible);
                    Object setVisibleValue = composerImpl.rememberedValue();
                    if (visibleChanged2 || setVisibleValue == empty) {
                        // Built from the same holder as the hide callback but stored in its own
                        // slot.
                        setVisibleValue = new StateSetter(1, visible);
                        composerImpl.updateRememberedValue(setVisibleValue);
                    }
                    Function1 setPanelVisible = (Function1) setVisibleValue;
                    // changedInstance compares by identity, so only a different ChannelViewModel
                    // object rebuilds these bound method references.
                    boolean changed1 = composerImpl.changedInstance(viewModel);
                    Object refreshValue = composerImpl.rememberedValue();
                    if (changed1 || refreshValue == empty) {
                        // Binds refreshSelectedPlaylist on this view model as a no-argument
                        // function.
                        refreshValue = new MethodReference0(0, viewModel, ChannelViewModel.class, "refreshSelectedPlaylist", "refreshSelectedPlaylist()V", 0, 6);
                        composerImpl.updateRememberedValue(refreshValue);
                    }
                    Function0 refreshSelectedPlaylist = (Function0) refreshValue;
                    boolean changed2 = composerImpl.changedInstance(viewModel);
                    Object selectionValue = composerImpl.rememberedValue();
                    if (changed2 || selectionValue == empty) {
                        // Keyed only on the view model; providerState and mode are captured as
                        // holders, not as their current values.
                        selectionValue = new SelectionCallback(0, viewModel, providerState, mode);
                        composerImpl.updateRememberedValue(selectionValue);
                    }
                    Function1 onSelection = (Function1) selectionValue;
                    boolean changed3 = composerImpl.changedInstance(viewModel);
                    Object modeCallbackValue = composerImpl.rememberedValue();
                    if (changed3 || modeCallbackValue == empty) {
                        // Same keying as the selection callback, capturing the mode holder.
                        modeCallbackValue = new ModeCallback(viewModel, mode, 0);
                        composerImpl.updateRememberedValue(modeCallbackValue);
                    }
                    Function0 onModeAction = (Function0) modeCallbackValue;
                    boolean changed4 = composerImpl.changedInstance(viewModel);
                    Object externalValue = composerImpl.rememberedValue();
                    if (changed4 || externalValue == empty) {
                        // One-argument reference to setExternalExtensionsEnabled, taking a
                        // boolean.
                        externalValue = new MethodReference1(1, viewModel, ChannelViewModel.class, "setExternalExtensionsEnabled", "setExternalExtensionsEnabled(Z)V", 0, 5);
                        composerImpl.updateRememberedValue(externalValue);
                    }
                    Function1 setExternalExtensionsEnabled = (Function1) externalValue;
                    boolean changed5 = composerImpl.changedInstance(viewModel);
                    Object enableValue = composerImpl.rememberedValue();
                    if (changed5 || enableValue == empty) {
                        // Three-argument references: two strings and a PluginAuthorizationToken,
                        // per the signature string.
                        enableValue = new MethodReference3(3, viewModel, ChannelViewModel.class, "enableExtensionPlugin", "enableExtensionPlugin(Ljava/lang/String;Ljava/lang/String;Lcom/m3u/data/repository/plugin/PluginAuthorizationToken;)V", 0, 2);
                        composerImpl.updateRememberedValue(enableValue);
                    }
                    Function3 enableExtensionPlugin = (Function3) enableValue;
                    boolean changed6 = composerImpl.changedInstance(viewModel);
                    Object reauthorizeValue = composerImpl.rememberedValue();
                    if (changed6 || reauthorizeValue == empty) {
                        reauthorizeValue = new MethodReference3(3, viewModel, ChannelViewModel.class, "reauthorizeExtensionPlugin", "reauthorizeExtensionPlugin(Ljava/lang/String;Ljava/lang/String;Lcom/m3u/data/repository/plugin/PluginAuthorizationToken;)V", 0, 3);
                        composerImpl.updateRememberedValue(reauthorizeValue);
                    }
                    Function3 reauthorizeExtensionPlugin = (Function3) reauthorizeValue;
                    boolean changed7 = composerImpl.changedInstance(viewModel);
                    Object disableValue = composerImpl.rememberedValue();
                    if (changed7 || disableValue == empty) {
                        disableValue = new MethodReference1(1, viewModel, ChannelViewModel.class, "disableExtensionPlugin", "disableExtensionPlugin(Ljava/lang/String;)V", 0, 6);
                        composerImpl.updateRememberedValue(disableValue);
                    }
                    Function1 disableExtensionPlugin = (Function1) disableValue;
                    boolean changed8 = composerImpl.changedInstance(viewModel);
                    Object revokeValue = composerImpl.rememberedValue();
                    if (changed8 || revokeValue == empty) {
                        // Revoke and clear both take three strings.
                        revokeValue = new MethodReference3(3, viewModel, ChannelViewModel.class, "revokeExtensionPlugin", "revokeExtensionPlugin(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0, 0);
                        composerImpl.updateRememberedValue(revokeValue);
                    }
                    Function3 revokeExtensionPlugin = (Function3) revokeValue;
                    boolean changed9 = composerImpl.changedInstance(viewModel);
                    Object clearValue = composerImpl.rememberedValue();
                    if (changed9 || clearValue == empty) {
                        clearValue = new MethodReference3(3, viewModel, ChannelViewModel.class, "clearExtensionData", "clearExtensionData(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0, 1);
                        composerImpl.updateRememberedValue(clearValue);
                    }
                    Function3 clearExtensionData = (Function3) clearValue;
                    boolean changed10 = composerImpl.changedInstance(viewModel);
                    Object exportValue = composerImpl.rememberedValue();
                    if (changed10 || exportValue == empty) {
                        exportValue = new MethodReference1(1, viewModel, ChannelViewModel.class, "exportExtensionDiagnostics", "exportExtensionDiagnostics(Ljava/lang/String;)V", 0, 1);
                        composerImpl.updateRememberedValue(exportValue);
                    }
                    Function1 exportExtensionDiagnostics = (Function1) exportValue;
                    boolean changed11 = composerImpl.changedInstance(viewModel);
                    String pluginId = this.pluginId;
                    // Uses | rather than || so changed(pluginId) always runs and records its slot
                    // even when the view model already changed; short-circuiting would skip that
                    // check and shift every later slot.
                    boolean pluginChanged = changed11 | composerImpl.changed(pluginId);
                    Object pluginValue = composerImpl.rememberedValue();
                    if (pluginChanged || pluginValue == empty) {
                        // Rebuilt when either the view model or the plugin id changes, since it
                        // captures both.
                        pluginValue = new PluginCallback(2, viewModel, pluginId);
                        composerImpl.updateRememberedValue(pluginValue);
                    }
                    Function1 onPluginAction = (Function1) pluginValue;
                    boolean changed12 = composerImpl.changedInstance(viewModel);
                    Object closeSettingsValue = composerImpl.rememberedValue();
                    if (changed12 || closeSettingsValue == empty) {
                        closeSettingsValue = new MethodReference0(0, viewModel, ChannelViewModel.class, "closeExtensionSettings", "closeExtensionSettings()V", 0, 1);
                        composerImpl.updateRememberedValue(closeSettingsValue);
                    }
                    Function0 closeExtensionSettings = (Function0) closeSettingsValue;
                    // Same non-short-circuit keying on the view model and plugin id, here for the
                    // four-argument setting callback.
                    boolean pluginSettingChanged = composerImpl.changedInstance(viewModel) | composerImpl.changed(pluginId);
                    Object pluginSettingValue = composerImpl.rememberedValue();
                    if (pluginSettingChanged || pluginSettingValue == empty) {
                        pluginSettingValue = new PluginSettingCallback(1, viewModel, pluginId);
                        composerImpl.updateRememberedValue(pluginSettingValue);
                    }
                    Function4 onPluginSetting = (Function4) pluginSettingValue;
                    boolean changed14 = composerImpl.changedInstance(viewModel);
                    Object refreshProvidersValue = composerImpl.rememberedValue();
                    if (changed14 || refreshProvidersValue == empty) {
                        refreshProvidersValue = new MethodReference0(0, viewModel, ChannelViewModel.class, "refreshSubscriptionProviders", "refreshSubscriptionProviders()V", 0, 2);
                        composerImpl.updateRememberedValue(refreshProvidersValue);
                    }
                    Function0 refreshSubscriptionProviders = (Function0) refreshProvidersValue;
                    boolean changed15 = composerImpl.changedInstance(viewModel);
                    Object openValue = composerImpl.rememberedValue();
                    if (changed15 || openValue == empty) {
                        // Two-argument reference; updateProviderSetting below has the same shape.
                        openValue = new MethodReference2(2, viewModel, ChannelViewModel.class, "openProviderSubscription", "openProviderSubscription(Ljava/lang/String;Ljava/lang/String;)V", 0, 0);
                        composerImpl.updateRememberedValue(openValue);
                    }
                    Function2 openProviderSubscription = (Function2) openValue;
                    boolean changed16 = composerImpl.changedInstance(viewModel);
                    Object reauthenticateValue = composerImpl.rememberedValue();
                    if (changed16 || reauthenticateValue == empty) {
                        reauthenticateValue = new MethodReference1(1, viewModel, ChannelViewModel.class, "reauthenticateProviderAccount", "reauthenticateProviderAccount(Ljava/lang/String;)V", 0, 2);
                        composerImpl.updateRememberedValue(reauthenticateValue);
                    }
                    Function1 reauthenticateProviderAccount = (Function1) reauthenticateValue;
                    boolean changed17 = composerImpl.changedInstance(viewModel);
                    Object closeSubscriptionValue = composerImpl.rememberedValue();
                    if (changed17 || closeSubscriptionValue == empty) {
                        closeSubscriptionValue = new MethodReference0(0, viewModel, ChannelViewModel.class, "closeProviderSubscription", "closeProviderSubscription()V", 0, 3);
                        composerImpl.updateRememberedValue(closeSubscriptionValue);
                    }
                    Function0 closeProviderSubscription = (Function0) closeSubscriptionValue;
                    boolean changed18 = composerImpl.changedInstance(viewModel);
                    Object titleValue = composerImpl.rememberedValue();
                    if (changed18 || titleValue == empty) {
                        titleValue = new MethodReference1(1, viewModel, ChannelViewModel.class, "updateProviderSubscriptionTitle", "updateProviderSubscriptionTitle(Ljava/lang/String;)V", 0, 3);
                        composerImpl.updateRememberedValue(titleValue);
                    }
                    Function1 updateProviderSubscriptionTitle = (Function1) titleValue;
                    boolean changed19 = composerImpl.changedInstance(viewModel);
                    Object kindValue = composerImpl.rememberedValue();
                    if (changed19 || kindValue == empty) {
                        kindValue = new MethodReference1(1, viewModel, ChannelViewModel.class, "selectProviderKind", "selectProviderKind(Ljava/lang/String;)V", 0, 4);
                        composerImpl.updateRememberedValue(kindValue);
                    }
                    Function1 selectProviderKind = (Function1) kindValue;
                    boolean changed20 = composerImpl.changedInstance(viewModel);
                    Object settingValue = composerImpl.rememberedValue();
                    if (changed20 || settingValue == empty) {
                        settingValue = new MethodReference2(2, viewModel, ChannelViewModel.class, "updateProviderSetting", "updateProviderSetting(Ljava/lang/String;Ljava/lang/String;)V", 0, 1);
                        composerImpl.updateRememberedValue(settingValue);
                    }
                    Function2 updateProviderSetting = (Function2) settingValue;
                    boolean changed21 = composerImpl.changedInstance(viewModel);
                    Object submitValue = composerImpl.rememberedValue();
                    if (changed21 || submitValue == empty) {
                        submitValue = new MethodReference0(0, viewModel, ChannelViewModel.class, "submitProviderSubscription", "submitProviderSubscription()V", 0, 4);
                        composerImpl.updateRememberedValue(submitValue);
                    }
                    // StatusContent receives the status value, both visibility callbacks and all
                    // view model references in this fixed order, with the submit reference cast
                    // inline and onNavigateBack last before the composer.
                    SettingsComposables.StatusContent(panelKind, statusValue, hidePanel, setPanelVisible, refreshSelectedPlaylist, onSelection, onModeAction, setExternalExtensionsEnabled, enableExtensionPlugin, reauthorizeExtensionPlugin, disableExtensionPlugin, revokeExtensionPlugin, clearExtensionData, exportExtensionDiagnostics, onPluginAction, closeExtensionSettings, onPluginSetting, refreshSubscriptionProviders, openProviderSubscription, reauthenticateProviderAccount, closeProviderSubscription, updateProviderSubscriptionTitle, selectProviderKind, updateProviderSetting, (Function0) submitValue, onNavigateBack, composerImpl, 6);
                    composerImpl.endReplaceGroup();
                } else {
                    // An empty group with its own key marks that the panel branch rendered
                    // nothing, keeping the group structure consistent between passes.
                    composerImpl.startReplaceGroup(1428679109);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            } else if (!((Boolean) showPlayer.getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(-1893573132);
                // BrowseContent receives the showPanel flag computed above together with the
                // shared holders.
                BrowseContent browseContent = new BrowseContent(showPanel, viewModel, onNavigateBack, visible, this.showSplash, providerState, mode);
                // rememberComposableLambda keeps one lambda object at this slot and updates the
                // block it runs.
                ComposableLambda content = Utils_androidKt.rememberComposableLambda(-525671552, composerImpl, browseContent);
                // Registers the content under the route name cheese-browse on the nav host.
                this.navHost.composable("cheese-browse", content, composerImpl, 54);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1430088741);
                composerImpl.endReplaceGroup();
            }
            // The import form needs showPlayer true while the status panel needs it false, so the
            // two never render together in one pass; mode Player suppresses both.
            if (((Boolean) showPlayer.getValue()).booleanValue() && (MediaMode) mode.getValue() != MediaMode.Player) {
                composerImpl.startReplaceGroup(1430175386);
                PlaylistImportState playlistImportState = (PlaylistImportState) this.xtreamState.getValue();
                boolean xtreamChanged = composerImpl.changedInstance(viewModel);
                Object rememberedValue = composerImpl.rememberedValue();
                if (xtreamChanged || rememberedValue == empty) {
                    // Four-argument reference to addXtreamPlaylist; this constructor takes the
                    // receiver after the class rather than before it.
                    rememberedValue = new MethodReference4(4, 0, ChannelViewModel.class, viewModel, "addXtreamPlaylist", "addXtreamPlaylist(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V");
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                boolean m3uChanged = composerImpl.changedInstance(viewModel);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (m3uChanged || rememberedValue2 == empty) {
                    rememberedValue2 = new MethodReference2(2, viewModel, ChannelViewModel.class, "addM3uPlaylist", "addM3uPlaylist(Ljava/lang/String;Ljava/lang/String;)V", 0, 2);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                boolean cancelChanged = composerImpl.changedInstance(viewModel);
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (cancelChanged || rememberedValue3 == empty) {
                    rememberedValue3 = new MethodReference0(0, viewModel, ChannelViewModel.class, "cancelAddPlaylist", "cancelAddPlaylist()V", 0, 5);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                // onDismiss is passed directly, while cancelAddPlaylist is a separate callback
                // from the view model.
                ComposeUiUtils.PlaylistImportForm(playlistImportState, (Function4) rememberedValue, (Function2) rememberedValue2, this.onDismiss, (Function0) rememberedValue3, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1430472645);
                composerImpl.endReplaceGroup();
            }
            // Visible exactly when mode is Player, the opposite of the status panel and import
            // form conditions; SettingsContent receives the settings and detail callbacks, the
            // four State fields, the view model and the provider and status holders.
            ListUtils.AnimatedVisibility((MediaMode) mode.getValue() == MediaMode.Player, null, DefaultsHelper.enterTransition(null, 3), DefaultsHelper.exitTransition(null, 3), null, Utils_androidKt.rememberComposableLambda(-689732459, composerImpl, new SettingsContent(this.onSettings, this.onDetail, viewModel, this.onSearch, this.onRefresh, this.onSelect, this.onClose, providerState, status)), composerImpl, 200064, 18);
            // Closes the node opened by startReusableNode; every branch above closes its own group
            // first.
            composerImpl.endNode();
        } else {
            // Nothing changed, so this body's slots are skipped and its last output kept.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

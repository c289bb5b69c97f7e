/*
 * Builds the lazy-list content of a playlist settings screen from values captured in its
 * constructor. invoke adds keyed items in a fixed order. First come the attention section, shown
 * only if there are sections, then the add-playlist entry and the playlists heading. Next comes
 * one of: a loading placeholder, a status row with the playlist list, or an empty placeholder.
 * Last come the content heading with three count panels, the data heading, and the backup and
 * restore rows. showHidden and autoSave are passed to most of the item contents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PlaylistSettingsScreen implements Function1 {
    public final ArrayList $sections;
    /**
     * Only tested for null. Null means playlists are still loading, so only the loading
     * placeholder is shown in that section.
     */
    public final Map $playlistState;
    public final SubscriptionState $subscription;
    public final boolean $playlistUpdating;
    public final List $items;
    /**
     * Also forces the playlist list branch when there are no items, and is passed to the
     * add-playlist content.
     */
    public final boolean $addFormOpen;
    /**
     * Stored from the uiState constructor parameter and passed only to the attention item content.
     */
    public final UiState $preferences;
    public final boolean $showHidden;
    public final boolean $autoSave;
    public final Function1 $channelSelector;
    public final boolean $canAdd;
    public final Function0 $addAction;
    public final Function0 $subscriptionAction;
    public final Function0 $subscriptionSummary;
    public final Function1 $subscriptionHandler;
    public final List $hiddenChannels;
    public final DeletionQueue $pendingDeletions;
    public final Function1 $settingsViewModel;
    public final int $epgCount;
    public final Function0 $epgAction;
    public final int $hiddenChannelCount;
    public final Function0 $hiddenChannelAction;
    public final int $hiddenCategoryCount;
    public final Function0 $hiddenCategoryAction;
    public final boolean $backupRunning;
    public final Function0 $backupAction;
    public final boolean $restoreRunning;
    public final Function0 $restoreAction;

    /**
     * Only stores each argument in the field of the same meaning. All of the screen's behaviour is
     * in invoke.
     */
    public PlaylistSettingsScreen(ArrayList sections, Map playlistState, SubscriptionState subscription, boolean playlistUpdating, List items, boolean addFormOpen, UiState uiState, boolean showHidden, boolean autoSave, Function1 channelSelector,
            boolean canAdd, Function0 addAction, Function0 subscriptionAction, Function0 subscriptionSummary, Function1 subscriptionHandler, List hiddenChannels, DeletionQueue pendingDeletions, Function1 settingsViewModel, int epgCount, Function0 epgAction, int hiddenChannelCount, Function0 hiddenChannelAction,
            int hiddenCategoryCount, Function0 hiddenCategoryAction, boolean backupRunning, Function0 backupAction, boolean restoreRunning, Function0 restoreAction) {
        this.$sections = sections;
        this.$playlistState = playlistState;
        this.$subscription = subscription;
        this.$playlistUpdating = playlistUpdating;
        this.$items = items;
        this.$addFormOpen = addFormOpen;
        this.$preferences = uiState;
        this.$showHidden = showHidden;
        this.$autoSave = autoSave;
        this.$channelSelector = channelSelector;
        this.$canAdd = canAdd;
        this.$addAction = addAction;
        this.$subscriptionAction = subscriptionAction;
        this.$subscriptionSummary = subscriptionSummary;
        this.$subscriptionHandler = subscriptionHandler;
        this.$hiddenChannels = hiddenChannels;
        this.$pendingDeletions = pendingDeletions;
        this.$settingsViewModel = settingsViewModel;
        this.$epgCount = epgCount;
        this.$epgAction = epgAction;
        this.$hiddenChannelCount = hiddenChannelCount;
        this.$hiddenChannelAction = hiddenChannelAction;
        this.$hiddenCategoryCount = hiddenCategoryCount;
        this.$hiddenCategoryAction = hiddenCategoryAction;
        this.$backupRunning = backupRunning;
        this.$backupAction = backupAction;
        this.$restoreRunning = restoreRunning;
        this.$restoreAction = restoreAction;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        // The single argument must be a ListContentBuilder. Items are added to it as a side
        // effect, and Unit is returned.
        ListContentBuilder builder = (ListContentBuilder) obj;
        final ArrayList arrayList = this.$sections;
        boolean z = this.$showHidden;
        boolean z2 = this.$autoSave;
        // When there are no sections, both the heading and the attention items are left out.
        if (!arrayList.isEmpty()) {
            ListContentBuilder.addItem(builder, "attention-heading", SharedHelpers.typeKeyX, 2);
            ActionDispatcher actionDispatcher = new ActionDispatcher(15);
            // Adds one item per section. Keys come from IndexedKey, item types from
            // SectionTypeLookup, and each row is rendered by AttentionItemContent. The integer
            // passed to composableLambdaInstance is that lambda's fixed Compose key.
            builder.addItems(arrayList.size(), new IndexedKey(19, actionDispatcher, arrayList), new SectionTypeLookup(0, arrayList), ComposableLambdaKt.composableLambdaInstance(802480018, true, new AttentionItemContent(arrayList, this.$preferences, z, z2, this.$channelSelector)));
        }
        AddPlaylistContent addPlaylistContent = new AddPlaylistContent(z2, z, this.$addFormOpen, this.$canAdd, this.$addAction);
        ListContentBuilder.addItem(builder, "add-playlist", ComposableLambdaKt.composableLambdaInstance(199187374, true, addPlaylistContent), 2);
        ListContentBuilder.addItem(builder, "playlists-heading", SharedHelpers.typeKeyZ, 2);
        // While loading, neither the status row nor the list nor the empty placeholder is added.
        if (this.$playlistState == null) {
            ListContentBuilder.addItem(builder, "playlists-loading", SharedHelpers.playlistsLoadingItem, 2);
        } else {
            SubscriptionState subscription = this.$subscription;
            // A non-idle subscription status takes priority, so the update-in-progress row shows
            // only while the subscription is idle.
            if (subscription.phase != SubscriptionPhase.IDLE) {
                SubscriptionStatusContent statusContent = new SubscriptionStatusContent(subscription, z2, z, this.$playlistUpdating, this.$subscriptionAction, this.$subscriptionSummary, this.$subscriptionHandler);
                ListContentBuilder.addItem(builder, "playlist-subscription-status", ComposableLambdaKt.composableLambdaInstance(-341562248, true, statusContent), 2);
            } else if (this.$playlistUpdating) {
                ListContentBuilder.addItem(builder, "playlist-update-in-progress", SharedHelpers.updateInProgressItem, 2);
            }
            final List list = this.$items;
            // With no items but the add form open, addItems is called with a count of 0 instead of
            // showing the empty placeholder.
            if (!list.isEmpty() || this.$addFormOpen) {
                ItemKeyFactory keyFactory = new ItemKeyFactory(2);
                int size = list.size();
                IndexedKey indexedKey = new IndexedKey(20, keyFactory, list);
                ListLookup listLookup = new ListLookup(list, 21);
                builder.addItems(size, indexedKey, listLookup, ComposableLambdaKt.composableLambdaInstance(2039820996, true, new PlaylistItemContent(list, this.$hiddenChannels, this.$pendingDeletions, z2, z, this.$settingsViewModel, list)));
            } else {
                ListContentBuilder.addItem(builder, "playlists-empty", SharedHelpers.playlistsEmptyItem, 2);
            }
        }
        // From here on, the rows are added whatever the loading state, so these sections are
        // always present.
        ListContentBuilder.addItem(builder, "content-heading", SharedHelpers.contentHeadingItem, 2);
        // The three panels share PanelLambda, each with its own count and action and a different
        // trailing kind value.
        ListContentBuilder.addItem(builder, "epg-sources", ComposableLambdaKt.composableLambdaInstance(682421589, true, new PanelLambda(this.$epgCount, this.$epgAction, 1)), 2);
        ListContentBuilder.addItem(builder, "hidden-channels", ComposableLambdaKt.composableLambdaInstance(-1804132044, true, new PanelLambda(this.$hiddenChannelCount, this.$hiddenChannelAction, 2)), 2);
        ListContentBuilder.addItem(builder, "hidden-categories", ComposableLambdaKt.composableLambdaInstance(4281619, true, new PanelLambda(this.$hiddenCategoryCount, this.$hiddenCategoryAction, 3)), 2);
        ListContentBuilder.addItem(builder, "data-heading", SharedHelpers.dataHeadingItem, 2);
        // Backup and restore share DataActionContent, each with its own running flag and action,
        // and told apart by the last argument, 0 or 1.
        ListContentBuilder.addItem(builder, "backup", ComposableLambdaKt.composableLambdaInstance(-673858351, true, new DataActionContent(this.$backupRunning, z2, z, this.$backupAction, 0)), 2);
        ListContentBuilder.addItem(builder, "restore", ComposableLambdaKt.composableLambdaInstance(1134555312, true, new DataActionContent(this.$restoreRunning, z2, z, this.$restoreAction, 1)), 2);
        return Unit.INSTANCE;
    }
}

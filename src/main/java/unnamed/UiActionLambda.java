/*
 * Acts as one Function1 whose invoke picks a branch by kind and casts the four captured slots,
 * first through fourth, to the types that branch expects. Some branches launch a coroutine on a
 * captured scope and return at once. Several pass keys and composable content to the argument they
 * receive. One steps to a neighbouring channel, one drops a file request under a lock, one binds
 * values into a statement, one posts progress, and one finishes a response. Each kind must be
 * paired with slot values of the matching types, or invoke fails with ClassCastException.
 */
package unnamed;

import android.app.Notification;
import android.os.ParcelFileDescriptor;

import com.m3u.data.worker.SubscriptionWorker;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class UiActionLambda implements Function1 {
    /**
     * Selects the branch in invoke. Any value without its own case, such as 8 or 24, runs the
     * default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Always builds kind 19. The first Function0 goes to fourth and runs first in that branch. The
     * second goes to first, decides whether the handle is closed, and may be null.
     */
    public UiActionLambda(Function0 noArgFunction, Function0 noArgFunction2, ResponseHolder responseHolder, ResponseFinisher responseFinisher) {
        this.kind = 19;
        this.fourth = noArgFunction;
        this.first = noArgFunction2;
        this.second = responseHolder;
        this.third = responseFinisher;
    }

    /**
     * Fills the same slots as the general constructor, but fixes the types of fourth and third at
     * the call site.
     */
    public UiActionLambda(Object first, Function0 fourth, Object second, gh3 third, int kind) {
        this.kind = kind;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    public UiActionLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Returns Unit for most kinds. Kind 4 returns the result of kv.B, and kind 6 returns a new
     * Wrapper(2).
     */
    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                ChannelEntity channel = (ChannelEntity) arg;
                BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChannelEventBlock((RemoteControlViewModel) this.second, channel, (PipController) this.third, (Function0) this.fourth, null, 1));
                return Unit.INSTANCE;
            case 1:
                // Signed step through the channel list, for example 1 or -1.
                int offset = ((Integer) arg).intValue();
                State localeFlow = (State) this.third;
                State lastPlayedFlow = (State) this.fourth;
                // The list comes from second, then the fallback list, then the last-resort list,
                // each used only when the earlier one is empty. If all three are empty, no channel
                // is selected.
                List collection = (List) ((MutableState) this.second).getValue();
                if (collection.isEmpty()) {
                    collection = ((LocaleUiState) localeFlow.getValue()).fallbackChannels;
                }
                if (collection.isEmpty()) {
                    collection = ((LocaleUiState) localeFlow.getValue()).lastResortChannels;
                }
                if (!collection.isEmpty()) {
                    // Finds the position of the channel whose id matches the last played channel.
                    // lastPlayedFlow is read again on every step, and a null last played value
                    // never matches, so the search ends at -1.
                    Iterator channelIterator = collection.iterator();
                    int currentIndex = 0;
                    while (true) {
                        if (channelIterator.hasNext()) {
                            ChannelEntity next = (ChannelEntity) channelIterator.next();
                            ChannelEntity channelEntity = (ChannelEntity) lastPlayedFlow.getValue();
                            if (channelEntity != null && next.id == channelEntity.id) {
                                break;
                            }
                            currentIndex++;
                        } else {
                            currentIndex = -1;
                            break;
                        }
                    }
                    // Falls back to the first channel when the last played one is not in the list
                    int nextIndex2 = 0;
                    if (currentIndex >= 0) {
                        // The first modulo keeps the sum strictly between minus size and size, and
                        // adding size before the second modulo makes it non-negative. With 5
                        // channels, current index 0 and offset -1, (0 - 1) % 5 is -1 and (5 - 1) %
                        // 5 is 4, so the step wraps to the last channel.
                        int nextIndex = (currentIndex + offset) % collection.size();
                        nextIndex2 = (collection.size() + nextIndex) % collection.size();
                    }
                    ((SettingsState) this.first).selectChannel((ChannelEntity) collection.get(nextIndex2));
                }
                return Unit.INSTANCE;
            case 2:
                // Every check below calls stateFlow.getValue() again, so each one sees the state
                // value current at that moment.
                MutableState stateFlow = (MutableState) this.first;
                Function0 onBrand = (Function0) this.fourth;
                as onSettings = (as) this.second;
                Function1 onClick = (Function1) this.third;
                hh4 lazyRow = (hh4) arg;
                ComposeLambda2 brandContent = new ComposeLambda2(5, stateFlow, onBrand);
                // The brand and loading entries are passed for every state. Everything after them
                // depends on the loaded, onboarded and playlists fields checked below.
                hh4.i0(lazyRow, "brand", ComposableLambdaKt.composableLambdaInstance(-199077914, true, brandContent), 2);
                StateContent loadingContent = new StateContent(6, stateFlow);
                hh4.i0(lazyRow, "loading", ComposableLambdaKt.composableLambdaInstance(556537807, true, loadingContent), 2);
                // Read before the loaded check, but used only in the branch that has playlists.
                ChannelEntity featured = ((HomeState) stateFlow.getValue()).featured;
                // Nothing past loading is passed until the state is loaded. After that, exactly
                // one of welcome, empty or the playlist branch follows, in that order of
                // precedence.
                if (((HomeState) stateFlow.getValue()).loaded) {
                    if (!((HomeState) stateFlow.getValue()).onboarded) {
                        ActionContent welcomeContent = new ActionContent(onSettings, 3);
                        hh4.i0(lazyRow, "welcome", ComposableLambdaKt.composableLambdaInstance(716348005, true, welcomeContent), 2);
                    } else if (((HomeState) stateFlow.getValue()).playlists.isEmpty()) {
                        StateContent emptyContent = new StateContent(7, stateFlow);
                        hh4.i0(lazyRow, "empty", ComposableLambdaKt.composableLambdaInstance(577562598, true, emptyContent), 2);
                    } else {
                        // The hero entry is skipped when there is no featured channel. The
                        // playlist entries follow either way.
                        if (featured != null) {
                            ChannelContent heroContent = new ChannelContent(6, featured, onClick, stateFlow);
                            hh4.i0(lazyRow, "hero", ComposableLambdaKt.composableLambdaInstance(-921099830, true, heroContent), 2);
                        }
                        List homePlaylists = ((HomeState) stateFlow.getValue()).playlists;
                        // The tip is shown only while no "favorites" playlist exists
                        boolean hasFavorites = false;
                        if (homePlaylists == null || !homePlaylists.isEmpty()) {
                            Iterator playlistIterator = homePlaylists.iterator();
                            while (playlistIterator.hasNext()) {
                                // Ids are compared with equals, so only an exact "favorites" match
                                // hides the tip.
                                if (((PlaylistState) playlistIterator.next()).id.equals("favorites")) {
                                    hasFavorites = true;
                                    break;
                                }
                            }
                        }
                        if (!hasFavorites) {
                            hh4.i0(lazyRow, "favorites-tip", FavoritesTipContent.favoritesTip, 2);
                        }
                        List homePlaylists2 = ((HomeState) stateFlow.getValue()).playlists;
                        KeyMapper key = new KeyMapper(28);
                        int size = homePlaylists2.size();
                        ItemKeyAdapter keyAdapter = new ItemKeyAdapter(8, key, homePlaylists2);
                        ItemTypeLambda itemType = new ItemTypeLambda(homePlaylists2, 11);
                        ContentLambda3 contentLambda3 = new ContentLambda3(homePlaylists2, onClick, stateFlow, 2);
                        // The count, key adapter, item type and content all wrap the same
                        // homePlaylists2 list, so they agree on its size and order.
                        lazyRow.j0(size, keyAdapter, itemType, ComposableLambdaKt.composableLambdaInstance(802480018, true, contentLambda3));
                    }
                }
                return Unit.INSTANCE;
            case 3:
                CoroutineScope scope = (CoroutineScope) this.first;
                Candidate confirm = (Candidate) arg;
                // launch returns without waiting. ConfirmBlock runs on the captured scope with the
                // scope's own context and the default start.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfirmBlock((MutableState) this.second, (PipController) this.third, confirm, (Function0) this.fourth, null));
                return Unit.INSTANCE;
            case 4:
                ((Integer) arg).intValue();
                // The Integer argument is unboxed but its value is not used, and a null argument
                // would still throw. The result of kv.B is returned instead of Unit.
                return kv.B(((XtreamEpgProvider) this.first).scope, null, new CacheRefreshCoroutine((XtreamEpgProvider) this.first, (ChannelEntity) this.second, (PairedItem) this.third, (String) this.fourth, null), 1);
            case 5:
                ChannelType sheet = (ChannelType) this.first;
                Function0 onToggleFavorite = (Function0) this.fourth;
                Function0 onToggleBlacklist = (Function0) this.second;
                Function0 onExtraAction = (Function0) this.third;
                hh4 lazyColumn = (hh4) arg;
                // Rows 0, 1 and 2 are always passed, in that order, each with a null second
                // argument and 3 as the last argument.
                ActionRowLambda composeLambda6 = new ActionRowLambda(sheet, 0);
                hh4.i0(lazyColumn, null, ComposableLambdaKt.composableLambdaInstance(-1931454235, true, composeLambda6), 3);
                ActionRowLambda composeLambda7 = new ActionRowLambda(sheet, 1);
                hh4.i0(lazyColumn, null, ComposableLambdaKt.composableLambdaInstance(2136705308, true, composeLambda7), 3);
                ActionRowLambda composeLambda8 = new ActionRowLambda(sheet, 2);
                hh4.i0(lazyColumn, null, ComposableLambdaKt.composableLambdaInstance(-1989010403, true, composeLambda8), 3);
                String extraText = sheet.extraText;
                // Row 3 appears only when extraText is non-null and not blank. isBlank treats an
                // empty or whitespace-only string as blank.
                if (extraText != null && !StringsKt.isBlank(extraText)) {
                    ActionRowLambda composeLambda9 = new ActionRowLambda(sheet, 3);
                    hh4.i0(lazyColumn, null, ComposableLambdaKt.composableLambdaInstance(954163008, true, composeLambda9), 3);
                }
                // The favorite and blacklist rows always follow. The third flagged row follows
                // only when extraActionEnabled is set.
                ActionRowWithFlagLambda composeLambda10 = new ActionRowWithFlagLambda(sheet, onToggleFavorite, 0);
                hh4.i0(lazyColumn, null, ComposableLambdaKt.composableLambdaInstance(-1819758818, true, composeLambda10), 3);
                ActionRowWithFlagLambda composeLambda11 = new ActionRowWithFlagLambda(sheet, onToggleBlacklist, 1);
                hh4.i0(lazyColumn, null, ComposableLambdaKt.composableLambdaInstance(-1650507233, true, composeLambda11), 3);
                if (sheet.extraActionEnabled) {
                    ActionRowWithFlagLambda composeLambda12 = new ActionRowWithFlagLambda(sheet, onExtraAction, 2);
                    hh4.i0(lazyColumn, null, ComposableLambdaKt.composableLambdaInstance(666002615, true, composeLambda12), 3);
                }
                return Unit.INSTANCE;
            case 6:
                Playlist playlist = (Playlist) this.first;
                LoadingState state = (LoadingState) this.second;
                zl8 viewModel = (zl8) this.third;
                LoadRequest request = (LoadRequest) this.fourth;
                EffectScope effectScope = (EffectScope) arg;
                // A disabled playlist gets no registration and no job, but the branch still
                // returns a Wrapper.
                if (playlist.isEnabled()) {
                    dy1 publisher = playlist.publisher;
                    cn1 setter = playlist.setter;
                    cn1 getter = playlist.getter;
                    // The holder is created empty and handed to the callback before the job
                    // exists. It is filled below, so the callback can reach the job through info
                    // only after that assignment.
                    ValueHolder info = new ValueHolder(0);
                    TaskCallback callback = new TaskCallback(publisher, setter, info, false, 11);
                    Builders builders = state.builders;
                    // Registration happens before the job is built from the same builders object.
                    builders.register(viewModel, request, callback, getter);
                    lm8 job = new lm8(state, builders);
                    // The same job is stored in three places: state.current, the holder given to
                    // the callback, and the playlist's activeJob.
                    state.current.set(job);
                    info.value = job;
                    playlist.activeJob = job;
                }
                return new Wrapper(2);
            case 7:
                List homePlaylists3 = (List) this.first;
                String heroId = (String) this.second;
                Function1 onClick2 = (Function1) this.third;
                Function0 onTheme = (Function0) this.fourth;
                hh4 lazyRow2 = (hh4) arg;
                // A leading entry built from onTheme and heroId comes first, then one entry per
                // playlist, then the footer.
                ComposeLambda2 composeLambda13 = new ComposeLambda2(7, onTheme, heroId);
                hh4.i0(lazyRow2, null, ComposableLambdaKt.composableLambdaInstance(1335495493, true, composeLambda13), 3);
                int size2 = homePlaylists3.size();
                ItemTypeLambda itemType2 = new ItemTypeLambda(homePlaylists3, 13);
                RowItemContent rowItemContent = new RowItemContent(1, homePlaylists3, onClick2);
                // Unlike kind 2, null is passed where the key adapter goes.
                lazyRow2.j0(size2, null, itemType2, ComposableLambdaKt.composableLambdaInstance(802480018, true, rowItemContent));
                hh4.i0(lazyRow2, null, SettingsComposables.footer, 3);
                return Unit.INSTANCE;
            case 10:
                FileStreamProvider provider = (FileStreamProvider) this.first;
                String requestKey = (String) this.second;
                ValueHolder requestHolder = (ValueHolder) this.third;
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.fourth;
                // The Throwable argument is not read, so cleanup is the same however the call
                // ended.
                Throwable cause = (Throwable) arg;
                // The map of active requests is changed only while holding provider.lock.
                synchronized (provider.lock) {
                    Map activeCalls = provider.activeRequests;
                    Object activeRequest = requestHolder.value;
                    // An unset holder throws UninitializedPropertyAccessException naming
                    // activeRequest, before anything is removed or closed.
                    if (activeRequest == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activeRequest");
                        throw null;
                    }
                    // The two-argument remove deletes the entry only if requestKey still maps to
                    // this exact request. A different request later stored under the same key is
                    // kept.
                    activeCalls.remove(requestKey, (ActiveRequest) activeRequest);
                }
                // Closing happens after the lock is released. Any failure from close is swallowed,
                // so the callback still returns Unit.
                try {
                    parcelFileDescriptor.close();
                } catch (Throwable ignored) {
                }
                return Unit.INSTANCE;
            case 15:
                CoroutineScope midDbScope = (CoroutineScope) this.first;
                Candidate confirmWithMid = (Candidate) arg;
                // Works like kind 3, but launches SuspendBlock2 with the playback handle, and also
                // returns without waiting.
                BuildersKt.launch(midDbScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock2((MutableState) this.second, confirmWithMid, (PipController) this.third, (PlaybackHandle) this.fourth, null, 11));
                return Unit.INSTANCE;
            case 17:
                String stateName = (String) this.first;
                WorkStatementHolder holder = (WorkStatementHolder) this.second;
                String workerId = (String) this.third;
                String embeddedConstraints = (String) this.fourth;
                WorkStatement workStatement = (WorkStatement) arg;
                // The state name is bound unconditionally. The worker id is bound only when the
                // holder's hasWorkerId flag is set, and the constraints only when that string is
                // non-null.
                WorkStatementBinder.bindStateName(workStatement, stateName);
                if (holder.hasWorkerId) {
                    WorkStatementBinder.bindWorkerId(workStatement, workerId);
                }
                if (embeddedConstraints != null) {
                    WorkStatementBinder.bindConstraints(workStatement, embeddedConstraints);
                }
                return Unit.INSTANCE;
            case 18:
                IntHolder counter = (IntHolder) this.first;
                ConnectionHolder connected = (ConnectionHolder) this.second;
                SubscriptionWorker worker = (SubscriptionWorker) this.third;
                String label = (String) this.fourth;
                int progress = ((Integer) arg).intValue();
                // The latest progress is stored even while disconnected, so counter always holds
                // the last value reported.
                counter.value = progress;
                // When not connected, no notification is posted and no progress is published.
                if (connected.isConnected()) {
                    AtomicInteger notificationIds = SubscriptionWorker.notificationIds;
                    // The notification carries text built from progress and label and exactly one
                    // action, taken from notificationAction. It is posted under
                    // worker.notificationId(), so it replaces any earlier notification with that
                    // id.
                    Notification.Builder contentText = worker.notificationBuilder().setContentText(ProgressFormats.contentText(progress, label));
                    Notification.Action[] actions = new Notification.Action[1];
                    actions[0] = (Notification.Action) worker.notificationAction.getValue();
                    Notification build = contentText.setActions(actions).build();
                    worker.notificationManager.notify(worker.notificationId(), build);
                    // Progress data built from the same progress and label is published as well.
                    worker.setProgressAsync(ProgressFormats.progressData(progress, label));
                }
                return Unit.INSTANCE;
            case 19:
                Function0 onFinish = (Function0) this.fourth;
                Function0 shouldClose = (Function0) this.first;
                ResponseHolder responseHolder = (ResponseHolder) this.second;
                ResponseFinisher finisher = (ResponseFinisher) this.third;
                CloseableHandle handle = (CloseableHandle) arg;
                // onFinish always runs first, before the handle is closed or the response
                // completed.
                onFinish.invoke();
                // A null shouldClose means the handle is always closed. Otherwise it is closed
                // only when shouldClose returns true.
                if (shouldClose == null || ((Boolean) shouldClose.invoke()).booleanValue()) {
                    handle.close();
                }
                // The response is completed with the finisher whether or not the handle was
                // closed.
                responseHolder.complete(finisher);
                return Unit.INSTANCE;
            case 20:
                ArrayList favoritePrograms = (ArrayList) this.first;
                Integer selectedIndex = (Integer) this.second;
                Function3 lastTile = (Function3) this.third;
                Function1 onClick3 = (Function1) this.fourth;
                hh4 lazyRow3 = (hh4) arg;
                KeyFunction keyFunction = new KeyFunction(16);
                // The count, key lambda, type lambda and content all share favoritePrograms. The
                // content also receives selectedIndex, lastTile and onClick3.
                int size6 = favoritePrograms.size();
                ComposeLambda3 composeLambda32 = new ComposeLambda3(4, keyFunction, favoritePrograms);
                ComposeLambda4 composeLambda33 = new ComposeLambda4(5, favoritePrograms);
                ComposeLambda5 composeLambda4 = new ComposeLambda5(favoritePrograms, selectedIndex, lastTile, onClick3, 2);
                lazyRow3.j0(size6, composeLambda32, composeLambda33, ComposableLambdaKt.composableLambdaInstance(802480018, true, composeLambda4));
                return Unit.INSTANCE;
            case 21:
                MutableState itemsFlow = (MutableState) this.first;
                Function3 lastTile2 = (Function3) this.second;
                ArrayList favoritePrograms2 = (ArrayList) this.third;
                Function1 onClick4 = (Function1) this.fourth;
                TopLevelScope tvLazyRow = (TopLevelScope) arg;
                Iterable rawItems = (List) itemsFlow.getValue();
                // Keep only the first entry per channel id
                HashSet seen = new HashSet<>();
                // With channel ids 3, 5, 3, the second 3 is dropped, leaving two items in
                // first-seen order. HashSet.add returns false for an id already present.
                ArrayList uniqueItems = new ArrayList<>();
                Iterator itemIterator = rawItems.iterator();
                while (itemIterator.hasNext()) {
                    Object element = itemIterator.next();
                    MergedChannelWithProgramme merged = (MergedChannelWithProgramme) element;
                    if (seen.add(((ChannelEntity) merged.channel).id)) {
                        uniqueItems.add(element);
                    }
                }
                MappingFunction mappingFunction = new MappingFunction(24);
                int size8 = uniqueItems.size();
                // The deduplicated list, not the raw one, supplies the count and is wrapped by
                // every lambda, so the count matches what the lambdas index.
                tvLazyRow.items(size8, new ComposeLambda3(5, mappingFunction, uniqueItems), new ComposeLambda4(6, uniqueItems), ComposableLambdaKt.composableLambdaInstance(-1942245546, true, new ComposeLambda5(uniqueItems, lastTile2, favoritePrograms2, onClick4, 3)));
                return Unit.INSTANCE;
            case 22:
                TvBrowseState state3 = (TvBrowseState) this.first;
                Function3 lastTile3 = (Function3) this.second;
                ChannelCategory selectedCategory = (ChannelCategory) this.third;
                Function1 onClick5 = (Function1) this.fourth;
                TopLevelScope tvLazyRow2 = (TopLevelScope) arg;
                // Applies the same first-seen deduplication as kind 21, this time to the browse
                // state's channel list.
                Iterable rawItems2 = state3.channels;
                // Keep only the first entry per channel id
                HashSet seen2 = new HashSet<>();
                ArrayList uniqueItems2 = new ArrayList<>();
                Iterator itemIterator2 = rawItems2.iterator();
                while (itemIterator2.hasNext()) {
                    Object element2 = itemIterator2.next();
                    ChannelEntity ch = (ChannelEntity) element2;
                    if (seen2.add(ch.id)) {
                        uniqueItems2.add(element2);
                    }
                }
                MappingFunction mappingFunction2 = new MappingFunction(23);
                int size9 = uniqueItems2.size();
                // The item content also receives selectedCategory and the whole browse state.
                tvLazyRow2.items(size9, new ItemKeyAdapter(26, mappingFunction2, uniqueItems2), new ComposeLambda4(2, uniqueItems2), ComposableLambdaKt.composableLambdaInstance(-1942245546, true, new ItemContent(uniqueItems2, lastTile3, selectedCategory, state3, onClick5, 0)));
                return Unit.INSTANCE;
            case 23:
                LocaleUiState uiState = (LocaleUiState) this.first;
                EpgInfo program = (EpgInfo) this.second;
                ViewState2 localeCtx = (ViewState2) this.third;
                Function1 onClick6 = (Function1) this.fourth;
                hh4 lazyColumn2 = (hh4) arg;
                // The count and lambdas use uiState.channels as is, without deduplication. The
                // content also receives program and localeCtx.
                List channels = uiState.channels;
                KeyFunction key2 = new KeyFunction(25);
                int size7 = channels.size();
                ComposeLambda3 composeLambda34 = new ComposeLambda3(12, key2, channels);
                ItemTypeMapper composeLambda42 = new ItemTypeMapper(channels, 14);
                ItemContent composeLambda5 = new ItemContent(channels, uiState, program, localeCtx, onClick6, 1);
                lazyColumn2.j0(size7, composeLambda34, composeLambda42, ComposableLambdaKt.composableLambdaInstance(802480018, true, composeLambda5));
                return Unit.INSTANCE;
            default:
                // Every kind without its own case lands here, so for those kinds first must be a
                // List and second a ViewState2.
                List combinedChannels = (List) this.first;
                ViewState2 state4 = (ViewState2) this.second;
                Function1 onClick7 = (Function1) this.third;
                Function1 onLongClick = (Function1) this.fourth;
                hh4 lazyGrid = (hh4) arg;
                KeyProvider keyProvider = new KeyProvider(7);
                int channelCount = combinedChannels.size();
                ComposeLambda3 composeLambda35 = new ComposeLambda3(9, keyProvider, combinedChannels);
                ItemTypeMapper composeLambda43 = new ItemTypeMapper(combinedChannels, 4);
                ComposeLambda5 composeLambda52 = new ComposeLambda5(combinedChannels, state4, onClick7, onLongClick, 4);
                lazyGrid.j0(channelCount, composeLambda35, composeLambda43, ComposableLambdaKt.composableLambdaInstance(2039820996, true, composeLambda52));
                return Unit.INSTANCE;
        }
    }
}

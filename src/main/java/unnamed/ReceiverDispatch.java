/*
 * Function0 that is bound to one receiver object and, when invoked, runs one action picked by
 * caseIndex. There are cases 0 to 28 plus a default branch. Each case casts the receiver to the
 * type its action needs: an extension connection, the channel, player, channel-details,
 * playlist-configuration or playlist view model, a resource handle, a toggle holder or a layout
 * source. Many cases start a coroutine in the view model's own scope with default start instead of
 * doing the work inline. Nearly every path returns Unit; case 14 returns the receiver's metrics.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Result.Failure;

public final class ReceiverDispatch extends FunctionReferenceImpl implements Function0 {
    /**
     * Picks the branch in invoke; any value outside 0 to 28 falls to the default branch.
     */
    public final int caseIndex;

    /**
     * The first six arguments go to FunctionReferenceImpl, whose bound object is what the cases
     * read as this.receiver; the last argument is kept as the case index.
     */
    public ReceiverDispatch(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.caseIndex = i3;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Tears down a lost extension connection. It closes the bridge holder once, fails
            // every bridge that was still active and reports each of those to the holder's owner.
            // It then fails the transport and cancels the read and write jobs.
            case 0:
                ExtensionConnection connection = (ExtensionConnection) this.receiver;
                connection.getClass();
                // One ProviderException is shared by the bridges, the transport and the
                // cancellation cause, so every path reports the same failure.
                ProviderException failure = new ProviderException("Extension service connection was lost", null);
                AudioSpatializerHolder holder = connection.holder;
                holder.getClass();
                // Leaving this labeled block early skips only the bridge cleanup; the transport
                // failure and job cancellation below still run.
                closeBridges:
                {
                    ArrayList arrayList;
                    synchronized (holder.lock) {
                        // closed makes the bridge cleanup happen at most once: a later call finds
                        // it set and goes straight to the transport teardown.
                        if (holder.closed) {
                            break closeBridges;
                        }
                        holder.closed = true;
                        // The bridges are read and the state changed under holder.lock, so two
                        // callers cannot both collect the same bridges.
                        Collection values = ((LinkedHashMap) holder.cache).values();
                        arrayList = new ArrayList();
                        // Only bridges that were still active are moved to completed and failed.
                        for (Object next : values) {
                            ExtensionTransportBridge bridge = (ExtensionTransportBridge) next;
                            boolean z = true;
                            BridgeState active = BridgeState.ACTIVE;
                            BridgeState completed = BridgeState.COMPLETED;
                            AtomicReference atomicReference = bridge.connectionState;
                            // Compare-and-set loop: it retries only while the state still reads
                            // ACTIVE. If another thread has moved the bridge to some other state,
                            // that state is kept and the bridge is left out of the list.
                            while (true) {
                                if (atomicReference.compareAndSet(active, completed)) {
                                    break;
                                } else if (atomicReference.get() != active) {
                                    z = false;
                                    break;
                                }
                            }
                            if (z) {
                                arrayList.add(next);
                            }
                        }
                        ((LinkedHashMap) holder.cache).clear();
                        // The cache is emptied first, then each collected bridge is failed while
                        // the lock is still held.
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            ((ExtensionTransportBridge) it.next()).fail(failure);
                        }
                    }
                    // Close events go to the owner after the lock is released, one
                    // BridgeClosedEvent per failed bridge carrying that bridge's name.
                    for (Object next2 : arrayList) {
                        ((DelegatingFunction) holder.owner).invoke(new BridgeClosedEvent(((ExtensionTransportBridge) next2).name));
                    }
                }
                connection.transport.failWith(failure);
                // The CancellationException takes the shared failure as its cause, so code
                // observing the cancelled jobs can reach the original error.
                CancellationException cancellationException = new CancellationException("Extension service connection was lost");
                cancellationException.initCause(failure);
                // The read job is cancelled first, then the write job, both with the same
                // exception.
                EmptyArrays.cancelWith(connection.readJob, cancellationException);
                EmptyArrays.cancelWith(connection.writeJob, cancellationException);
                return unit;
            case 1:
                ((ChannelViewModel) this.receiver).reset();
                return unit;
            // Restarts the refresh for the view model's own stored channelId.
            case 2:
                ChannelViewModel channelViewModel = (ChannelViewModel) this.receiver;
                channelViewModel.startRefresh(channelViewModel.channelId);
                return unit;
            case 3:
                ((ChannelViewModel) this.receiver).clearError();
                return unit;
            // Submits the provider subscription form. Nothing happens while a job is active, when
            // there is no form, while the state is busy or when the locale does not match the
            // form. After that, a blank query, a failed conversion, an invalid form or a valid
            // submission each lead to their own state change or launch.
            case 4:
                ChannelViewModel channelViewModel2 = (ChannelViewModel) this.receiver;
                MissingInputError blankError = MissingInputError.INSTANCE;
                ObservableValue mutableState = channelViewModel2.uiState;
                TaskHandle job = channelViewModel2.activeJob;
                // Only an active job blocks a new submit; a null job or a finished one does not.
                if (job != null && job.isActive()) {
                    return unit;
                }
                LocaleUiState localeUiState = (LocaleUiState) channelViewModel2.uiStateHolder.flow.getValue();
                ProviderSubscriptionForm providerSubscriptionForm = localeUiState.form;
                String str = localeUiState.query;
                if (providerSubscriptionForm == null || localeUiState.busy || !FormMatcher.matches(localeUiState.locale, providerSubscriptionForm)) {
                    return unit;
                }
                // A blank query, for example "" or "   ", sets the blank-input error without ever
                // calling toSubmission.
                if (StringsKt.isBlank(str)) {
                    Object current;
                    // Compare-and-set retry: the copy is rebuilt from the latest value on every
                    // attempt, so a concurrent writer's change is not overwritten. Every field is
                    // kept except the error, which is set to the blank-input error.
                    while (!mutableState.compareAndSet(current = mutableState.getValue(),
                            LocaleUiState.copy((LocaleUiState) current, null, null, null, null, null, null, false, false, null,
                            null, false, null, null, null, null, false, null, false, blankError, 262143))) {}
                    return unit;
                }
                Object submission;
                // Any Throwable from toSubmission is caught and turned into a kotlin Result
                // Failure value, so it is handled by the check below and never escapes invoke.
                try {
                    // The form receives a function reference to stageCredential, bound to the view
                    // model's dispatcherProvider.
                    submission = providerSubscriptionForm.toSubmission(str, new ReceiverFunction(1, channelViewModel2.dispatcherProvider, RepositoryHolder.class, "stageCredential", "stageCredential-cIjqido(Ljava/lang/String;)Ljava/lang/String;", 0, 15));
                } catch (Throwable th) {
                    submission = new Failure(th);
                }
                // When the result holds an exception, the state gets InvalidInputError and the
                // method stops; the exception itself is not stored.
                if (ResultUtils.exceptionOf(submission) != null) {
                    Object current;
                    while (!mutableState.compareAndSet(current = mutableState.getValue(),
                            LocaleUiState.copy((LocaleUiState) current, null, null, null, null, null, null, false, false, null,
                            null, false, null, null, null, null, false, null, false, InvalidInputError.INSTANCE, 262143))) {}
                    return unit;
                }
                SubmissionResult result = (SubmissionResult) submission;
                // InvalidForm replaces the state's form with the one it carries and sets the
                // blank-input error in the same update.
                if (result instanceof InvalidForm) {
                    Object current;
                    while (!mutableState.compareAndSet(current = mutableState.getValue(),
                            LocaleUiState.copy((LocaleUiState) current, null, null, null, null, null, null, false, false,
                            null, null, false, null, null, ((InvalidForm) result).form, null, false, null, false,
                            blankError, 253951))) {}
                    return unit;
                } else if (!(result instanceof ValidSubmission)) {
                    SerializationUtilsKt.unexpectedBranch();
                    return null;
                } else {
                    // The launched job is stored in activeJob, so the check at the top blocks a
                    // second submit while this one runs.
                    channelViewModel2.activeJob = BuildersKt.launch(CoroutineUtils.scopeOf(channelViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmissionTask(channelViewModel2, (ValidSubmission) result, null, 1));
                    return unit;
                }
            // Cancels a running add-playlist work item and shows a cancelled message.
            case 5:
                ChannelViewModel channelViewModel3 = (ChannelViewModel) this.receiver;
                ObservableValue mutableState2 = channelViewModel3.loadingState;
                UUID uuid = channelViewModel3.accountId;
                // Both conditions are needed: with no account id, or with no progress under way,
                // the state is left unchanged.
                if (uuid != null && ((ProgressState) mutableState2.getValue()).inProgress) {
                    try {
                        WorkManagerHelper workManagerHelper = (WorkManagerHelper) channelViewModel3.scopeProvider;
                        workManagerHelper.getClass();
                        UrlParser.cancelWork(uuid, workManagerHelper);
                    } catch (Throwable ignored) {
                        // Cancelling the work is best effort; the state is reset either way.
                    }
                    // The loading state is replaced whether or not the cancel call threw.
                    mutableState2.updateState(null, new ProgressState(null, "Adding the playlist was cancelled.", 7));
                }
                return unit;
            // Re-syncs the playlist currently selected in the UI state in the view model scope;
            // with no selection it does nothing.
            case 6:
                ChannelViewModel channelViewModel4 = (ChannelViewModel) this.receiver;
                Playlist selectedPlaylist = ((LocaleUiState) channelViewModel4.uiStateHolder.flow.getValue()).playlist;
                if (selectedPlaylist != null) {
                    BuildersKt.launch(CoroutineUtils.scopeOf(channelViewModel4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncCoroutine2(17, null, channelViewModel4, selectedPlaylist));
                }
                return unit;
            // Cases 7 and 8 both release the receiver as a ResourceHandle through
            // PaddingModifier.release.
            case 7:
                PaddingModifier.release((ResourceHandle) this.receiver);
                return unit;
            case 8:
                PaddingModifier.release((ResourceHandle) this.receiver);
                return unit;
            // Cases 9, 11 and 12 each launch a PlayerAction in the player view model scope, with
            // kinds 2, 1 and 0.
            case 9:
                PlayerViewModel playerViewModel = (PlayerViewModel) this.receiver;
                playerViewModel.getClass();
                BuildersKt.launch(CoroutineUtils.scopeOf(playerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayerAction(2, playerViewModel, null));
                return unit;
            // Reloads the buffered channel; it is skipped when nothing is buffered or the
            // channel's id is null.
            case 10:
                PlayerViewModel playerViewModel2 = (PlayerViewModel) this.receiver;
                ChannelEntity channelEntity = (ChannelEntity) playerViewModel2.bufferedFlow.flow.getValue();
                if (channelEntity == null) {
                    return unit;
                }
                String str2 = channelEntity.id;
                if (str2 != null) {
                    BuildersKt.launch(CoroutineUtils.scopeOf(playerViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChannelLoadTask(21, null, playerViewModel2, str2));
                }
                return unit;
            case 11:
                PlayerViewModel playerViewModel3 = (PlayerViewModel) this.receiver;
                playerViewModel3.getClass();
                BuildersKt.launch(CoroutineUtils.scopeOf(playerViewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayerAction(1, playerViewModel3, null));
                return unit;
            case 12:
                PlayerViewModel playerViewModel4 = (PlayerViewModel) this.receiver;
                playerViewModel4.getClass();
                BuildersKt.launch(CoroutineUtils.scopeOf(playerViewModel4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayerAction(0, playerViewModel4, null));
                return unit;
            // Starts an ImportStep for the channel held in the details state, if there is one.
            case 13:
                ChannelDetailsViewModel detailsViewModel = (ChannelDetailsViewModel) this.receiver;
                ChannelEntity channelEntity2 = ((ChannelDetailsState) detailsViewModel.holder.flow.getValue()).channel;
                if (channelEntity2 != null) {
                    BuildersKt.launch(CoroutineUtils.scopeOf(detailsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImportStep(12, null, detailsViewModel, channelEntity2));
                }
                return unit;
            case 14:
                return ((LayoutSource) this.receiver).getMetrics();
            // Case 15 sets the toggle state to true; cases 16 and 17 both set it to false.
            case 15:
                ((ToggleHolder) this.receiver).state.set(Boolean.TRUE);
                return unit;
            case 16:
                ((ToggleHolder) this.receiver).state.set(Boolean.FALSE);
                return unit;
            case 17:
                ((ToggleHolder) this.receiver).state.set(Boolean.FALSE);
                return unit;
            // Cancels playlist removal work. It first uses the id of a RemovalWork whose url
            // equals the current playlist's url, otherwise the id of the ChannelEntry in
            // channelState. If neither yields an id, nothing is cancelled.
            case 18:
                PlaylistConfigurationViewModel playlistConfigurationViewModel = (PlaylistConfigurationViewModel) this.receiver;
                Object value = playlistConfigurationViewModel.playlistRemovalState.getValue();
                RemovalWork removalWork = null;
                if (value instanceof RemovalWork) {
                    removalWork = (RemovalWork) value;
                }
                UUID uuid2 = null;
                if (removalWork != null) {
                    String str3 = removalWork.url;
                    Playlist playlist = playlistConfigurationViewModel.currentPlaylist();
                    // Intrinsics.areEqual treats two nulls as equal, so a RemovalWork with a null
                    // url matches when there is no current playlist or that playlist has a null
                    // url.
                    if (Intrinsics.areEqual(str3, playlist != null ? playlist.url : null)) {
                        UUID uuid3 = removalWork.id;
                        if (uuid3 != null) {
                            uuid2 = uuid3;
                        }
                    }
                }
                if (uuid2 == null) {
                    ChannelEntry channelEntry = (ChannelEntry) playlistConfigurationViewModel.channelState.flow.getValue();
                    uuid2 = channelEntry != null ? channelEntry.id : null;
                }
                if (uuid2 != null) {
                    WorkManagerHelper workManagerHelper2 = (WorkManagerHelper) playlistConfigurationViewModel.settings;
                    workManagerHelper2.getClass();
                    UrlParser.cancelWork(uuid2, workManagerHelper2);
                }
                return unit;
            // Same lookup and cancel as case 18, but it reads removalInput and channelSelection.
            case 19:
                PlaylistConfigurationViewModel playlistConfigurationViewModel2 = (PlaylistConfigurationViewModel) this.receiver;
                Object value2 = playlistConfigurationViewModel2.removalInput.getValue();
                RemovalWork removalWork2 = null;
                if (value2 instanceof RemovalWork) {
                    removalWork2 = (RemovalWork) value2;
                }
                UUID uuid4 = null;
                if (removalWork2 != null) {
                    String str4 = removalWork2.url;
                    Playlist playlist2 = playlistConfigurationViewModel2.currentPlaylist();
                    if (Intrinsics.areEqual(str4, playlist2 != null ? playlist2.url : null)) {
                        UUID uuid5 = removalWork2.id;
                        if (uuid5 != null) {
                            uuid4 = uuid5;
                        }
                    }
                }
                if (uuid4 == null) {
                    ChannelEntry channelEntry2 = (ChannelEntry) playlistConfigurationViewModel2.channelSelection.flow.getValue();
                    uuid4 = channelEntry2 != null ? channelEntry2.id : null;
                }
                if (uuid4 != null) {
                    WorkManagerHelper workManagerHelper3 = (WorkManagerHelper) playlistConfigurationViewModel2.settings;
                    workManagerHelper3.getClass();
                    UrlParser.cancelWork(uuid4, workManagerHelper3);
                }
                return unit;
            // Starts removing the current playlist. It is refused while the state is REMOVING or
            // REMOVED, and when there is no current playlist or it has no url.
            case 20:
                PlaylistConfigurationViewModel playlistConfigurationViewModel3 = (PlaylistConfigurationViewModel) this.receiver;
                FlowHolder removal = playlistConfigurationViewModel3.removalState;
                if (removal.flow.getValue() == RemovalState.REMOVING || removal.flow.getValue() == RemovalState.REMOVED) {
                    return unit;
                }
                Playlist currentPlaylist = playlistConfigurationViewModel3.currentPlaylist();
                if (currentPlaylist == null) {
                    return unit;
                }
                String str5 = currentPlaylist.url;
                if (str5 == null) {
                    return unit;
                }
                // REMOVING is saved under playlist_removal_state before the task is launched, so
                // the stored state is already set when the task starts.
                playlistConfigurationViewModel3.store.set(RemovalState.REMOVING, "playlist_removal_state");
                BuildersKt.launch(CoroutineUtils.scopeOf(playlistConfigurationViewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaylistRemovalTask(playlistConfigurationViewModel3, str5, null, 1));
                return unit;
            // Only a FAILED removal is reset to IDLE; every other state is left as it is.
            case 21:
                PlaylistConfigurationViewModel playlistConfigurationViewModel4 = (PlaylistConfigurationViewModel) this.receiver;
                if (playlistConfigurationViewModel4.removalState.flow.getValue() == RemovalState.FAILED) {
                    playlistConfigurationViewModel4.store.set(RemovalState.IDLE, "playlist_removal_state");
                }
                return unit;
            // Launches PlaylistRemovalTask kind 2 for the current playlist's url, with neither the
            // state check nor the state write of case 20.
            case 22:
                PlaylistConfigurationViewModel playlistConfigurationViewModel5 = (PlaylistConfigurationViewModel) this.receiver;
                Playlist currentPlaylist2 = playlistConfigurationViewModel5.currentPlaylist();
                if (currentPlaylist2 != null) {
                    String str6 = currentPlaylist2.url;
                    if (str6 != null) {
                        BuildersKt.launch(CoroutineUtils.scopeOf(playlistConfigurationViewModel5), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaylistRemovalTask(playlistConfigurationViewModel5, str6, null, 2));
                    }
                }
                return unit;
            // Cancels the subscription work named by buildSubscriptionRequest, but only when both
            // the request and its work id are non-null.
            case 23:
                PlaylistViewModel2 playlistViewModel2 = (PlaylistViewModel2) this.receiver;
                SubscriptionRequest subscriptionRequest = playlistViewModel2.buildSubscriptionRequest();
                if (subscriptionRequest != null) {
                    UUID uuid6 = subscriptionRequest.workId;
                    if (uuid6 != null) {
                        WorkManagerHelper workManagerHelper4 = (WorkManagerHelper) playlistViewModel2.workManager;
                        workManagerHelper4.getClass();
                        UrlParser.cancelWork(uuid6, workManagerHelper4);
                    }
                }
                return unit;
            // Starts a job for playlistUrl unless the UI state reports it is busy.
            case 24:
                PlaylistViewModel2 playlistViewModel22 = (PlaylistViewModel2) this.receiver;
                if (((UiState) playlistViewModel22.stateFlow.getValue()).isBusy()) {
                    return unit;
                }
                playlistViewModel22.startJob(playlistViewModel22.playlistUrl);
                return unit;
            case 25:
                ((PlaylistViewModel2) this.receiver).refreshPlaylist(false);
                return unit;
            // Clears the three saved subscription keys to empty strings once the work has ended.
            case 26:
                PlaylistViewModel2 playlistViewModel23 = (PlaylistViewModel2) this.receiver;
                WorkStatus status = ((HostScope) playlistViewModel23.subscriptionState.flow.getValue()).status;
                // Only SUCCEEDED, FAILED and CANCELLED get past this check; any other status, such
                // as one still running, returns with nothing cleared.
                if (status != WorkStatus.SUCCEEDED) {
                    if (status != WorkStatus.FAILED && status != WorkStatus.CANCELLED) {
                        return unit;
                    }
                }
                playlistViewModel23.savedState.set("", "playlist_subscription_work_id");
                playlistViewModel23.savedState.set("", "playlist_subscription_title");
                playlistViewModel23.savedState.set("", "playlist_subscription_source");
                return unit;
            case 27:
                ((PlaylistViewModel2) this.receiver).reset();
                return unit;
            // Launches SyncCoroutine2 kind 0 in the view model scope with the shared ThemePresets
            // list.
            case 28:
                PlaylistViewModel2 playlistViewModel24 = (PlaylistViewModel2) this.receiver;
                playlistViewModel24.getClass();
                List list = ThemePresets.presets;
                BuildersKt.launch(CoroutineUtils.scopeOf(playlistViewModel24), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncCoroutine2(0, null, playlistViewModel24, list));
                return unit;
            default:
                ((CodecPackState) ((PlaylistViewModel2) this.receiver).codecState.getValue()).getClass();
                return unit;
        }
    }
}

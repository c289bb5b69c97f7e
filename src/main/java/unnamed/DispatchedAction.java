/*
 * Runs one of sixteen numbered UI actions, or a default action, each time it is invoked; caseId is
 * fixed at construction and picks the branch. The branch reads the four untyped fields capturedA
 * to capturedD as whatever types it needs, so the constructor used and the case number must agree,
 * or a ClassCastException follows. Most branches update Compose MutableState values, launch
 * coroutines through BuildersKt.launch, or call captured callbacks, and then return Unit.INSTANCE.
 * Cases 9 and 10 instead return a Boolean and the result of a settings query. Any throwable raised
 * inside a branch leaves invoke unchanged through rethrowUnchecked.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

/**
 * Each instance holds one action. The meaning of the captured fields depends entirely on caseId,
 * and the same field can be a state, a callback or a model in different cases.
 */
public final class DispatchedAction implements Function0 {
    public final int caseId;
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;
    public final Object capturedD;

    /**
     * Builds the case 12 action. capturedB is read as the menu-shown flag, capturedA as the
     * per-tab list, capturedC as the selected tab and capturedD as the media index.
     */
    public DispatchedAction(MutableState capturedB, List capturedA, MutableState capturedC, MutableState capturedD) {
        this.caseId = 12;
        this.capturedB = capturedB;
        this.capturedA = capturedA;
        this.capturedC = capturedC;
        this.capturedD = capturedD;
    }

    @Override
    public final Object invoke() {
        try {
            int caseId = this.caseId;
            switch (caseId) {
                case 0: {
                    ChannelViewModel viewModel = (ChannelViewModel) this.capturedA;
                    MutableState state = (MutableState) this.capturedB;
                    State uiState = (State) this.capturedD;
                    MutableState nav = (MutableState) this.capturedC;
                    // The flag in capturedB is cleared on every call. Cancelling and navigating to
                    // Home happen only while the tx8 ui state reports loading.
                    state.setValue(Boolean.FALSE);
                    if (((tx8) uiState.getValue()).loading) {
                        viewModel.cancelLoading();
                        nav.setValue(AppScreen.Home);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    Function2 showFn = (Function2) this.capturedA;
                    Function0 dismissAction = (Function0) this.capturedC;
                    yv5 editState = (yv5) this.capturedD;
                    MutableState editNameState = (MutableState) this.capturedB;
                    // showFn receives the int held by editState and the value read from
                    // editNameState. The dismiss action runs only if showFn returns normally.
                    showFn.invoke(Integer.valueOf(editState.getAsInt()), CheeseUtils.readState(editNameState));
                    dismissAction.invoke();
                    return Unit.INSTANCE;
                }
                case 2: {
                    Integer pos = (Integer) this.capturedA;
                    Boolean value = (Boolean) this.capturedC;
                    yv5 delTarget = (yv5) this.capturedD;
                    MutableState delVisible = (MutableState) this.capturedB;
                    // The position is stored before the visibility flag is set, so observers of
                    // the flag see the new target already in place.
                    delTarget.set(pos);
                    delVisible.setValue(value);
                    return Unit.INSTANCE;
                }
                case 3: {
                    PipController pipController = (PipController) this.capturedA;
                    ResourceHandle resourceHandle = (ResourceHandle) this.capturedC;
                    Completion completion = (Completion) this.capturedD;
                    State uiState = (MutableState) this.capturedB;
                    Unit unit = Unit.INSTANCE;
                    // The current PiP mode is pushed to the controller before the resource jobs
                    // are launched.
                    pipController.update(((PipUiState) uiState.getValue()).mode);
                    TaskDispatcher dispatcher = TaskDispatchers.background;
                    // One coroutine per key in the current key set is launched and stored in
                    // jobsByKey under that key.
                    Iterable varValues = (Iterable) (Set) resourceHandle.keysState.getValue();
                    ArrayList results = new ArrayList<>(r71.sizeOrDefault(10, varValues));
                    for (Object varItem : varValues) {
                        resourceHandle.jobsByKey.put(varItem, BuildersKt.launch(resourceHandle, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResourceTask(19, null, resourceHandle, varItem)));
                        results.add(unit);
                    }
                    // complete() runs once every launch call has returned. The launched jobs
                    // themselves may still be running at that point.
                    completion.complete();
                    return unit;
                }
                case 4: {
                    Context context = (Context) this.capturedA;
                    CatalogEntry recording = (CatalogEntry) this.capturedD;
                    State newTitle = (State) this.capturedB;
                    MutableState renamingState = (MutableState) this.capturedC;
                    DvrManager dvrManager = DvrManager.INSTANCE;
                    // The entered title is trimmed. A blank result skips the whole rename but
                    // still falls through to clear renamingState below.
                    String varNewTitle = (String) newTitle.getValue();
                    File dataFile = recording.file;
                    String varClean = v58.trimText(varNewTitle).toString();
                    if (!v58.isBlankText(varClean)) {
                        Object varExistingMeta;
                        try {
                            // A metadata file that cannot be read or parsed becomes a q47 holding
                            // the throwable, instead of aborting the rename.
                            varExistingMeta = new JSONObject(x33.readContents(DvrManager.getMetadataFile(dataFile)));
                        } catch (Throwable th) {
                            varExistingMeta = new q47(th);
                        }
                        JSONObject emptyMeta = new JSONObject();
                        // unreadable metadata is replaced by an empty object
                        JSONObject varJsonMeta = (JSONObject) (varExistingMeta instanceof q47 ? emptyMeta : varExistingMeta);
                        // The title is written into whichever JSON object survived, so the new
                        // title is saved even when the old metadata was lost.
                        varJsonMeta.put("title", varClean);
                        File varRecDir = DvrManager.getRecordingsDir(context);
                        // The new file is placed in the recordings directory. uniqueFile receives
                        // the sanitized title and the old file's extension.
                        File varNewFile = DvrManager.uniqueFile(DvrManager.sanitizeFileName(varClean), x33.extensionOf(dataFile), varRecDir);
                        File varOldMeta = DvrManager.getMetadataFile(dataFile);
                        // Because of the ||, renameTo is attempted only for a finished recording.
                        // If the recording is in progress or the rename fails, the updated JSON
                        // overwrites the old metadata file beside the unchanged data file.
                        if (recording.inProgress || !dataFile.renameTo(varNewFile)) {
                            String str = varJsonMeta.toString();
                            x33.writeContents(varOldMeta, str);
                        } else {
                            // After a successful rename, the old metadata file is deleted and the
                            // JSON is written to the metadata path derived from the new data file.
                            varOldMeta.delete();
                            File varNewMeta = DvrManager.getMetadataFile(varNewFile);
                            String str2 = varJsonMeta.toString();
                            x33.writeContents(varNewMeta, str2);
                        }
                        // The recordings list is refreshed after either branch whenever the title
                        // was not blank.
                        DvrManager.refreshRecordedFiles(context);
                    }
                    // renamingState is cleared on every normal return, including the blank-title
                    // case.
                    renamingState.setValue(null);
                    return Unit.INSTANCE;
                }
                case 5: {
                    Composer composerInstance = (Composer) this.capturedA;
                    SlotAnchor newKey = (SlotAnchor) this.capturedB;
                    SlotStore newGroup = (SlotStore) this.capturedC;
                    MovableReference scope = (MovableReference) this.capturedD;
                    // The outer nodeStack and offsets are set to null for the nested call, so it
                    // starts without the outer group's stacks. reader.empty is forced to false
                    // while it runs.
                    SlotCursor reader = composerInstance.cursor;
                    SlotAnchor previousKey = reader.anchor;
                    // state is swapped for the nested call and restored afterwards, also on failure
                    try {
                        reader.anchor = newKey;
                        SlotStore nodeIndices = composerInstance.slotStore;
                        int[] nodeStack = composerInstance.nodeStack;
                        OffsetMap offsetStack = composerInstance.offsets;
                        composerInstance.nodeStack = null;
                        composerInstance.offsets = null;
                        try {
                            composerInstance.slotStore = newGroup;
                            boolean empty = reader.empty;
                            try {
                                reader.empty = false;
                                composerInstance.invokeMovableContent(scope.content, scope.locals, scope.parameter, true);
                            } finally {
                                reader.empty = empty;
                            }
                        } finally {
                            composerInstance.slotStore = nodeIndices;
                            composerInstance.nodeStack = nodeStack;
                            composerInstance.offsets = offsetStack;
                        }
                    } finally {
                        reader.anchor = previousKey;
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    Object key = this.capturedA;
                    ProducerState producerScope = (ProducerState) this.capturedB;
                    Object state = this.capturedC;
                    Producer producer = (Producer) this.capturedD;
                    // A null key or state would throw here. When both equal the stored pair,
                    // nothing changes. Otherwise a new ProducerTask is stored, the invalidation
                    // flag is set, started becomes false and dirty becomes true.
                    if (!key.equals(producerScope.key) || !state.equals(producerScope.input)) {
                        producerScope.key = key;
                        producerScope.input = state;
                        producerScope.task = new ProducerTask(producer, producerScope.context, key, state, null);
                        producerScope.invalidation.flag.setValue(Boolean.TRUE);
                        producerScope.started = false;
                        producerScope.dirty = true;
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    ModalSheetState external = (ModalSheetState) this.capturedA;
                    SheetAnimationSpec showAnim = (SheetAnimationSpec) this.capturedB;
                    SheetAnimationSpec hideAnim = (SheetAnimationSpec) this.capturedC;
                    SheetAnimationSpec indefiniteAnim = (SheetAnimationSpec) this.capturedD;
                    // The three captured specs are copied onto the sheet state. capturedD goes
                    // into animationJob.
                    external.expandedAnim = showAnim;
                    external.hiddenAnim = hideAnim;
                    external.animationJob = indefiniteAnim;
                    return Unit.INSTANCE;
                }
                case 8: {
                    ModalSheetState sheetState = (ModalSheetState) this.capturedA;
                    CoroutineScope composable = (CoroutineScope) this.capturedB;
                    bk alphaValue = (bk) this.capturedC;
                    Function0 onComplete = (Function0) this.capturedD;
                    // If the sheet is Expanded and a PartiallyExpanded anchor exists, an
                    // AnimationTask on alphaValue and SheetTask variant 1 are launched and
                    // onComplete is never attached. In every other case, SheetTask variant 2 is
                    // launched and onComplete runs through a CompletionCallback once that job
                    // completes.
                    if ((SheetPosition) sheetState.draggableState.currentValue.getValue() == SheetPosition.Expanded) {
                        AnchorSet anchors = sheetState.draggableState.anchors();
                        SheetPosition varPartial = SheetPosition.PartiallyExpanded;
                        if (anchors.points.containsKey(varPartial)) {
                            BuildersKt.launch(composable, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimationTask(alphaValue, null, 2));
                            BuildersKt.launch(composable, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetTask(sheetState, null, 1));
                            return Unit.INSTANCE;
                        }
                    }
                    BuildersKt.launch(composable, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetTask(sheetState, null, 2)).invokeOnCompletion(new CompletionCallback(onComplete, 9));
                    return Unit.INSTANCE;
                }
                case 9: {
                    String newValue = (String) this.capturedA;
                    String currentMatch = (String) this.capturedC;
                    State settings = (State) this.capturedD;
                    State prefix = (MutableState) this.capturedB;
                    // Returns false only when settings equals newValue and prefix equals
                    // currentMatch under l44.equal. For example, if only the prefix differs, the
                    // result is true.
                    return !(l44.equal((String) settings.getValue(), newValue) && l44.equal((String) prefix.getValue(), currentMatch));
                }
                case 10: {
                    PlaylistViewModel viewModel = (PlaylistViewModel) this.capturedA;
                    String varNamePlaylist = (String) this.capturedB;
                    String groupType = (String) this.capturedC;
                    SortOrder sortOrder = (SortOrder) this.capturedD;
                    // Returns the settings query result rather than Unit, passing an empty string
                    // as the second argument.
                    return viewModel.appSettings.query(varNamePlaylist, "", groupType, sortOrder);
                }
                case 11: {
                    CoroutineScope uiScope = (CoroutineScope) this.capturedA;
                    SourceProvider provider = (SourceProvider) this.capturedB;
                    Context appContext = (Context) this.capturedC;
                    Function1 onUpdateCb = (Function1) this.capturedD;
                    // Only starts a TaskContinuation in uiScope. The provider work and the
                    // callback run inside that coroutine, after invoke has returned.
                    BuildersKt.launch(uiScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskContinuation(provider, appContext, onUpdateCb, null, 24));
                    return Unit.INSTANCE;
                }
                case 12: {
                    State showMenu = (MutableState) this.capturedB;
                    List menuItems = (List) this.capturedA;
                    MutableState selectedTabIndex = (MutableState) this.capturedC;
                    MutableState currentMediaIndex = (MutableState) this.capturedD;
                    // When the menu is hidden, the entry at the selected tab's ordinal is
                    // requested; for example, ordinal 2 uses menuItems.get(2). An ordinal beyond
                    // the list throws inside the try and is swallowed together with request
                    // failures.
                    if (!((Boolean) showMenu.getValue()).booleanValue()) {
                        try {
                            int tabOrdinal = ((MainTab) selectedTabIndex.getValue()).ordinal();
                            PlatformHelper.request((PlatformHelper) menuItems.get(tabOrdinal));
                        } catch (Throwable ignored) {
                            // a failed request is ignored
                        }
                    } else {
                        // When the menu is shown, the media index is cleared and the tab is reset
                        // to Home before entry 0 is requested.
                        currentMediaIndex.setValue(null);
                        selectedTabIndex.setValue(MainTab.Home);
                        try {
                            PlatformHelper.request((PlatformHelper) menuItems.get(0));
                        } catch (Throwable ignored) {
                            // a failed request is ignored
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    ChannelEntity selectedChannel = (ChannelEntity) this.capturedA;
                    Function3 hint = (Function3) this.capturedB;
                    ChannelType q = (ChannelType) this.capturedC;
                    ChannelDetails det = (ChannelDetails) this.capturedD;
                    // A null selected channel does nothing. Groups with a null or empty channel
                    // list are skipped, and channels are matched by channelId, so a different
                    // object with the same id counts as a match.
                    if (selectedChannel != null) {
                        Object matched = null;
                        Iterator match = det.groups.iterator();
                        // find the first group that contains the selected channel
                        search:
                        while (match.hasNext()) {
                            Object next = match.next();
                            List childChannels = ((ChannelGroup) next).channels;
                            if (childChannels == null || childChannels.isEmpty()) {
                                continue;
                            }
                            Iterator iarray = childChannels.iterator();
                            do {
                                if (!iarray.hasNext()) {
                                    // Once a group's channels are exhausted without a match, the
                                    // search moves on to the next group.
                                    continue search;
                                }
                            } while (((ChannelEntity) iarray.next()).channelId != selectedChannel.channelId);
                            matched = next;
                            break;
                        }
                        ChannelGroup matchingHost = (ChannelGroup) matched;
                        List channels;
                        // With no matching group, the callback receives a one-item list holding
                        // only the selected channel.
                        if (matchingHost == null || (channels = matchingHost.channels) == null) {
                            channels = i67.singleItemList(selectedChannel);
                        }
                        hint.invoke(selectedChannel, q, channels);
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    Function2 onClick = (Function2) this.capturedA;
                    ChannelEntity channel = (ChannelEntity) this.capturedC;
                    ChannelMetadata metadata = (ChannelMetadata) this.capturedD;
                    ((MutableState) this.capturedB).setValue(null);
                    onClick.invoke(channel, metadata.info);
                    return Unit.INSTANCE;
                }
                case 15: {
                    PlayerViewModel playerViewModel = (PlayerViewModel) this.capturedA;
                    State isFavorite = (State) this.capturedD;
                    MutableState showHint = (MutableState) this.capturedB;
                    yv5 hintKey = (yv5) this.capturedC;
                    // The favourite toggle is launched only when a current channel exists, but the
                    // hint below is shown in either case.
                    ChannelEntity currentCh = ((PlayerUiState) playerViewModel.uiState.current.getValue()).currentChannel;
                    if (currentCh != null) {
                        BuildersKt.launch(ef0.scopeOf(playerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FavoriteTask(6, null, playerViewModel, currentCh));
                    }
                    // The message follows isFavorite as read at this point: true gives the removal
                    // text and false gives the added text.
                    boolean fav = ((Boolean) isFavorite.getValue()).booleanValue();
                    String favMsg = fav ? "Removed from Favorites" : "Added to ★ Favorites";
                    HintDisplay.showHint(showHint, hintKey, favMsg);
                    return Unit.INSTANCE;
                }
                default: {
                    Function0 contextualDismiss = (Function0) this.capturedA;
                    MutableState showRenameDialog = (MutableState) this.capturedB;
                    MutableState showCategoryDialog = (MutableState) this.capturedC;
                    MutableState showEditPlaylistDialog = (MutableState) this.capturedD;
                    // Only the first open dialog is closed, checked in the order rename, category,
                    // edit playlist. For example, with category and edit playlist both open, one
                    // call closes only category. contextualDismiss runs only when none of the
                    // three is open.
                    if (((Boolean) showRenameDialog.getValue()).booleanValue()) {
                        showRenameDialog.setValue(Boolean.FALSE);
                    } else if (((Boolean) showCategoryDialog.getValue()).booleanValue()) {
                        showCategoryDialog.setValue(Boolean.FALSE);
                    } else if (((Boolean) showEditPlaylistDialog.getValue()).booleanValue()) {
                        showEditPlaylistDialog.setValue(Boolean.FALSE);
                    } else {
                        contextualDismiss.invoke();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws. The throw keyword only satisfies Java's rule that
            // every path must return or throw.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * caseId is passed explicitly. The captured values arrive in the order B, C, A, D.
     */
    public DispatchedAction(int caseId, MutableState capturedB, MutableState capturedC, Object capturedA, Object capturedD) {
        this.caseId = caseId;
        this.capturedA = capturedA;
        this.capturedD = capturedD;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
    }

    /**
     * Fixes caseId at 0. The captured values arrive in the order A, B, D, C.
     */
    public DispatchedAction(ChannelViewModel capturedA, MutableState capturedB, MutableState capturedD, MutableState capturedC) {
        this.caseId = 0;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.capturedD = capturedD;
        this.capturedC = capturedC;
    }

    /**
     * caseId comes last. The captured values arrive in the order A, C, D, B.
     */
    public DispatchedAction(Object capturedA, Object capturedC, Object capturedD, MutableState capturedB, int caseId) {
        this.caseId = caseId;
        this.capturedA = capturedA;
        this.capturedC = capturedC;
        this.capturedD = capturedD;
        this.capturedB = capturedB;
    }

    /**
     * Takes the captured values in their natural order A, B, C, D, followed by caseId.
     */
    public DispatchedAction(Object capturedA, Object capturedB, Object capturedC, Object capturedD, int caseId) {
        this.caseId = caseId;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
        this.capturedD = capturedD;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the erased cast has no effect
        // and the original throwable propagates as is.
        throw (T) thrown;
    }
}

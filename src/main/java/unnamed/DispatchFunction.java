/*
 * One Kotlin one-argument function whose kind field picks one of many small callbacks, each
 * casting its captured receiver and argument to the types that branch expects. Several branches
 * write to a given SQLite connection, others update Compose state, launch coroutines on a view
 * model scope, build a text context menu, or check permission and credential rules. A kind must be
 * paired with matching receiver and argument types, or the casts throw ClassCastException. Kinds
 * absent from the switch, such as 13, 23, 25 and anything above 28, fall through to the default
 * view-state branch.
 */
package unnamed;

import android.content.Context;
import android.database.SQLException;
import android.os.Build;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class DispatchFunction implements Function1 {
    /**
     * Fixed at construction and read on every invoke to choose the branch.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * Builds the kind 28 credential callback, with the extension as receiver and the collector as
     * argument.
     */
    public DispatchFunction(RegisteredExtension owner, Repository repo,
                             CredentialCollector argument) {
        this.kind = 28;
        this.receiver = owner;
        this.argument = argument;
    }

    public DispatchFunction(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object input) {
        switch(this.kind) {
        case 0: {
            PlaylistRepository2 repository = (PlaylistRepository2)this.receiver;
            Playlist[] playlists = (Playlist[])this.argument;
            SqliteConnection connection = (SqliteConnection)input;
            connection.getClass();
            // One prepared DELETE is reused for every non-null playlist: bind, step, then reset so
            // the next bind starts clean; null entries are skipped.
            DeleteAdapter adapter = repository.lock;
            SqliteStatement statement = connection.prepare("DELETE FROM `playlists` WHERE `url` = ?");
            try {
                for(Playlist playlist : playlists) {
                    if(playlist != null) {
                        adapter.bind(statement, playlist);
                        statement.step();
                        statement.reset();
                        CoreUtils.totalChangedRows(connection);
                    }
                }
            } catch (Throwable e) {
                // On failure the statement is closed along with the error before it is rethrown;
                // on success it is closed once, after the loop.
                CommonUtils.closeFinally(statement, e);
                throw e;
            }
            CommonUtils.closeFinally(statement, null);
            return Unit.INSTANCE;
        }
        case 1: {
            PlaylistRepository2 repository = (PlaylistRepository2)this.receiver;
            Playlist playlist = (Playlist)this.argument;
            SqliteConnection connection = (SqliteConnection)input;
            connection.getClass();
            ErrorReporter2 cache = repository.cache;
            cache.getClass();
            // Stays -1 when playlist is null or when the insert falls into the conflict fallback,
            // so a real row id comes back only after a successful insert.
            long rowId = -1L;
            try {
                InsertAdapter insertAdapter = (InsertAdapter)cache.insertAdapter;
                if(playlist != null) {
                    SqliteStatement statement = connection.prepare(insertAdapter.createQuery());
                    try {
                        insertAdapter.bind(statement, playlist);
                        statement.step();
                    } catch (Throwable e) {
                        CommonUtils.closeFinally(statement, e);
                        throw e;
                    }
                    CommonUtils.closeFinally(statement, null);
                    rowId = CoreUtils.lastInsertedRowId(connection);
                }
            } catch (SQLException e) {
                // Insert failed on a conflict: fall back to updating the existing row.
                ErrorReporter2.checkConflict(e);
                ((RoundingUtils)cache.updateAdapter).update(connection, playlist);
            }
            return rowId;
        }
        case 2: {
            ThemeColors colors = (ThemeColors)this.receiver;
            State textState = (State)this.argument;
            ((LifecycleHolder)input).getClass();
            // Publishes the text state's current string and both theme colors into ThemeStore; the
            // returned EffectDisposal is handed back to the effect caller.
            ThemeStore.current.setValue(new StyledText((String)textState.getValue()));
            ThemeStore.setPrimary(colors.primary);
            ThemeStore.setSecondary(colors.secondary);
            return new EffectDisposal(0);
        }
        case 3: {
            Releasable requester = (Releasable)this.receiver;
            PlaylistViewModel viewModel = (PlaylistViewModel)this.argument;
            int value = (Integer)input;
            int sdk = Build.VERSION.SDK_INT;
            String name = requester.getName();
            // Launches the view model action when the permission is not needed on this SDK
            // (notifications below 33, storage writes at 33 and up) or is not denied. A denial
            // with no rationale calls stop(), which PermissionRequester uses to launch the
            // request; a denial that wants a rationale does nothing.
            if((Intrinsics.areEqual(name, "android.permission.POST_NOTIFICATIONS") ? sdk < 33
                    : Intrinsics.areEqual(name, "android.permission.WRITE_EXTERNAL_STORAGE") && sdk >= 33)
                    || !(requester.getStatus() instanceof PermissionDenied)) {
                BuildersKt.launch(CommonUtils.viewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelAction(viewModel, value, null, 3));
            } else if(!PermissionStatusUtils.shouldShowRationale(requester.getStatus())) {
                requester.stop();
            }
            return Unit.INSTANCE;
        }
        case 4: {
            PlaylistViewModel viewModel = (PlaylistViewModel)this.receiver;
            Context context = (Context)this.argument;
            int value = (Integer)input;
            context.getClass();
            // The channel id comes from the value, so 5 gives channel_5.
            String channel = "channel_" + value;
            BuildersKt.launch(CommonUtils.viewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShortcutPusher(viewModel, value, context, channel, null));
            return Unit.INSTANCE;
        }
        case 5: {
            TabSelectionCallback callback = (TabSelectionCallback)this.receiver;
            Function1 onText = (Function1)this.argument;
            String text = (String)input;
            text.getClass();
            ((MutableIntHolder)callback).set(0);
            onText.invoke(text);
            return Unit.INSTANCE;
        }
        case 6: {
            ProgramRepository repository = (ProgramRepository)this.receiver;
            ProgramEntry2[] entries = (ProgramEntry2[])this.argument;
            SqliteConnection connection = (SqliteConnection)input;
            connection.getClass();
            repository.entryAdapter.writeAll(connection, entries);
            return Unit.INSTANCE;
        }
        case 7: {
            ProgramRepository repository = (ProgramRepository)this.receiver;
            ProgramEntry2 entry = (ProgramEntry2)this.argument;
            SqliteConnection connection = (SqliteConnection)input;
            connection.getClass();
            repository.entryAdapter.write(connection, entry);
            return Unit.INSTANCE;
        }
        case 8: {
            String current = (String)this.receiver;
            SubscriptionSource source = (SubscriptionSource)this.argument;
            String scope = (String)input;
            scope.getClass();
            String key = "broker-scope:".concat(scope);
            ScopeKey.validate(key);
            // True only when the prefixed scope differs from current and is not already a key in
            // source.scopes; scope a is checked as broker-scope:a.
            return !((current != null && key.equals(current)) || source.scopes.containsKey(new ScopeKey(key)));
        }
        case 9: {
            CacheRepository repository = (CacheRepository)this.receiver;
            ChannelRecord record = (ChannelRecord)this.argument;
            SqliteConnection connection = (SqliteConnection)input;
            connection.getClass();
            repository.cache6.save(connection, record);
            return Unit.INSTANCE;
        }
        case 10: {
            CacheRepository repository = (CacheRepository)this.receiver;
            PlaylistRequest request = (PlaylistRequest)this.argument;
            SqliteConnection connection = (SqliteConnection)input;
            connection.getClass();
            repository.cache4.save(connection, request);
            return Unit.INSTANCE;
        }
        case 11: {
            CacheRepository repository = (CacheRepository)this.receiver;
            CacheEntry entry = (CacheEntry)this.argument;
            SqliteConnection connection = (SqliteConnection)input;
            connection.getClass();
            repository.cache7.save(connection, entry);
            return Unit.INSTANCE;
        }
        case 12: {
            CacheRepository repository = (CacheRepository)this.receiver;
            ProviderAccount account = (ProviderAccount)this.argument;
            SqliteConnection connection = (SqliteConnection)input;
            connection.getClass();
            repository.cache5.save(connection, account);
            return Unit.INSTANCE;
        }
        case 14: {
            EngineController controller = (EngineController)this.receiver;
            Throwable cause = (Throwable)this.argument;
            Throwable error = (Throwable)input;
            // Under the controller lock, a non-cancellation error is attached to cause as
            // suppressed, cause (possibly null) becomes the failure, and the state becomes
            // ShutDown only if it is still null.
            synchronized(controller.lock) {
                if(cause != null && error != null) {
                    if(error instanceof CancellationException) {
                        error = null;
                    }
                    if(error != null) {
                        UrlParser.addSuppressed(cause, error);
                    }
                }
                controller.failure = cause;
                AtomicStateFlow state = controller.stateFlow;
                state.getClass();
                state.compareAndSet(null, ServerState.ShutDown);
            }
            return Unit.INSTANCE;
        }
        case 15: {
            MutableState centerState = (MutableState)this.receiver;
            FloatState radiusState = (FloatState)this.argument;
            SizeChange change = (SizeChange)input;
            long size = change.packedSize;
            // packedSize is read with x in the high 32 bits and y in the low 32, and the center is
            // packed the same way as float bits; for 200 by 100 the center is 100.0, 50.0 and the
            // radius 50.0.
            long x = Float.floatToRawIntBits((int)(size >> 32) / 2.0F);
            long center = Float.floatToRawIntBits((int)(size & 0xffffffffL) / 2.0F) & 0xffffffffL | x << 32;
            centerState.setValue(new Timestamped(center));
            long current = change.packedSize;
            radiusState.setFloat(Math.min((int)(current >> 32), (int)(current & 0xffffffffL)) / 2.0F);
            return Unit.INSTANCE;
        }
        case 16: {
            ScrollDispatcher dispatcher = (ScrollDispatcher)this.receiver;
            ScrollableState scrollable = (ScrollableState)this.argument;
            ScrollDelta delta = (ScrollDelta)input;
            // Negates the offset for reversed deltas; the copy variant applied to the offset
            // depends on whether the scrollable is horizontal.
            float sign = delta.reversed ? -1.0F : 1.0F;
            long offset = delta.offset;
            dispatcher.dispatch(1, Timestamped.times(sign, scrollable.orientation == Orientation.Horizontal
                    ? Timestamped.copy(0.0F, 1, offset) : Timestamped.copy(0.0F, 2, offset)));
            return Unit.INSTANCE;
        }
        case 17: {
            SheetController controller = (SheetController)this.receiver;
            SheetDefaults previous = (SheetDefaults)this.argument;
            SheetDefaults next = (SheetDefaults)input;
            // Records the transition from the captured previous defaults to the new ones as a
            // single state value.
            controller.state.setValue(new SheetChange(previous, next));
            return Unit.INSTANCE;
        }
        case 18: {
            CoroutineScope scope = (CoroutineScope)this.receiver;
            TextConsumer consumer = (TextConsumer)this.argument;
            StyledText text = (StyledText)input;
            // UNDISPATCHED starts the coroutine on the calling thread and runs it until its first
            // suspension.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new ContinuationDispatcher(21, null, consumer, text));
            return Unit.INSTANCE;
        }
        case 19: {
            TextSelection selection = (TextSelection)this.receiver;
            Function1 onChange = (Function1)this.argument;
            SelectionRange range = (SelectionRange)input;
            // The selection is updated before onChange sees the new range.
            selection.updateSelection(range);
            onChange.invoke(range);
            return Unit.INSTANCE;
        }
        case 20: {
            TextSelection selection = (TextSelection)this.receiver;
            Context context = (Context)this.argument;
            ContextMenuBuilder menu = (ContextMenuBuilder)input;
            menu.separator();
            MenuAction copy = MenuAction.Copy;
            boolean canCopy = selection.hasSelection();
            SelectionAction copyAction = new SelectionAction(selection, 5);
            // Copy is enabled only while something is selected, with SelectionAction 5 as its
            // handler.
            RoundingUtils.addItem(menu, context.getResources(), copy, canCopy, new MenuCallback(copyAction, null, 0));
            MenuAction selectAll = MenuAction.SelectAll;
            SelectableRegistry registry = selection.registry;
            ArrayList selectables = registry.sort(selection.requireContainer());
            // Select All is offered only while some non-empty text is not fully selected.
            boolean allSelected = true;
            int size = selectables.size();
            for(int index = 0; index < size; index++) {
                Selectable selectable = (Selectable)selectables.get(index);
                StyledText text = selectable.text();
                if(text.text.length() != 0) {
                    SelectionRange range = (SelectionRange)registry.subselections().get(selectable.id);
                    // A text counts as fully selected when its range spans its whole length in
                    // either direction, so for 10 characters start 10 and end 0 qualifies; empty
                    // texts are ignored, so with no non-empty text Select All stays disabled.
                    if(range == null || Math.abs(range.start.offset - range.end.offset) != text.text.length()) {
                        allSelected = false;
                        break;
                    }
                }
            }
            boolean canSelectAll = !allSelected;
            SelectionAction selectAction = new SelectionAction(selection, 6);
            SelectionAction afterAction = new SelectionAction(selection, 7);
            RoundingUtils.addItem(menu, context.getResources(), selectAll, canSelectAll, new MenuCallback(afterAction, selectAction, 0));
            menu.separator();
            return Unit.INSTANCE;
        }
        case 21: {
            PlaylistViewModel2 viewModel = (PlaylistViewModel2)this.receiver;
            String target = (String)this.argument;
            String value = (String)input;
            value.getClass();
            viewModel.subscribe(value, target);
            return Unit.INSTANCE;
        }
        case 22: {
            PlaylistViewModel2 viewModel = (PlaylistViewModel2)this.receiver;
            LoadTask task = (LoadTask)this.argument;
            // Refreshes only when the task was still in activeLoads, so a second completion of the
            // same task does nothing.
            if(viewModel.activeLoads.remove(task)) {
                viewModel.refreshPlaylist(false);
            }
            return Unit.INSTANCE;
        }
        case 24: {
            Parcel parcel = (Parcel)this.receiver;
            ClassLoader loader = (ClassLoader)this.argument;
            ((Integer)input).intValue();
            // Each call reads the parcel's next value with the captured loader, whatever index is
            // passed in.
            return parcel.readValue(loader);
        }
        case 26: {
            ResetTarget target = (ResetTarget)this.receiver;
            CompletionCallbacks callbacks = (CompletionCallbacks)this.argument;
            ((TriggerEvent)input).getClass();
            // Resets the target first, then runs the secondary action before the primary one; a
            // null callbacks object or action is skipped.
            ResetTarget.reset(target);
            if(callbacks != null) {
                Function0 secondary = callbacks.secondaryAction;
                if(secondary != null) {
                    secondary.invoke();
                }
            }
            if(callbacks != null) {
                Function0 primary = callbacks.primaryAction;
                if(primary != null) {
                    primary.invoke();
                }
            }
            return Unit.INSTANCE;
        }
        case 27: {
            ProviderAccount account = (ProviderAccount)this.receiver;
            ProviderCredentialMaterial material = (ProviderCredentialMaterial)this.argument;
            PlaybackCredential credential = (PlaybackCredential)input;
            credential.getClass();
            Object result = null;
            // The primary credential is returned only when the credential's account matches this
            // account and material is present; otherwise a failure helper is called and null
            // remains the result.
            if(Intrinsics.areEqual(credential.accountId, account.accountId)) {
                if(material != null) {
                    result = material.primaryCredential;
                } else {
                    ConcurrentModificationGuard.illegalState("Required value was null.");
                }
            } else {
                Checks.fail("Playback credential does not belong to this provider account", null, 0, null, null, 30);
            }
            return result;
        }
        case 28: {
            RegisteredExtension extension = (RegisteredExtension)this.receiver;
            CredentialCollector collector = (CredentialCollector)this.argument;
            ValidationResult validation = (ValidationResult)input;
            validation.getClass();
            ValidationEvidence evidence = validation.evidence;
            // Ordinal 0 requires BuiltInEvidence and copies its credentials into the collector,
            // ordinal 1 only requires ExternalEvidence, and other ordinals go to the no-match
            // helper; each failed check returns null after its helper.
            int ordinal = extension.executionKind.ordinal();
            if(ordinal != 0) {
                if(ordinal != 1) {
                    SerializationUtilsKt.noWhenBranchMatched();
                    return null;
                }
                if(!(evidence instanceof ExternalEvidence)) {
                    ConcurrentModificationGuard.illegalArgument("Failed requirement.");
                    return null;
                }
            } else {
                BuiltInEvidence builtIn = evidence instanceof BuiltInEvidence ? (BuiltInEvidence)evidence : null;
                if(builtIn == null) {
                    ConcurrentModificationGuard.illegalState("Built-in validation evidence is invalid");
                    return null;
                }
                Repository.applyCredentials(builtIn.credentials, collector);
            }
            return Unit.INSTANCE;
        }
        default: {
            StateHolder2 holder = (StateHolder2)this.receiver;
            Function1 onKey = (Function1)this.argument;
            ViewState state = (ViewState)input;
            state.getClass();
            // A present detail becomes the selection and the key goes to onKey; a null detail
            // calls the failure helper and yields null.
            MutableState selection = holder.selection;
            DetailInfo detail = state.detail;
            Object result = null;
            if(detail != null) {
                selection.setValue(detail);
                onKey.invoke(state.key);
                result = Unit.INSTANCE;
            } else {
                ConcurrentModificationGuard.illegalArgument("Required value was null.");
            }
            return result;
        }
        }
    }
}

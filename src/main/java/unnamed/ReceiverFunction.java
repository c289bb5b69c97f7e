/*
 * Bound Kotlin function reference whose invoke picks one behaviour by id, from 0 to 20, and
 * applies it to the argument and the bound receiver. Most cases cast the receiver to a view model,
 * repository, presenter or handler. They then either launch a coroutine in the scope from ef0.D or
 * forward the argument to a single call. Cases that return Unit.INSTANCE act only by side effect,
 * while the mapping, resolving, routing and key cases return a value. The receiver's type must
 * match what the id expects, or the cast throws ClassCastException.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReceiverFunction extends FunctionReferenceImpl implements Function1 {
   /**
    * Chooses the branch in invoke; ids outside 0 to 20 reach throw null, which raises
    * NullPointerException.
    */
   public final int id;

   public ReceiverFunction(Object receiver) {
      // Fixes the reference metadata to Presenter.tryShowContextMenu with arity 1, matching the
      // position handling of id 10.
      super(1, receiver, Presenter.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0);
      this.id = 10;
   }

   @Override
   public final Object invoke(Object arg) {
      int id = this.id;
      switch (id) {
         case 0: {
            String userAgent = (String) arg;
            RepositoryHolder holder = (RepositoryHolder) this.receiver;
            ProgramDraft playlist = holder.currentPlaylist();
            // Nothing is launched unless there is a current playlist with a non-null url.
            if (playlist != null) {
               String url = playlist.url;
               if (url != null) {
                  UserAgentKey userAgentKey = PlaylistWorkNames.PLAYLIST_WORK_PATTERN;
                  String sanitized;
                  // A null user agent, or one whose sanitized form is null or empty, is passed on
                  // as null.
                  if (userAgent != null) {
                     sanitized = TextTruncation.sanitize(userAgent, HeaderName.USER_AGENT);
                     if (sanitized == null || sanitized.length() <= 0) {
                        sanitized = null;
                     }
                  } else {
                     sanitized = null;
                  }

                  BuildersKt.launch(ef0.D(holder), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserAgentTask(holder, url, sanitized, null, 1));
               }
            }

            return Unit.INSTANCE;
         }
         case 1: {
            kb6 request = (kb6) arg;
            RepositoryHolder holder = (RepositoryHolder) this.receiver;
            ProgramDraft playlist = holder.currentPlaylist();
            if (playlist != null) {
               String url = playlist.url;
               if (url != null) {
                  // Because arg was cast to kb6 above, this branch runs only when the request is
                  // null, and then invoke returns null.
                  if (!(request instanceof kb6)) {
                     SerializationUtilsKt.failUnexpectedType();
                     return null;
                  }

                  String value = request.b;
                  boolean flag = request.c;
                  // Throws NullPointerException for a null b field before the copy is built.
                  value.getClass();
                  // The copy takes its first value from the playlist url and keeps the request's b
                  // and c fields.
                  kb6 copy = new kb6(url, value, flag);
                  BuildersKt.launch(ef0.D(holder), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContinuationDispatcher(8, null, holder, copy));
               }
            }

            return Unit.INSTANCE;
         }
         case 2: {
            int index = ((Number) arg).intValue();
            ProviderAccountsViewModel viewModel = (ProviderAccountsViewModel) this.receiver;
            viewModel.getClass();
            // Ids 2 and 3 differ only in the last ProviderAccountsTask argument, 0 versus 1.
            BuildersKt.launch(ef0.D(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProviderAccountsTask(viewModel, index, null, 0));
            return Unit.INSTANCE;
         }
         case 3: {
            int index = ((Number) arg).intValue();
            ProviderAccountsViewModel viewModel = (ProviderAccountsViewModel) this.receiver;
            viewModel.getClass();
            BuildersKt.launch(ef0.D(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProviderAccountsTask(viewModel, index, null, 1));
            return Unit.INSTANCE;
         }
         case 4: {
            String url = (String) arg;
            PlaylistViewModel2 viewModel = (PlaylistViewModel2) this.receiver;
            viewModel.getClass();
            w38 state = viewModel.uiState;
            // Requests that arrive while the UI state reports busy are dropped.
            if (!((UiState) state.getValue()).isBusy()) {
               Iterator iterator = ((Iterable) viewModel.accountStore.items.getValue()).iterator();
               Object match = null;

               while (iterator.hasNext()) {
                  Object next = iterator.next();
                  ProviderAccountSummary summary = (ProviderAccountSummary) next;
                  // Takes the first account for which l44.w(playlistUrl, url) holds and that is
                  // flagged for reauthentication; if there is none, nothing changes.
                  if (l44.w(summary.playlistUrl, url) && summary.requiresReauthentication) {
                     match = next;
                     break;
                  }
               }

               ProviderAccountSummary account = (ProviderAccountSummary) match;
               if (account == null) {
                  return Unit.INSTANCE;
               }

               JobHandle refreshJob = viewModel.refreshJob;
               // Cancels any older refresh before a new one replaces it in refreshJob.
               if (refreshJob != null) {
                  refreshJob.cancel(null);
               }

               // The state is updated with the url before the task starts.
               state.l(null, UiState.copy((UiState) state.getValue(), null, url, 1));
               viewModel.refreshJob = BuildersKt.launch(ef0.D(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskContinuation(viewModel, account, url, null, 19));
               return Unit.INSTANCE;
            }

            return Unit.INSTANCE;
         }
         case 5: {
            String value = (String) arg;
            PlaylistViewModel2 viewModel = (PlaylistViewModel2) this.receiver;
            viewModel.getClass();
            PlaylistViewModel2.launchAction(viewModel, new ActionTarget(value), false, new LambdaDispatcher2(27, viewModel, value), new PlaylistActionTask(viewModel, value, null), 2);
            return Unit.INSTANCE;
         }
         case 6: {
            String value = (String) arg;
            PlaylistViewModel2 viewModel = (PlaylistViewModel2) this.receiver;
            viewModel.getClass();
            LaunchScope scope = ef0.D(viewModel);
            z62 dispatchers = z62.a;
            // Unlike the other launches, this one runs on IoDispatcher2.instance rather than the
            // empty context.
            BuildersKt.launch(scope, IoDispatcher2.instance, CoroutineStart.DEFAULT, new PlaylistIoTask(viewModel, value, null, 1));
            return Unit.INSTANCE;
         }
         case 7: {
            ReceiverConfig config = (ReceiverConfig) arg;
            PlaylistViewModel2 viewModel = (PlaylistViewModel2) this.receiver;
            viewModel.getClass();
            BuildersKt.launch(ef0.D(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncCoroutine2(1, null, viewModel, config));
            return Unit.INSTANCE;
         }
         case 8: {
            String value = (String) arg;
            Repository repository = (Repository) (RepositoryService) this.receiver;
            repository.getClass();
            // Ids 8 and 15 are identical: the repository's mapper converts the string and the
            // result is wrapped in a new xo1.
            String mapped = repository.mapper.map(value);
            return new xo1(mapped);
         }
         case 9:
            // Ids 9 and 20 both return the resolver's result cast to Integer, so a non-Integer
            // result throws ClassCastException.
            return (Integer) ((Resolver) this.receiver).resolve(arg);
         case 10: {
            long position = ((Timestamped) arg).value;
            Presenter presenter = (Presenter) this.receiver;
            presenter.getClass();
            // The delayed action is launched only when OffsetModifier.findNearest finds an Entry
            // for EntryKey.INSTANCE from this presenter; otherwise the position is ignored.
            Entry entry = (Entry) OffsetModifier.findNearest(presenter, EntryKey.INSTANCE);
            if (entry != null) {
               PositionCallback callback = new PositionCallback(presenter, position);
               BuildersKt.launch(presenter.coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayAction(presenter, position, entry, callback, null));
            }

            return Unit.INSTANCE;
         }
         case 11: {
            Function1 callback = (Function1) arg;
            ((CallbackHolder) this.receiver).callbacks.add(callback);
            return Unit.INSTANCE;
         }
         case 12: {
            boolean consumed = false;
            // Returns whether the key event was consumed, as a Boolean.
            KeyEvent keyEvent = ((KeyWrapper) arg).nativeEvent;
            KeyHandler handler = (KeyHandler) this.receiver;
            SelectionCache selectionCache = handler.selectionCache;
            boolean editable = handler.editable;
            TextInput input;
            Integer codePoint;
            // A typed key that the key combiner turns into a code point becomes a one-code-point
            // TextInput. A null from the combiner sends the event down the binding path instead.
            if (KeyEvents.isTyped(keyEvent) && (codePoint = handler.keyCombiner.consume(keyEvent)) != null) {
               int value = codePoint;
               String text = new StringBuilder().appendCodePoint(value).toString();
               input = new TextInput(text, 1);
            } else {
               input = null;
            }

            if (input != null) {
               // When the field is not editable, typed input is neither applied nor passed on to
               // the key bindings, and false is returned.
               if (editable) {
                  handler.applyCommands(i67.J(input));
                  // Resets the selection cache's cachedX once text has been applied.
                  selectionCache.cachedX = null;
                  consumed = true;
               }
            } else if (jf0.R(keyEvent) == 2) {
               KeyBinding binding = handler.keyMapping.lookup(keyEvent);
               // Bindings that modify text are skipped when the field is not editable.
               if (binding != null && (!binding.modifiesText || editable)) {
                  FileSource handled = new FileSource();
                  // Starts as true; TaskCallback receives this holder and may change it, and its
                  // final value becomes the return value.
                  handled.value = true;
                  TaskCallback callback = new TaskCallback(12, binding, handler, handled);
                  TextValue current = handler.value;
                  // The edit is built from the current value, offset mapping, layout result and
                  // selection cache, and is read back after the callback has run on it.
                  SelectionEdit edit = new SelectionEdit(current, handler.offsetMapping, handler.state.layoutResult(), selectionCache);
                  callback.invoke(edit);
                  boolean sameSelection = RangeValues.equal(edit.selection, current.selection);
                  StyledText text = edit.text;
                  // onValueChange fires only when the selection differs or l44.w(text,
                  // current.text) is false, so an unchanged edit causes no update.
                  if (!sameSelection || !l44.w(text, current.text)) {
                     handler.onValueChange.invoke(TextValue.copy(current, text, edit.selection, 4));
                  }

                  UndoTracker undoTracker = handler.undoTracker;
                  if (undoTracker != null) {
                     // Any handled binding sets pendingSnapshot, whether or not the value changed.
                     undoTracker.pendingSnapshot = true;
                  }

                  consumed = handled.value;
               }
            }

            return consumed;
         }
         case 13: {
            String channel = (String) arg;
            ((GuideViewModel2) this.receiver).selectedChannel.set(channel);
            return Unit.INSTANCE;
         }
         case 14: {
            int index = ((Number) arg).intValue();
            w38 selectedIndex = ((GuideViewModel2) this.receiver).selectedIndex;
            // The index is passed to MutationPolicy3.clamp with bounds 0 and 6 before being
            // stored.
            Integer clamped = MutationPolicy3.clamp(index, 0, 6);
            selectedIndex.getClass();
            selectedIndex.l(null, clamped);
            return Unit.INSTANCE;
         }
         case 15: {
            String value = (String) arg;
            Repository repository = (Repository) (RepositoryService) this.receiver;
            repository.getClass();
            String mapped = repository.mapper.map(value);
            return new xo1(mapped);
         }
         case 16: {
            String value = (String) arg;
            // Ids 16, 18 and 19 call route; only 17 calls routeAlternate.
            return ((Router) this.receiver).route(value);
         }
         case 17: {
            String value = (String) arg;
            return ((Router) this.receiver).routeAlternate(value);
         }
         case 18: {
            String value = (String) arg;
            return ((Router) this.receiver).route(value);
         }
         case 19: {
            String value = (String) arg;
            return ((Router) this.receiver).route(value);
         }
         case 20:
            return (Integer) ((Resolver) this.receiver).resolve(arg);
         default:
            throw null;
      }
   }

   /**
    * General constructor: passes the reference metadata to FunctionReferenceImpl and stores the
    * branch id.
    */
   public ReceiverFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
      super(arity, receiver, owner, name, signature, flags);
      this.id = id;
   }
}

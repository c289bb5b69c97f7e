/*
 * Adapts many receiver methods to one Function1 shape. invoke casts the receiver to the type that
 * kind expects, casts the single argument, and performs that kind's action. The actions fall into
 * a few groups: launching coroutines in a view model's scope, on IoDispatcher or the empty
 * context; compare-and-set loops that rewrite a MutableStateFlow; direct calls on the receiver;
 * and lookups whose result is returned. kind is fixed at construction, by one of the two
 * receiver-specific constructors or by the general one, and is final, so one instance always takes
 * the same branch.
 */
package unnamed;

import android.media.AudioManager;

import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

// Function reference that forwards to the bound receiver's method selected by kind.
public final class DelegatingFunction extends FunctionReferenceImpl
    implements Function1
{

    /**
     * Chooses the switch branch. The receiver given at construction must be of the type that
     * branch casts to, or invoke throws ClassCastException.
     */
    public final int kind;

    public DelegatingFunction(ErrorHandler errorhandler) {
        // Reference to ErrorHandler.invoke(Throwable) with kind 25, whose branch calls handle on
        // the receiver.
        super(1, errorhandler, ErrorHandler.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0);
        kind = 25;
    }

    public DelegatingFunction(RemoteControlViewModel remotecontrolviewmodel) {
        // With kind 7, a RemoteDirection is forwarded to this view model by launching a coroutine.
        super(1, remotecontrolviewmodel, RemoteControlViewModel.class, "onRemoteDirection", "onRemoteDirection(Lcom/m3u/data/tv/model/RemoteDirection;)V", 0);
        kind = 7;
    }

    /**
     * General form: the caller picks kind and must pair it with the receiver and argument types
     * that branch expects. A kind with no case lands in default, which casts the receiver to
     * PlaylistConfigurationViewModel.
     */
    public DelegatingFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Most branches return Unit.INSTANCE. Kinds 8, 17, 18, 26, 27 and 28 return a value
     * instead. Any kind without its own case falls to default.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 25:
            {
                Throwable throwable = (Throwable) obj;
                ((ErrorHandler) receiver).handle(throwable);
                return unit;
            }
            case 1:
            {
                String url = (String) obj;
                ChannelViewModel channelViewModel = (ChannelViewModel) receiver;

                // Launches on IoDispatcher and returns at once, so ChannelAction's work is not
                // finished when invoke returns.
                CoroutineScope scope = ViewModelScopes.getViewModelScope(channelViewModel);
                DispatcherRegistry dispatchers = DispatcherRegistry.INSTANCE;
                BuildersKt.launch(scope, IoDispatcher.INSTANCE, CoroutineStart.DEFAULT, new ChannelAction(channelViewModel, url, null, 1));

                return Unit.INSTANCE;
            }
            case 2:
            {
                String url = (String) obj;
                ChannelViewModel channelViewModel = (ChannelViewModel) receiver;
                LocaleUiState uiState = (LocaleUiState) channelViewModel.uiStateHolder.uiState.getValue();

                ProviderAccountSummary account = null;
                // Takes the first account whose playlistUrl equals the argument and that needs
                // reauthentication. An account with a matching URL that does not need it is passed
                // over, and the search continues.
                Iterator iterator = uiState.accounts.iterator();
                while (iterator.hasNext())
                {
                    ProviderAccountSummary account2 = (ProviderAccountSummary) iterator.next();
                    if(Intrinsics.areEqual(account2.playlistUrl, url))
                    {
                        if(account2.requiresReauthentication)
                        {
                            account = account2;
                            break;
                        }
                    }
                }

                if (account != null)
                {
                    LaunchedJob job = channelViewModel.idleJob;

                    // Any previous idleJob is cancelled before the replacement is stored, so the
                    // field tracks only the newest job. With no matching account, the old job is
                    // left running.
                    if (job != null)
                        job.cancel(null);

                    channelViewModel.idleJob = BuildersKt.launch(ViewModelScopes.getViewModelScope(channelViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchAction(5, null, channelViewModel, account));
                }

                return Unit.INSTANCE;
            }
            case 3:
            {
                String query = (String) obj;
                ChannelViewModel channelViewModel = (ChannelViewModel) receiver;

                MutableStateFlow state = channelViewModel.mutableUiState;
                Object value;
                // Retries until no other writer changed the flow between getValue and
                // compareAndSet. The new state is a copy of the current one carrying query, and
                // the final copy argument decides which fields come from the current value.
                while (!state.compareAndSet(value = state.getValue(),
                        LocaleUiState.copy((LocaleUiState) value, null, null, null, null, null, null, false, false, null, null, false,
                        null, null, null, null, false, query, false, null, 196607))) {}

                return Unit.INSTANCE;
            }
            case 4:
            {
                String url = (String) obj;
                ChannelViewModel channelViewModel = (ChannelViewModel) receiver;
                LocaleUiState uiState = (LocaleUiState) channelViewModel.uiStateHolder.uiState.getValue();
                // Each guard returns Unit without changing state: while submitting, without a form
                // or descriptor, when the descriptor's providerId differs from the form's, when no
                // field has the given key, or when that field is already the form's providerKind.
                if (uiState.submitting) return Unit.INSTANCE;
                ProviderSubscriptionForm form = uiState.form;
                if (form == null) return Unit.INSTANCE;
                ProviderDescriptor descriptor = uiState.descriptor;
                if (descriptor == null) return Unit.INSTANCE;
                if (!Intrinsics.areEqual(descriptor.providerId, form.providerId)) return Unit.INSTANCE;
                Iterator iterator = descriptor.fields.iterator();
                FormField field = null;
                while (iterator.hasNext())
                {
                    FormField o = (FormField) iterator.next();

                    if (Intrinsics.areEqual(o.key, url))
                    {
                        field = o;
                        break;
                    }
                }

                if (field == null)
                    return Unit.INSTANCE;

                if (Intrinsics.areEqual(field.key, form.providerKind)) {
                    return Unit.INSTANCE;
                } else {
                    MutableStateFlow stateflow1 = channelViewModel.mutableUiState;
                    String key2 = field.key;
                    Object current;
                    LocaleUiState previous;
                    ProviderSubscriptionForm updated;
                    // FormFields.update is called inside the loop, so a retried compareAndSet
                    // recomputes the form. The copy stores both the updated form and the
                    // descriptor.
                    do {
                        current = stateflow1.getValue();
                        previous = (LocaleUiState) current;
                        updated = FormFields.update(descriptor, key2);
                    } while (!stateflow1.compareAndSet(current,
                            LocaleUiState.copy(previous, null, null, null, null, null, null, false, false, null, null,
                            false, null, null, updated, descriptor, false, null, false, null, 237567)));
                }

                return Unit.INSTANCE;
            }
            case 5:
            {
                // Unboxing the Boolean throws NullPointerException if obj is null.
                boolean favorite = (Boolean) obj;
                ChannelViewModel channelViewModel = (ChannelViewModel) receiver;

                BuildersKt.launch(ViewModelScopes.getViewModelScope(channelViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleAction(channelViewModel, favorite, null, 1));

                return Unit.INSTANCE;
            }
            case 6:
            {
                String m3u = (String) obj;
                ChannelViewModel model = (ChannelViewModel) receiver;

                // removeIfCached runs on the calling thread and completes before the coroutine is
                // launched.
                model.removeIfCached(m3u);

                BuildersKt.launch(ViewModelScopes.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChannelAction(model, m3u, null, 0));

                return Unit.INSTANCE;
            }
            case 7:
            {
                RemoteDirection direction = (RemoteDirection) obj;
                RemoteControlViewModel model2 = (RemoteControlViewModel) receiver;

                Logger logger = model2.logger;

                direction.toString();
                Object[] args = new Object[0];
                Logger.debug(args);

                // Launched with the empty context, so it runs on the view model scope's own
                // dispatcher instead of IoDispatcher.
                BuildersKt.launch(ViewModelScopes.getViewModelScope(model2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoteDirectionAction(12, null, model2, direction));

                return Unit.INSTANCE;
            }
            case 8:
            {
                String key = (String) obj;
                Set set = (Set) receiver;

                // Returns a Boolean for membership rather than Unit.
                boolean isSelected = set.contains(key);

                return isSelected;
            }
            case 9:
            {
                ProgramEntry programEntry = (ProgramEntry) obj;
                PlayerViewModel model3 = (PlayerViewModel) receiver;

                CoroutineScope scope = ViewModelScopes.getViewModelScope(model3);
                DispatcherRegistry dispatchers = DispatcherRegistry.INSTANCE;
                // As with kind 1, the work runs on IoDispatcher after invoke has already returned.
                BuildersKt.launch(scope, IoDispatcher.INSTANCE, CoroutineStart.DEFAULT, new TaskLambda(8, null, model3, programEntry));

                return Unit.INSTANCE;
            }
            case 10:
            {
                // The value is later multiplied by the stream's maximum, so it is treated as a
                // fraction of full volume.
                float volume = ((Number) obj).floatValue();
                PlayerViewModel model4 = (PlayerViewModel) receiver;
                android.media.AudioManager audioManager = model4.audioManager;

                // volume holds a flow whose value is itself the MutableStateFlow being written.
                MutableStateFlow mutableStateFlow = (MutableStateFlow) model4.volume.getValue();

                // The state flow is updated with compare-and-set retries before the system volume
                // is set. The float read of the old value only checks that it is a Number.
                for(;;)
                {
                    Object oldValue = mutableStateFlow.getValue();
                    ((Number) oldValue).floatValue();

                    if(mutableStateFlow.compareAndSet(oldValue, volume))
                        break;
                }

                int type = 3;
                int maxVolume = audioManager.getStreamMaxVolume(type);
                // Worked example: with a stream maximum of 15 and a volume of 0.5,
                // RoundingUtils.round receives 7.5.
                int adjustedVolume = RoundingUtils.round(volume * maxVolume);

                audioManager.setStreamVolume(type, adjustedVolume, 16);

                return Unit.INSTANCE;
            }
            case 11:
            {
                Channel channel = (Channel) obj;
                GuideViewModel model5 = (GuideViewModel) receiver;

                // Kinds 11, 13, 15 and 16 all do the same thing: they hand the channel to
                // launchGuide.
                model5.launchGuide(channel);

                return Unit.INSTANCE;
            }
            case 12:
            {
                PlaybackPositionEntry entry = (PlaybackPositionEntry) obj;
                GuideViewModel model6 = (GuideViewModel) receiver;

                Catalog catalog = model6.catalog;

                String key = entry.key;
                // Only the entry's key is used; the rest of the entry is ignored.
                catalog.remove(key);

                return Unit.INSTANCE;
            }
            case 13:
            {
                Channel channel2 = (Channel) obj;
                GuideViewModel model7 = (GuideViewModel) receiver;

                model7.launchGuide(channel2);

                return Unit.INSTANCE;
            }
            case 14:
            {
                String source4 = (String) obj;
                GuideViewModel model8 = (GuideViewModel) receiver;

                model8.dayFilter.update(source4);

                return Unit.INSTANCE;
            }
            case 15:
            {
                Channel channel3 = (Channel) obj;
                GuideViewModel model9 = (GuideViewModel) receiver;

                model9.launchGuide(channel3);

                return Unit.INSTANCE;
            }
            case 16:
            {
                Channel channel4 = (Channel) obj;
                GuideViewModel model10 = (GuideViewModel) receiver;

                model10.launchGuide(channel4);

                return Unit.INSTANCE;
            }
            case 17:
            {
                Object key9 = obj;
                Resolver resolver = (Resolver) receiver;

                // The resolver's result is cast to ResolvedValue before it is returned, so a
                // result of another type throws ClassCastException here.
                ResolvedValue resolved = (ResolvedValue) resolver.resolve(key9);

                return resolved;
            }
            case 18:
            {
                String s1 = (String) obj;
                TextFormatter textFormatter = (TextFormatter) receiver;

                // Returns the formatter's output as the result instead of Unit.
                return textFormatter.format(s1);
            }
            case 19:
            {
                String username_or_epg_url = (String) obj;
                SensitiveValues sensitiveValues = (SensitiveValues) receiver;

                // Kinds 19 to 24 behave the same way: each adds its string to the SensitiveValues
                // receiver. They differ only in the kind number the caller chose.
                sensitiveValues.add(username_or_epg_url);

                return Unit.INSTANCE;
            }
            case 20:
            {
                String password = (String) obj;
                SensitiveValues sensitiveValues2 = (SensitiveValues) receiver;

                sensitiveValues2.add(password);

                return Unit.INSTANCE;
            }
            case 21:
            {
                String token = (String) obj;
                SensitiveValues sensitiveValues3 = (SensitiveValues) receiver;

                sensitiveValues3.add(token);

                return Unit.INSTANCE;
            }
            case 22:
            {
                String token2 = (String) obj;
                SensitiveValues sensitiveValues4 = (SensitiveValues) receiver;

                sensitiveValues4.add(token2);

                return Unit.INSTANCE;
            }
            case 23:
            {
                String sensitiveValue = (String) obj;
                SensitiveValues sensitiveValues5 = (SensitiveValues) receiver;

                sensitiveValues5.add(sensitiveValue);

                return Unit.INSTANCE;
            }
            case 24:
            {
                String sensitiveValue2 = (String) obj;
                SensitiveValues sensitiveValues6 = (SensitiveValues) receiver;

                sensitiveValues6.add(sensitiveValue2);

                return Unit.INSTANCE;
            }
            case 0:
            {
                // The argument is a StringKey wrapper, and only its value reaches acquire. Kind 0
                // has its own case and does not fall to default.
                String url2 = ((StringKey) obj).value;
                Semaphores semaphores = (Semaphores) receiver;

                semaphores.acquire(url2);

                return Unit.INSTANCE;
            }
            case 26:
            {
                Object key2 = obj;
                Resolver resolver2 = (Resolver) receiver;

                // Reads resolver.cache directly instead of calling resolve as kind 17 does, so the
                // value is returned without a cast.
                Object value = resolver2.cache.get(key2);

                return value;
            }
            case 27:
            {
                Object value2 = obj;
                InputMatcher matcher = (InputMatcher) receiver;

                // Returns whatever test yields, and the argument is passed through without a cast.
                return matcher.test(value2);
            }
            case 28:
            {
                // The argument is ignored. The cast still throws ClassCastException if the
                // receiver is not a Guard.
                Guard guard = (Guard) receiver;

                return Boolean.TRUE;
            }
            default:
            {
                // Reached for any kind without a case, including values above 28 or below 0.
                String title = (String) obj;
                PlaylistConfigurationViewModel model11 = (PlaylistConfigurationViewModel) receiver;

                TitleFormat format = TitleFormats.DEFAULT;
                // After normalizing, the rename is launched only when a current playlist exists
                // and its url is non-null. If either is missing, the call does nothing.
                String cleaned = TextNormalizer.normalize(title, TextKind.TITLE);
                // Blank titles are ignored.
                if (cleaned.length() <= 0) {
                    cleaned = null;
                }
                if (cleaned != null) {
                    PlaylistInfo playlist = model11.currentPlaylist();
                    if (playlist != null) {
                        String url = playlist.url;
                        if (url != null) {
                            BuildersKt.launch(ViewModelScopes.getViewModelScope(model11), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RenameAction(model11, url, cleaned, null, 0));
                        }
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}

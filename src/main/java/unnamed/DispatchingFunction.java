/*
 * Packs many three-argument callbacks into one Kotlin function reference. Each instance is bound
 * to a receiver and a callIndex, and invoke switches on callIndex to pick a branch. That branch
 * casts the receiver and the three arguments to the types it expects and then runs. Branches start
 * work on a view model, pass values to a receiver's function, fan state out to listeners, describe
 * or run plugin requests, or run database queries. Most return Unit; the rest return a runRequest
 * or runQuery result, or Boolean.FALSE. Passing the wrong argument types for a branch throws
 * ClassCastException at the casts.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.locks.ReentrantLock;

import net.watchcheesetv.player.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DispatchingFunction extends FunctionReferenceImpl implements Function3 {
    /**
     * Chooses the branch in invoke; any value without its own case, including negatives, falls to
     * the default branch.
     */
    public final int callIndex;

    /**
     * General constructor: the first six arguments go unchanged to FunctionReferenceImpl, and tag
     * becomes callIndex.
     */
    public DispatchingFunction(int arity, Object receiver, Class owner, String name, String descriptor, int flags, int tag) {
        super(arity, receiver, owner, name, descriptor, flags);
        this.callIndex = tag;
    }

    /**
     * The parameter names fit no single branch; each case gives the three arguments its own
     * meaning and types.
     */
    @Override public final Object invoke(Object playlist, Object parameters, Object data) {
        switch (callIndex) {
            case 0: {
                String pageId = (String) playlist;
                String parameter = (String) parameters;
                String cacheKey = (String) data;
                // Calling getClass on a null reference throws NullPointerException, so these lines
                // reject null ids and a null receiver before any state changes. cacheKey is not
                // checked, because null is a valid input here.
                pageId.getClass();
                parameter.getClass();
                ChannelViewModel host = (ChannelViewModel) this.receiver;
                host.getClass();
                // A null cacheKey only marks the host done. Otherwise resetIfCurrent runs for that
                // key before the loader is started with the updater, so the reset always happens
                // before loading begins.
                if (cacheKey == null) {
                    host.markDone();
                } else {
                    host.resetIfCurrent(cacheKey);
                    HttpRequest loader = host.loader;
                    ProfileUpdater updater = new ProfileUpdater(host, pageId, parameter, null, 1);
                    loader.getClass();
                    loader.start(cacheKey, true, false, updater);
                }
                return Unit.INSTANCE;
            }
            // Same flow as case 0; the only difference is that the last ProfileUpdater argument is
            // 0 instead of 1.
            case 1: {
                String pageId = (String) playlist;
                String parameter = (String) parameters;
                String cacheKey = (String) data;
                pageId.getClass();
                parameter.getClass();
                ChannelViewModel host = (ChannelViewModel) this.receiver;
                host.getClass();
                if (cacheKey == null) {
                    host.markDone();
                } else {
                    host.resetIfCurrent(cacheKey);
                    HttpRequest loader = host.loader;
                    ProfileUpdater updater = new ProfileUpdater(host, pageId, parameter, null, 0);
                    loader.getClass();
                    loader.start(cacheKey, true, false, updater);
                }
                return Unit.INSTANCE;
            }
            // Rejects null arguments, then launches ChannelActionBlock variant 0 in the
            // CoroutineScope that ef0.D returns for the owner, with an empty context and default
            // start. It returns Unit at once, without waiting for the launched job.
            case 2: {
                String host = (String) playlist;
                String token = (String) parameters;
                ActionCallback error = (ActionCallback) data;
                host.getClass();
                token.getClass();
                error.getClass();
                ChannelViewModel owner = (ChannelViewModel) this.receiver;
                owner.getClass();
                BuildersKt.launch(ef0.D(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChannelActionBlock(owner, host, token, error, null, 0));
                return Unit.INSTANCE;
            }
            // Same as case 2, but launches ChannelActionBlock variant 1.
            case 3: {
                String host = (String) playlist;
                String token = (String) parameters;
                ActionCallback error = (ActionCallback) data;
                host.getClass();
                token.getClass();
                error.getClass();
                ChannelViewModel owner = (ChannelViewModel) this.receiver;
                owner.getClass();
                BuildersKt.launch(ef0.D(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChannelActionBlock(owner, host, token, error, null, 1));
                return Unit.INSTANCE;
            }
            // Takes the receiver's f function, rejects it if null, and passes it the raw second
            // argument and the context through ElevatedModifier.deliverUndelivered.
            case 4: {
                Throwable t = (Throwable) playlist;
                CoroutineContext context = (CoroutineContext) data;
                Function1 cancel = ((xe0) this.receiver).f;
                cancel.getClass();
                ElevatedModifier.deliverUndelivered(cancel, parameters, context);
                return Unit.INSTANCE;
            }
            // Unlike case 4, the second argument is an up0. Its a field goes through up0.b, and
            // that result is null-checked and delivered in place of the wrapper.
            case 5: {
                Throwable t = (Throwable) playlist;
                Object result = ((up0) parameters).a;
                CoroutineContext context = (CoroutineContext) data;
                Function1 cancel = ((xe0) this.receiver).f;
                cancel.getClass();
                Object element = up0.b(result);
                element.getClass();
                ElevatedModifier.deliverUndelivered(cancel, element, context);
                return Unit.INSTANCE;
            }
            // Fans one state change out in two passes. First, each element of observers gets a
            // StateDispatch posted to the dispatcher's primary InputPair. Second, if listeners is
            // non-empty, every pair in list whose key maps to an enabled entry and whose value is
            // non-null gets one SessionCallback posted per listener.
            case 6: {
                FeedbackState state = (FeedbackState) playlist;
                long parameter = ((Number) parameters).longValue();
                List list = (List) data;
                state.getClass();
                list.getClass();
                FeedbackController controller = (FeedbackController) this.receiver;
                CopyOnWriteArraySet callbacks = controller.listeners;
                ComponentHolder2 dispatcher = controller.dispatcher;
                Iterator iterator = controller.observers.iterator();
                while (iterator.hasNext()) {
                    Object observer = iterator.next();
                    if (observer == null) {
                        ((InputPair) dispatcher.primary).post(new StateDispatch(state, parameter, list));
                    } else {
                        // A non-null element ends the branch: ConcurrentModificationGuard.fail
                        // runs, and no further post is made.
                        ConcurrentModificationGuard.fail();
                        return null;
                    }
                }
                // Example: list holds ("a","x") and ("b",null), entry a is enabled, and listeners
                // has two elements. That posts two SessionCallbacks for a and none for b. With no
                // listeners, list is not walked at all.
                if (!callbacks.isEmpty()) {
                    Iterator keys_iterator = list.iterator();
                    while (true) {
                        if (!keys_iterator.hasNext()) {
                            break;
                        }
                        PairedItem pr = (PairedItem) keys_iterator.next();
                        String k = (String) pr.key;
                        String v = (String) pr.value;
                        // Keys that have no entry, or whose entry is disabled, are skipped.
                        FeedbackEntry feedback = (FeedbackEntry) state.entries.get(k);
                        if (feedback != null && feedback.enabled && v != null) {
                            // A CopyOnWriteArraySet iterator works over a snapshot, so listeners
                            // added or removed during this loop do not affect this pass.
                            Iterator callbackIterator = callbacks.iterator();
                            while (callbackIterator.hasNext()) {
                                if (callbackIterator.next() == null) {
                                    ((InputPair) dispatcher.primary).post(new SessionCallback(state, parameter, feedback, v));
                                } else {
                                    ConcurrentModificationGuard.fail();
                                    return null;
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Describes the plugin. It builds localized labels and a settings schema, then returns
            // them wrapped in DescribeResult and SuccessResult without going through runRequest.
            case 7: {
                PluginScope scope = (PluginScope) playlist;
                DescribeRequest request = (DescribeRequest) parameters;
                Continuation continuation = (Continuation) data;
                LiveTvConstants service = (LiveTvConstants) this.receiver;
                Context context = service.context;
                String raw = request.locale;
                // When the request has a locale, the context is swapped for one whose
                // configuration uses that locale, so the getString calls below read localized
                // text. A null locale, a tag for which v58.a0 is true, or a null localized context
                // keeps the original context.
                if (raw != null) {
                    String normalized = v58.G0(raw).toString();
                    if (normalized != null) {
                        // Turns the underscore form into the hyphen form that
                        // Locale.forLanguageTag reads; for example, pt_BR becomes pt-BR.
                        String tag = normalized.replace('_', '-');
                        tag.getClass();
                        if (v58.a0(tag)) {
                            tag = null;
                        }
                        if (tag != null) {
                            Configuration base = context.getResources().getConfiguration();
                            // Copying the configuration before setLocale leaves the base context's
                            // Configuration object unchanged.
                            Configuration copy = new Configuration(base);
                            copy.setLocale(Locale.forLanguageTag(tag));
                            Context localized = context.createConfigurationContext(copy);
                            if (localized != null) {
                                context = localized;
                            }
                        }
                    }
                }
                // Each label is read from the possibly localized context and passed through
                // jf0.f0; the getClass calls below then reject a null result.
                String host = jf0.f0(context.getString(R.string.feat_setting_placeholder_basic_url));
                String token = jf0.f0(context.getString(R.string.feat_setting_placeholder_username));
                String error = jf0.f0(context.getString(R.string.feat_setting_placeholder_password));
                String owner = jf0.f0(context.getString(R.string.feat_setting_provider_variant_automatic));
                host.getClass();
                token.getClass();
                error.getClass();
                owner.getClass();
                Object infoCompanion = PluginInfo.Companion;
                // Emby and Jellyfin use fixed display names with true, while the automatic variant
                // uses the localized label with false.
                VariantOption[] options = new VariantOption[3];
                options[0] = new VariantOption(ProviderVariants.EMBY, "Emby", true);
                options[1] = new VariantOption(ProviderVariants.JELLYFIN, "Jellyfin", true);
                options[2] = new VariantOption(ProviderVariants.AUTOMATIC, owner, false);
                List variant = i67.K(options);
                Object schemaCompanion = SettingsSchema.Companion;
                Object fieldCompanion = SettingField.Companion;
                SettingField[] fields = new SettingField[3];
                // These keys are the ones case 8 reads back: base_url and username from values,
                // and password, declared SECRET, from secrets.
                fields[0] = new SettingField("base_url", host, SettingType.TEXT);
                fields[1] = new SettingField("username", token, SettingType.TEXT);
                fields[2] = new SettingField("password", error, SettingType.SECRET);
                SettingsSchema schema = new SettingsSchema(1, i67.K(fields));
                PluginInfo info = new PluginInfo(LiveTvConstants.PROVIDER_ID, variant, schema);
                return new SuccessResult(new DescribeResult(info));
            }
            // Validates a configuration in a fixed order: base URL, then username, then password.
            // The first null one returns an INVALID_CONFIG failure with its own message. A
            // LoginBlock runs through runRequest with the continuation only when all three are
            // non-null.
            case 8: {
                PluginScope scope = (PluginScope) playlist;
                PluginConfig instance = (PluginConfig) parameters;
                Continuation continuation = (Continuation) data;
                LiveTvConstants service = (LiveTvConstants) this.receiver;
                service.getClass();
                String host = (String) instance.values.get("base_url");
                if (host == null) {
                    return LiveTvConstants.failure(service, LiveTvConstants.INVALID_CONFIG, "Server URL is required");
                } else {
                    String user = (String) instance.values.get("username");
                    if (user == null) {
                        return LiveTvConstants.failure(service, LiveTvConstants.INVALID_CONFIG, "Username is required");
                    } else {
                        // Both a missing secrets entry and an entry whose a field is null count as
                        // no password.
                        xo1 secret = (xo1) instance.secrets.get("password");
                        String password = secret != null ? secret.a : null;
                        if (password == null) {
                            return LiveTvConstants.failure(service, LiveTvConstants.INVALID_CONFIG, "Password is required");
                        } else {
                            return service.runRequest(new LoginBlock(service, host, instance, user, password, null), continuation);
                        }
                    }
                }
            }
            // Cases 9 to 11 each wrap their request in a block bound to the service. They hand
            // that block and the continuation to runRequest and return whatever runRequest
            // returns.
            case 9: {
                PluginScope scope = (PluginScope) playlist;
                SubscriptionContentRefreshRequest req = (SubscriptionContentRefreshRequest) parameters;
                Continuation continuation = (Continuation) data;
                LiveTvConstants service = (LiveTvConstants) this.receiver;
                service.getClass();
                return service.runRequest(new WorkerCoroutine(3, null, service, req), continuation);
            }
            case 10: {
                PluginScope scope = (PluginScope) playlist;
                ContentQuery args = (ContentQuery) parameters;
                Continuation continuation = (Continuation) data;
                LiveTvConstants service = (LiveTvConstants) this.receiver;
                service.getClass();
                return service.runRequest(new ServiceBlock(0, null, service, args), continuation);
            }
            case 11: {
                PluginScope scope = (PluginScope) playlist;
                ItemQuery args = (ItemQuery) parameters;
                Continuation continuation = (Continuation) data;
                LiveTvConstants service = (LiveTvConstants) this.receiver;
                service.getClass();
                return service.runRequest(new SubscriptionFetch(service, args, null), continuation);
            }
            // The second argument only has to be a non-null Number. streamQueryFlow.kind picks the
            // query: kinds 0 to 10 run the QueryBlock with the same index against the
            // RecordingService database, for example kind 3 runs QueryBlock 3. Any other kind runs
            // QueryBlock 11.
            case 12: {
                QueryConnection token = (QueryConnection) playlist;
                ((Number) parameters).intValue();
                Continuation continuation = (Continuation) data;
                StreamQueryFlow streamQueryFlow = (StreamQueryFlow) this.receiver;
                switch (streamQueryFlow.kind) {
                    case 0: {
                        return RoundingUtils.runQuery(continuation, ((RecordingService) streamQueryFlow.dao).database, true, false, new QueryBlock(token, 0));
                    }
                    case 1: {
                        return RoundingUtils.runQuery(continuation, ((RecordingService) streamQueryFlow.dao).database, true, false, new QueryBlock(token, 1));
                    }
                    case 2: {
                        return RoundingUtils.runQuery(continuation, ((RecordingService) streamQueryFlow.dao).database, true, false, new QueryBlock(token, 2));
                    }
                    case 3: {
                        return RoundingUtils.runQuery(continuation, ((RecordingService) streamQueryFlow.dao).database, true, false, new QueryBlock(token, 3));
                    }
                    case 4: {
                        return RoundingUtils.runQuery(continuation, ((RecordingService) streamQueryFlow.dao).database, true, false, new QueryBlock(token, 4));
                    }
                    case 5: {
                        return RoundingUtils.runQuery(continuation, ((RecordingService) streamQueryFlow.dao).database, true, false, new QueryBlock(token, 5));
                    }
                    case 6: {
                        return RoundingUtils.runQuery(continuation, ((RecordingService) streamQueryFlow.dao).database, true, false, new QueryBlock(token, 6));
                    }
                    case 7: {
                        return RoundingUtils.runQuery(continuation, ((RecordingService) streamQueryFlow.dao).database, true, false, new QueryBlock(token, 7));
                    }
                    case 8: {
                        return RoundingUtils.runQuery(continuation, ((RecordingService) streamQueryFlow.dao).database, true, false, new QueryBlock(token, 8));
                    }
                    case 9: {
                        return RoundingUtils.runQuery(continuation, ((RecordingService) streamQueryFlow.dao).database, true, false, new QueryBlock(token, 9));
                    }
                    case 10: {
                        return RoundingUtils.runQuery(continuation, ((RecordingService) streamQueryFlow.dao).database, true, false, new QueryBlock(token, 10));
                    }
                    // Here dao must be a DatabaseOwner, while the numbered kinds need a
                    // RecordingService; a mismatch throws ClassCastException.
                    default:
                        return RoundingUtils.runQuery(continuation, ((DatabaseOwner) streamQueryFlow.dao).database, true, false, new QueryBlock(token, 11));
                }
            }
            // Rejects null arguments, then calls PlaylistViewModel2.launchAction with a
            // ServiceToggle built from host and token and a RequestCoroutine variant 0. The values
            // false, null and 6 are passed through as they are.
            case 13: {
                String host = (String) playlist;
                String token = (String) parameters;
                ActionCallback error = (ActionCallback) data;
                host.getClass();
                token.getClass();
                error.getClass();
                PlaylistViewModel2 owner = (PlaylistViewModel2) this.receiver;
                owner.getClass();
                PlaylistViewModel2.launchAction(owner, new ServiceToggle(host, token), false, null, new RequestCoroutine(owner, host, token, error, null, 0), 6);
                return Unit.INSTANCE;
            }
            // Same as case 13, but with a ServiceAction and RequestCoroutine variant 1.
            case 14: {
                String host = (String) playlist;
                String token = (String) parameters;
                ActionCallback error = (ActionCallback) data;
                host.getClass();
                token.getClass();
                error.getClass();
                PlaylistViewModel2 owner = (PlaylistViewModel2) this.receiver;
                owner.getClass();
                PlaylistViewModel2.launchAction(owner, new ServiceAction(host, token), false, null, new RequestCoroutine(owner, host, token, error, null, 1), 6);
                return Unit.INSTANCE;
            }
            // A null raw value launches ViewModelBlock variant 4 and stops there. Otherwise the
            // cache is looked up with a LookupKey of all three strings. Only a hit calls
            // clearIfMatches(raw), starts the request loader with the ResultHandler, and chains a
            // DispatchFunction(22) that holds the cached entry through Z. A miss does nothing.
            case 15: {
                String host = (String) playlist;
                String token = (String) parameters;
                String raw = (String) data;
                host.getClass();
                token.getClass();
                PlaylistViewModel2 owner = (PlaylistViewModel2) this.receiver;
                owner.getClass();
                if (raw == null) {
                    BuildersKt.launch(ef0.D(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelBlock(owner, null, 4));
                } else {
                    LookupKey key = new LookupKey(host, token, raw);
                    ResultHandler handler = new ResultHandler(owner, host, token, null, 1);
                    CachedEntry cached = owner.cache.lookup(key, false);
                    if (cached != null) {
                        Set streamTypes = PlaylistViewModel2.streamTypes;
                        owner.clearIfMatches(raw);
                        HttpRequest loader = owner.requestLoader;
                        loader.getClass();
                        loader.start(raw, true, false, handler).Z(new DispatchFunction(22, owner, cached));
                    }
                }
                return Unit.INSTANCE;
            }
            // Mirrors case 15, using a CacheKey, ResultHandler variant 0, and ViewModelBlock
            // variant 0 when raw is null.
            case 16: {
                String host = (String) playlist;
                String token = (String) parameters;
                String raw = (String) data;
                host.getClass();
                token.getClass();
                PlaylistViewModel2 owner = (PlaylistViewModel2) this.receiver;
                owner.getClass();
                if (raw == null) {
                    BuildersKt.launch(ef0.D(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelBlock(owner, null, 0));
                } else {
                    CacheKey key = new CacheKey(host, token, raw);
                    ResultHandler handler = new ResultHandler(owner, host, token, null, 0);
                    CachedEntry cached = owner.cache.lookup(key, false);
                    if (cached != null) {
                        Set streamTypes = PlaylistViewModel2.streamTypes;
                        owner.clearIfMatches(raw);
                        HttpRequest loader = owner.requestLoader;
                        loader.getClass();
                        loader.start(raw, true, false, handler).Z(new DispatchFunction(22, owner, cached));
                    }
                }
                return Unit.INSTANCE;
            }
            // Looks up the bucket in store.buckets while holding store.lock. A present entry
            // throws ClassCastException; an absent one returns Boolean.FALSE. The finally block
            // releases the lock on both paths.
            default: {
                String bucket = (String) playlist;
                ((Number) parameters).longValue();
                List tokens = (List) data;
                bucket.getClass();
                tokens.getClass();
                BucketLimiter limiter = (BucketLimiter) this.receiver;
                limiter.getClass();
                BucketStore store = limiter.store;
                store.getClass();
                ReentrantLock lock = (ReentrantLock) store.lock;
                lock.lock();
                try {
                    if (((LinkedHashMap) store.buckets).get(bucket) != null) {
                        throw new ClassCastException();
                    }
                } finally {
                    lock.unlock();
                }
                return Boolean.FALSE;
            }
        }
    }

    /**
     * Constructor for references bound to an xe0, with arity 3 and flags 0. Index 5 gets the
     * ChannelResult name and descriptor, and any other index gets the plain ones. Since callIndex
     * equals i, index 4 reaches case 4 and index 5 reaches case 5.
     */
    public DispatchingFunction(xe0 channel, int i) {
        super(3, channel, xe0.class, i == 5 ? "onCancellationChannelResultImplDoNotCall" : "onCancellationImplDoNotCall", i == 5 ? "onCancellationChannelResultImplDoNotCall-5_sEAP8(Ljava/lang/Throwable;Ljava/lang/Object;Lkotlin/coroutines/CoroutineContext;)V" : "onCancellationImplDoNotCall(Ljava/lang/Throwable;Ljava/lang/Object;Lkotlin/coroutines/CoroutineContext;)V", 0);
        this.callIndex = i;
    }
}

/*
 * Runs one of eight small coroutine bodies as a two-argument suspend lambda, and the variant
 * number chooses which body runs. Each call builds a fresh copy: invoke passes the scope and
 * continuation to create, then runs invokeSuspend on that copy. Variants 1 to 5 and 7 carry both
 * target and captured from construction. Variants 6 and 8 instead take the coroutine scope given
 * to create as their target. Among their work, the bodies update a playlist URL, report a filter
 * choice, clear loading and enabled flags, end a playback session, launch two prefetch jobs and
 * dispose view states.
 */
package unnamed;

import android.content.Context;

import androidx.glance.session.SessionWorker;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HiddenChannelsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in create and invokeSuspend: values 1 to 7 pick their own case, and any
     * other value falls to the default case, which create rebuilds as 8.
     */
    public final int variant;
    /**
     * Not final because variants 6 and 8 store the scope here after construction; the other
     * variants cast it to the type their body expects.
     */
    public Object target;
    public final Object captured;

    /**
     * Used for variants whose receiver is known when the lambda is made; the arity 2 passed up
     * matches Function2.
     */
    public HiddenChannelsCoroutine(int variant, Continuation continuation, Object target, Object captured) {
        super(2, continuation);
        this.variant = variant;
        this.target = target;
        this.captured = captured;
    }

    /**
     * Used for variants 6 and 8, which leave target unset until create assigns the scope to it.
     */
    public HiddenChannelsCoroutine(Object captured, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int variant = this.variant;
        Object captured = this.captured;
        // Each case rebuilds the lambda with the same variant and casts target and captured to the
        // types its body expects, so a mismatched pair fails here with ClassCastException.
        switch (variant) {
            case 1:
                return new HiddenChannelsCoroutine(1, continuation, (PlaylistViewModel2) this.target, (String) captured);
            case 2:
                return new HiddenChannelsCoroutine(2, continuation, (Function1) this.target, (ChannelFilter) captured);
            case 3:
                return new HiddenChannelsCoroutine(3, continuation, (StateHolder2) this.target, (Context) captured);
            case 4:
                return new HiddenChannelsCoroutine(4, continuation, (SourceKind) this.target, (StateHolder2) captured);
            case 5:
                return new HiddenChannelsCoroutine(5, continuation, (Repository) this.target, (ProviderPlaybackSession) captured);
            case 6:
                HiddenChannelsCoroutine prefetchCoroutine = new HiddenChannelsCoroutine((Prefetcher) captured, continuation, 6);
                prefetchCoroutine.target = value;
                return prefetchCoroutine;
            case 7:
                return new HiddenChannelsCoroutine(7, continuation, (ViewStateRegistry) this.target, (ViewStateKey) captured);
            default:
                HiddenChannelsCoroutine disposeCoroutine = new HiddenChannelsCoroutine((ViewState2) captured, continuation, 8);
                disposeCoroutine.target = value;
                return disposeCoroutine;
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Every case except 6 discards the body's result and returns Unit.
        switch (variant) {
            case 1:
                ((HiddenChannelsCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((HiddenChannelsCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                ((HiddenChannelsCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 4:
                ((HiddenChannelsCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 5:
                ((HiddenChannelsCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 6:
                // Variant 6 instead returns whatever its body returns, which is the result of the
                // second launch call.
                return ((HiddenChannelsCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            case 7:
                ((HiddenChannelsCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((HiddenChannelsCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Every case calls throwOnFailure, so a failed resume result is rethrown before any work is
     * done; variants 4 and 8 only read their fields before that check.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        String newUrl = null;
        int variant = this.variant;
        Object captured = this.captured;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 1:
                ResultKt.throwOnFailure(result);
                PlaylistViewModel2 playlistViewModel2 = (PlaylistViewModel2) this.target;
                String url = (String) captured;
                // Example: " list " becomes "list", while "   " becomes empty and leaves newUrl
                // null.
                CharSequence trimmed = StringsKt.trim(url);
                String trimmedUrl = trimmed.toString();
                // a blank url clears the playlist
                if (trimmedUrl.length() > 0) {
                    newUrl = trimmedUrl;
                }
                // Nothing restarts when the new value equals the stored one, including when both
                // are null; otherwise the URL is stored before startJob runs, and a non-null
                // activeId is resubscribed with the new URL.
                if (!Intrinsics.areEqual(playlistViewModel2.playlistUrl, newUrl)) {
                    playlistViewModel2.playlistUrl = newUrl;
                    playlistViewModel2.startJob(newUrl);
                    String activeId = playlistViewModel2.activeId;
                    if (activeId != null) {
                        playlistViewModel2.subscribe(activeId, newUrl);
                    }
                }
                return unit;
            // Reports true when the captured filter is anything other than AllChannels.INSTANCE,
            // for example PlaylistHiddenChannels.INSTANCE.
            case 2:
                ResultKt.throwOnFailure(result);
                ((Function1) this.target).invoke(Boolean.valueOf(!((ChannelFilter) captured).equals(AllChannels.INSTANCE)));
                return unit;
            case 3:
                ResultKt.throwOnFailure(result);
                ((Context) captured).getApplicationContext().getContentResolver();
                ThemeColorsKey themeColorsKey = SourceRegistry.themeKey;
                return unit;
            case 4:
                StateHolder2 stateHolder2 = (StateHolder2) captured;
                ResultKt.throwOnFailure(result);
                SourceKind sourceKind = (SourceKind) this.target;
                // These steps only ever clear the flags: loading is left as it is for M3U, and
                // enabled is left as it is for kinds listed in enabledSources.
                if (!Intrinsics.areEqual(sourceKind, DataSourceType.M3U)) {
                    stateHolder2.isLoading.setValue(Boolean.FALSE);
                }
                if (!SourceRegistry.enabledSources.contains(sourceKind)) {
                    stateHolder2.isEnabled.setValue(Boolean.FALSE);
                }
                return unit;
            case 5:
                ResultKt.throwOnFailure(result);
                Repository repository = (Repository) this.target;
                // The session is removed before the work request is queued, so a failure in
                // getInstance or enqueue still leaves it removed; any Throwable from those calls
                // is swallowed and Unit is returned.
                repository.activeSessions.remove((ProviderPlaybackSession) captured);
                try {
                    WorkSpecStore workSpecStore = WorkManagerHelper.getInstance(repository.context);
                    workSpecStore.enqueue(WorkRequestFactory.create(null, null));
                    return unit;
                } catch (Throwable ignored) {
                    return unit;
                }
            case 6:
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.target;
                Prefetcher prefetcher = (Prefetcher) captured;
                // Launches two PrefetchAction jobs in the given scope that differ only in the
                // number 1 or 2 passed to them; the first launch's return value is dropped.
                ArrayUtils.launch$default(coroutineScope, null, null, new PrefetchAction(prefetcher, null, 1), 3);
                return ArrayUtils.launch$default(coroutineScope, null, null, new PrefetchAction(prefetcher, null, 2), 3);
            case 7:
                ResultKt.throwOnFailure(result);
                // The key's id selects the state from the registry's map; an unknown id gives null
                // and nothing is disposed.
                ViewState2 viewState2 = (ViewState2) ((ViewStateRegistry) this.target).states.get(((ViewStateKey) captured).id);
                if (viewState2 != null) {
                    ViewState2.dispose(viewState2);
                }
                return unit;
            default:
                CoroutineScope scope = (CoroutineScope) this.target;
                ResultKt.throwOnFailure(result);
                ViewState2 disposedState = (ViewState2) captured;
                // Disposes the captured state and swallows any Throwable it raises, so this body
                // ends with Unit unless throwOnFailure threw first.
                try {
                    ViewState2.dispose(disposedState);
                    return unit;
                } catch (Throwable ignored) {
                    return unit;
                }
        }
    }
}

/*
 * Runs one of three background coroutine bodies, chosen by kind and fed by the five captured
 * Object slots. Kind 1 asks the account's server for a short EPG of one stream and returns the
 * parsed listings, or null on any failure. Kind 2 replaces a file with a new one after moving the
 * old copy aside. Any other kind restarts a delayed playback position update. create copies the
 * captured slots into a fresh instance for each launch, and invoke runs invokeSuspend on that
 * copy, returning its value only for kind 1.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.TimeUnit;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.MutableState;

public final class BackgroundSyncCoroutine extends SuspendLambda implements
        Function2<Object, Object, Object> {
    /**
     * Selects the body: 1 for the EPG fetch, 2 for the file swap, any other value for the position
     * update; create, invoke and invokeSuspend all branch on it.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Holds the file to replace for kind 2 and the optional seek source for the default kind; for
     * kind 1, create stores the launch scope here after construction, which is why the field is
     * not final.
     */
    public Object subject;

    public BackgroundSyncCoroutine(Object subject, Object first, Object second, Object third, Object fourth, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.subject = subject;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Leaves subject null; kind 1 uses this form and create fills subject in afterwards.
     */
    public BackgroundSyncCoroutine(Object first, Object second, Object third, Object fourth, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Each launch gets a new instance carrying the same captured values and the new
        // continuation, so one lambda object can be started more than once without runs sharing
        // state.
        switch (this.kind) {
            case 1:
                BackgroundSyncCoroutine backgroundSyncCoroutine2 = new BackgroundSyncCoroutine((XtreamAccount) this.first, (String) this.second,
                        (XtreamEpgProvider) this.third, (ChannelEntity) this.fourth, continuation, 1);
                backgroundSyncCoroutine2.subject = scope;
                return backgroundSyncCoroutine2;
            case 2:
                return new BackgroundSyncCoroutine((File) this.subject, (FileRepository) this.first, (File) this.second, (File) this.third,
                        (ty6) this.fourth, continuation, 2);
            default:
                return new BackgroundSyncCoroutine((SeekSource) this.subject,
                        (CoroutineScope) this.first, (MutableState) this.second, (MutableState) this.third,
                        (MutableState) this.fourth, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Kind 1 hands back what invokeSuspend returns, either the listings or null; the other
        // kinds run for their side effects and always return Unit.
        switch (this.kind) {
            case 1:
                return ((BackgroundSyncCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                BackgroundSyncCoroutine backgroundSyncCoroutine = (BackgroundSyncCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                backgroundSyncCoroutine.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object taskResult;
        int kind = this.kind;
        Object first = this.first;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.subject;
                // Rethrows if the coroutine was resumed with a failed Result, before any work
                // starts.
                ResultKt.throwOnFailure(result);
                XtreamAccount account = (XtreamAccount) first;
                String streamId = (String) second;
                XtreamEpgProvider xtreamEpgProvider = (XtreamEpgProvider) third;
                ChannelEntity channelEntity = (ChannelEntity) fourth;
                try {
                    String serverUrl = account.serverUrl;
                    bv3 baseUrl = null;
                    // An IllegalArgumentException while parsing the stored server address leaves
                    // baseUrl null, so the method returns null without sending a request.
                    try {
                        av3 parser = new av3();
                        parser.g(null, serverUrl);
                        baseUrl = parser.b();
                    } catch (IllegalArgumentException ignored) {
                        // An unparsable server address yields no listings.
                    }
                    if (baseUrl == null) {
                        return null;
                    }
                    av3 urlBuilder = baseUrl.f();
                    // If c68.J rejects the fixed path this throws, and the outer catch turns it
                    // into a null result like any other failure.
                    if (!c68.J("/player_api.php", "/", false)) {
                        throw new IllegalArgumentException("unexpected encodedPath: ".concat("/player_api.php"));
                    }
                    // 15 equals the length of the "/player_api.php" string passed with it.
                    urlBuilder.l(0, 15, "/player_api.php");
                    // The query carries the account credentials, the get_short_epg action, the
                    // caller's stream id and limit=6, with values taken directly from the account
                    // and the caller.
                    urlBuilder.a("username", account.username);
                    urlBuilder.a("password", account.password);
                    urlBuilder.a("action", "get_short_epg");
                    urlBuilder.a("stream_id", streamId);
                    urlBuilder.a("limit", "6");
                    bv3 requestUrl = urlBuilder.b();
                    sl5 httpClient = xtreamEpgProvider.client;
                    k8 requestBuilder = new k8();
                    requestBuilder.c = requestUrl;
                    xv request = new xv(requestBuilder);
                    uv6 call = new uv6(httpClient, request, false);
                    // Sets a 15-second timeout on the call before the response is requested.
                    call.y.g(15L, TimeUnit.SECONDS);
                    c47 response = call.e();
                    try {
                        // When response.K is false the result is yg2.c and the body is never
                        // parsed; otherwise the channel and body are handed to parseEpgListings.
                        if (!response.K) {
                            taskResult = yg2.c;
                        } else {
                            taskResult = xtreamEpgProvider.parseEpgListings(channelEntity, response.A.E());
                        }
                    } catch (Throwable th) {
                        l44.z(response, th);
                        throw th;
                    }
                    // Reached only when the inner block finished without throwing.
                    response.close();
                } catch (Throwable th2) {
                    // Every Throwable, including network errors and the failed path check, becomes
                    // a q47. The next check maps that to null, so callers see the same null for a
                    // bad address and for a failed request.
                    taskResult = new q47(th2);
                }
                if (taskResult instanceof q47) {
                    return null;
                }
                return taskResult;

            case 2:
                FileRepository fileRepository = (FileRepository) first;
                ResultKt.throwOnFailure(result);
                // The existing target is moved to second first, so that third can then take its
                // place. If the target does not exist, only the second move runs. The flag on
                // fourth is set only after both moves have returned.
                File file = (File) this.subject;
                if (file.exists()) {
                    FileRepository.moveFile(fileRepository, file, (File) second);
                }
                FileRepository.moveFile(fileRepository, (File) third, file);
                ((ty6) fourth).c = true;
                return unit;
            default:
                MutableState writableState = (MutableState) fourth;
                ResultKt.throwOnFailure(result);
                MutableState readableState = (MutableState) second;
                PlaybackState playbackState = (PlaybackState) readableState.getValue();
                // Nothing happens when b() of the current playback state is 0. Otherwise the state
                // is copied into third, and any update job launched by an earlier run, held in
                // fourth, is cancelled before a new one is scheduled.
                if (playbackState.b() != 0) {
                    ((MutableState) third).setValue(readableState.getValue());
                    Job pendingJob = (Job) writableState.getValue();
                    if (pendingJob != null) {
                        pendingJob.cancel(null);
                    }
                    long delayMillis = mc2.e(((PlaybackState) readableState.getValue()).a());
                    // Negative delays are clamped to 0.
                    if (delayMillis < 0) {
                        delayMillis = 0;
                    }
                    SeekSource seekSource = (SeekSource) this.subject;
                    // The seek source, when present, can only lengthen the delay, because its
                    // answer replaces delayMillis only when it is at least as large. For example,
                    // a delay of 300 with an answer of 500 gives 500, while an answer of 100 keeps
                    // 300. The boolean passed to it is whether c() of the state equals 5.
                    Long recommended = seekSource != null ? new Long(((SeekableSource) seekSource).a(delayMillis, ((PlaybackState) readableState.getValue()).c() == 5, false)) : null;
                    if (recommended != null && recommended.longValue() >= delayMillis) {
                        delayMillis = recommended.longValue();
                    }
                    // A delay of Long.MAX_VALUE schedules nothing, leaving the cancelled job in
                    // fourth. Otherwise the new Job is stored in fourth so that the next run can
                    // cancel it.
                    if (delayMillis != Long.MAX_VALUE) {
                        PlaybackState playbackState2 = (PlaybackState) readableState.getValue();
                        writableState.setValue(BuildersKt.launch((CoroutineScope) first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PositionUpdate(delayMillis, playbackState2, (MutableState) third, null)));
                    }
                }
                return unit;
        }
    }
}

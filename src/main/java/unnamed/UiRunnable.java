/*
 * Runs one of many small deferred actions through a single Runnable. kind picks the action, and
 * target and argument are its inputs, cast to whatever types that kind expects, so a mismatched
 * pairing fails with ClassCastException when run. The actions cover audio routing, libVLC
 * MediaPlayer event handling, playback-info updates, error and progress reporting, and forwarding
 * of android.media.metrics events. Some kinds chain into others: kind 6 posts a kind 7 instance to
 * a handler, and kind 2 runs another instance under a lock.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.LongSparseArray;


import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.videolan.libvlc.MediaPlayer;

// Its Netty kind 13 is in KtorPrivateLambdaCases.
public final class UiRunnable implements Runnable {
    /**
     * Any kind with no case of its own falls to the default branch and is treated as a
     * PlaybackMetrics report.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public UiRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                hz4.r((yd) this.target, (LongSparseArray) this.argument);
                break;
            case 1:
                hk7 serialTask = (hk7) this.target;
                Runnable runnable = (Runnable) this.argument;
                try {
                    // serialTask.a() runs in the finally block whether runnable returns or throws.
                    runnable.run();
                    break;
                } finally {
                    serialTask.a();
                }
            case 2:
                ax dispatcher = (ax) this.target;
                UiRunnable pending = (UiRunnable) this.argument;
                ((ex4) dispatcher.y).r();
                dx lockOwner = (dx) dispatcher.x;
                // ex4.r() on dispatcher.y runs first, outside the lock; pending then runs after
                // lockOwner.b() while holding lockOwner.a's monitor for its whole run.
                synchronized (lockOwner.a) {
                    lockOwner.b();
                    pending.run();
                }
                break;
            case 3:
                Context context = (Context) this.target;
                sf1 readyCondition = (sf1) this.argument;
                // The static ay.a is assigned before readyCondition.e() is called, so that call
                // happens with the field already set.
                ay.a = (AudioManager) context.getSystemService("audio");
                readyCondition.e();
                break;
            case 4:
                uy listener = (uy) this.target;
                z61 payload = (z61) this.argument;
                bm2 component = listener.c;
                String tag = qa9.a;
                dy1.o(component.c.G, payload);
                break;
            case 5:
                uy lockedListener = (uy) this.target;
                // The empty synchronized block only waits until the mv1 monitor is free before
                // reporting, and holds nothing afterwards.
                synchronized ((mv1) this.argument) {
                }
                bm2 lockedComponent = lockedListener.c;
                String lockedTag = qa9.a;
                fw1 analytics = lockedComponent.c.t;
                analytics.Y(analytics.U((rz4) analytics.x.f), 1013, new cw1(9));
                break;
            case 6:
                fz router = (fz) this.target;
                // Reads the routed device here and posts a kind 7 action carrying it to router.x's
                // handler only when the device is not null.
                AudioDeviceInfo preferredDevice = ((AudioRouting) this.argument).getRoutedDevice();
                if (preferredDevice != null) {
                    ((Handler) router.x).post(new UiRunnable(7, router, preferredDevice));
                }
                break;
            case 7:
                fz routeTarget = (fz) this.target;
                AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) this.argument;
                if (((ez) routeTarget.y) != null) {
                    rx capabilities = ((kz) ((zs4) routeTarget.i).f).h_2;
                    // The update happens only when routeTarget.y and capabilities are set and the
                    // device differs from capabilities.i, so a repeated report of the same device
                    // does nothing.
                    if (capabilities != null && !audioDeviceInfo.equals((AudioDeviceInfo) capabilities.i)) {
                        capabilities.i = audioDeviceInfo;
                        capabilities.a(ox.b(capabilities.a, (jx) capabilities.j, audioDeviceInfo));
                    }
                }
                break;
            case 8:
                qn stateHolder = (qn) this.target;
                // stateHolder.f is replaced with the function's result before the update is built;
                // m20 is posted only while the handler's looper thread is alive, and if that
                // thread has ended the state still changes but nothing is posted.
                Object applied = ((bw1) this.argument).apply(stateHolder.f);
                stateHolder.f = applied;
                m20 update = new m20(stateHolder, applied, 1);
                cf8 handlerWrapper = (cf8) stateHolder.c;
                if (handlerWrapper.a.getLooper().getThread().isAlive()) {
                    handlerWrapper.c(update);
                }
                break;
            case 9:
                u30 failingSource = (u30) this.target;
                Exception exception = (Exception) this.argument;
                // Wraps the exception with gd9.a, using the sentinel -9223372036854775807 as its
                // second argument, and hands the result to failingSource.d.a.
                failingSource.d.a(gd9.a(exception, -9223372036854775807L));
                break;
            case 10:
                xl9 workManager = (xl9) this.target;
                String workId = ((UUID) this.argument).toString();
                workId.getClass();
                eg0.s(workManager, workId);
                break;
            case 11:
                PlaybackController playbackController = (PlaybackController) this.target;
                MediaPlayer.Event event = (MediaPlayer.Event) this.argument;
                // getClass() throws NullPointerException on a null event, and every event is
                // ignored while mediaUrl is null.
                event.getClass();
                if (playbackController.mediaUrl != null) {
                    // Each handled event type updates the state fields and then falls through to
                    // refreshState; an unlisted type returns at once, so refreshState is skipped
                    // for it.
                    switch (event.type) {
                        case 258:
                            if (playbackController.playbackState == 1) {
                                playbackController.playbackState = 2;
                            }
                            break;
                        case 259:
                            // Before preparation any buffering event sets state 2. Afterwards,
                            // buffering below 100 sets 2 only while the player is not playing, and
                            // 100 sets 3. So a buffering value of 50 while playing leaves the
                            // state unchanged.
                            if (!playbackController.isPrepared) {
                                playbackController.playbackState = 2;
                                break;
                            }
                            if (event.getBuffering() < 100.0F && !playbackController.mediaPlayer.isPlaying()) {
                                playbackController.playbackState = 2;
                                break;
                            }
                            if (event.getBuffering() >= 100.0F) {
                                playbackController.playbackState = 3;
                            }
                            break;
                        case 260:
                            playbackController.isPrepared = true;
                            playbackController.playbackState = 3;
                            playbackController.subtitleSource = null;
                            break;
                        case 261:
                            if (playbackController.isPrepared) {
                                playbackController.playbackState = 3;
                            }
                            break;
                        case 262:
                            int currentState = playbackController.playbackState;
                            // Applies only from a state other than 1 or 4 with no e26 recorded: a
                            // live or unprepared stream becomes 1, and any other becomes 4. For
                            // example, a prepared non-live stream in state 3 moves to 4.
                            if (currentState != 4 && playbackController.subtitleSource == null && currentState != 1) {
                                playbackController.playbackState = (playbackController.isLive || !playbackController.isPrepared) ? 1 : 4;
                                if (playbackController.playbackState == 1) {
                                    // The e26's third argument is 2000 when the player was
                                    // prepared and 4003 when it was not.
                                    playbackController.subtitleSource = new e26("Acme Media's built-in VLC player couldn't play this stream either.", null, playbackController.isPrepared ? 2000 : 4003);
                                }
                            }
                            break;
                        case 265:
                            playbackController.playbackState = 4;
                            break;
                        case 266:
                            playbackController.playbackState = 1;
                            playbackController.subtitleSource = new e26("Acme Media's built-in VLC player couldn't play this stream either.", null, playbackController.isPrepared ? 2000 : 4003);
                            break;
                        case 267:
                            playbackController.lastPositionMs = event.getTimeChanged();
                            // A positive position marks the player prepared even without the event
                            // that normally does so, and this lets a player in state 2 move to 3
                            // within the same event.
                            if (!playbackController.isPrepared && playbackController.lastPositionMs > 0) {
                                playbackController.isPrepared = true;
                            }
                            if (playbackController.playbackState == 2 && playbackController.isPrepared) {
                                playbackController.playbackState = 3;
                            }
                            break;
                        case 269:
                            playbackController.hasTimeRange = event.getSeekable();
                            break;
                        case 273:
                            Long lengthValue = event.getLengthChanged();
                            // A length of 0 or less becomes null and is stored as the sentinel
                            // -9223372036854775807 instead of a real length.
                            if (lengthValue <= 0) {
                                lengthValue = null;
                            }
                            playbackController.clipLengthSeconds = lengthValue != null ? lengthValue.longValue() : -9223372036854775807L;
                            break;
                        default:
                            return;
                    }
                    playbackController.refreshState();
                }
                break;
            case 12:
                List listeners = (List) this.target;
                wj1 sample = (wj1) this.argument;
                // Every listener receives sample.d, in list order.
                for (l30 entry : (Iterable<l30>) listeners) {
                    entry.a(sample.d);
                }
                break;
            case 14:
                qx1 reference = (qx1) this.target;
                wd3 format = (wd3) this.argument;
                rx1 manager = reference.x;
                // Acts only while manager.p is nonzero and reference.i is false; looper.getClass()
                // throws if manager.t is null, and the reference joins manager.n only after f is
                // assigned.
                if (manager.p != 0 && !reference.i) {
                    Looper looper = manager.t;
                    looper.getClass();
                    reference.f = manager.f(looper, reference.c, format, false);
                    manager.n.add(reference);
                }
                break;
            case 15:
                ly1 bundle = (ly1) this.target;
                Uri uri = (Uri) this.argument;
                // C is cleared before d(uri) is called, so d sees it as false.
                bundle.C = false;
                bundle.d(uri);
                break;
            case 16:
                o22 loader = (o22) this.target;
                n22 request = (n22) this.argument;
                loader.h_2.g(request.b.y);
                break;
            case 17:
                dy1 notifier = (dy1) this.target;
                le9 error = (le9) this.argument;
                ((s22) notifier.i).h.a(error);
                break;
            case 18:
                gm2 player = (gm2) this.target;
                km2 infoUpdate = (km2) this.argument;
                // K is reduced by infoUpdate.b, and the timeline work below runs only when the
                // result is 0: with K at 3 and b at 1, K becomes 2 and only L and M can change.
                int remaining = player.K - infoUpdate.b;
                player.K = remaining;
                // L and M are taken from any update that sets e, even one that leaves K above 0,
                // so the update that brings K to 0 applies them.
                if (infoUpdate.e) {
                    player.L = infoUpdate.c;
                    player.M = true;
                }
                if (remaining == 0) {
                    nq8 timeline = ((i26) infoUpdate.f).a;
                    // When player.n0.a.p() is false and timeline.p() is true, o0 resets to -1 and
                    // p0 to 0.
                    if (!player.n0.a.p() && timeline.p()) {
                        player.o0 = -1;
                        player.p0 = 0L;
                    }
                    if (!timeline.p()) {
                        List timelines = Arrays.asList(((je6) timeline).h);
                        // ei5.v receives the check that the timeline list and player.q have equal
                        // sizes; each entry of q then takes the timeline at its own index.
                        ei5.v(timelines.size() == player.q.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            ((dm2) player.q.get(index)).b = (nq8) timelines.get(index);
                        }
                    }
                    int mediaItemIndex = -1;
                    boolean discontinuity = true;
                    long positionMs = -9223372036854775807L;
                    if (player.M) {
                        boolean bothEmpty = ((i26) infoUpdate.f).a.p() && player.n0.a.p();
                        boolean samePeriod = ((i26) infoUpdate.f).b.equals(player.n0.b);
                        boolean samePosition = ((i26) infoUpdate.f).d == player.n0.s;
                        // There is no discontinuity when both timelines report p(), or when both
                        // the period id and the position match; otherwise mediaItemIndex comes
                        // from player.A() and positionMs is set.
                        if (bothEmpty || samePeriod && samePosition) {
                            discontinuity = false;
                        }
                        if (discontinuity) {
                            mediaItemIndex = player.A();
                            if (!timeline.p() && !((i26) infoUpdate.f).b.b()) {
                                i26 playbackInfo = (i26) infoUpdate.f;
                                rz4 periodId = playbackInfo.b;
                                long requestedPositionMs = playbackInfo.d;
                                Object periodUid = periodId.a;
                                lq8 period = player.p;
                                timeline.g(periodUid, period);
                                // When timeline.p() and the period id's b() are both false, the
                                // position is offset by period.e: a requested 5000 with e = 1000
                                // gives 6000.
                                positionMs = requestedPositionMs + period.e;
                            } else {
                                positionMs = ((i26) infoUpdate.f).d;
                            }
                        }
                    } else {
                        mediaItemIndex = -1;
                        discontinuity = false;
                    }
                    // M is cleared before B0 so the next batch starts without it, and B0 always
                    // receives this update's playback info with 1 as its second argument.
                    player.M = false;
                    player.B0((i26) infoUpdate.f, 1, discontinuity, player.L, positionMs, mediaItemIndex, false);
                }
                break;
            case 19:
                // Posts a q7 that wraps requester and token through kn4.f, with -1 as its first
                // argument.
                xv requester = (xv) this.target;
                pu8 token = (pu8) this.argument;
                ((kn4) requester.c).f(-1, new q7(requester, token));
                break;
            case 20:
                // Kinds 20 to 22 all report through task.j.a: 20 and 21 first wrap their throwable
                // with gd9.a and the same sentinel as kind 9, while 22 passes an already built
                // gd9.
                g43 interruptedTask = (g43) this.target;
                InterruptedException interruptedException = (InterruptedException) this.argument;
                interruptedTask.j.a(gd9.a(interruptedException, -9223372036854775807L));
                break;
            case 21:
                g43 failedTask = (g43) this.target;
                zj3 failure = (zj3) this.argument;
                failedTask.j.a(gd9.a(failure, -9223372036854775807L));
                break;
            case 22:
                g43 errorTask = (g43) this.target;
                gd9 reportedError = (gd9) this.argument;
                errorTask.j.a(reportedError);
                break;
            case 23:
                g43 progressTask = (g43) this.target;
                fv7 progress = (fv7) this.argument;
                // Passes the two progress fields a and b to task.j.c.
                progressTask.j.c(progress.a, progress.b);
                break;
            case 24:
                xq3 sampleWrapper = (xq3) this.target;
                zp3 chunk = (zp3) this.argument;
                // Calls c(true) on the ly1 stored in the map for the chunk's URI.
                mk2 callback = sampleWrapper.i;
                Uri chunkUri = chunk.G;
                ((ly1) ((aq3) callback.c).f.x.get(chunkUri)).c(true);
                break;
            case 25:
                kx4 holder = (kx4) this.target;
                dy1 value = (dy1) this.argument;
                // Builds a new value with holder.y from value, holder.S and 0, and stores it with
                // Y.set.
                holder.Y.set(holder.y(value, holder.S, 0));
                break;
            case 26:
                // Kinds 26 to 28 and the default branch each forward one android.media.metrics
                // event, unchanged, to the matching report method on listener.d.
                yy4 trackListener = (yy4) this.target;
                TrackChangeEvent trackChangeEvent = (TrackChangeEvent) this.argument;
                trackListener.d.reportTrackChangeEvent(trackChangeEvent);
                break;
            case 27:
                yy4 networkListener = (yy4) this.target;
                NetworkEvent networkEvent = (NetworkEvent) this.argument;
                networkListener.d.reportNetworkEvent(networkEvent);
                break;
            case 28:
                yy4 errorListener = (yy4) this.target;
                PlaybackErrorEvent playbackErrorEvent = (PlaybackErrorEvent) this.argument;
                errorListener.d.reportPlaybackErrorEvent(playbackErrorEvent);
                break;
            default:
                yy4 metricsListener = (yy4) this.target;
                PlaybackMetrics playbackMetrics = (PlaybackMetrics) this.argument;
                metricsListener.d.reportPlaybackMetrics(playbackMetrics);
                break;
        }
    }
}

/*
 * Runs one deferred piece of player error handling against a PlayerManager for one request id,
 * with the branch chosen by which constructor built it. The track-info form publishes new track
 * groups and then, if video or audio tracks exist but none is supported, builds a decoder error
 * from their MIME types and hands it to the VLC retry path. The error form tries, in order, a VLC
 * retry, the next URL, a timeshift reconnect and a counted retry. Only after those does it fall
 * back to per-code handling that may re-prepare, advance the source, or mark playback failed and
 * report it.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class PlayerErrorTask implements Function0 {

    /**
     * Selects the branch in invoke: 0 from the track-info constructor, 1 from the error
     * constructor; any value other than 0 runs the error branch.
     */
    public final int kind;
    /**
     * Holds a TrackGroupHolder when kind is 0 and a Tracker error, possibly null, when kind is 1;
     * invoke casts it to match.
     */
    public final Object payload;
    public final PlayerManager player;
    /**
     * Passed to every PlayerManager call so each action applies to the playback this task was
     * created for.
     */
    public final long requestId;

    public PlayerErrorTask(PlayerManager playerManager, TrackGroupHolder trackGroupHolder, long j) {
        this.kind = 0;
        this.player = playerManager;
        this.payload = trackGroupHolder;
        this.requestId = j;
    }

    public PlayerErrorTask(Tracker m, PlayerManager playerManager, long j) {
        this.kind = 1;
        this.payload = m;
        this.player = playerManager;
        this.requestId = j;
    }

    @Override
    public final Object invoke() {
        final int i = this.kind;
        final PlayerManager playerManager = this.player;
        final long j = this.requestId;
        switch (i) {
            case 0:
                {
                    TrackGroupHolder trackGroupHolder = (TrackGroupHolder) this.payload;
                    // Publishes the groups before checking decoders, so track info is updated even
                    // when a decoder error follows.
                    playerManager.mediaInfoFlow.update(null, trackGroupHolder.groups);
                    Iterable groups = trackGroupHolder.groups;
                    // First track type (video, then audio) that has groups but none of them supported.
                    Iterator it = RequestCoroutineSupport.listOf(new Integer[]{2, 1}).iterator();
                    Object missingType;
                    // Labeled so the inner scan over one type's tracks can skip to the next type
                    // as soon as a single supported track is found.
                    outer:
                    while (true) {
                        if (!it.hasNext()) {
                            missingType = null;
                            break;
                        }
                        missingType = it.next();
                        int type = ((Number) missingType).intValue();
                        ArrayList typesWithGroups = new ArrayList<>();
                        for (Object next2 : groups) {
                            if (((TrackInfo) next2).trackGroup.type == type) {
                                typesWithGroups.add(next2);
                            }
                        }
                        // A type with no groups at all is never reported; only types that are
                        // present yet wholly unsupported are.
                        if (typesWithGroups.isEmpty()) {
                            continue;
                        }
                        if (typesWithGroups.isEmpty()) {
                            break;
                        }
                        for (TrackInfo track : (ArrayList<TrackInfo>) typesWithGroups) {
                            if (track.isSupported()) {
                                continue outer;
                            }
                        }
                        // Reached only when every track of this type is unsupported, so
                        // missingType keeps that type and the search stops.
                        break;
                    }
                    // Example: if all type 2 groups are unsupported and a type 1 group is
                    // supported, this is 2; if both types are supported or absent, it is null and
                    // nothing is reported.
                    Integer unsupportedType = (Integer) missingType;
                    if (unsupportedType != null) {
                        String typeName = unsupportedType.intValue() == 2 ? "video" : "audio";
                        ArrayList matchingGroups = new ArrayList<>();
                        for (Object next2 : groups) {
                            if (((TrackInfo) next2).trackGroup.type == unsupportedType.intValue()) {
                                matchingGroups.add(next2);
                            }
                        }
                        ArrayList mimeTypes = new ArrayList<>();
                        for (TrackInfo track : (ArrayList<TrackInfo>) matchingGroups) {
                            // Reads the sampleMimeType of every format index from 0 up to
                            // track.length, so a group holding several formats contributes all of
                            // their types.
                            IntSpan range = RangeUtils.until(0, track.length);
                            ArrayList trackMimeTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                            Iterator rangeIterator = range.iterator();
                            while (((IntSpanIterator) rangeIterator).hasMore) {
                                trackMimeTypes.add(track.getTrackFormat(((IntIteratorBase) rangeIterator).nextInt()).sampleMimeType);
                            }
                            CollectionUtils2.appendTo(trackMimeTypes, mimeTypes);
                        }
                        // Null MIME types are dropped and duplicates removed before joining, so
                        // the message lists each type once.
                        String joined = CollectionUtils2.joinToString(CollectionsKt.distinct(CollectionsKt.filterNotNull(mimeTypes)), null, null, null, null, 63);
                        // Reports error code 4005 with a message such as "no video decoder for "
                        // followed by the joined types.
                        playerManager.retryWithVlc(j, new Tracker(TextConcat.join("no ", typeName, " decoder for ", joined), null, 4005));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    final PlaybackState failedState = PlaybackState.PLAYBACK_FAILED;
                    Tracker error = (Tracker) this.payload;

                    Unit unit = Unit.INSTANCE;
                    // A null error skips the VLC attempt; otherwise a true result from
                    // retryWithVlc means the error is handled and nothing else runs.
                    if (error == null || !playerManager.retryWithVlc(j, error)) {
                        if (error != null) {
                            // The next-URL fallback applies only when the current source is not a
                            // timeshift stream; timeshift errors go to the reconnect below
                            // instead.
                            if (!TimeshiftManager.isCurrent((String) playerManager.currentSource.id)) {
                                boolean shouldPlayNext;
                                // For 2004 with an HTTP status, the next URL is tried only for
                                // statuses from 400 to 599 that are not in
                                // nonRetryableStatusCodes; with no status it is always tried.
                                // Example: 404 plays the next URL if it is not in that set, while
                                // 302 does not.
                                if (error.errorCode == 2004) {
                                    Integer status = PlayerUtils.httpStatusCode(error);
                                    if (status == null || !ErrorCodes.nonRetryableStatusCodes.contains(status)) {
                                        if (status != null) {
                                            int statusCode = status;
                                            if (400 > statusCode || statusCode >= 600) {
                                                shouldPlayNext = false;
                                            } else {
                                                shouldPlayNext = true;
                                            }
                                        } else {
                                            shouldPlayNext = true;
                                        }
                                    } else {
                                        shouldPlayNext = false;
                                    }
                                } else {
                                    // Any other code tries the next URL only when it is one of
                                    // these four.
                                    shouldPlayNext = StdlibHelpers.setOf(new Integer[]{2005, 2003, 4005, 4001}).contains(error.errorCode);
                                }
                                if (shouldPlayNext && playerManager.playNextUrl(j, error)) {
                                    return unit;
                                }
                            }
                        }
                        if (error != null) {
                            // A timeshift stream reconnects on any code but 1002, which is left
                            // for the live-window handling below; a failed reconnect also falls
                            // through.
                            if (TimeshiftManager.isCurrent((String) playerManager.currentSource.id)) {
                                int errorCode = error.errorCode;
                                if (errorCode != 1002 && playerManager.reconnectStream(j, "timeshift playback failed: ".concat(Tracker.errorCodeName(errorCode)))) {
                                    return unit;
                                }
                            }
                        }
                        if (error != null && playerManager.retryableErrorCodes.contains(error.errorCode)) {
                            int retries = playerManager.segmentIndex;
                            Integer status = PlayerUtils.httpStatusCode(error);
                            int retryLimit;
                            // The retry limit depends on the status: 0 for non-retryable statuses,
                            // 3 for other 4xx and 5xx statuses, and maxRetries otherwise.
                            if (status != null && ErrorCodes.nonRetryableStatusCodes.contains(status)) {
                                retryLimit = 0;
                            } else if (status != null) {
                                int statusCode = status;
                                if (400 <= statusCode && statusCode < 600) {
                                    retryLimit = 3;
                                } else {
                                    retryLimit = playerManager.maxRetries;
                                }
                            } else {
                                retryLimit = playerManager.maxRetries;
                            }
                            // segmentIndex counts retries already made. Example: with a 503 and
                            // segmentIndex at 0, three errors retry (0, 1 and 2 are below 3), and
                            // the fourth, at 3, falls through to the per-code handling.
                            if (retries < retryLimit) {
                                // Clears the published error and sets player state 2 before
                                // launching the retry on ioScope; the incremented count is passed
                                // as the attempt number.
                                playerManager.errorFlow.offer(null);
                                playerManager.playerStateFlow.update(null, 2);
                                playerManager.segmentIndex++;
                                int attempt = playerManager.segmentIndex;
                                AppLogger.debug(new Object[0]);
                                BuildersKt.launch(playerManager.ioScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RetryJob(attempt, playerManager, j, null, 0));
                                return unit;
                            }
                        }
                        Integer it;
                        if (error != null) {
                            it = error.errorCode;
                        } else {
                            it = null;
                        }
                        // From here each error code gets its final handling; a null error passes
                        // every check and lands in the errorFlow branch.
                        if (it == null || it.intValue() != 1002) {
                            if ((it == null || it.intValue() != 3001)
                                    && (it == null || it.intValue() != 3002)
                                    && (it == null || it.intValue() != 3003)
                                    && (it == null || it.intValue() != 3004)) {
                                if (it == null || it.intValue() != 2000) {
                                    if (error != null) {
                                        Tracker.errorCodeName(error.errorCode);
                                        AppLogger.error(new Object[0]);
                                        playerManager.setPlaybackState(playerManager.playbackGuard.get(j), failedState);
                                        playerManager.reportError(j, error, null);
                                    } else if (!(playerManager.errorFlow.getValue() instanceof ErrorCodes)) {
                                        playerManager.errorFlow.offer(null);
                                    }
                                } else {
                                    // Code 2000 fails and reports without the error log written
                                    // for other codes.
                                    playerManager.setPlaybackState(playerManager.playbackGuard.get(j), failedState);
                                    playerManager.reportError(j, error, null);
                                }
                            } else {
                                // Parsing errors: move on to the next source, if there is one.
                                "onPlayerErrorChanged, ".concat(Tracker.errorCodeName(it));
                                AppLogger.debug(new Object[0]);
                                PlaybackSource source = playerManager.currentSource;
                                // A ManagedSource gets a SourceJob launched on defaultScope, using
                                // the reference captured before the source is advanced below.
                                if (source instanceof ManagedSource) {
                                    BuildersKt.launch(playerManager.defaultScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SourceJob(3, null, playerManager, source));
                                }
                                PlaybackSource current = playerManager.currentSource;
                                if (!(current instanceof NoSource)) {
                                    // Advances to the next source. If none remain, the next URL is
                                    // tried and failure is reported only when that also fails;
                                    // otherwise the new source is prepared on ioScope.
                                    if ((playerManager.currentSource = playerManager.currentSource.next()) instanceof NoSource) {
                                        if (!playerManager.playNextUrl(j, error)) {
                                            playerManager.setPlaybackState(playerManager.playbackGuard.get(j), failedState);
                                            playerManager.reportError(j, error, null);
                                        }
                                    } else {
                                        BuildersKt.launch(playerManager.ioScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrepareDataSourceJob(playerManager, j, null, 1));
                                    }
                                }
                            }
                        } else {
                            // Fell behind the live window: jump back and prepare again.
                            AppLogger.debug(new Object[0]);
                            // With no player for this request there is nothing to reset or
                            // prepare.
                            ExoPlayer exoPlayer = playerManager.playerFor(j);
                            if (exoPlayer != null) {
                                ((PlayerBase) exoPlayer).resetPosition();
                                ((PlayerImpl) exoPlayer).prepare();
                            }
                        }
                    }
                    return unit;
                }
        }
    }
}

/*
 * Runs channel and on-demand playback: a channel switch takes a new request from playbackGuard,
 * and startPlayback then resolves the channel, its provider session, the candidate urls, an
 * optional relay probe and an optional timeshift playlist before playUrl builds an ExoPlayer.
 * playUrl picks the media source factory by mime type and adds DRM when a license is given. After
 * each suspension the code checks playbackGuard.isCurrent with its request id, so work begun for
 * an older switch or a stop returns early. Player swaps happen under playerLock inside
 * runIfCurrent. Errors lead to delayed reconnects, the next candidate url or the VlcPlayer
 * fallback. Per-url mime types and positions are kept in channelPreferences.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.media3.common.AudioAttributes
import androidx.media3.common.BasePlayer
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback
import androidx.media3.exoplayer.drm.LocalMediaDrmCallback
import androidx.media3.exoplayer.drm.MediaDrmCallback
import androidx.media3.exoplayer.hls.playlist.DefaultHlsPlaylistParserFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.extractor.DefaultExtractorsFactory
import timber.log.Timber
import unnamed.ChannelPlayerListener as PlayerEventListener
import unnamed.PlayerSource as ChannelSource
import unnamed.ProviderPlaybackSession as PlaybackSession
import unnamed.PlaybackController as VlcPlayer
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.rtsp.RtspMediaSource
import com.m3u.data.cheese.dvr.CheeseRecordingService
import io.ktor.http.Url
import java.text.DateFormat
import java.util.Date
import java.util.concurrent.atomic.AtomicLong
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Owns the one active player and the flows the screen reads, and can be called from the main
 * thread and from coroutines on ioScope and playbackScope.
 */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class PlayerManager(
    val appContext: Context,
    val mediaDataSourceFactory: HttpDataSource.Factory,
    val networkDataSourceFactory: HttpDataSource.Factory,
    val channelRepository: PlaylistLookup,
    val channelProvider: ChannelLookup,
    val mediaRepository: PlaybackSessions,
    val settingsRepository: SharedPreferences,
    val dispatcher: SharedPreferences,
    recordingController: TimeshiftManager,
    val logger: PlaybackLog
) {
    /**
     * Logger tagged for this manager; its debug, warn and error calls carry no message and only
     * mark where control passed.
     */
    val log: Timber.Tree = Logs.forest.apply { tag("PlayerManagerImpl") }
    @JvmField
    val defaultScope = CoroutineScope(Dispatchers.Main)
    @JvmField
    val ioScope = CoroutineScope(Dispatchers.IO)
    /**
     * Per-url ChannelPreference store kept under the cache directory; reads and writes go through
     * its own dispatcher in loadPreference and savePreference.
     */
    val channelPreferences = ChannelPreferenceStore(appContext.cacheDir.resolve("channel-preferences"), 4)

    val playerKind = PlayerKind.DEFAULT

    // The player currently shown, either the ExoPlayer or the VLC fallback
    val currentPlayer = MutableStateFlow<Player?>(null)
    /**
     * Holds only the ExoPlayer; it is null while the VlcPlayer fallback plays, whereas
     * currentPlayer holds whichever player is shown.
     */
    @JvmField
    val playerFlow = MutableStateFlow<ExoPlayer?>(null)

    /**
     * Video geometry, reset to an empty Rect whenever the player is torn down.
     */
    val videoRectFlow = MutableStateFlow(Rect())

    /**
     * The selected channel or episode; a null value means nothing is selected, which only a full
     * stop sets.
     */
    val currentChannelFlow = MutableStateFlow<ChannelSourceValue?>(null)

    val sessionMutex = SessionMutex()
    @JvmField
    val playbackGuard = PlaybackGuard(1)
    /** playbackGuard under the name PlayerActionTask reads: the registry of requests and their sessions. */
    @JvmField
    val registry = playbackGuard
    /** playbackGuard under the name ReportingSuspendLambda (kind 1) reads: matches(id) = isCurrent(id). */
    @JvmField
    val tokenStore = playbackGuard
    /**
     * Serialises asynchronous work by key: startPlayback waits on it for a playlist refresh key,
     * and closeSessionAsync queues session closes keyed by session id.
     */
    val sourceResolver = AppEnvironment(ioScope)
    /**
     * Guards every swap or release of the ExoPlayer, the VlcPlayer, playerListener and
     * playerChannelId, so that a reset and a new player cannot interleave.
     */
    val playerLock = Any()

    /**
     * Set by playUrl to the request id of the player it built; getPlayerFor compares against this
     * value.
     */
    var playerChannelId: Long? = null
    /**
     * Headers for stream requests, cleared on each reset and passed to the relay, the timeshift
     * fetch and the data source.
     */
    var httpHeaders: Map<String, String> = emptyMap()
    /**
     * When true, playUrl's default makes it build the data source from networkDataSourceFactory
     * through StreamClients instead of mediaDataSourceFactory; startPlayback sets it when the
     * relay url is played.
     */
    var isPlaybackFailed = false
    /**
     * True when the provider opened a session for the channel; playUrl passes it on as networkFlag
     * to StreamClients.forUrl.
     */
    var isPlaybackStarted = false
    /**
     * Runs startPlayback; the SupervisorJob keeps one failed start from cancelling later ones, and
     * Main.immediate lets a launch from the main thread start without waiting for a dispatch.
     */
    val playbackScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    @Volatile
    var lastChannel: ChannelSourceValue? = null

    @Volatile
    var playlistUrls: List<String> = emptyList()

    @Volatile
    var playlistIndex = 0
    /**
     * The pending delayed reconnect from handlePlaybackError; a channel switch or stop cancels it
     * so that an old retry cannot replay the wrong stream.
     */
    var reconnectJob: Job? = null

    @Volatile
    @JvmField
    var retryCount = 0
    /**
     * Incremented on each channel switch; nothing else in the shown code reads it.
     */
    val requestCounter = AtomicLong(0L)

    /**
     * mapLatest cancels a lookup still running when the channel changes, so only the newest
     * channel's playlist is published; with WhileSubscribed(5000, Long.MAX_VALUE) the lookup stays
     * active 5 s after the last collector leaves and the last value never expires.
     */
    val playlistFlow: StateFlow<Playlist?> = currentChannelFlow
        .mapLatest { channel ->
            channel?.let { channelProvider.getChannel(it.channelId) }
                ?.let { channelRepository.getPlaylist(it.playlistUrl) }
        }
        .stateIn(ioScope, SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE), null)

    /**
     * Also records each non-null channel in lastChannel, but only while something collects this
     * flow, since onEach runs inside the shared upstream.
     */
    val channelFlow: StateFlow<ChannelEntity?> = currentChannelFlow
        .onEach { channel -> if (channel != null) lastChannel = channel }
        .mapLatest { channel -> channel?.let { channelProvider.getChannel(it.channelId) } }
        .stateIn(ioScope, SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE), null)

    /**
     * Player state as Player.STATE_* values; STATE_BUFFERING is set eagerly on every switch,
     * reconnect or fallback before a player reports anything.
     */
    @JvmField
    val statusFlow = MutableStateFlow(Player.STATE_IDLE)
    /**
     * The error shown to the user, built by handlePlaybackError; null means no error, and every
     * new attempt clears it.
     */
    @JvmField
    val errorFlow = MutableStateFlow<EpgModel?>(null)

    @JvmField
    val bufferingFlow = MutableStateFlow(false)

    val tracksFlow = MutableStateFlow<List<Any>>(emptyList())
    // The flows PlayerViewModel reads, under its names: the resume-position events, the current
    // channel and its playlist, and the video geometry (videoSize follows the player's
    // onVideoSizeChanged; scale mode, surface size and orientation are set by the screen).
    val playerEvents get() = resumeEvents
    val currentItem get() = channelFlow
    val currentPlayback get() = playlistFlow
    val videoSize get() = videoRectFlow
    val scaleMode = MutableStateFlow(1)
    val surfaceSize = MutableStateFlow<Rect?>(null)
    val orientation = MutableStateFlow(0)
    /**
     * Playback position fed to watchPosition's sampler; -1 means no player, and init writes it
     * back to -1 whenever playerFlow becomes null.
     */
    val positionFlow = MutableStateFlow(-1L)
    /**
     * Carries the id of the newest request from playbackGuard; stopPlayback and onChannelSwitch
     * replace it with each new request.
     */
    val requestFlow = MutableStateFlow(PlaybackTicket(0L, 1))

    init {
        // Stop and switch requests coming through NowPlaying land here; a switch from there is
        // always forced.
        NowPlaying.setOnStop { stopPlayback() }
        NowPlaying.setOnSwitch { channel -> switchChannel(channel, true) }
        // bufferingFlow mirrors statusFlow on the main thread; direct writes to bufferingFlow
        // elsewhere last only until the next status change.
        defaultScope.launch { statusFlow.collect { state -> bufferingFlow.value = state == Player.STATE_BUFFERING } }
        defaultScope.launch { playerFlow.collect { player -> if (player == null) positionFlow.value = -1L } }
        // Collects probeLevel with an empty body for as long as ioScope runs; startPlayback reads
        // the same setting through its value.
        ioScope.launch { PlaybackSettings.probeLevel(appContext).collect { } }
    }

    /**
     * One shared load-error policy handed to every media source factory that playUrl builds.
     */
    val loadErrorPolicy = DefaultLoadErrorHandlingPolicy()
    val maxRetryCount = 12
    @JvmField
    val retryableErrorCodes = setOf(
        PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED,
        PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT,
        PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS,
        PlaybackException.ERROR_CODE_IO_UNSPECIFIED,
        PlaybackException.ERROR_CODE_TIMEOUT,
        PlaybackException.ERROR_CODE_UNSPECIFIED
    )
    val fatalErrorCodes = setOf(
        PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS,
        PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND,
        PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED,
        PlaybackException.ERROR_CODE_PARSING_MANIFEST_MALFORMED,
        PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED,
        PlaybackException.ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED,
        PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED
    )
    /**
     * Built on first use and then shared by every ExoPlayer that buildPlayer creates.
     */
    val renderersFactory by lazy { DefaultRenderersFactory(appContext) }
    /**
     * Carries resume-position events; -1 means play without a resume position. With no replay, an
     * event emitted while nothing collects is lost.
     */
    val resumeEvents = MutableSharedFlow<Long>(replay = 0)
    // PlayRecordJob's names for playbackGuard, resumeEvents and restorePosition.
    val sessionTracker get() = playbackGuard
    val positionEvents get() = resumeEvents
    suspend fun playRecording(player: Player, url: String) = restorePosition(player, url)
    /**
     * What playUrl plays and how its mime type is known: Pending means not yet resolved, Known and
     * Probed carry a mime type, and Empty is the cleared state.
     */
    @JvmField
    var currentSource: ChannelSource = ChannelSource.Empty("", 0)

    /**
     * The VlcPlayer fallback, or null while the ExoPlayer plays; it is released under playerLock
     * whenever a new player is set up.
     */
    var vlcPlayer: VlcPlayer? = null
    /**
     * The url last handed to the VlcPlayer; retryWithVlc passes whether it equals the current url
     * to VlcFallback.shouldUse.
     */
    var lastPlayedUrl: String? = null
    var vlcRestartCount = 0
    var playerListener: PlayerEventListener? = null

    /**
     * The url a reconnect replays; startPlayback moves it to the relay-free or timeshift url, and
     * playNextUrl to the next candidate.
     */
    @Volatile
    var currentUrl: String? = null

    /**
     * User agent worked out for the current url; retryWithVlc reuses it for the VlcPlayer.
     */
    @Volatile
    var userAgent: String? = null
    var streamJob: Job? = null

    /**
     * Reset to 0 when playNextUrl moves to another candidate url.
     */
    @Volatile
    @JvmField
    var segmentIndex = 0

    /**
     * Starts one request's playback. Each await is followed by a playbackGuard.isCurrent check so
     * that a newer switch or a stop wins, and state writes happen inside runIfCurrent so that they
     * are dropped once the request is stale.
     */
    suspend fun startPlayback(
        requestId: Long,
        channel: ChannelSourceValue,
        force: Boolean
    ) {
        val reason = StopReason.CHANNEL_CHANGED
        log.debug()
        if (!playbackGuard.isCurrent(requestId)) return
        // Tears down the previous player but keeps the channel selected, which leaves the screen
        // showing buffering.
        resetPlayerState(true)
        val accepted = playbackGuard.runIfCurrent(requestId) { lastChannel = channel }
        if (!accepted) return
        // An episode is looked up by its channel id and then mapped to a playable channel for that
        // episode; a missing channel gives null.
        val entity: ChannelEntity? = when (channel) {
            is ChannelValue -> channelProvider.getChannel(channel.channelId)
            is EpisodeValue -> channelProvider.getChannel(channel.channelId)
                ?.let { EpisodeMapper.toChannel(it, channel.episode) }
        }
        if (!playbackGuard.isCurrent(requestId)) return
        // A channel missing from the repository ends the request with a not-found error instead of
        // throwing.
        if (entity == null) {
            handlePlaybackError(
                requestId,
                PlaybackException("channel ${channel.channelId} not found", null, PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND),
                "This channel is not in your playlist any more (it may have just refreshed). Go back and open it again."
            )
            return
        }
        // The playlist is read only for plain channels; a failed read counts as no playlist so the
        // series check below can still run on the url.
        val playlist: Playlist? = if (channel is ChannelValue) {
            try {
                channelRepository.getPlaylist(entity.playlistUrl)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        if ((playlist != null && PlaylistTypes.isSeries(playlist)) ||
            (channel is ChannelValue && SeriesLinks.parse(entity.url) != null)
        ) {
            // Setting retryCount to 2 makes canRetry false in handlePlaybackError (2 < 2 fails),
            // so a series entry shows the tap-to-retry text and schedules no reconnect.
            retryCount = 2
            handlePlaybackError(
                requestId,
                PlaybackException("series without episode", null, PlaybackException.ERROR_CODE_UNSPECIFIED),
                "\"${entity.title}\" is a series. Go back, open it from Series and pick an episode."
            )
            return
        }
        val refreshKey = PlaylistUrls.refreshKeyOf(entity.playlistUrl)
        // When the playlist url carries a refresh key, playback waits for that key's queued work
        // on sourceResolver before opening a session.
        if (refreshKey != null) {
            sourceResolver.await(refreshKey)
            if (!playbackGuard.isCurrent(requestId)) return
        }
        val playback = mediaRepository.openSession(entity.id)
        // A session opened for a request that went stale meanwhile is closed at once instead of
        // being attached.
        if (!playbackGuard.isCurrent(requestId)) {
            closeSessionAsync(playback?.session, reason)
            return
        }
        // The url comes from the session first, then from the channel unless it is the literal
        // "dynamic", and otherwise Failures.fail is called.
        val resolvedUrl = playback?.url
            ?: entity.url.takeIf { it != "dynamic" }
            ?: Failures.fail("Dynamic playback reference was not found")
        // Candidate urls are derived only for plain channels without a session; an episode or a
        // session url plays as a single candidate.
        val urls = if (playback == null && channel is ChannelValue) {
            StreamUrls.candidates(appContext, resolvedUrl)
        } else {
            listOf(resolvedUrl)
        }
        playlistUrls = urls
        playlistIndex = 0
        var url = urls.first()
        // attachSession returns the session it replaced, which is closed either way, and whether
        // the attach was accepted.
        val attach = playbackGuard.attachSession(requestId, playback?.session)
        closeSessionAsync(attach.replaced, reason)
        if (!attach.accepted) return
        val started = playbackGuard.runIfCurrent(requestId) { isPlaybackStarted = playback != null }
        if (!started) return
        try {
            // A saved mime type for this url lets currentSource start as Probed, so playUrl skips
            // resolving a Pending source.
            val saved = loadPreference(url)
            if (!playbackGuard.isCurrent(requestId)) return
            val licenseType = entity.licenseType ?: ""
            val licenseKey = entity.licenseKey ?: ""
            // warmUp gets at most 1.5 s; a timeout yields null and playback goes on without it.
            withTimeoutOrNull(1500L) { channelProvider.warmUp(entity) }
            if (!playbackGuard.isCurrent(requestId)) return
            val playlistInfo = channelRepository.getPlaylist(entity.playlistUrl)
            if (!playbackGuard.isCurrent(requestId)) return
            val agent = extractUserAgent(url, playlistInfo)
            val sourceSet = playbackGuard.runIfCurrent(requestId) {
                currentSource = saved?.mimeType?.let { ChannelSource.Probed(url, it) } ?: ChannelSource.Pending(url)
            }
            if (!sourceSet) return
            log.debug()
            currentUrl = url
            userAgent = agent
            val probeLevel = PlaybackSettings.probeLevel(appContext).value
            // Only plain live http(s) streams without DRM are probed through the relay
            val shouldProbe = probeLevel > 0 &&
                channel is ChannelValue &&
                playback == null &&
                licenseType.isEmpty() &&
                (playlistInfo == null || (!PlaylistTypes.isVod(playlistInfo) && !PlaylistTypes.isSeries(playlistInfo))) &&
                (url.startsWith("http://", ignoreCase = true) || url.startsWith("https://", ignoreCase = true))
            var relayedUrl: String? = null
            // Example with candidates [a, b, c]: a fails with an error starting with "HTTP", so b
            // is tried with a 6 s timeout instead of 8 s; b fails with another error and the loop
            // stops. relayedUrl stays null and url stays a, since url changes only on success.
            if (shouldProbe) {
                for ((index, candidate) in urls.withIndex()) {
                    if (!playbackGuard.isCurrent(requestId)) break
                    val resolved = runCatching {
                        StreamRelay.open(
                            appContext,
                            candidate,
                            agent,
                            httpHeaders,
                            probeLevel,
                            if (index == 0) 8000L else 6000L
                        ) { playbackGuard.isCurrent(requestId) }
                    }.getOrNull()
                    relayedUrl = resolved
                    if (resolved != null) {
                        playlistIndex = index
                        url = candidate
                        break
                    }
                    val lastError = StreamRelay.lastError()
                    log.warn()
                    // Only HTTP failures are worth trying the next candidate for
                    if (lastError == null || !lastError.startsWith("HTTP")) break
                }
            }
            // Once the request is stale after probing, the relay that may have opened is stopped
            // before returning.
            if (!playbackGuard.isCurrent(requestId)) {
                StreamRelay.stop()
                return
            }
            // Timeshift (minutes above 0): a live channel (shouldProbe's terms but the probe level)
            // that is HLS (the mime type playUrl picks its factory by) plays the local rolling
            // playlist TimeshiftManager buffers from its url, within the first probe's 8 s. That
            // playlist is then the current source (TimeshiftManager.isCurrent) and the url a
            // reconnect plays; with no playlist (null) the channel's own url plays.
            val timeshiftMinutes = (PlaybackPreferences.timeshiftMinutes(appContext).value as Number).toInt()
            val isLiveHls = channel is ChannelValue && playback == null && licenseType.isEmpty() &&
                (playlistInfo == null || !PlaylistTypes.isVod(playlistInfo)) && url.startsWith("http", ignoreCase = true) &&
                (saved?.mimeType ?: ChannelSource.Known(url).mimeType) == "application/x-mpegURL"
            // Timeshift is fetched only when minutes are above 0 and the stream is live HLS; a
            // null result leaves the url as it was.
            val timeshiftUrl = if (timeshiftMinutes <= 0 || !isLiveHls) null else
                TimeshiftManager.fetchPlaylist(appContext, url, agent, httpHeaders, timeshiftMinutes, 8000L) { playbackGuard.isCurrent(requestId) }
            if (timeshiftUrl != null) {
                if (!playbackGuard.runIfCurrent(requestId) { currentSource = ChannelSource.Pending(timeshiftUrl) }) return
                url = timeshiftUrl
                // The rolling timeshift playlist is played directly, so any relay result is
                // dropped.
                relayedUrl = null
            }
            currentUrl = url
            if (relayedUrl != null) {
                // Playing through the relay makes playUrl use the network data source factory.
                playbackGuard.runIfCurrent(requestId) { isPlaybackFailed = relayedUrl != null }
            }
            val target = relayedUrl ?: url
            // Auto-start is requested only for a forced switch that does not go through the relay.
            playUrl(
                requestId,
                target,
                agent,
                httpHeaders,
                licenseType = licenseType,
                licenseKey = licenseKey,
                autoRestart = force && relayedUrl == null
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown untouched so the coroutine ends without closing the session
            // here.
            throw e
        } catch (e: Exception) {
            // On any other failure the request's session is closed even if the coroutine is being
            // cancelled, state is reset if the request is still current, and the error is rethrown
            // to playbackScope.
            val session = playbackGuard.sessionOf(requestId)
            withContext(NonCancellable) { finishSession(session, StopReason.STOPPED) }
            if (playbackGuard.isCurrent(requestId)) {
                resetPlayerState(true)
            }
            throw e
        }
    }

    /**
     * Ends playback completely: logs the end of the session, clears NowPlaying, stops a recording
     * in progress, cancels a pending reconnect and takes a new request so that running starts for
     * older ids stop at their next check.
     */
    fun stopPlayback() {
        try {
            // A failure in logging the end of the session is ignored so the stop still completes.
            logger.endSession()
        } catch (e: Throwable) {
        }
        log.debug()
        NowPlaying.setChannelId(null)
        if (!Recorder.isIdle()) {
            Recorder.stopWithMessage("Recording stopped because you left the player \u00b7 saved to Recordings")
        }
        reconnectJob?.cancel()
        reconnectJob = null
        val request = playbackGuard.newRequest()
        requestFlow.value = PlaybackTicket(request.id, 1)
        closeSessionAsync(request.previousSession, StopReason.STOPPED)
        // keepChannel false clears the selected channel, so the status ends as idle, not
        // buffering.
        resetPlayerState(false)
    }

    /** stopPlayback under the name ModeSwitchAction calls on leaving the player (ChannelViewModel.appConfig). */
    fun release() = stopPlayback()

    /**
     * Returns every playback field to its starting values and releases both players; keepChannel
     * chooses between buffering with the channel kept and idle with it cleared.
     */
    fun resetPlayerState(keepChannel: Boolean) {
        // The relay is stopped outside playerLock, before the players are released.
        StreamRelay.stop()
        synchronized(playerLock) {
            httpHeaders = emptyMap()
            isPlaybackFailed = false
            isPlaybackStarted = false
            if (!keepChannel) {
                currentChannelFlow.value = null
            }
            videoRectFlow.value = Rect()
            // Buffering is kept while a channel stays selected, to show loading; a full stop goes
            // back to idle.
            statusFlow.value = if (keepChannel) Player.STATE_BUFFERING else Player.STATE_IDLE
            bufferingFlow.value = false
            errorFlow.value = null
            tracksFlow.value = emptyList()
            currentSource = ChannelSource.Empty("", 0)
            val player = playerFlow.value
            if (player != null) {
                // The listener is removed before stop and release so the teardown's own events do
                // not reach it.
                playerListener?.let { player.removeListener(it) }
                player.stop()
                player.release()
            }
            val vlc = vlcPlayer
            if (vlc != null) {
                // A failing VlcPlayer release is ignored so the remaining fields are still reset.
                try {
                    vlc.release()
                } catch (e: Throwable) {
                }
            }
            vlcPlayer = null
            lastPlayedUrl = null
            playerListener = null
            playerChannelId = null
            playerFlow.value = null
            currentPlayer.value = null
        }
    }

    /**
     * Builds and starts an ExoPlayer for one url. The defaults read current state, so
     * reconnectStream and playNextUrl pass only the request id and url. Nothing is built once the
     * request is stale.
     */
    suspend fun playUrl(
        requestId: Long,
        url: String = currentSource.url,
        userAgent: String? = extractUserAgent(currentSource.url, playlistFlow.value),
        headers: Map<String, String> = httpHeaders,
        useNetworkFactory: Boolean = isPlaybackFailed,
        networkFlag: Boolean = isPlaybackStarted,
        licenseType: String = channelFlow.value?.licenseType ?: "",
        licenseKey: String = channelFlow.value?.licenseKey ?: "",
        autoRestart: Boolean
    ) {
        if (!playbackGuard.isCurrent(requestId)) return
        // Parses the url with ktor's Url; only the rtmp scheme takes the RTMP data source.
        val isRtmp = Url(url).protocol.name == "rtmp"
        val tunneling: Boolean = PreferenceReader.read(dispatcher, PreferenceKeys.tunneling())
        val source = currentSource
        // A Pending source is marked Known and playUrl runs again with the same arguments, so the
        // mime type then comes from Known; a source that is Empty throws.
        val mimeType = when (source) {
            is ChannelSource.Known -> source.mimeType
            is ChannelSource.Probed -> source.mimeType
            is ChannelSource.Pending -> {
                if (!playbackGuard.runIfCurrent(requestId) { currentSource = ChannelSource.Known(source.url) }) {
                    return
                }
                return playUrl(
                    requestId,
                    url,
                    userAgent,
                    headers,
                    useNetworkFactory,
                    networkFlag,
                    licenseType,
                    licenseKey,
                    autoRestart
                )
            }
            is ChannelSource.Empty -> throw IllegalStateException()
        }
        log.debug()
        // The data source is chosen as RTMP for rtmp urls, the default local source for file: urls
        // and an HTTP source otherwise.
        val sourceProvider: DataSource.Factory = if (isRtmp) {
            RtmpSourceFactory(false)
        } else if (url.startsWith("file:", ignoreCase = true)) {
            DefaultDataSource.Factory(appContext)
        } else {
            // The network factory goes through StreamClients.forUrl with the headers and
            // networkFlag; otherwise the shared media factory is used.
            val client = if (useNetworkFactory) {
                StreamClients.forUrl(networkDataSourceFactory, url, headers, networkFlag)
            } else {
                mediaDataSourceFactory
            }
            // A blank agent falls back to a fixed VLC-style agent only on the media factory; the
            // network factory gets null when none is given.
            val agent = userAgent?.takeIf { !it.isBlank() }
                ?: if (!useNetworkFactory) "VLC/3.0.21 LibVLC/3.0.21" else null
            val http = HttpSourceConfig(client)
            http.setUserAgent(agent)
            // Headers are set on the HTTP config only for the media factory; on the network path
            // they went to StreamClients.forUrl instead.
            if (!useNetworkFactory) {
                http.setHeaders(headers)
            }
            HttpSourceProvider(http)
        }
        // Constant-bitrate seeking lets progressive streams without an index seek by estimated
        // position.
        val extractors = DefaultExtractorsFactory()
        extractors.enableConstantBitrateSeeking()
        extractors.enableTsFlags()
        // Given to the player listener, not used by the media source built here.
        val fallbackSourceFactory = RtmpSourceFactory()
        // The mime type picks RTSP, Smooth Streaming, HLS or progressive, the last for any other
        // value.
        val factory: MediaSource.Factory = when (mimeType) {
            "application/x-rtsp" -> RtspMediaSource.Factory().also {
                it.g()
                it.h()
                // RTSP connections open their sockets from RtspTls's SSL context.
                it.setSocketFactory(RtspTls.sslContext.value.socketFactory)
            }
            "application/vnd.ms-sstr+xml" -> SmoothStreamingSourceFactory(sourceProvider, extractors).also {
                it.setLoadErrorPolicy(loadErrorPolicy)
            }
            "application/x-mpegURL" -> HlsMediaSource.Factory(sourceProvider).also {
                it.setAllowChunklessPreparation(true)
                it.setPlaylistParserFactory(DefaultHlsPlaylistParserFactory())
                it.setLoadErrorHandlingPolicy(loadErrorPolicy)
            }
            else -> ProgressiveMediaSource.Factory(sourceProvider, extractors).also {
                it.setLoadErrorPolicy(loadErrorPolicy)
            }
        }
        log.debug()
        // DRM is added only when a license type is given; an unknown type maps to NONE and the
        // stream is built without a DRM provider.
        if (licenseType.isNotEmpty()) {
            val isClearKey = licenseType in arrayOf("clearkey", "org.w3.clearkey")
            // A clearkey license that does not start with "http" is treated as inline key bytes.
            // Any other license value is passed to HttpMediaDrmCallback as the license URL.
            val callback: MediaDrmCallback = if (isClearKey && !licenseKey.startsWith("http")) {
                LocalMediaDrmCallback(licenseKey.toByteArray())
            } else {
                HttpMediaDrmCallback(licenseKey, sourceProvider)
            }
            val scheme = when (licenseType) {
                "org.w3.clearkey" -> DrmSchemes.CLEARKEY
                "com.microsoft.playready" -> DrmSchemes.PLAYREADY
                "com.widevine.alpha" -> DrmSchemes.WIDEVINE
                "clearkey" -> DrmSchemes.CLEARKEY
                else -> DrmSchemes.NONE
            }
            // A known scheme that DrmSupport reports as unsupported also plays without DRM.
            if (scheme != DrmSchemes.NONE && DrmSupport.isSchemeSupported(scheme)) {
                val drmBuilder = DefaultDrmSessionManager.Builder()
                drmBuilder.setScheme(scheme)
                // Clearkey uses a single DRM session; every other scheme allows several.
                drmBuilder.setMultiSession(licenseType !in arrayOf("clearkey", "org.w3.clearkey"))
                val drmManager = drmBuilder.build(callback)
                factory.setDrmProvider { drmManager }
            }
        }
        val isFile = url.startsWith("file:", ignoreCase = true)
        val itemBuilder = MediaItem.Builder()
        itemBuilder.setUri(url)
        val liveConfig = MediaItem.LiveConfiguration.Builder()
        // The live offset target is 9 s for local file: urls and 15 s for other urls.
        liveConfig.setTargetOffsetMs(if (isFile) 9000L else 15000L)
        liveConfig.setMinPlaybackSpeed()
        liveConfig.setMaxPlaybackSpeed()
        itemBuilder.setLiveConfiguration(liveConfig.build())
        val mediaSource = factory.createMediaSource(itemBuilder.build())
        var createdPlayer: ExoPlayer? = null
        // The player is built, prepared and swapped in only while the request is current; if it is
        // stale, createdPlayer stays null and nothing is started.
        playbackGuard.runIfCurrent(requestId) {
            val listener = PlayerEventListener(this, requestId, fallbackSourceFactory)
            val player = buildPlayer(factory, tunneling, listener)
            player.setMediaSource(mediaSource)
            player.prepare()
            // The old ExoPlayer and any VlcPlayer are released under playerLock before the new one
            // is published, so both flows switch to the new player together.
            synchronized(playerLock) {
                val previous = playerFlow.value
                if (previous != null) {
                    playerListener?.let { previous.removeListener(it) }
                    previous.stop()
                    previous.release()
                }
                val previousVlc = vlcPlayer
                if (previousVlc != null) {
                    try {
                        previousVlc.release()
                    } catch (e: Throwable) {
                    }
                }
                vlcPlayer = null
                playerListener = listener
                playerChannelId = requestId
                playerFlow.value = player
                currentPlayer.value = player
            }
            createdPlayer = player
        }
        val player = createdPlayer
        if (player != null) {
            // playWhenReady is set and the startup steps run on the main thread, after the player
            // is published.
            defaultScope.launch {
                if (autoRestart) player.playWhenReady = true
                onPlaybackReady(requestId)
            }
        }
    }

    /**
     * Posts to the main looper, so it can be called from any thread.
     */
    fun showRecordingToast(title: String, startedAt: Long) {
        val time = DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(startedAt))
        Handler(Looper.getMainLooper()).post {
            RecordingToasts.show(appContext, title, time)
        }
    }

    companion object {
        /** PipController.handleEvent's call (nothing calls handleEvent); no member in the given code has this shape. */
        @JvmStatic
        fun onChannelSwitch(manager: PlayerManager, event: CountProvider, continuation: ResumeHandle): Any =
            throw UnsupportedOperationException("PlayerManager.onChannelSwitch(CountProvider) has no body in the given code")

        /**
         * The suspend fun that the given frame OwnerContinuation re-enters (R8 made it static, the
         * manager first; the frame keeps an extension's stream request). Its body is not in the first
         * commit.
         */
        @JvmStatic
        suspend fun resolveStreamDuration(manager: PlayerManager, request: Any?, argument: Any?): Any? =
            throw NotInFirstCommit("PlayerManager.resolveStreamDuration")

        fun extractUserAgent(channelUrl: String, source: Playlist?): String? {
            val kvStartIndex = channelUrl.indexOf('|')
            if (kvStartIndex == -1) {
                return source?.userAgent
            }
            val queryParams = channelUrl.substring(kvStartIndex + 1)
            // Each option is split on every '=', so a value holding '=' keeps only the text before
            // it; the key match is case-sensitive and a missing key falls back to the playlist.
            val paramMap = queryParams.split("&")
                .filter { it.isNotBlank() }
                .associate { param ->
                    val kv = param.split("=")
                    (kv.getOrNull(0) ?: "") to kv.getOrNull(1)
                }
            return paramMap["user-agent"] ?: source?.userAgent
        }
    }

    /**
     * Entry point for a user switch: recordings can block or start first, then retries are reset
     * and onChannelSwitch takes a new request.
     */
    fun switchChannel(channel: ChannelSourceValue, force: Boolean) {
        // While recording another channel, the switch is refused with a toast naming the
        // recording.
        if (Recorder.isRecording()) {
            val recordingId = Recorder.recordingChannelId()
            if (recordingId == null || recordingId != channel.channelId) {
                showRecordingToast(Recorder.recordingTitle() ?: "", Recorder.recordingStartedAt() ?: 0L)
                return
            }
        }
        // The first scheduled recording not yet finished wins: for another channel the switch is
        // refused, and for this channel its service is resumed and recording starts.
        val scheduled = ScheduledRecordings.pending().value.values
            .firstOrNull { !Recorder.isFinished(it.id) }
        if (scheduled != null) {
            if (scheduled.channelId != channel.channelId) {
                showRecordingToast(scheduled.title, scheduled.startTime)
                return
            }
            try {
                appContext.startService(CheeseRecordingService.resumeIntent(appContext, scheduled.id))
            } catch (e: Throwable) {
            }
            Recorder.start(
                appContext,
                scheduled.channelId,
                "",
                scheduled.title,
                scheduled.startTime,
                true,
                scheduled.id,
                scheduled.streamUrl,
                scheduled.endTime
            )
        }
        // A recording still running on another channel is stopped with a message before switching.
        val recordingId = Recorder.recordingChannelId()
        if (recordingId != null && recordingId != channel.channelId) {
            Recorder.stopWithMessage("Recording stopped because you switched channels \u00b7 saved to Recordings")
        }
        NowPlaying.setChannelId(channel.channelId)
        requestCounter.incrementAndGet()
        reconnectJob?.cancel()
        retryCount = 0
        lastChannel = channel
        onChannelSwitch(channel, force, StopReason.CHANNEL_CHANGED)
    }

    /**
     * Returns the ExoPlayer only when the id matches playerChannelId, which playUrl sets to its
     * request id; during the VlcPlayer fallback playerFlow is null, so this returns null.
     */
    fun getPlayerFor(channelId: Long): ExoPlayer? {
        synchronized(playerLock) {
            val existing = playerFlow.value
            return if (playerChannelId == channelId) existing else null
        }
    }

    /**
     * Moves playback of the current url to a new VlcPlayer; returns false when the url is blank or
     * a relay url, or when VlcFallback.shouldUse declines.
     */
    fun retryWithVlc(channelId: Long, e: PlaybackException): Boolean {
        val url = currentSource.url
        if (url.isBlank()) return false
        if (StreamRelay.isRelayUrl(url)) return false
        val code = e.errorCode
        // For unsupported or malformed containers the fallback goes on only when currentSource is
        // Empty.
        if (code == PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED || code == PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED) {
            if (currentSource !is ChannelSource.Empty) return false
        }
        val category = ErrorMessages.categoryOf(e)
        // The third argument tells VlcFallback whether this url already went to the fallback, as
        // the last VlcPlayer url or with a VlcPlayer still present.
        if (!VlcFallback.shouldUse(e.errorCode, category, lastPlayedUrl == url || vlcPlayer != null, isPlaybackFailed)) {
            return false
        }
        log.warn()
        lastPlayedUrl = url
        val agent = userAgent?.takeIf { !it.isBlank() } ?: "VLC/3.0.21 LibVLC/3.0.21"
        val exoPlayer = playerFlow.value
        // Live or unknown-duration streams restart from the live edge
        val isLive = exoPlayer == null ||
            exoPlayer.isCurrentMediaItemLive ||
            exoPlayer.duration == C.TIME_UNSET
        // Example: an on-demand stream at 125000 ms starts the VlcPlayer at 125000; a live stream,
        // one with unset duration, or one with no ExoPlayer starts at 0.
        var startPosition = 0L
        if (exoPlayer != null) {
            val position = exoPlayer.currentPosition
            val resumeAt: Long? = if (isLive || position <= 0L) null else position
            if (resumeAt != null) startPosition = resumeAt
        }
        // A recording is stopped because it cannot follow the switch to the VlcPlayer.
        if (Recorder.isRecordingActive()) {
            Recorder.stopWithMessage("Recording stopped: this stream needs the built-in VLC player \u00b7 saved to Recordings")
        }
        // The ExoPlayer is released and playerFlow cleared under playerLock, so currentPlayer then
        // holds the VlcPlayer alone.
        synchronized(playerLock) {
            if (exoPlayer != null) {
                playerListener?.let { exoPlayer.removeListener(it) }
                exoPlayer.stop()
                exoPlayer.release()
            }
            playerListener = null
            playerFlow.value = null
            val vlc = vlcPlayer
            if (vlc != null) {
                try {
                    vlc.release()
                } catch (error: Throwable) {
                }
            }
            vlcPlayer = null
            vlcRestartCount = 0
            // If the VlcPlayer cannot be built, false is returned with the ExoPlayer already
            // released.
            val player = try {
                VlcPlayer(appContext)
            } catch (error: Throwable) {
                log.fatal()
                return false
            }
            // The listener is attached before load and prepare so it sees the first events.
            player.addListener(VlcPlaybackListener(this, player, channelId))
            player.load(url, agent, isLive, startPosition)
            player.setPlayWhenReady(true)
            player.prepare()
            vlcPlayer = player
            currentPlayer.value = player
        }
        tracksFlow.value = emptyList()
        errorFlow.value = null
        statusFlow.value = Player.STATE_BUFFERING
        return true
    }

    /**
     * Replays currentUrl after a failure on the same request id; returns false when no url is
     * current.
     */
    fun reconnectStream(channelId: Long, url: String): Boolean {
        val current = currentUrl ?: return false
        log.warn()
        streamJob?.cancel()
        if (Recorder.hasActiveRecording()) {
            Recorder.stopWithMessage("Recording stopped: the stream had to reconnect \u00b7 saved to Recordings")
        }
        StreamRelay.stop()
        // The source goes back to Pending so playUrl resolves its mime type again.
        currentSource = ChannelSource.Pending(current)
        errorFlow.value = null
        statusFlow.value = Player.STATE_BUFFERING
        defaultScope.launch {
            playUrl(channelId, current, autoRestart = false)
        }
        return true
    }

    /**
     * Acts only for the current request: it shows an error, and while a channel is known and
     * retryCount is below 2 it schedules a reconnect.
     */
    fun handlePlaybackError(channelId: Long, e: PlaybackException, stream: String?) {
        if (playbackGuard.isCurrent(channelId)) {
            val channel = currentChannelFlow.value ?: lastChannel
            // Example: after a switch retryCount is 0; the first error makes it 1 and the second
            // 2, each retrying after 5 s; the third shows the tap-to-retry text.
            val canRetry = channel != null && retryCount < 2
            val message = stream ?: ErrorMessages.describe(e)
            val text = message + if (canRetry) " Retrying\u2026" else " Tap retry to try again."
            errorFlow.value = EpgModel(text, e.cause ?: e, e.errorCode)
            bufferingFlow.value = false
            if (canRetry) {
                retryCount++
                val attempt = retryCount
                reconnectJob?.cancel()
                reconnectJob = defaultScope.launch {
                    delay(5000)
                    // The reconnect runs only if no later error advanced retryCount and the
                    // request is still current.
                    if (retryCount == attempt && playbackGuard.isCurrent(channelId)) {
                        reconnectStream(channelId, currentUrl ?: "")
                    }
                }
            }
        }
    }

    /**
     * Plays from the default position: emits -1 so no resume position is used, and seeks to the
     * default position if the player allows it.
     */
    suspend fun playFromLiveEdge(url: String) {
        resumeEvents.emit(-1L)
        applyStartPosition(url, true)
        val player = currentPlayer.value
        if (player != null) {
            val base = player as BasePlayer
            if (base.isCommandAvailable(Player.COMMAND_SEEK_TO_DEFAULT_POSITION)) {
                base.seekToDefaultPosition()
            }
        }
    }

    /**
     * Takes a new request so that older starts stop, closes the session of the previous request,
     * marks the new channel as buffering, then runs startPlayback on playbackScope.
     */
    fun onChannelSwitch(channel: ChannelSourceValue, force: Boolean, reason: StopReason) {
        val request = playbackGuard.newRequest()
        requestFlow.value = PlaybackTicket(request.id, 1)
        closeSessionAsync(request.previousSession, reason)
        currentChannelFlow.value = channel
        errorFlow.value = null
        statusFlow.value = Player.STATE_BUFFERING
        playbackScope.launch {
            startPlayback(request.id, channel, force)
        }
    }

    /**
     * onChannelSwitch under the name and shape ReportingSuspendLambda (kind 1) calls: it hands the
     * channel as the type the Java code names CountProvider, which is PlayerManager's channel value.
     */
    fun updateState(channel: Any, force: Boolean, reason: StopReason) =
        onChannelSwitch(channel as ChannelSourceValue, force, reason)

    /**
     * Moves to the next candidate url; returns false when none is left, for example index 2 of 3
     * urls gives 3 ≥ 3.
     */
    fun playNextUrl(channelId: Long, error: PlaybackException): Boolean {
        val urls = playlistUrls
        val nextIndex = playlistIndex + 1
        if (nextIndex >= urls.size) return false
        val nextUrl = urls[nextIndex]
        playlistIndex = nextIndex
        log.warn()
        currentUrl = nextUrl
        currentSource = ChannelSource.Pending(nextUrl)
        segmentIndex = 0
        errorFlow.value = null
        statusFlow.value = Player.STATE_BUFFERING
        defaultScope.launch {
            playUrl(channelId, nextUrl, autoRestart = false)
        }
        return true
    }

    /**
     * Episode progress is always logged; a plain channel is logged only when its playlist is VOD.
     * Every error is swallowed.
     */
    suspend fun saveProgress(position: Long) {
        try {
            val channel = currentChannelFlow.value ?: return
            val entity = channelProvider.getChannel(channel.channelId) ?: return
            // The duration is read on the main thread, where ExoPlayer is accessed; with no player
            // it is 0.
            val duration = withContext(Dispatchers.Main) { playerFlow.value?.duration ?: 0L }
            when (channel) {
                is EpisodeValue -> {
                    logger.logProgress(entity, channel.episode, position, duration)
                    return
                }
                is ChannelValue -> {}
            }
            val playlist = channelRepository.getPlaylist(entity.playlistUrl)
            if (playlist != null && PlaylistTypes.isVod(playlist)) {
                logger.logProgress(entity, null, position, duration)
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * A null session is skipped; a failed close is logged and not rethrown.
     */
    suspend fun finishSession(session: PlaybackSession?, reason: StopReason) {
        if (session == null) return
        runCatching { mediaRepository.closeSession(session, reason) }
            .onFailure { log.error() }
    }

    /**
     * Runs once the player is prepared: with startupAction 2 it marks the channel watched, then
     * applies a saved start position if the url is not empty.
     */
    suspend fun onPlaybackReady(requestId: Long) {
        if (!playbackGuard.isCurrent(requestId)) return
        val url = currentSource.url
        val startupAction: Int = PreferenceReader.read(dispatcher, PreferenceKeys.startupAction())
        if (startupAction == 2 && playbackGuard.isCurrent(requestId)) {
            val channel = currentChannelFlow.value ?: lastChannel
            defaultScope.launch {
                if (channel != null && playbackGuard.isCurrent(requestId)) {
                    logger.markWatched(channel)
                }
            }
        }
        if (url.isEmpty() || !playbackGuard.isCurrent(requestId)) return
        applyStartPosition(url, false)
    }

    /**
     * After media loads, a Probed mime type is saved for its url so a later start can take the
     * Probed path directly; Known sources only start position tracking.
     */
    suspend fun onMediaLoaded(requestId: Long) {
        if (!playbackGuard.isCurrent(requestId)) return
        log.debug()
        val source = currentSource
        if (source is ChannelSource.Known) {
            watchPosition(source.url)
            return
        }
        if (source !is ChannelSource.Probed) return
        val saved = loadPreference(source.url)
        if (!playbackGuard.isCurrent(requestId)) return
        // An existing preference keeps its other fields and takes the new mime type.
        val updated = saved?.copy(mimeType = source.mimeType) ?: ChannelPreference(mimeType = source.mimeType)
        savePreference(source.url, updated)
        watchPosition(source.url)
    }

    /**
     * A saved position of -1 counts as none; then a logged position above 0 is used; with neither,
     * -1 is emitted and no seek happens.
     */
    suspend fun restorePosition(player: Player, url: String) {
        val saved = loadPreference(url)
        val savedPosition = saved?.position?.takeIf { it != -1L }
        val position = savedPosition ?: run {
            val logged = loggedPosition().takeIf { it > 0L }
            if (logged == null) {
                resumeEvents.emit(-1L)
                return
            }
            logged
        }
        withContext(Dispatchers.Main) {
            player.seekTo(position)
        }
    }

    /**
     * An empty url is never written.
     */
    suspend fun savePreference(url: String, preference: ChannelPreference) {
        if (url.isNotEmpty()) {
            withContext(channelPreferences.dispatcher) {
                channelPreferences.put(url, preference)
            }
        }
    }

    /**
     * A missing channel, a missing entity or any failure gives -1; the inner returns leave
     * loggedPosition itself because runCatching is inline.
     */
    suspend fun loggedPosition(): Long {
        return runCatching {
            val channel = currentChannelFlow.value ?: return -1L
            val entity = channelProvider.getChannel(channel.channelId) ?: return -1L
            logger.loggedPositionOf(entity, (channel as? EpisodeValue)?.episode)
        }.getOrDefault(-1L)
    }

    /**
     * The close is queued on sourceResolver under the session's id, off the caller's path.
     */
    fun closeSessionAsync(session: PlaybackSession?, reason: StopReason) {
        if (session == null) return
        sourceResolver.enqueue(session.id) { finishSession(session, reason) }
    }

    /**
     * Builds an ExoPlayer with the chosen media source factory, buffer sizes from settings,
     * tunneling from the preference and the given listener.
     */
    fun buildPlayer(
        mediaSourceFactory: MediaSource.Factory,
        tunneling: Boolean,
        listener: PlayerEventListener
    ): ExoPlayer {
        val builder = ExoPlayer.Builder(appContext)
        builder.setMediaSourceFactory(mediaSourceFactory)
        builder.setRenderersFactory(renderersFactory)
        val buffer = PlaybackSettings.bufferConfig(appContext).value
        val loadControl = DefaultLoadControl.Builder()
        loadControl.setBufferDurationsMs(
            buffer.minBufferMs,
            buffer.maxBufferMs,
            buffer.playbackBufferMs,
            buffer.rebufferMs
        )
        // Buffer duration thresholds win over byte-size limits when loading.
        loadControl.setPrioritizeTimeOverSizeThresholds(true)
        loadControl.setBackBufferDuration()
        builder.setLoadControl(loadControl.build())
        val trackSelector = DefaultTrackSelector(appContext, AdaptiveSelectionFactory(15000, 30000))
        val parameters = trackSelector.buildUponParameters()
        // Video size constraints are cleared, so any resolution may be picked.
        parameters.clearVideoSizeConstraints()
        parameters.setTunnelingEnabled(tunneling)
        trackSelector.setParameters(parameters)
        builder.setTrackSelector(trackSelector)
        builder.setUseLazyPreparation()
        val player = builder.build()
        val audioAttributes = AudioAttributes.Builder()
        audioAttributes.setUsageMedia()
        player.applyAudioAttributes(audioAttributes.build())
        // Playback pauses when audio output becomes noisy, such as when headphones are unplugged.
        player.setHandleAudioBecomingNoisy(true)
        player.addListener(listener)
        return player
    }

    /**
     * An empty url gives null without reading the store.
     */
    suspend fun loadPreference(url: String): ChannelPreference? {
        if (url.isEmpty()) return null
        return withContext(channelPreferences.dispatcher) {
            channelPreferences.get(url)
        }
    }

    /**
     * Returns -1 when no preference or position is saved.
     */
    suspend fun getSavedPosition(url: String): Long {
        return loadPreference(url)?.position ?: -1L
    }

    suspend fun getSavedExtra(url: String): Comparable<*>? {
        return loadPreference(url)?.extra
    }

    /**
     * Restores a saved position unless fromStart is true or no position is saved for the url.
     */
    suspend fun applyStartPosition(url: String, fromStart: Boolean) {
        log.debug()
        val saved = loadPreference(url)
        val player = currentPlayer.value
        withContext(Dispatchers.Main) {
            if (player != null && !fromStart && saved?.position != null) {
                restorePosition(player, url)
            }
        }
    }

    /**
     * Saves progress every 5 s for seekable, non-live media; collect on a StateFlow only ends when
     * cancelled, so the return runs after that.
     */
    suspend fun watchPosition(url: String) {
        log.debug()
        val player = currentPlayer.value
        if (player != null) {
            val base = player as BasePlayer
            if (base.isCommandAvailable(Player.COMMAND_GET_CURRENT_MEDIA_ITEM) && !base.isLive() && base.isSeekable()) {
                positionFlow.sample(5.seconds).collect { position ->
                    if (position > 0L) saveProgress(position)
                }
                return
            }
        }
        // Reached when there is no player or the media is live or not seekable; progress is then
        // not saved.
        log.warn()
    }
}

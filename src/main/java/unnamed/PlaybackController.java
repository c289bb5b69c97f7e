/*
 * Drives a LibVLC MediaPlayer behind a Registry-based player. loadMedia records the URL, start
 * time and live flag and builds a Key2 media item, and handlePrepare hands that URL to VLC. The
 * other handle methods forward play, pause, stop, seek, speed and release to the MediaPlayer.
 * buildPlayerConfig turns the fields these calls keep (autoPlay, playbackState, playbackSpeed,
 * clip length, time-range and live flags) into a PlayerConfig snapshot. attachVideoView and
 * detachVideoView bind VLC's video output to one view at a time. Every handler finishes at once
 * and returns an already completed future.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseBooleanArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.TrackSelectionParameters;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IVLCVout;
import kotlin.collections.CollectionsKt;

public final class PlaybackController extends Registry {
    /**
     * Passed to LibVLC at construction; the separate "1" follows --avcodec-skiploopfilter as its
     * argument.
     */
    public static final ArrayList VLC_OPTIONS = CollectionsKt.arrayListOf(new String[]{"--no-stats", "--http-reconnect", "--audio-time-stretch", "--avcodec-skiploopfilter", "1"});
    /**
     * Main-thread Handler; handleRelease clears every callback and message queued on it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final LibVLC libVlcInstance;
    public final MediaPlayer mediaPlayer;
    public View videoView;
    public boolean autoPlay;
    /**
     * It is 1 before prepare or after stop, and 2 once handlePrepare has given VLC a media;
     * buildPlayerConfig reports it as the state and treats 2 as playing.
     */
    public int playbackState;
    public long startTimeMs;
    public long lastPositionMs;
    /**
     * A positive value becomes durationUs, times 1000, in buildPlayerConfig; loadMedia resets it
     * to the unset marker.
     */
    public long clipLengthSeconds;
    /**
     * Together with isLive, gates the seek commands and the isSeekable flag in buildPlayerConfig.
     */
    public boolean hasTimeRange;
    public boolean isPrepared;
    public float playbackSpeed;
    public final float defaultSpeed;
    public PlaybackMode playbackMode;
    public String mediaUrl;
    public String mediaTitle;
    public boolean isLive;
    /**
     * Null until loadMedia runs; while it is null, buildPlayerConfig reports state 1 and an empty
     * playlist.
     */
    public Key2 mediaSource;
    public PlaybackException subtitleSource;
    public final LayoutChangeListener layoutChangeListener;
    public final VlcEventListener vlcOutputListener;

    public PlaybackController(Context context) {
        super(Looper.getMainLooper());
        this.libVlcInstance = new LibVLC(context.getApplicationContext(), VLC_OPTIONS);
        this.mediaPlayer = new MediaPlayer(libVlcInstance);
        this.autoPlay = true;
        this.playbackState = 1;
        // -9223372036854775807L marks a time that is not set
        this.clipLengthSeconds = -9223372036854775807L;
        this.playbackSpeed = 1.0f;
        this.defaultSpeed = 1.0f;
        this.playbackMode = PlaybackMode.DEFAULT;
        this.layoutChangeListener = new LayoutChangeListener(this, 1);
        this.vlcOutputListener = new VlcEventListener(this);
        // The listener set on the player is a second VlcEventListener, separate from
        // vlcOutputListener, which is only passed to attachViews.
        this.mediaPlayer.setEventListener(new VlcEventListener(this));
    }

    @Override
    public final PlayerConfig buildPlayerConfig() {
        SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
        // Commands granted in every state; each id is appended once with the value true.
        int[] commandIds = new int[12];
        commandIds[0] = 1;
        commandIds[1] = 2;
        commandIds[2] = 3;
        commandIds[3] = 32;
        commandIds[4] = 27;
        commandIds[5] = 16;
        commandIds[6] = 17;
        commandIds[7] = 18;
        commandIds[8] = 13;
        commandIds[9] = 22;
        commandIds[10] = 24;
        commandIds[11] = 4;
        for (int i = 0; i < 12; i++) {
            int commandId = commandIds[i];
            Checks.checkState(!false);
            sparseBooleanArray.append(commandId, true);
        }
        // Seek commands are added only for non-live media with a known time range; e.g. a live
        // stream never gets ids 5, 11 or 12.
        if (this.hasTimeRange && !this.isLive) {
            int[] seekCommandIds = new int[3];
            seekCommandIds[0] = 5;
            seekCommandIds[1] = 11;
            seekCommandIds[2] = 12;
            for (int i = 0; i < 3; i++) {
                int commandId = seekCommandIds[i];
                Checks.checkState(!false);
                sparseBooleanArray.append(commandId, true);
            }
        }
        Object defaultTrackConfig = TrackConfig.EMPTY;
        Checks.checkState(!false);
        TrackConfig trackConfig = new TrackConfig(sparseBooleanArray);
        // With no media loaded the state is forced to 1, whatever playbackState holds.
        int playMode = this.mediaSource == null ? 1 : this.playbackState;
        boolean isPlaying = playMode == 2;
        // The builder is first filled with defaults, and the lines after reasonCode overwrite the
        // ones this player controls, such as the 10000 ms steps replacing 5000 and 15000.
        PlayerConfigBuilder playerConfigBuilder = new PlayerConfigBuilder();
        playerConfigBuilder.trackConfig = TrackConfig.EMPTY;
        playerConfigBuilder.autoPlay = false;
        playerConfigBuilder.playReason = 1;
        playerConfigBuilder.playbackState = 1;
        playerConfigBuilder.tracker = null;
        playerConfigBuilder.isPlaying = false;
        playerConfigBuilder.stepBackMs = 5000L;
        playerConfigBuilder.stepForwardMs = 15000L;
        playerConfigBuilder.previousThresholdMs = 3000L;
        playerConfigBuilder.speedConfig = SpeedConfig.DEFAULT;
        playerConfigBuilder.slot = TrackSelectionParameters.DEFAULT_WITHOUT_CONTEXT;
        playerConfigBuilder.pointer = AudioAttributes.DEFAULT;
        playerConfigBuilder.level = 1.0f;
        playerConfigBuilder.lastNonZeroLevel = 1.0f;
        playerConfigBuilder.playbackMode = PlaybackMode.DEFAULT;
        playerConfigBuilder.extensionSpecs = ExtensionSpecs.EMPTY;
        playerConfigBuilder.cueGroups = CueGroups.EMPTY;
        playerConfigBuilder.timelineState = TimelineState.DEFAULT;
        playerConfigBuilder.timedMetadata = new Metadata(-9223372036854775807L, new Metadata.Entry[0]);
        ContentSettings contentSettings = ContentSettings.EMPTY;
        playerConfigBuilder.playlist = contentSettings;
        playerConfigBuilder.playlistTimeline = TimelineSource.EMPTY;
        playerConfigBuilder.primaryOverride = null;
        playerConfigBuilder.secondaryOverride = null;
        playerConfigBuilder.metadata = ItemMetadata.EMPTY;
        playerConfigBuilder.currentIndex = -1;
        playerConfigBuilder.secondaryIndex = -1;
        playerConfigBuilder.tertiaryIndex = -1;
        playerConfigBuilder.pendingPosition = null;
        playerConfigBuilder.positionProvider = new SeekPositionAction(-9223372036854775807L);
        SeekPositionAction seekPositionAction = SeekDefaults.DEFAULT;
        playerConfigBuilder.bufferedProvider = seekPositionAction;
        playerConfigBuilder.secondaryPositionProvider = new SeekPositionAction(-9223372036854775807L);
        playerConfigBuilder.secondaryBufferedProvider = seekPositionAction;
        playerConfigBuilder.totalBufferedProvider = seekPositionAction;
        playerConfigBuilder.reasonCode = 5;
        playerConfigBuilder.trackConfig = trackConfig;
        playerConfigBuilder.autoPlay = this.autoPlay;
        playerConfigBuilder.playReason = 1;
        playerConfigBuilder.playbackState = playMode;
        playerConfigBuilder.tracker = this.subtitleSource;
        playerConfigBuilder.isPlaying = isPlaying;
        playerConfigBuilder.stepBackMs = 10000L;
        playerConfigBuilder.stepForwardMs = 10000L;
        playerConfigBuilder.speedConfig = new SpeedConfig(this.playbackSpeed);
        float level = this.defaultSpeed;
        // defaultSpeed is used as the level and must lie in 0 to 1; with its fixed 1.0 both level
        // and lastNonZeroLevel become 1.0, while a level of 0 would keep the previous
        // lastNonZeroLevel.
        Checks.checkArgument(0.0f <= level && level <= 1.0f);
        playerConfigBuilder.lastNonZeroLevel = level != 0.0f ? level : playerConfigBuilder.level;
        playerConfigBuilder.level = level;
        PlaybackMode playbackMode = this.playbackMode;
        playerConfigBuilder.playbackMode = playbackMode;
        Key2 key2 = this.mediaSource;
        // Only a loaded item yields a one-entry playlist at index 0; otherwise the empty defaults
        // above stand.
        if (key2 != null) {
            MediaItemDataBuilder mediaItemBuilder = new MediaItemDataBuilder();
            mediaItemBuilder.uid = key2.mediaId;
            mediaItemBuilder.tracks = TrackGroupHolder.EMPTY;
            int defaultIndex = Key2.DEFAULT_INDEX;
            mediaItemBuilder.attachment = null;
            mediaItemBuilder.secondaryAttachment = null;
            mediaItemBuilder.contentType = null;
            mediaItemBuilder.presentationStartMs = -9223372036854775807L;
            mediaItemBuilder.windowStartMs = -9223372036854775807L;
            mediaItemBuilder.clockOffsetMs = -9223372036854775807L;
            mediaItemBuilder.isSeekable = false;
            mediaItemBuilder.isLive = false;
            mediaItemBuilder.defaultPositionUs = 0L;
            mediaItemBuilder.durationUs = -9223372036854775807L;
            mediaItemBuilder.startOffsetUs = 0L;
            mediaItemBuilder.isPlaceholder = false;
            mediaItemBuilder.periods = contentSettings;
            mediaItemBuilder.mediaSource = key2;
            long clipLength = this.clipLengthSeconds;
            // Live items and unknown lengths get the unset marker; e.g. clipLengthSeconds 90 on a
            // non-live item gives durationUs 90000.
            long durationUs = clipLength > 0 && !this.isLive ? clipLength * 1000 : -9223372036854775807L;
            Checks.checkArgument(durationUs == -9223372036854775807L || durationUs >= 0);
            mediaItemBuilder.durationUs = durationUs;
            mediaItemBuilder.isSeekable = this.hasTimeRange && !this.isLive;
            // Assigns isLive and, for live items, attaches the default LiveSettings as the content
            // type.
            if ((mediaItemBuilder.isLive = this.isLive)) {
                mediaItemBuilder.contentType = LiveSettings.DEFAULT;
            }
            List list = CollectionsKt.listOf(mediaItemBuilder.build());
            HashSet hashSet = new HashSet();
            // Each UID must be new to the set, so a repeated UID fails the check; with the single
            // item built here it always passes.
            for (int i = 0; i < list.size(); i++) {
                Checks.checkWithMessage("Duplicate MediaItemData UID in playlist", hashSet.add(((MediaItemData) list.get(i)).uid));
            }
            playerConfigBuilder.playlist = ImmutableItems.copyOf(list);
            playerConfigBuilder.playlistTimeline = new TrackGroupWrapper(playerConfigBuilder.playlist);
            playerConfigBuilder.primaryOverride = null;
            playerConfigBuilder.secondaryOverride = null;
            playerConfigBuilder.currentIndex = 0;
            // While media is loaded, positions are read through a fresh VlcEventListener, which
            // replaces the fixed unset-position provider.
            VlcEventListener vlcEventListener = new VlcEventListener(this);
            playerConfigBuilder.pendingPosition = null;
            playerConfigBuilder.positionProvider = vlcEventListener;
        }
        return new PlayerConfig(playerConfigBuilder);
    }

    @Override
    public final BindResult attachVideoView(View view) {
        // A null view fails here, and any previous view is unhooked before the new one is bound.
        view.getClass();
        detachVideoView();
        IVLCVout vlcVout = this.mediaPlayer.getVLCVout();
        vlcVout.getClass();
        // SurfaceView and TextureView are remembered in videoView, but a SurfaceHolder is bound by
        // its surface without being remembered, so it gets no layout listener and no initial
        // window size.
        if (view instanceof SurfaceView) {
            vlcVout.setVideoView((SurfaceView) view);
            this.videoView = view;
        } else if (view instanceof TextureView) {
            vlcVout.setVideoView((TextureView) view);
            this.videoView = view;
        } else {
            if (!(view instanceof SurfaceHolder)) {
                // Any other view type leaves VLC with no output, because the previous view was
                // already detached, yet it still reports OK.
                return BindResult.OK;
            }
            SurfaceHolder surfaceHolder = (SurfaceHolder) view;
            vlcVout.setVideoSurface(surfaceHolder.getSurface(), surfaceHolder);
        }
        View view2 = this.videoView;
        if (view2 != null) {
            view2.addOnLayoutChangeListener(this.layoutChangeListener);
            // The window size is set here only when the view is already laid out with a nonzero
            // width and height.
            if (view2.getWidth() > 0 && view2.getHeight() > 0) {
                vlcVout.setWindowSize(view2.getWidth(), view2.getHeight());
            }
        }
        // attachViews runs last, after the surface and any window size are set.
        vlcVout.attachViews(this.vlcOutputListener);
        return BindResult.OK;
    }

    public final void detachVideoView() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        View view = this.videoView;
        // Removes the listener from the stored view before the reference is dropped.
        if (view != null) {
            view.removeOnLayoutChangeListener(this.layoutChangeListener);
        }
        this.videoView = null;
        // Any Throwable from VLC while detaching is swallowed, so the caller carries on.
        try {
            if (mediaPlayer.getVLCVout().areViewsAttached()) {
                mediaPlayer.getVLCVout().detachViews();
            }
        } catch (Throwable ignored) {
        }
    }

    public final void loadMedia(String url, String title, boolean live, long startPositionMs) {
        // A null url fails here, and the thread check runs before any field changes.
        url.getClass();
        verifyThread();
        this.mediaUrl = url;
        this.mediaTitle = title;
        this.isLive = live;
        // Negative start positions are clamped, e.g. -3000 becomes 0.
        if (startPositionMs < 0) {
            startPositionMs = 0;
        }
        this.startTimeMs = startPositionMs;
        HttpDataFactory httpDataFactory = new HttpDataFactory();
        List list = Collections.EMPTY_LIST;
        ContentSettings contentSettings = ContentSettings.EMPTY;
        MetadataFactory metadataFactory = new MetadataFactory();
        SubtitleFactory subtitleFactory = SubtitleFactory.DEFAULT;
        Uri uri = Uri.parse(url);
        // Only this item is built here; VLC does not receive the URL until handlePrepare.
        this.mediaSource = new Key2(url, new MediaSourceFactory(httpDataFactory), uri != null ? new MediaUri(uri, null, null, list, contentSettings, -9223372036854775807L) : null, new LiveSettings(metadataFactory), ItemMetadata.EMPTY, subtitleFactory);
        // Clears all per-item state, so a new load starts unprepared, with no duration, no seek
        // range and no stored PlaybackException, before invalidateState is called.
        this.lastPositionMs = this.startTimeMs;
        this.clipLengthSeconds = -9223372036854775807L;
        this.hasTimeRange = false;
        this.isPrepared = false;
        this.subtitleSource = null;
        this.playbackState = 1;
        invalidateState();
    }

    @Override
    protected final ListenableFuture<?> handleSetPlayWhenReady(boolean playWhenReady) {
        // Stored even when nothing is loaded, so a later handlePrepare starts playback on its own.
        this.autoPlay = playWhenReady;
        if (!playWhenReady) {
            this.mediaPlayer.pause();
        } else if (this.mediaPlayer.hasMedia()) {
            this.mediaPlayer.play();
        }
        return Futures.immediateVoidFuture();
    }

    /** Hands the loaded item to VLC, starting at startTimeMs, and plays it if autoPlay is set. */
    @Override
    protected final ListenableFuture<?> handlePrepare() {
        // Does nothing until loadMedia has set a URL.
        if (this.mediaUrl != null) {
            Media media = new Media(this.libVlcInstance, Uri.parse(this.mediaUrl));
            if (this.startTimeMs > 0) {
                // The option is given in seconds, e.g. 90500 ms becomes ":start-time=90.5".
                media.addOption(":start-time=" + (this.startTimeMs / 1000.0));
            }
            this.mediaPlayer.setMedia(media);
            // This method's reference is released once the player has been given the media.
            media.release();
            // State 2 is set whether or not autoPlay starts playback now.
            this.playbackState = 2;
            if (this.autoPlay) {
                this.mediaPlayer.play();
            }
        }
        return Futures.immediateVoidFuture();
    }

    @Override
    protected final ListenableFuture<?> handleStop() {
        this.mediaPlayer.stop();
        // Returns to state 1; the loaded item and URL stay, so a later prepare can reuse them.
        this.playbackState = 1;
        return Futures.immediateVoidFuture();
    }

    @Override
    protected final ListenableFuture<?> handleRelease() {
        // Order matters: views and queued callbacks go first, the event listener is cleared so no
        // events reach this object after release, and the player is released before the LibVLC
        // instance it was created from.
        detachVideoView();
        this.mainHandler.removeCallbacksAndMessages(null);
        this.mediaPlayer.setEventListener(null);
        this.mediaPlayer.release();
        this.libVlcInstance.release();
        return Futures.immediateVoidFuture();
    }

    @Override
    protected final ListenableFuture<?> handleSeek(int mediaItemIndex, long positionMs, int seekCommand) {
        // The item index and seek command are ignored; negative positions clamp to 0, e.g. -500
        // seeks to 0, and lastPositionMs mirrors the target.
        long position = positionMs < 0 ? 0 : positionMs;
        this.mediaPlayer.setTime(position);
        this.lastPositionMs = position;
        return Futures.immediateVoidFuture();
    }

    @Override
    protected final ListenableFuture<?> handleSetPlaybackParameters(PlaybackParameters playbackParameters) {
        // Only speed is applied; the stored value feeds SpeedConfig in the next buildPlayerConfig.
        this.playbackSpeed = playbackParameters.speed;
        this.mediaPlayer.setRate(playbackParameters.speed);
        return Futures.immediateVoidFuture();
    }
}

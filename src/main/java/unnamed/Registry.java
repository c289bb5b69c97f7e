package unnamed;

import android.os.Looper;
import android.view.View;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/**
 * Media3's SimpleBasePlayer under the program's name. A subclass gives its state as a
 * PlayerConfig and binds or unbinds a video view; the rest is Media3's. Media3 lets only a
 * subclass name the state types, so the state and its playlist items are built here.
 */
public abstract class Registry extends SimpleBasePlayer implements BasePlaybackPlayer {
    public final Listeners listeners = new Listeners(this);

    protected Registry(Looper looper) {
        super(looper);
    }

    public abstract PlayerConfig buildPlayerConfig();

    public abstract BindResult attachVideoView(View view);

    public abstract void detachVideoView();

    @Override
    protected final SimpleBasePlayer.State getState() {
        PlayerConfigBuilder b = buildPlayerConfig().builder;
        List<MediaItemData> playlist = new ArrayList<>();
        for (Object item : b.playlist.items) {
            playlist.add((MediaItemData) item);
        }
        // Media3 1.4.1 derives the timeline from the playlist and keeps no last non-zero volume,
        // so playlistTimeline and lastNonZeroLevel are not handed on; nor are the two overrides.
        SimpleBasePlayer.State.Builder builder = new SimpleBasePlayer.State.Builder()
                .setAvailableCommands(b.trackConfig.commands)
                .setPlayWhenReady(b.autoPlay, b.playReason)
                .setPlaybackState(b.playbackState)
                .setPlayerError(b.tracker)
                .setIsLoading(b.isPlaying)
                .setSeekBackIncrementMs(b.stepBackMs)
                .setSeekForwardIncrementMs(b.stepForwardMs)
                .setMaxSeekToPreviousPositionMs(b.previousThresholdMs)
                .setPlaybackParameters(b.speedConfig.parameters)
                .setTrackSelectionParameters(b.slot)
                .setAudioAttributes(b.pointer)
                .setVolume(b.level)
                .setVideoSize(b.playbackMode.videoSize)
                .setCurrentCues(b.extensionSpecs.cues)
                .setDeviceInfo(b.cueGroups.deviceInfo)
                .setSurfaceSize(b.timelineState.size)
                .setTimedMetadata(b.timedMetadata)
                .setPlaylist(playlist)
                .setPlaylistMetadata(b.metadata.metadata)
                .setCurrentMediaItemIndex(b.currentIndex)
                .setAdPositionMs(supplier(b.bufferedProvider))
                .setContentBufferedPositionMs(supplier(b.secondaryPositionProvider))
                .setAdBufferedPositionMs(supplier(b.secondaryBufferedProvider))
                .setTotalBufferedDurationMs(supplier(b.totalBufferedProvider));
        // A fixed content position wins over the supplier, as in Media3's builder.
        if (b.pendingPosition != null) {
            builder.setContentPositionMs(b.pendingPosition);
        } else {
            builder.setContentPositionMs(supplier(b.positionProvider));
        }
        if (b.secondaryIndex != -1) {
            builder.setCurrentAd(b.secondaryIndex, b.tertiaryIndex);
        }
        return builder.build();
    }

    private static PositionSupplier supplier(LongProvider provider) {
        return provider::get;
    }

    @Override
    protected ListenableFuture<?> handleSetVideoOutput(Object videoOutput) {
        // Media3 hands over a SurfaceView or TextureView (both Views) or a Surface or SurfaceHolder.
        if (videoOutput instanceof View) {
            return attachVideoView((View) videoOutput).future;
        }
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleClearVideoOutput(Object videoOutput) {
        detachVideoView();
        return Futures.immediateVoidFuture();
    }

    /** SimpleBasePlayer's check that a call comes on the player's application thread. */
    public final void verifyThread() {
        Checks.checkState(Thread.currentThread() == getApplicationLooper().getThread());
    }

    /** SimpleBasePlayer.invalidateState under the name the program's event code calls. */
    public final void refreshState() {
        invalidateState();
    }

    /** The player's listener set: add registers a Player.Listener with the player. */
    public static final class Listeners {
        public final Registry player;

        public Listeners(Registry player) {
            this.player = player;
        }

        public void add(Player.Listener listener) {
            player.addListener(listener);
        }
    }

    /** The fields of Media3's SimpleBasePlayer.MediaItemData.Builder, set directly by the caller. */
    public static final class MediaItemDataBuilder {
        public Object uid;
        public TrackGroupHolder tracks;
        public ItemMetadata attachment;
        public Object secondaryAttachment;
        public LiveSettings contentType;
        public long presentationStartMs;
        public long windowStartMs;
        public long clockOffsetMs;
        public boolean isSeekable;
        public boolean isLive;
        public long defaultPositionUs;
        public long durationUs;
        public long startOffsetUs;
        public boolean isPlaceholder;
        public ContentSettings periods;
        public Key2 mediaSource;

        public MediaItemData build() {
            List<PeriodData> periodList = new ArrayList<>();
            for (Object period : periods.items) {
                periodList.add((PeriodData) period);
            }
            return new MediaItemData.Builder(uid)
                    .setTracks(tracks.tracks)
                    .setMediaItem(mediaSource.item)
                    .setMediaMetadata(attachment == null ? null : attachment.metadata)
                    .setManifest(secondaryAttachment)
                    .setLiveConfiguration(contentType == null ? null : contentType.configuration)
                    .setPresentationStartTimeMs(presentationStartMs)
                    .setWindowStartTimeMs(windowStartMs)
                    .setElapsedRealtimeEpochOffsetMs(clockOffsetMs)
                    .setIsSeekable(isSeekable)
                    .setIsDynamic(isLive)
                    .setDefaultPositionUs(defaultPositionUs)
                    .setDurationUs(durationUs)
                    .setPositionInFirstPeriodUs(startOffsetUs)
                    .setIsPlaceholder(isPlaceholder)
                    .setPeriods(periodList)
                    .build();
        }
    }
}

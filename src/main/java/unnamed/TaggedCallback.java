/*
 * Serves as one callback object for many roles, each instance pairing a target object with an int
 * tag. Methods shared by several roles (accept, consume, invoke) switch on the tag to choose how
 * to cast the target and what to do. The other methods ignore the tag and cast the target straight
 * to the type their role expects, so an instance must be built with the target that fits the
 * interface it is used through, or a ClassCastException follows at call time. Some constructors
 * fix the tag themselves and others take it as an argument.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;

public final class TaggedCallback implements MessageCallback, ItemConsumer, ValueObserver, ManagerProvider, ItemReleaser, SampleIndexMapper, Accumulator, ScaleFunction, ListenerEventHandler, InsetsListener, CommitContentListener, SeiConsumer {
    /**
     * Chooses the branch in accept, consume and invoke; a value with no matching case falls to
     * each method's default branch.
     */
    public final int tag;
    public final Object target;

    /**
     * Tag 15 matches no case in the switching methods, so this instance relies on the methods that
     * only cast the target.
     */
    public TaggedCallback(Request request, ScopeToken scopeToken) {
        this.tag = 15;
        this.target = request;
    }

    public TaggedCallback(EventDispatcher dispatcher, Object obj, int i) {
        this.tag = i;
        this.target = obj;
    }

    public TaggedCallback(Object obj, int i) {
        this.tag = i;
        this.target = obj;
    }

    /**
     * Tag 5 selects the invoke branch that returns without touching its argument.
     */
    public TaggedCallback(EventDispatcher dispatcher, Object obj, long l) {
        this.tag = 5;
        this.target = obj;
    }

    /**
     * The props become the target, and tag 6 makes invoke copy props.videoQuality into a tracker.
     */
    public TaggedCallback(EventDispatcher dispatcher, LoadInfo loadInfo, Props props, IOException error, boolean canceled) {
        this.tag = 6;
        this.target = props;
    }

    @Override
    public void onMessage(ClientMessage message) {
        Connection connection = ((ConnectionWrapper) this.target).connection;
        // Handling is handed to the connection's executor, so it runs there and not on the calling
        // thread.
        connection.executor.execute(new TaggedRunnable(2, connection, message));
    }

    @Override
    public void accept(Object o) {
        int i = this.tag;
        Object obj = this.target;
        switch (i) {
            // Encodes the cues with their duration, keeps the sample, and also writes it at once
            // unless a seek time is set and the cues end before it; with seek at 5,000,000 and
            // cues ending at 4,000,000, the sample is stored but not written.
            case 27: {
                CueSampleCollector collector = (CueSampleCollector) obj;
                TimedCues timedCues = (TimedCues) o;
                long startTimeUs = timedCues.startTimeUs;
                CueList cues = timedCues.cues;
                byte[] encoded = CueSerializer.encode(timedCues.durationUs, cues);
                CueSample sample = new CueSample(startTimeUs, encoded);
                collector.samples.add(sample);
                long seekTimeUs = collector.seekTimeUs;
                // -9223372036854775807L means no seek time is set
                if (seekTimeUs == -9223372036854775807L || timedCues.endTimeUs >= seekTimeUs) {
                    collector.writeSample(sample);
                }
                return;
            }
            // Every other tag forwards the cues unchanged to a CueSink.
            default:
                ((CueSink) obj).onCues((TimedCues) o);
                return;
        }
    }

    /**
     * The target is a Lazy; its function is resolved on the first change and then called with each
     * changed value.
     */
    @Override
    public void onChanged(Object o) {
        ((Function1) ((Lazy) this.target).getValue()).invoke(o);
    }

    @Override
    public SessionManager get(MediaEntry mediaEntry) {
        // The same manager is returned for every media entry.
        DefaultSessionManager manager = (DefaultSessionManager) this.target;
        return manager;
    }

    @Override
    public void release(Poolable item) {
        ItemPool pool = (ItemPool) this.target;
        ClearableBuffer buffer = (PooledBuffer) item;
        // The buffer is cleared before going back on the free list, so the next user does not see
        // old data.
        buffer.clear();
        pool.freeItems.add(buffer);
    }

    @Override
    public long getSampleIndex(long timeUs) {
        AudioStreamInfo info = (AudioStreamInfo) this.target;
        // Converts microseconds to a sample index, multiplying before dividing to keep precision,
        // then clamps it to 0..totalSamples-1; at 48000 Hz, 500000 us gives 24000.
        return NumberUtil.constrain(timeUs * info.sampleRate / 1000000L, 0L, info.totalSamples - 1L);
    }

    /**
     * The listener receives the target player together with the flags wrapped in PlayerEvents.
     */
    @Override
    public void onIterationFinished(Object listener, EventFlags flags) {
        PlayerHandle player = (PlayerHandle) this.target;
        ((PlayerListener) listener).onEvents(player, new PlayerEvents(flags));
    }

    @Override
    public void consume(long presentationTimeUs, ParsableBytes buffer) {
        int i = this.tag;
        Object obj = this.target;
        switch (i) {
            // Tag 17 writes to the StreamReader's outputs, and any other tag writes to the
            // SeiReader's outputs.
            case 17:
                CaptionUtil.consume(presentationTimeUs, buffer, ((StreamReader) obj).outputs);
                return;
            default:
                CaptionUtil.consume(presentationTimeUs, buffer, ((SeiReader) obj).outputs);
                return;
        }
    }

    public float scaleBy(float f) {
        // Scales by the zoom factor read at call time; a factor of 2 and f of 1.5 give 3.0.
        return ((ZoomState) this.target).factor.floatValue() * f;
    }

    @Override
    public Object next(Object next, Object acc) {
        // Applies one MapFunction, built from the mapper's context and next, to every element of
        // the accumulated list.
        Mapper mapper = (Mapper) this.target;
        List list = (List) acc;
        Wrapper context = mapper.context;
        return ListUtil.mapEach(list, new MapFunction(0, context, next));
    }

    @Override
    public void invoke(Object p0) {
        int i = this.tag;
        Object obj = this.target;
        switch (i) {
            // Tag 3 replaces the tracker's player state outright.
            case 3:
                ((PlaybackStatsTracker) p0).playerState = (PlayerState) obj;
                return;
            case 4:
                // Tag 4 adds the delta to the running totals rather than replacing them, so
                // applying it twice counts it twice.
                PlaybackStatsTracker playbackStatsTracker = (PlaybackStatsTracker) p0;
                Delta delta = (Delta) obj;
                playbackStatsTracker.droppedFrames += delta.droppedFrames;
                playbackStatsTracker.bitrateKbps += delta.bitrateKbps;
                return;
            case 5:
                return;
            case 6:
                ((PlaybackStatsTracker) p0).videoQuality = ((Props) obj).videoQuality;
                return;
            case 8:
                ((PlayerListener) p0).onMetadataChanged((MetadataInfo) obj);
                return;
            case 9:
                ((PlayerListener) p0).onTracksChanged((TrackInfo) obj);
                return;
            case 10:
                ((PlayerListener) p0).onAttributesChanged((AttributesInfo) obj);
                return;
            case 11:
                ((PlayerListener) p0).onParametersChanged((ParametersInfo) obj);
                return;
            // Unlike tag 8, this reads the metadata from the session's state when invoke runs, not
            // from a value stored at construction.
            case 12:
                ((PlayerListener) p0).onMetadataChanged(((PlayerSession) obj).state.metadata);
                return;
            case 13:
                ((PlayerListener) p0).onStatusChanged((StatusInfo) obj);
                return;
            default:
                return;
        }
    }

    @Override
    public InsetsCompat onInsetsChanged(View view, InsetsCompat windowInsets) {
        InsetsState insetsState = (InsetsState) this.target;
        ArrayList arrayList = insetsState.watchers;
        InsetsValues insetsValues = windowInsets.values;
        // Each inset pair is combined with Padding.max, once as currently visible and once
        // ignoring visibility.
        Padding insets = Padding.max(insetsValues.getInsets(519), insetsValues.getInsets(64));
        Padding stableInsets = Padding.max(insetsValues.getInsetsIgnoringVisibility(519), insetsValues.getInsetsIgnoringVisibility(64));
        // If neither value changed, the watchers are not updated.
        if (insets.equals(insetsState.insets) && stableInsets.equals(insetsState.stableInsets)) {
            return windowInsets;
        }
        insetsState.insets = insets;
        insetsState.stableInsets = stableInsets;
        // Walks the watchers from last to first, giving each both values before calling update;
        // the insets are returned unconsumed in every case.
        int size = arrayList.size();
        while (true) {
            size--;
            if (size < 0) {
                return windowInsets;
            }
            ViewWatcher viewWatcher = (ViewWatcher) arrayList.get(size);
            viewWatcher.insets = insets;
            viewWatcher.stableInsets = stableInsets;
            viewWatcher.update();
        }
    }

    @Override
    public boolean onCommitContent(Wrapper contentInfo, int i, Bundle bundle) {
        ContentTarget receiver = (ContentTarget) this.target;
        // Flag bit 1 asks for read permission on the content before it is handed on
        if ((i & 1) != 0) {
            // If the permission request throws, the failure is logged and false is returned, so
            // the content is not delivered.
            try {
                ((InputContentInfo) ((Wrapper) contentInfo.value).value).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo platformInfo = (InputContentInfo) ((Wrapper) contentInfo.value).value;
            // A new or copied bundle is used, so the caller's bundle is never modified.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", platformInfo);
        }
        Wrapper impl = (Wrapper) contentInfo.value;
        ClipDescription description = ((InputContentInfo) impl.value).getDescription();
        Uri contentUri = ((InputContentInfo) impl.value).getContentUri();
        ClipData clipData = new ClipData(description, new ClipData.Item(contentUri));
        ContentBuilder builder;
        // From SDK 31 the platform builder is used; older versions fill a legacy builder with the
        // same clip and source value.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new PlatformContentBuilder(clipData, 2);
        } else {
            LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 2;
        }
        builder.setLinkUri(((InputContentInfo) impl.value).getLinkUri());
        builder.setExtras(bundle);
        // Reports success only when performReceive returns null.
        return ContentDispatcher.performReceive(receiver, builder.build()) == null;
    }
}

/*
 * Gathers counters and timeline details for one session into a PlaybackMetrics.Builder and builds
 * TrackChangeEvent records. Each finished object goes to the executor, and the PlaybackSession
 * report call runs there. updateMetrics and reportTrackChange set isRecording. reportAndReset
 * sends metrics only when a builder exists and isRecording is set, then clears per-session state.
 * onSessionRemoved calls reportAndReset for the active session and drops that session's network
 * totals. The constructor hands this tracker to an e02, whose current id isActiveSession reads
 * under the e02's lock.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;
import android.os.SystemClock;
import android.util.Pair;

import java.util.HashMap;
import java.util.concurrent.Executor;

/** Reports playback statistics to the {@link PlaybackSession}. */
public final class PlaybackStatsTracker {

  public final Context context;
  public final mq8 windowHolder;
  public final lq8 periodHolder;
  public final PlaybackSession session;

  public final Executor executor;

  public final HashMap bandwidthByKey;
  public final HashMap durationByKey;
  /**
   * Baseline taken from elapsedRealtime; track-change times are reported relative to it.
   */
  public final long startTimeMs;

  public String activeSessionId;
  public PlaybackMetrics.Builder metricsBuilder;
  public int errorCount;
  public int droppedFrames;
  public int bitrateKbps;
  public e26 playerState;
  public boolean isPlaying;
  public boolean isRecording;
  public int bufferedCount;
  public int videoQuality;
  public hg3 audioFormat;
  public hg3 videoFormat;
  public hg3 textFormat;
  public wd3 videoTrack;
  public wd3 audioTrack;
  public wd3 textTrack;
  public boolean isBuffering;
  public int playbackStateCode;
  public int trackStateCode;

  public final e02 sessionManager;

  public PlaybackStatsTracker(Context context, PlaybackSession session) {
    this.context = context.getApplicationContext();
    this.session = session;

    this.executor = d20.m();
    this.windowHolder = new mq8();
    this.periodHolder = new lq8();

    this.bandwidthByKey = new HashMap<>();
    this.durationByKey = new HashMap<>();

    this.startTimeMs = SystemClock.elapsedRealtime();

    this.playbackStateCode = 0;
    this.trackStateCode = 0;

    this.sessionManager = new e02();
    sessionManager.d = this;
  }

  public final boolean isActiveSession(hg3 update) {
    if (update != null) {
      String sessionId = (String) update.x;
      String currentSessionId;
      // The current id is read under the e02's own monitor and compared afterwards outside the
      // lock.
      synchronized (sessionManager) {
        currentSessionId = sessionManager.f;
      }
      if (sessionId.equals(currentSessionId)) {
        return true;
      }
    }
    return false;
  }

  public final void reportAndReset() {
    // Without a builder, or before anything set isRecording, no report is sent, but the reset
    // below still runs.
    if (metricsBuilder != null && isRecording) {
      PlaybackMetricsBuilders.applyAudioUnderrunCount(metricsBuilder, errorCount);
      PlaybackMetricsBuilders.applyVideoFramesDropped(metricsBuilder, droppedFrames);
      PlaybackMetricsBuilders.applyVideoFramesPlayed(metricsBuilder, bitrateKbps);

      // Network totals are looked up by the active session id; a missing entry counts as 0.
      Long transferDuration = (Long)durationByKey.get(activeSessionId);
      PlaybackMetricsBuilders.applyNetworkTransferDurationMillis(metricsBuilder, transferDuration == null ? 0L : transferDuration.longValue());

      Long bandwidth = (Long)bandwidthByKey.get(activeSessionId);
      PlaybackMetricsBuilders.applyNetworkBytesRead(metricsBuilder, bandwidth == null ? 0L : bandwidth.longValue());
      // Stream source is 1 only when more than 0 bytes were read; 0 or a missing entry gives 0.
      PlaybackMetricsBuilders.applyStreamSource(
          metricsBuilder, bandwidth != null && bandwidth.longValue() > 0 ? 1 : 0);

      PlaybackMetrics metrics = metricsBuilder.build();
      // The metrics object is built on the calling thread and only the report call is handed to
      // the executor.
      executor.execute(() -> session.reportPlaybackMetrics(metrics));
    }

    this.metricsBuilder = null;
    this.activeSessionId = null;
    this.errorCount = 0;
    this.droppedFrames = 0;
    this.bitrateKbps = 0;
    this.videoTrack = null;
    this.audioTrack = null;
    this.textTrack = null;
    this.isRecording = false;
  }

  public final void updateMetrics(nq8 timeline, rz4 mediaPeriodId) {
    PlaybackMetrics.Builder builder = metricsBuilder;
    // Returns without setting isRecording when there is no period id or the timeline does not
    // contain its uid (-1).
    if (mediaPeriodId == null) { return; }
    int periodIndex = timeline.b(mediaPeriodId.a);
    if (periodIndex == -1) { return; }
    lq8 period = periodHolder;
    // The shared period and window holders are refilled in place: the period first, then the
    // window named by its c index.
    timeline.f(periodIndex, period, false);
    int windowIndex = period.c;
    mq8 window = windowHolder;
    timeline.n(windowIndex, window);
    ny4 config = window.b.b;

    int streamType = 0;
    if (config != null) {
      int type = qa9.I(config.a, config.b);
      // Maps qa9.I's result 0 to 3, 1 to 5, 2 to 4 and anything else to 1; without a config the
      // value stays 0.
      streamType = type != 0 ? (type != 1 ? (type != 2 ? 1 : 4) : 5) : 3;
    }
    PlaybackMetricsBuilders.applyStreamType(builder, streamType);

    // -9223372036854775807L marks an unset duration
    if (window.l != -9223372036854775807L && !window.j && !window.h && !window.a()) {
      // Reached only when the window's l is set and j, h and a() are all false; l is converted
      // through qa9.f0.
      PlaybackMetricsBuilders.applyMediaDuration(builder, qa9.f0(window.l));
    }

    // Playback type is 1 when window.a() is false, otherwise 2.
    PlaybackMetricsBuilders.applyPlaybackType(builder, !window.a() ? 1 : 2);
    isRecording = true;
  }

  public final void onSessionRemoved(ia eventTime, String sessionId) {
    rz4 mediaPeriodId = eventTime.d;
    // Reports only when the removed session is the active one and there is either no period id or
    // its b() is false. The network totals are removed in every case.
    if ((mediaPeriodId == null || !mediaPeriodId.b()) && sessionId.equals(activeSessionId)) {
      reportAndReset();
    }
    durationByKey.remove(sessionId);
    bandwidthByKey.remove(sessionId);
  }

  public final void reportTrackChange(int trackType, long timestamp, wd3 format, int reason) {
    TrackChangeEvent.Builder builder = PlaybackMetricsBuilders.newTrackChangeEventBuilder(trackType)
            .setTimeSinceCreatedMillis(timestamp - startTimeMs);
    if (format != null) {
      FormatApi.beginFormat(builder);
      // Maps reason 1 to 2, 2 to 3, 3 to 4 and anything else to 1.
      int trackChangeReason = reason != 1
              ? (reason != 2
                      ? (reason != 3 ? 1 : 4) : 3) : 2;
      FormatApi.setTrackChangeReason(builder, trackChangeReason);

      if (format.m != null) {
        FormatApi.setContainerMimeType(builder, format.m);
      }
      if (format.n != null) {
        FormatApi.setSampleMimeType(builder, format.n);
      }
      if (format.k != null) {
        FormatApi.setCodecs(builder, format.k);
      }
      // For the numeric fields, -1 (or -1.0F for frame rate) means unset, and such a field is left
      // off the event.
      if (format.j != -1) {
        FormatApi.setBitrate(builder, format.j);
      }
      if (format.u != -1) {
        FormatApi.setWidth(builder, format.u);
      }
      if (format.v != -1) {
        FormatApi.setHeight(builder, format.v);
      }
      if (format.F != -1) {
        FormatApi.setChannelCount(builder, format.F);
      }
      if (format.G != -1) {
        AudioFormatApi.setSampleRate(builder, format.G);
      }
      if (format.d != null) {
        String language = format.d;
        String utilConstant = qa9.a;
        // A limit of -1 keeps trailing empty parts: "en-US" gives language "en" and region "US",
        // "en" gives no region, and "en-" gives region "".
        String[] parts = language.split("-", -1);
        Pair pair = Pair.create(parts[0], parts.length >= 2 ? parts[1] : null);
        AudioFormatApi.setLanguage(builder, (String) pair.first);
        if (pair.second != null) {
          FormatApi.setLanguageRegion(builder, (String) pair.second);
        }
      }
      if (format.y != -1.0F) {
        FormatApi.setFrameRate(builder, format.y);
      }
    } else {
      FormatApi.markNoFormat(builder);
    }

    // A track change also sets isRecording, so a later reportAndReset will send metrics if a
    // builder exists.
    isRecording = true;
    TrackChangeEvent event = builder.build();
    executor.execute(() -> session.reportTrackChangeEvent(event));
  }
}

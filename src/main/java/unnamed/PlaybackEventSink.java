/*
 * Listener extension that adds release and a per-track event callback that also receives an hg3
 * value.
 */
package unnamed;

public interface PlaybackEventSink extends PlaybackEventListener {
  void release();

  void onTrackEvent(hg3 update, TrackEvent event);
}

/*
 * Forwards cue additions to the SubtitleTimeline it wraps and exposes that timeline through
 * getDelegate.
 */
package unnamed;

public final class DelegatingSession implements DelegatingSubtitleControls, DelegatingSubtitleSource {
    public final SubtitleTimeline delegate;

    public DelegatingSession(SubtitleTimeline subtitleTimeline) {
        this.delegate = subtitleTimeline;
    }

    @Override
    public final SubtitleTimeline getDelegate() {
        return this.delegate;
    }

    @Override
    public final void add(SubtitleCue cue) {
        this.delegate.add(cue);
    }

    @Override
    public final DelegatingSubtitleControls copy() {
        // The copy starts from a new SubtitleTimeline(0) and does not share or copy the cues added
        // to this session.
        return new DelegatingSession(new SubtitleTimeline(0));
    }
}

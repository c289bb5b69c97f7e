/*
 * Base for a media source that tracks its callers and fans refreshed timelines out to them.
 * prepareSource binds the source to the calling thread's Looper, and for the first caller it runs
 * prepareSourceInternal. Later callers get the cached timeline at once if one exists. The enabled
 * set triggers onEnabled and onDisabled as it moves between empty and non-empty. releaseSource
 * resets the state when the last caller leaves. Listener lists for source and DRM events live in
 * CopyOnWriteArrayLists.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class MediaSourceBase {
    /**
     * Every caller that has prepared and not yet released. It is used for timeline fan-out and to
     * decide when the whole source is released.
     */
    public final ArrayList sourceInfoListeners = new ArrayList(1);
    public final HashSet enabledListeners = new HashSet(1);
    public final SourceEventDispatcher mediaSourceEventListeners = new SourceEventDispatcher(new CopyOnWriteArrayList(), 0, null);
    public final DrmEventDispatcher drmEventListeners = new DrmEventDispatcher(new CopyOnWriteArrayList<>(), 0, null);
    public Looper playbackLooper;
    public PlaybackTimeline timeline;
    public PlayerIdentity mediaSourceListener;

    public final SourceEventDispatcher createEventDispatcher(PeriodId periodId) {
        // Reuses the base dispatcher's listener list, tagged with the given period id.
        return new SourceEventDispatcher((CopyOnWriteArrayList) this.mediaSourceEventListeners.listeners, 0, periodId);
    }

    public final void disableSource(SourceInfoCaller caller) {
        HashSet hashSet = this.enabledListeners;
        boolean wasEmpty = hashSet.isEmpty();
        hashSet.remove(caller);
        // onDisabled fires only when the set becomes empty. Nothing happens if it was already
        // empty or still has members. For example, {A,B} minus A leaves B and does nothing, while
        // {A} minus A calls onDisabled.
        if (wasEmpty || !hashSet.isEmpty()) {
            return;
        }
        onDisabled();
    }

    public void onDisabled() {
    }

    public final void enableSource(SourceInfoCaller caller) {
        // Throws NullPointerException before prepareSource has set a looper, or after the last
        // caller has released the source.
        this.playbackLooper.getClass();
        HashSet hashSet = this.enabledListeners;
        boolean wasEmpty = hashSet.isEmpty();
        hashSet.add(caller);
        // onEnabled runs only when the first caller joins an empty set. Adding a caller to a
        // non-empty set, including one already present, does nothing further.
        if (wasEmpty) {
            onEnabled();
        }
    }

    public void onEnabled() {
    }

    public PlaybackTimeline getInitialTimeline() {
        return null;
    }

    public boolean isSingleWindow() {
        return true;
    }

    public final void prepareSource(SourceInfoCaller caller, TransferObserver transferObserver, PlayerIdentity playerId) {
        Looper looper = Looper.myLooper();
        // A source stays bound to one Looper. Preparing from a different thread while bound fails
        // the argument check.
        FloatMath.checkArgument(this.playbackLooper == null || this.playbackLooper == looper);
        this.mediaSourceListener = playerId;
        PlaybackTimeline timeline = this.timeline;
        ArrayList arrayList = this.sourceInfoListeners;
        arrayList.add(caller);
        // For the first caller, the looper is bound, the caller is marked enabled directly and
        // internal preparation starts. Later callers are enabled and sent the cached timeline only
        // if one exists. Otherwise they stay disabled and wait for refreshSourceInfo.
        if (this.playbackLooper == null) {
            this.playbackLooper = looper;
            this.enabledListeners.add(caller);
            prepareSourceInternal(transferObserver);
        } else if (timeline != null) {
            enableSource(caller);
            caller.onSourceInfoRefreshed(this, timeline);
        }
    }

    public final void refreshSourceInfo(PlaybackTimeline timeline) {
        // The timeline is cached so that callers preparing later receive it immediately.
        this.timeline = timeline;
        Iterator it = this.sourceInfoListeners.iterator();
        while (it.hasNext()) {
            ((SourceInfoCaller) it.next()).onSourceInfoRefreshed(this, timeline);
        }
    }

    public final void releaseSource(SourceInfoCaller caller) {
        ArrayList arrayList = this.sourceInfoListeners;
        arrayList.remove(caller);
        // While other callers remain, only this caller is disabled. The last one to leave clears
        // the looper, timeline, player id and enabled set, so the source can be prepared again on
        // any thread.
        if (!arrayList.isEmpty()) {
            disableSource(caller);
            return;
        }
        this.playbackLooper = null;
        this.timeline = null;
        this.mediaSourceListener = null;
        this.enabledListeners.clear();
        releaseSourceInternal();
    }

    public abstract MediaPeriodHandle createPeriod(PeriodId periodId, BufferAllocator allocator, long startPosition);

    public abstract PlaybackItem getMediaItem();

    public abstract void maybeThrowSourceInfoRefreshError();

    public abstract void prepareSourceInternal(TransferObserver transferObserver);

    public abstract void releasePeriod(MediaPeriodHandle period);

    public abstract void releaseSourceInternal();

    public abstract void setMediaItem(PlaybackItem mediaItem);

    public final void removeDrmEventListener(DrmEventListener listener) {
        CopyOnWriteArrayList copyOnWriteArrayList = this.drmEventListeners.listeners;
        Iterator it = copyOnWriteArrayList.iterator();
        while (it.hasNext()) {
            HandlerHolder handlerHolder = (HandlerHolder) it.next();
            // Matches by identity, not equals, and removes every holder for the listener. Removing
            // inside the loop works because a CopyOnWriteArrayList iterator walks a snapshot.
            if (handlerHolder.pendingScope == listener) {
                copyOnWriteArrayList.remove(handlerHolder);
            }
        }
    }

    public final void removeEventListener(SourceEventListener listener) {
        CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) this.mediaSourceEventListeners.listeners;
        Iterator it = copyOnWriteArrayList.iterator();
        while (it.hasNext()) {
            SourceListenerHolder holder = (SourceListenerHolder) it.next();
            // Same identity match and snapshot iteration as the DRM variant above.
            if (holder.listener == listener) {
                copyOnWriteArrayList.remove(holder);
            }
        }
    }
}

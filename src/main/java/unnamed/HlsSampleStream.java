/*
 * Exposes one track group of an HLS sample-stream wrapper as a SampleStream. bind() resolves the
 * group once to a sample queue index or a negative code, and every other method branches on that
 * value: -1 unbound, -2 no queue could be bound, -3 an optional group with no queue, otherwise a
 * real queue. Reading and skipping work on the wrapper's shared sample queues, enabled states and
 * media chunk list, and they read or skip nothing while the wrapper has a reset pending.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class HlsSampleStream implements SampleStream {
    public final HlsSampleStreamWrapper stream;
    public final int trackGroupIndex;
    /**
     * Starts at -1 until bind() stores either a queue index or one of the negative codes.
     */
    public int sampleQueueIndex;

    public HlsSampleStream(HlsSampleStreamWrapper stream, int trackGroupIndex) {
        this.stream = stream;
        this.trackGroupIndex = trackGroupIndex;
        this.sampleQueueIndex = -1;
    }

    public final void bind() {
        // bind() may run only while the index is still -1, so a stream is bound at most once.
        Checks.checkState(this.sampleQueueIndex == -1);
        HlsSampleStreamWrapper hlsSampleStreamWrapper = this.stream;
        hlsSampleStreamWrapper.assertIsPrepared();
        hlsSampleStreamWrapper.trackGroupToSampleQueueIndex.getClass();
        int[] iArr = hlsSampleStreamWrapper.trackGroupToSampleQueueIndex;
        int i = this.trackGroupIndex;
        int i2 = iArr[i];
        // A mapped queue that another stream has already enabled is not shared, so this stream
        // gets -2. Otherwise this stream claims the queue by marking it enabled.
        if (i2 != -1) {
            if (hlsSampleStreamWrapper.sampleQueuesEnabledStates[i2]) {
                i2 = -2;
            } else {
                hlsSampleStreamWrapper.sampleQueuesEnabledStates[i2] = true;
            }
        } else if (hlsSampleStreamWrapper.optionalTrackGroups.contains(hlsSampleStreamWrapper.trackGroups.get(i))) {
            // An unmapped group listed as optional gets -3; any other unmapped group gets -2.
            i2 = -3;
        } else {
            i2 = -2;
        }
        this.sampleQueueIndex = i2;
    }

    @Override
    public final void maybeThrowError() {
        try {
            int i = this.sampleQueueIndex;
            HlsSampleStreamWrapper hlsSampleStreamWrapper = this.stream;
            // A failed bind (-2) is reported here, naming the MIME type of the group's first
            // format.
            if (i == -2) {
                hlsSampleStreamWrapper.assertIsPrepared();
                throw new ProviderException(PathBuilder.concat("Unable to bind a sample queue to TrackGroup with MIME type ", hlsSampleStreamWrapper.trackGroups.get(this.trackGroupIndex).formats[0].sampleMimeType, "."));
            } else if (i == -1) {
                hlsSampleStreamWrapper.maybeThrowError();
            } else if (i != -3) {
                hlsSampleStreamWrapper.maybeThrowError();
                hlsSampleStreamWrapper.sampleQueues[i].maybeThrowError();
            }
        } catch (Throwable th) {
            // rethrow lets checked exceptions pass through unchanged even though this method
            // declares none.
            throw rethrow(th);
        }
    }

    public final boolean isBound() {
        int i = this.sampleQueueIndex;
        // Any value other than the three negative codes counts as bound.
        return (i == -1 || i == -3 || i == -2) ? false : true;
    }

    @Override
    public final boolean isReady() {
        // An optional group with no queue always reports ready.
        if (this.sampleQueueIndex == -3) {
            return true;
        }
        if (isBound()) {
            int i = this.sampleQueueIndex;
            HlsSampleStreamWrapper hlsSampleStreamWrapper = this.stream;
            if (!hlsSampleStreamWrapper.isPendingReset() && hlsSampleStreamWrapper.sampleQueues[i].isReady(hlsSampleStreamWrapper.loadingFinished)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int skipData(long j) {
        if (isBound()) {
            int i = this.sampleQueueIndex;
            HlsSampleStreamWrapper hlsSampleStreamWrapper = this.stream;
            if (!hlsSampleStreamWrapper.isPendingReset()) {
                SampleQueue sampleQueue = hlsSampleStreamWrapper.sampleQueues[i];
                // getSkipCount gives how many samples in this queue can be skipped toward position
                // j.
                int skipCount = sampleQueue.getSkipCount(j, hlsSampleStreamWrapper.loadingFinished);
                ArrayList arrayList = hlsSampleStreamWrapper.mediaChunks;
                HlsMediaChunk mediaChunk = null;
                if (arrayList != null) {
                    if (!arrayList.isEmpty()) {
                        mediaChunk = (HlsMediaChunk) PathBuilder.last(1, arrayList);
                    }
                } else {
                    Iterator it = arrayList.iterator();
                    if (it.hasNext()) {
                        do {
                            mediaChunk = (HlsMediaChunk) it.next();
                        } while (it.hasNext());
                    }
                }
                // If the newest chunk is still loading, skipping stops before that chunk's first
                // sample in this queue. For example, skipCount 10, first sample index 25 and read
                // index 20 give 5.
                if (mediaChunk != null && !mediaChunk.isLoadCompleted()) {
                    skipCount = Math.min(skipCount, mediaChunk.getFirstSampleIndex(i) - sampleQueue.getReadIndex());
                }
                sampleQueue.skip(skipCount);
                return skipCount;
            }
        }
        return 0;
    }

    @Override
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer decoderInputBuffer, int i) {
        // An optional group sets flag 4 on the buffer and returns -4 without touching any queue.
        if (this.sampleQueueIndex == -3) {
            decoderInputBuffer.addFlag(4);
            return -4;
        } else if (isBound()) {
            int i2 = this.sampleQueueIndex;
            HlsSampleStreamWrapper hlsSampleStreamWrapper = this.stream;
            ArrayList arrayList = hlsSampleStreamWrapper.mediaChunks;
            if (hlsSampleStreamWrapper.isPendingReset()) {
                // -3 is returned whenever nothing can be read: a reset is pending, the stream is
                // unbound, or the head chunk is still loading.
                return -3;
            }
            if (!arrayList.isEmpty()) {
                int i3 = 0;
                // Stop at the first chunk that an enabled sample queue is still reading from.
                scan:
                while (i3 < arrayList.size() - 1) {
                    // The last chunk is never scanned, so at least one chunk always stays in the
                    // list.
                    int i4 = ((HlsMediaChunk) arrayList.get(i3)).uid;
                    int length = hlsSampleStreamWrapper.sampleQueues.length;
                    int i5 = 0;
                    while (true) {
                        if (i5 < length) {
                            if (hlsSampleStreamWrapper.sampleQueuesEnabledStates[i5] && hlsSampleStreamWrapper.sampleQueues[i5].peekSourceId() == i4) {
                                break scan;
                            }
                            i5++;
                        } else {
                            // No enabled queue is reading from this chunk, so it is counted for
                            // removal and the scan moves on.
                            i3++;
                            break;
                        }
                    }
                }
                // Drops every chunk before the first one still in use; for example, if a queue
                // reads from the chunk at position 2, chunks 0 and 1 are removed.
                MathUtil.removeRange(arrayList, 0, i3);
                HlsMediaChunk mediaChunk = (HlsMediaChunk) arrayList.get(0);
                Format format = mediaChunk.trackFormat;
                // A format change is announced only when the head chunk's format differs from the
                // one last sent downstream.
                if (!format.equals(hlsSampleStreamWrapper.downstreamTrackFormat)) {
                    hlsSampleStreamWrapper.mediaSourceEventDispatcher.downstreamFormatChanged(hlsSampleStreamWrapper.trackType, format, mediaChunk.trackSelectionReason, mediaChunk.trackSelectionData, mediaChunk.startTimeUs);
                }
                hlsSampleStreamWrapper.downstreamTrackFormat = format;
            }
            // Samples are read only when no chunks are held or the head chunk has finished
            // loading.
            if (arrayList.isEmpty() || ((HlsMediaChunk) arrayList.get(0)).isLoadCompleted()) {
                int readData = hlsSampleStreamWrapper.sampleQueues[i2].read(formatHolder, decoderInputBuffer, i, hlsSampleStreamWrapper.loadingFinished);
                // -5 means the queue returned a format rather than a sample. For the primary queue
                // that format is merged with the format of the chunk it came from.
                if (readData == -5) {
                    Format format22 = (Format) formatHolder.format;
                    format22.getClass();
                    if (i2 == hlsSampleStreamWrapper.primarySampleQueueIndex) {
                        int upstreamIndex = IntConversions.checkedCast(hlsSampleStreamWrapper.sampleQueues[i2].peekSourceId());
                        int i6 = 0;
                        // Finds the chunk whose uid matches the queue's next source id; if none
                        // matches, upstreamTrackFormat is used instead.
                        while (i6 < arrayList.size() && ((HlsMediaChunk) arrayList.get(i6)).uid != upstreamIndex) {
                            i6++;
                        }
                        Format format23;
                        if (i6 < arrayList.size()) {
                            format23 = ((HlsMediaChunk) arrayList.get(i6)).trackFormat;
                        } else {
                            format23 = hlsSampleStreamWrapper.upstreamTrackFormat;
                            format23.getClass();
                        }
                        format22 = format22.withManifestFormatInfo(format23);
                    }
                    formatHolder.format = format22;
                }
                return readData;
            }
        }
        return -3;
    }

    /**
     * The unchecked cast throws any Throwable as if it were unchecked; the return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}

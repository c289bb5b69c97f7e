/*
 * Turns incoming MPEG-TS bytes or timed samples into numbered segment files and a rolling HLS
 * playlist in one directory. The synchronized entry points only buffer and cut data. Each cut
 * segment is wrapped in a task and posted to a single-thread executor, so queued work runs one
 * task at a time in submission order. writeSegmentAndPlaylist writes a segment, then evicts old
 * segments by total duration and by a byte budget that shrinks when free disk space runs low. It
 * then rewrites the playlist to match the queue.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.Result.Failure;

public final class HlsSegmentWriter implements StreamListener {
    public final File directory;
    public final int maxDuration;
    public final long maxBytesLimit;
    /**
     * Bytes passed through enqueue are added here; enqueue refuses new data while it exceeds
     * 50331648 bytes (48 MiB).
     */
    public final AtomicLong pendingBytes;
    public final ExecutorService executor;
    public final SegmentQueue segmentQueue;
    public final ByteArrayOutputStream buffer;
    public boolean started;
    public long segmentStartMillis;
    public long segmentIndex;
    /**
     * Value written as EXT-X-DISCONTINUITY-SEQUENCE; raised when an eviction leaves a
     * discontinuity-flagged segment at the head.
     */
    public long discontinuitySeq;
    /**
     * Set after a failed write so the next stored segment is flagged as a discontinuity.
     */
    public boolean pendingDiscontinuity;
    public boolean useFmp4;
    public String mapUri;
    public boolean initWritten;
    public long totalBytes;
    public double totalDuration;
    public volatile int queueSize;
    public long lastTrimTime;
    /**
     * Byte budget for eviction; starts at maxBytesLimit and is recalculated from free disk space
     * at most once every 30 s.
     */
    public long targetBytes;

    public HlsSegmentWriter(File directory, int maxDuration, long maxBytesLimit) {
        this.directory = directory;
        this.maxDuration = maxDuration;
        this.maxBytesLimit = maxBytesLimit;
        targetBytes = maxBytesLimit;
        pendingBytes = new AtomicLong(0L);
        executor = Executors.newSingleThreadExecutor(new WriterThreadFactory(0));
        segmentQueue = new SegmentQueue();
        // 1 MiB initial capacity; the stream grows if more data is buffered.
        buffer = new ByteArrayOutputStream(1048576);
        directory.mkdirs();
    }

    @Override
    public final synchronized void onOpen() {
        post(new WriterTask(this, 0));
        buffer.reset();
        // Cleared so the next writeData scans for packet alignment again.
        started = false;
    }

    @Override
    public final synchronized void writeSample(byte[] data, double duration, byte[] initSegment) {
        // Only the first non-null init segment is posted.
        if (initSegment != null && !initWritten) {
            initWritten = true;
            post(new InitMapTask(19, this, initSegment));
        }

        double effectiveDuration = duration;
        // The negated test also sends NaN to the 1.5 s fallback.
        if (!(duration > 0.0)) {
            effectiveDuration = 1.5;
        }

        enqueue(data, effectiveDuration);
    }

    @Override
    public final synchronized void writeData(int length, byte[] data) {
        int start;
        if (!started) {
            start = 0;

            // find a 0x47 sync byte that is followed by another one a packet later
            while (true) {
                if (start >= length) {
                    start = -1;
                    break;
                }

                // A sync byte counts only if the byte 188 later is also 0x47, or the chunk ends
                // before that position.
                if (data[start] == 71) {
                    int next = start + 188;
                    if (next >= length || data[next] == 71) {
                        break;
                    }
                }

                ++start;
            }

            // No sync found: the whole chunk is dropped and the next chunk is scanned again.
            if (start < 0) {
                return;
            }

            started = true;
        } else {
            // Once aligned, later chunks are appended whole.
            start = 0;
        }

        if (buffer.size() == 0) {
            segmentStartMillis = System.currentTimeMillis();
        }

        buffer.write(data, start, length - start);
        double elapsed = (System.currentTimeMillis() - segmentStartMillis) / 1000.0;
        // Cuts once 1.5 s have passed and a full packet is buffered, and only whole 188-byte
        // packets go into the segment. For example, 1000 buffered bytes give a 940-byte segment
        // and 60 bytes carried into the next.
        if (elapsed >= 1.5 && buffer.size() >= 188) {
            byte[] bytes = buffer.toByteArray();
            start = bytes.length - bytes.length % 188;
            buffer.reset();
            if (start < bytes.length) {
                buffer.write(bytes, start, bytes.length - start);
            }

            segmentStartMillis = System.currentTimeMillis();
            byte[] segment = Arrays.copyOf(bytes, start);
            enqueue(segment, elapsed);
        }
    }

    @Override
    public final void close() {
        // The final task is queued before shutdown, which still lets already queued tasks run.
        post(new WriterTask(this, 2));
        executor.shutdown();
    }

    public final void evictOldest() {
        SegmentQueue queue = segmentQueue;
        Segment oldest;
        if (queue.isEmpty()) {
            oldest = null;
        } else {
            oldest = (Segment) queue.removeFirst();
        }

        if (oldest == null) {
            return;
        }

        Segment next = (Segment) queue.peek();
        // The playlist writes no tag for its first entry, so when the new head is a discontinuity
        // the sequence number is raised instead.
        if (next != null && next.discontinuity) {
            discontinuitySeq += 1L;
        }

        new File(directory, oldest.name).delete();
        totalBytes -= oldest.bytes;
        totalDuration -= oldest.duration;
    }

    public final void enqueue(byte[] data, double duration) {
        AtomicLong pending = pendingBytes;
        // Above 48 MiB in pendingBytes the data is dropped and a WriterTask with code 1 is posted
        // instead.
        if (pending.get() > 50331648L) {
            post(new WriterTask(this, 1));
            return;
        }
        pending.addAndGet(data.length);
        post(new SegmentWriteTask(this, data, duration));
    }

    public final void post(Function0 task) {
        try {
            // Exceptions from execute, such as rejection after shutdown, are swallowed so callers
            // never see them.
            executor.execute(new DelayedTask(task, 4));
        } catch (Throwable ignored) {
        }
    }

    public final void writeSegmentAndPlaylist(byte[] data, double duration) {
        Object success = Unit.INSTANCE;
        long index = segmentIndex;
        // The index advances even if the write fails, so a failed name is not reused.
        segmentIndex = 1L + index;
        String segmentName = "seg_" + index + "." + (useFmp4 ? "m4s" : "ts");
        File segmentFile = new File(directory, segmentName);
        Object result;
        try {
            FileUtils.writeBytes(segmentFile, data);
            result = success;
        } catch (Throwable e) {
            result = new Failure(e);
        }

        Throwable error = ResultUtils.exceptionOrNull(result);
        int position = 0;
        // half comes from the queue size before eviction, and eviction stops once two segments
        // remain.
        if (error != null) {
            // free space by dropping old segments, then retry once
            try {
                segmentFile.delete();
                int half = segmentQueue.size / 2;
                for (int i = 0; i < half; i++) {
                    if (segmentQueue.size > 2) {
                        evictOldest();
                    }
                }
                FileUtils.writeBytes(segmentFile, data);
            } catch (Throwable e) {
                success = new Failure(e);
            }
            result = success;
        }

        // Both attempts failed: the segment is dropped and the next stored one will carry a
        // discontinuity.
        if (result instanceof Failure) {
            segmentFile.delete();
            pendingDiscontinuity = true;
            return;
        }

        SegmentQueue queue = segmentQueue;
        // A discontinuity is recorded only when earlier segments remain in the queue.
        queue.addLast(new Segment(index, segmentName, duration, pendingDiscontinuity && !queue.isEmpty(), data.length));
        totalBytes += (long) data.length;
        totalDuration += duration;
        pendingDiscontinuity = false;
        long now = System.currentTimeMillis();
        long sinceTrim = now - lastTrimTime;
        long defaultSequence = 0L;
        if (sinceTrim > 30000L) {
            lastTrimTime = now;
            // Aims to keep 1572864000 bytes (1500 MiB) free. Usable space of 1,500,000,000 gives a
            // shortfall of 72,864,000, so with 200,000,000 bytes stored the budget becomes
            // 127,136,000, clamped to between 0 and maxBytesLimit.
            long shortfall = 1572864000L - directory.getUsableSpace();
            long target;
            if (shortfall > 0L) {
                target = totalBytes - shortfall;
                if (target < 0L) {
                    target = 0L;
                }
                long limit = maxBytesLimit;
                if (target > limit) {
                    target = limit;
                }
            } else {
                target = maxBytesLimit;
            }
            targetBytes = target;
        }

        // Both eviction loops keep at least two segments; byte-based eviction only runs while more
        // than 120 s is retained.
        while (segmentQueue.size > 2 && totalDuration > maxDuration) {
            evictOldest();
        }

        int size;
        while (true) {
            size = segmentQueue.size;
            if (size <= 2 || !(totalDuration > 120.0) || totalBytes <= targetBytes) {
                break;
            }
            evictOldest();
        }

        queueSize = size;
        SegmentQueue segments = segmentQueue;
        Iterator iterator = segments.iterator();
        Double maxSeg;
        if (!iterator.hasNext()) {
            maxSeg = null;
        } else {
            double longest = ((Segment) iterator.next()).duration;
            while (iterator.hasNext()) {
                longest = Math.max(longest, ((Segment) iterator.next()).duration);
            }
            maxSeg = longest;
        }

        // Target duration is the longest segment rounded up, at least 1; an empty queue falls back
        // to 1.5 and gives 2.
        int ceiling = (int) Math.ceil(maxSeg != null ? maxSeg.doubleValue() : 1.5);
        int targetDuration = ceiling < 1 ? 1 : ceiling;
        StringBuilder builder = new StringBuilder("#EXTM3U\n");
        builder.append("#EXT-X-VERSION:" + (useFmp4 ? 7 : 3));
        builder.append('\n');
        builder.append("#EXT-X-TARGETDURATION:" + targetDuration);
        builder.append('\n');
        Segment first = (Segment) segments.peek();
        // Media sequence is the first remaining segment's index, so it advances with each
        // eviction.
        builder.append("#EXT-X-MEDIA-SEQUENCE:" + (first != null ? first.index : defaultSequence));
        builder.append('\n');
        builder.append("#EXT-X-DISCONTINUITY-SEQUENCE:" + discontinuitySeq);
        builder.append('\n');
        String uri = mapUri;
        if (uri != null) {
            builder.append("#EXT-X-MAP:URI=\"" + uri + "\"");
            builder.append('\n');
        }

        for (Object item : segments) {
            int nextPosition = position + 1;
            if (position < 0) {
                IndexGuard.throwIndexOverflow();
                throw null;
            }
            Segment segment = (Segment) item;
            // The first listed segment gets no discontinuity tag, since discontinuitySeq was
            // raised for it on eviction.
            if (segment.discontinuity && position > 0) {
                builder.append("#EXT-X-DISCONTINUITY\n");
            }
            // Locale.US keeps a dot as the decimal separator, so 1.5 is written as 1.500.
            builder.append("#EXTINF:"
                    + String.format(Locale.US, "%.3f", Arrays.copyOf(new Object[]{Double.valueOf(segment.duration)}, 1)) + ",");
            builder.append('\n');
            builder.append(segment.name);
            builder.append('\n');
            position = nextPosition;
        }

        String playlist = builder.toString();
        File tmpFile = new File(directory, "playlist.m3u8.tmp");
        // Written to a temporary file and renamed over playlist.m3u8, so the playlist is replaced
        // in one step instead of being rewritten in place.
        FileUtils.writeText(tmpFile, playlist);
        tmpFile.renameTo(new File(directory, "playlist.m3u8"));
    }
}

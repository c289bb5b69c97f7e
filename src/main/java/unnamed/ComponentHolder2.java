/*
 * Gathers several unrelated behaviours into one final class, and the int kind chosen by each
 * constructor tells them apart. Each constructor fills the four untyped slots primary, secondary,
 * tertiary and quaternary with its own layout. Each method then casts those slots on the
 * assumption that the matching constructor built the object. The behaviours are subtitle bitmap
 * decoding in encodeBlock, weighted candidate selection with expiring exclusions, a pointer-input
 * dispatch state machine, action-mode callback wrapping, socket cancellation, executor pools,
 * metadata collection and font table reading. Calling a method on an instance built for another
 * kind fails with a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.media.metrics.LogSessionId;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;

import java.io.IOException;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.Inflater;

/**
 * encodeBlock and toString choose their branch by kind. getBlockSize switches on kind but returns
 * 2 in every case. The other methods do not look at kind and depend on the caller using the right
 * constructor.
 */
public final class ComponentHolder2 implements CancelableSource, TrackerFactory, CompressionCodec, kg7 {
    /**
     * Set once by each constructor: 0, 1, 4, 5, 8 through 14 and 16 through 19, or any value given
     * to the five-argument constructor.
     */
    public final int kind;
    /**
     * The four slots hold different types depending on kind, so every read is a cast that depends
     * on which constructor ran.
     */
    public Object tertiary;
    public Object quaternary;
    public Object primary;
    public Object secondary;

    /**
     * Checks two passes in order. The first returns false if any entry still has b equal to -1,
     * before any size is compared. The second then requires each entry's b to equal the size of
     * its a list. An empty list counts as complete.
     */
    public boolean isComplete() {
        ArrayList ranges = (ArrayList) this.primary;
        for (int i = 0; i < ranges.size(); i++) {
            zu8 range = (zu8) ranges.get(i);
            if (range.b == -1) return false;
        }
        for (int i = 0; i < ranges.size(); i++) {
            zu8 range = (zu8) ranges.get(i);
            if (range.b != range.a.size()) return false;
        }
        return true;
    }

    public ComponentHolder2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 9: {
                // Starts with a default u65 and an empty set for kw4 items; addMetadata later
                // replaces or extends these.
                this.primary = new u65(0);
                this.tertiary = new HashSet<>();
                long now = System.currentTimeMillis();
                // seconds since 1904-01-01
                long timestamp = (now / 1000L) + 2082844800L;
                // Both v65 values take the same converted time. For example, a clock of
                // 1,000,000,000,000 ms gives 1,000,000,000 s plus 2,082,844,800, which is
                // 3,082,844,800.
                this.quaternary = new v65(timestamp, timestamp);
                break;
            }
            case 12: {
                hw5 payload = new hw5();
                hw5 scratch = new hw5();
                j06 pgs = new j06();
                // The payload and scratch buffers are reused by every encodeBlock call. The
                // Inflater in quaternary stays null until the first compressed block arrives.
                this.primary = payload;
                this.secondary = scratch;
                this.tertiary = pgs;
                break;
            }
            default: {
                // Used by selectWeightedCandidate. tertiary caches the pick for each set of
                // top-ranked candidates, quaternary draws the weighted random pick, and primary
                // and secondary map keys to expiry times that filterExcluded prunes.
                Random random = new Random();
                HashMap selections = new HashMap<>();
                HashMap excludedLocations = new HashMap<>();
                HashMap excludedPriorities = new HashMap<>();
                this.tertiary = selections;
                this.quaternary = random;
                this.primary = excludedLocations;
                this.secondary = excludedPriorities;
                break;
            }
        }
    }

    /**
     * Reads a table of codepoint entries through z25's field lookup, where an offset of 0 means
     * the field is absent. For each entry it stores the codepoint's chars and passes the entry's
     * blob range to the b35 sink.
     */
    public ComponentHolder2(Typeface typeface, z25 table) {
        this.kind = 10;
        this.quaternary = typeface;
        this.primary = table;
        b35 out = new b35(1024);
        this.tertiary = out;
        // The vector length is reached through two steps: the field offset plus table.a gives a
        // slot, and that slot holds a relative offset to where the vector's int length is stored.
        int codepointFieldOffset = table.a(6);
        int pendingCount = 0;
        if (codepointFieldOffset != 0) {
            int vectorStart = codepointFieldOffset + table.a;
            int vectorAddress = vectorStart + ((ByteBuffer) table.d).getInt(vectorStart);
            pendingCount = ((ByteBuffer) table.d).getInt(vectorAddress);
        }
        // Two chars are reserved per codepoint so that Character.toChars can write a surrogate
        // pair at index*2. A BMP codepoint fills only the first char and leaves the second as
        // zero.
        this.secondary = new char[pendingCount * 2];
        // Reads field 6 a second time to get the loop count. This repeats the same lookup that
        // sized the char array, so both counts match.
        int endOffset = table.a(6);
        int codepointCount = 0;
        if (endOffset != 0) {
            int vectorStart = endOffset + table.a;
            int vectorAddress = vectorStart + ((ByteBuffer) table.d).getInt(vectorStart);
            codepointCount = ((ByteBuffer) table.d).getInt(vectorAddress);
        }
        int codepointIndex = 0;
        while (codepointIndex < codepointCount) {
            u59 offsets = new u59(this, codepointIndex);
            of8 c = offsets.b();
            int codepointOffset = c.a(4);
            // A missing codepoint field yields 0 rather than failing.
            int codepoint = codepointOffset != 0 ? ((ByteBuffer) c.d).getInt(codepointOffset + c.a) : 0;
            Character.toChars(codepoint, (char[]) this.secondary, codepointIndex * 2);
            of8 metadata = offsets.b();
            int blobOffset = metadata.a(16);
            int blobCount = 0;
            if (blobOffset != 0) {
                int vectorStart = blobOffset + metadata.a;
                int vectorAddress = vectorStart + ((ByteBuffer) metadata.d).getInt(vectorStart);
                blobCount = ((ByteBuffer) metadata.d).getInt(vectorAddress);
            }
            // Any entry whose blob vector is empty or missing is rejected with this message, and
            // construction does not finish.
            boolean hasMetadata = blobCount > 0;
            if (!hasMetadata) {
                ConcurrentModificationGuard.o("invalid metadata codepoint length");
                throw null;
            }
            b35 sink = (b35) this.tertiary;
            of8 meta = offsets.b();
            int sourceOffset = meta.a(16);
            int sourceEnd = 0;
            if (sourceOffset != 0) {
                int vectorStart = sourceOffset + meta.a;
                int vectorAddress = vectorStart + ((ByteBuffer) meta.d).getInt(vectorStart);
                sourceEnd = ((ByteBuffer) meta.d).getInt(vectorAddress);
            }
            // Passes the last blob index, not the count, so an entry with 3 blobs passes 0 to 2.
            sink.a(offsets, 0, sourceEnd - 1);
            codepointIndex++;
        }
    }

    public ComponentHolder2(xz6 tracks, ab5 eos, ab5 parseError, ab5 print) {
        this.kind = 11;
        ay3 trackList;
        // A null track list becomes the shared empty list, so later reads of primary never see
        // null.
        if (tracks != null) {
            trackList = ay3.j(tracks);
        } else {
            xx3 empty = ay3.f;
            trackList = xz6.y;
        }
        this.primary = trackList;
        this.secondary = eos;
        this.tertiary = parseError;
        this.quaternary = print;
    }

    /**
     * Parses the first initialization entry as UTF-8 text, line by line, into the qg9 state that
     * the default branch of encodeBlock uses. Lines other than palette and size are ignored. The
     * first entry must exist, or get(0) throws.
     */
    public ComponentHolder2(List initializationData) {
        this.kind = 19;
        this.primary = new hw5();
        this.secondary = new hw5();
        qg9 baseline = new qg9();
        this.tertiary = baseline;
        byte[] firstInit = (byte[]) initializationData.get(0);
        String text = new String(firstInit, StandardCharsets.UTF_8);
        String trimmed = text.trim();
        String utilValue = qa9.a;
        String[] lines = trimmed.split("\\r?\\n", -1);
        for (String line : lines) {
            String normalized = line;
            if (normalized.startsWith("palette: ")) {
                // Each comma-separated value is a hex colour. For example, "palette: 000000,
                // ff0000" gives {0x000000, 0xFF0000}. A value that fails to parse is logged and
                // stored as 0, so the palette keeps its length.
                String scheme = normalized.substring(9);
                String[] values = scheme.split(",", -1);
                baseline.d = new int[values.length];
                for (int i = 0; i < values.length; i++) {
                    int[] colors = baseline.d;
                    String value = values[i];
                    String color = value.trim();
                    int colorValue;
                    try {
                        colorValue = Integer.parseInt(color, 16);
                    } catch (RuntimeException e) {
                        CoreInit.e0("VobsubParser", "Parsing color failed", e);
                        colorValue = 0;
                    }
                    colors[i] = colorValue;
                }
                continue;
            }
            if (normalized.startsWith("size: ")) {
                // For example, "size: 720x480" sets e to 720 and f to 480, and sets b to true.
                // Decoding later divides the area by these values and skips units while b is
                // false. A line without exactly one 'x' is logged and ignored.
                String scheme = normalized.substring(6);
                String trimmedSize = scheme.trim();
                String[] parts = trimmedSize.split("x", -1);
                if (parts.length != 2) {
                    CoreInit.d0("VobsubParser", "Ignoring malformed IDX size line: '" + normalized + "'");
                } else {
                    try {
                        baseline.e = Integer.parseInt(parts[0]);
                        baseline.f = Integer.parseInt(parts[1]);
                        // b is set only after both numbers parse. A failure on the second number
                        // can leave e updated while b stays false.
                        baseline.b = true;
                    } catch (RuntimeException e) {
                        CoreInit.e0("VobsubParser", "Parsing IDX failed", e);
                    }
                }
            }
        }
    }

    public ComponentHolder2(Context context) {
        this.kind = 1;
        // Stores the application context rather than the given one, so the holder does not keep a
        // shorter-lived context alive.
        this.primary = context.getApplicationContext();
        this.tertiary = RecordReceiverTools.kind10;
    }

    public ComponentHolder2(AudioTrack track, zs4 callback) {
        this.kind = 0;
        this.primary = track;
        this.secondary = callback;
        // The routing listener is registered with this handler, so its callbacks run on that
        // handler's thread, and the listener is kept in quaternary.
        Handler handler = qa9.o(null);
        this.tertiary = handler;
        ez listener = new ez(this);
        this.quaternary = listener;
        track.addOnRoutingChangedListener(listener, handler);
    }

    public ComponentHolder2(Context context, ActionMode.Callback callback) {
        this.kind = 16;
        this.secondary = context;
        this.primary = callback;
        this.tertiary = new ArrayList();
        this.quaternary = new at7(0);
    }

    /**
     * Builds four executors wrapped in mk2. The callback executor uses the given lg8 when there is
     * one; otherwise it uses a new single-thread executor. Then come a bounded io pool and two
     * unbounded pools.
     */
    public ComponentHolder2(lg8 direction) {
        this.kind = 17;
        mk2 callbackExecutor;
        if (direction != null) {
            callbackExecutor = new mk2(direction);
        } else {
            ExecutorService service = Executors.newSingleThreadExecutor(new qk2("callback-", 5));
            callbackExecutor = new mk2(new y02(Objects.requireNonNull(service), false));
        }
        this.primary = callbackExecutor;
        // At least 2 processors are assumed. On a 4-core device, for example, the io pool may grow
        // to 8 threads. It keeps no core threads, and idle ones end after 15 seconds.
        int processors = Math.max(2, Runtime.getRuntime().availableProcessors());
        int ioMaximum = processors * 2;
        qk2 ioFactory = new qk2("io-", 1);
        // the queue also serves as the rejection handler
        no8 ioQueue = new no8();
        ThreadPoolExecutor ioExecutor = new ThreadPoolExecutor(0, ioMaximum, 15L, TimeUnit.SECONDS, ioQueue, ioFactory, ioQueue);
        this.secondary = new mk2(new y02(ioExecutor, true));
        SynchronousQueue<Runnable> loadQueue = new SynchronousQueue<>();
        qk2 loadFactory = new qk2("mg-", 1);
        // With a SynchronousQueue and no core threads, each task is handed straight to an idle
        // thread or to a new one. A zero keep-alive lets idle threads end as soon as they finish.
        ThreadPoolExecutor loadExecutor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 0L, TimeUnit.NANOSECONDS, loadQueue, loadFactory);
        this.tertiary = new mk2(new y02(loadExecutor, false));
        SynchronousQueue<Runnable> serviceQueue = new SynchronousQueue<>();
        qk2 serviceFactory = new qk2("sv-", 2);
        ThreadPoolExecutor serviceExecutor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 0L, TimeUnit.NANOSECONDS, serviceQueue, serviceFactory);
        this.quaternary = new mk2(new y02(serviceExecutor, true));
    }

    public ComponentHolder2(Scope range) {
        this.kind = 18;
        // Creates one zu8 per entry of range.b, in the same order, so isComplete checks one
        // tracker per entry.
        this.primary = new ArrayList();
        for (int i = 0; i < ((ay3) range.b).size(); i++) {
            ((ArrayList) this.primary).add(new zu8());
        }
        this.secondary = new SparseArray();
        this.tertiary = new SparseArray();
        this.quaternary = new SparseArray();
    }

    public ComponentHolder2(o22 outcome, Executor executor, pd9 runner, md9 supplier, f27 token) {
        this.kind = 5;
        this.quaternary = outcome;
        this.primary = executor;
        this.secondary = runner;
        this.tertiary = supplier;
    }

    public ComponentHolder2(Object primary, Object secondary, Object tertiary, Object quaternary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    public ComponentHolder2(lg6 filter) {
        this.kind = 13;
        this.quaternary = filter;
        // A new filter starts in the Unknown dispatch state with no remembered event in tertiary.
        this.secondary = kg6.Unknown;
    }

    public ComponentHolder2(pt8 table, boolean[] values) {
        this.kind = 14;
        this.primary = table;
        this.secondary = values;
        int length = table.a;
        // Both working arrays match the table's length a, not the length of the given values
        // array.
        this.tertiary = new boolean[length];
        this.quaternary = new boolean[length];
    }

    public ComponentHolder2(Socket socket) throws IOException {
        this.kind = 4;
        this.primary = socket;
        this.secondary = new AtomicInteger();
        // Both helpers receive this holder; getSource and getState later return them.
        this.tertiary = new t02(this);
        this.quaternary = new s02(this);
    }

    public ComponentHolder2(mk2 spi) {
        this.kind = 8;
        this.primary = new ErrorReporter2(22);
        this.secondary = new ErrorReporter2(22);
        this.quaternary = new SubscriptionScheduler(0);
    }

    /**
     * u65, s65 and v65 each replace their slot, so the last one added wins. kw4 items collect in
     * the set, where equal items count once. Any other type is reported through the guard.
     */
    public void addMetadata(o25 metadata) {
        if (metadata instanceof u65) {
            this.primary = (u65) metadata;
            return;
        }
        if (metadata instanceof s65) {
            this.secondary = (s65) metadata;
            return;
        }
        if (metadata instanceof v65) {
            this.quaternary = (v65) metadata;
            return;
        }
        if (metadata instanceof kw4) {
            ((HashSet) this.tertiary).add((kw4) metadata);
            return;
        }
        ConcurrentModificationGuard.o("Unsupported metadata");
    }

    public void addSampleExporter(int trackType, z97 exporter) {
        SparseArray exporters = (SparseArray) this.secondary;
        // Checks for an existing exporter for this track type before the put, so a second exporter
        // for the same type fails the check.
        boolean conflict = qa9.l(exporters, trackType);
        ei5.u("Exactly one SampleExporter can be added for each track type.", !conflict);
        exporters.put(trackType, exporter);
    }

    /**
     * Each map value is an expiry time. An entry whose time is at or before observedAtMillis is
     * removed, so a value of 5000 observed at 5000 is gone.
     */
    public static void removeExpired(long observedAtMillis, HashMap<?, Long> timestamp) {
        ArrayList keys = null;
        Iterator iterator = timestamp.entrySet().iterator();
        while (iterator.hasNext()) {
            java.util.Map.Entry entry = (java.util.Map.Entry) iterator.next();
            Long value = (Long) entry.getValue();
            long recordedAt = value.longValue();
            boolean expired = recordedAt <= observedAtMillis;
            if (expired) {
                // Keys are collected first and removed after the loop, because removing through
                // the map while iterating its entry set would throw
                // ConcurrentModificationException. The list is made only when something has
                // expired.
                if (keys == null) keys = new ArrayList();
                keys.add(entry.getKey());
            }
        }
        if (keys != null) {
            int index = 0;
            while (index < keys.size()) {
                Object key = keys.get(index);
                timestamp.remove(key);
                index++;
            }
        }
    }

    /**
     * Prunes both exclusion maps against the elapsed-realtime clock, then keeps the candidates
     * whose b is not a key of the first map and whose c is not a key of the second. Input order is
     * kept.
     */
    public ArrayList filterExcluded(List list) {
        long now = SystemClock.elapsedRealtime();
        HashMap timestamp = (HashMap) this.primary;
        removeExpired(now, timestamp);
        HashMap reason = (HashMap) this.secondary;
        removeExpired(now, reason);
        ArrayList active = new ArrayList();
        int index = 0;
        while (index < list.size()) {
            f40 candidate = (f40) list.get(index);
            Object combo = candidate.b;
            boolean excluded = timestamp.containsKey(combo);
            if (!excluded) {
                Object video = candidate.c;
                boolean videoExcluded = reason.containsKey(video);
                if (!videoExcluded) active.add(candidate);
            }
            index++;
        }
        return active;
    }

    @Override
    public void encodeBlock(byte[] data, int offset, int length, uc8 format, lk1 output) {
        // Kind 12 decodes a stream of typed blocks into a list of bitmap cues. Every other kind
        // uses the line-based palette state from the List constructor. Both emit exactly one
        // result per call through output.
        switch (this.kind) {
            case 12: {
                j06 state = (j06) this.tertiary;
                hw5 inflated = (hw5) this.secondary;
                hw5 current = (hw5) this.primary;
                // Only data from offset to offset+length is decoded. The buffer is re-pointed at
                // the caller's array each call instead of copying it.
                current.O(offset + length, data);
                current.Q(offset);
                Inflater inflater = (Inflater) this.quaternary;
                // The Inflater is created on first use and kept in quaternary, so later calls
                // reuse it.
                if (inflater == null) {
                    inflater = new Inflater();
                    this.quaternary = inflater;
                }
                String utilValue = qa9.a;
                // 0x78 marks a zlib-compressed payload
                if (current.a() > 0 && current.m() == 120 && qa9.J(current, inflated, inflater)) {
                    byte[] backing = inflated.a;
                    int endExclusive = inflated.c;
                    // When inflation succeeds, decoding continues over the inflated bytes instead
                    // of the input.
                    current.O(endExclusive, backing);
                }
                // All block state is cleared at the start of each call, so a bitmap split across
                // two calls is never completed.
                state.d = 0;
                int[] modelColors = state.b;
                hw5 drawingBuffer = state.a;
                state.e = 0;
                state.f = 0;
                state.g = 0;
                state.h = 0;
                state.i = 0;
                drawingBuffer.N(0);
                state.c = false;
                ArrayList cues = new ArrayList();
                // Blocks are read while at least three bytes remain. Each block begins with a type
                // and a length, and its end is the current position plus that length.
                while (current.a() >= 3) {
                    int frameEnd = current.c;
                    int graphicType = current.D();
                    int blockLength = current.K();
                    int nextFrame = current.b + blockLength;
                    qp1 series = null;
                    // A block whose declared length runs past frameEnd moves reading to frameEnd,
                    // which ends the loop without handling that block.
                    if (nextFrame > frameEnd) {
                        current.Q(frameEnd);
                    } else {
                        switch (graphicType) {
                            case 20: {
                                // The length must be 2 header bytes plus whole 5-byte entries. For
                                // example, length 12 gives 12/5 = 2 entries. The palette is
                                // cleared first, so indices not listed become 0.
                                if (blockLength % 5 == 2) {
                                    current.R(2);
                                    Arrays.fill(modelColors, 0);
                                    int entryCount = blockLength / 5;
                                    int entry = 0;
                                    while (entry < entryCount) {
                                        int paletteIndex = current.D();
                                        int y = current.D();
                                        int cr = current.D();
                                        int cb = current.D();
                                        int alpha = current.D();
                                        int cr2 = cr - 128;
                                        // Converts Y, Cr and Cb to RGB, with each channel clamped
                                        // to 0 to 255. For example, Y = 128 with Cr = Cb = 128
                                        // gives grey 128, 128, 128. Alpha goes into the top byte
                                        // unclamped.
                                        int red = (int) (y + (1.402d * cr2));
                                        int cb2 = cb - 128;
                                        int green = (int) ((y - (0.34414d * cb2)) - (0.71414d * cr2));
                                        int blue = (int) (y + (1.772d * cb2));
                                        int value = (alpha << 24) | (qa9.j(red, 0, 255) << 16) | (qa9.j(green, 0, 255) << 8) | qa9.j(blue, 0, 255);
                                        // Entries whose index lies beyond the palette array are
                                        // dropped silently.
                                        if (paletteIndex < modelColors.length) {
                                            modelColors[paletteIndex] = value;
                                        }
                                        entry++;
                                    }
                                    state.c = true;
                                    break;
                                }
                                break;
                            }
                            case 21: {
                                if (blockLength >= 4) {
                                    current.R(3);
                                    int flags = current.D();
                                    // When bit 128 of flags is set, the block starts a new image.
                                    // It carries an encoded length that counts the following width
                                    // and height, which is why 4 is subtracted, and the image data
                                    // follows them.
                                    boolean hasHeader = (flags & 128) != 0;
                                    int body = blockLength - 4;
                                    if (hasHeader) {
                                        if (body < 7) {
                                            break;
                                        }
                                        int encodedLength = current.G();
                                        if (encodedLength < 4) {
                                            break;
                                        }
                                        state.h = current.K();
                                        state.i = current.K();
                                        encodedLength -= 4;
                                        drawingBuffer.N(encodedLength);
                                        // Four bytes of block prefix plus seven header bytes gives
                                        // 11, so body is the image data carried in this block.
                                        body = blockLength - 11;
                                    }
                                    int needed = drawingBuffer.b;
                                    int space = drawingBuffer.c - needed;
                                    if (space > 0 && body > 0) {
                                        // Copies only as much as the buffer still has room for.
                                        // Data spread over several blocks therefore accumulates
                                        // until the buffer reaches its end, and any excess is
                                        // dropped.
                                        int read = Math.min(body, space);
                                        current.n(drawingBuffer.a, needed, read);
                                        drawingBuffer.Q(needed + read);
                                    }
                                }
                                break;
                            }
                            case 22: {
                                if (blockLength >= 19) {
                                    // d and e later divide the x and y positions and sizes, and f
                                    // and g are the position read after skipping 11 bytes. Blocks
                                    // shorter than 19 leave these values at 0.
                                    state.d = current.K();
                                    state.e = current.K();
                                    current.R(11);
                                    state.f = current.K();
                                    state.g = current.K();
                                }
                                break;
                            }
                            case 128: {
                                int pendingEnd = drawingBuffer.c;
                                int finished = 0;
                                // A bitmap is built only when both divisors are set, width and
                                // height are set, the image buffer has been filled exactly to its
                                // end, and a palette block has been seen.
                                boolean ready = state.d != 0 && state.e != 0 && state.h != 0 && state.i != 0 && pendingEnd != 0 && drawingBuffer.b == pendingEnd && state.c;
                                if (ready) {
                                    drawingBuffer.Q(0);
                                    int totalPixels = state.h * state.i;
                                    int[] pixels = new int[totalPixels];
                                    // run-length decoded bitmap
                                    while (finished < totalPixels) {
                                        // A nonzero byte is a single pixel's palette index. A zero
                                        // byte introduces a run, and a zero run flag adds nothing.
                                        int value = drawingBuffer.D();
                                        if (value != 0) {
                                            pixels[finished] = modelColors[value];
                                            finished++;
                                        } else {
                                            int flag = drawingBuffer.D();
                                            if (flag != 0) {
                                                int runLength;
                                                // For example, bytes 0, 0x83, 7 give flag 0x83. Bit
                                                // 64 is clear, so the run is 3. Bit 128 is set, so
                                                // the colour comes from palette index 7. Without bit
                                                // 128 the run uses palette entry 0.
                                                if ((flag & 64) == 0) {
                                                    runLength = flag & 63;
                                                } else {
                                                    int extra = drawingBuffer.D();
                                                    runLength = ((flag & 63) << 8) | extra;
                                                }
                                                int color;
                                                if ((flag & 128) == 0) {
                                                    color = modelColors[0];
                                                } else {
                                                    int colorIndex = drawingBuffer.D();
                                                    color = modelColors[colorIndex];
                                                }
                                                // Runs are clamped to the pixel total, so a long
                                                // final run cannot overflow the array.
                                                int end = Math.min(finished + runLength, totalPixels);
                                                Arrays.fill(pixels, finished, end, color);
                                                finished = end;
                                            }
                                        }
                                    }
                                    Bitmap bitmap = Bitmap.createBitmap(pixels, state.h, state.i, Bitmap.Config.ARGB_8888);
                                    // Position and size are fractions of d and e. For example, f =
                                    // 480 with d = 1920 gives a left edge of 0.25.
                                    float left = ((float) state.f) / ((float) state.d);
                                    float top = ((float) state.g) / ((float) state.e);
                                    float inheritedWidth = ((float) state.h) / ((float) state.d);
                                    float inheritedHeight = ((float) state.i) / ((float) state.e);
                                    qp1 cue = new qp1(null, null, null, bitmap, top, 0, 0, left, 0, Integer.MIN_VALUE, -3.4028235E38f, inheritedWidth, inheritedHeight,
                                            false, -16777216, Integer.MIN_VALUE, 0.0f, 0);
                                    series = cue;
                                }
                                // The state is cleared after every type-128 block, whether or not
                                // a bitmap was made.
                                state.d = 0;
                                state.e = 0;
                                state.f = 0;
                                state.g = 0;
                                state.h = 0;
                                state.i = 0;
                                drawingBuffer.N(0);
                                state.c = false;
                                break;
                            }
                            default:
                                break;
                        }
                        current.Q(nextFrame);
                        if (series != null) {
                            cues.add(series);
                        }
                    }
                }
                lk1 emitter = output;
                // All cues decoded in this call go out together in one result, and the list may be
                // empty.
                up1 result = new up1(-9223372036854775807L, -9223372036854775807L, cues);
                emitter.accept(result);
                return;
            }
            default: {
                hw5 current = (hw5) this.primary;
                current.O(offset + length, data);
                current.Q(offset);
                hw5 inflated = (hw5) this.secondary;
                qg9 state = (qg9) this.tertiary;
                Inflater inflater = (Inflater) this.quaternary;
                if (inflater == null) {
                    inflater = new Inflater();
                    this.quaternary = inflater;
                }
                String utilValue = qa9.a;
                // 0x78 marks a zlib-compressed payload
                if (current.a() > 0 && current.m() == 120 && qa9.J(current, inflated, inflater)) {
                    byte[] backing = inflated.a;
                    int endExclusive = inflated.c;
                    current.O(endExclusive, backing);
                }
                // Per-unit values are cleared at the start of each call. The palette d and the
                // size flag b, which came from the initialization text, are kept.
                state.c = false;
                state.g = null;
                state.h = -1;
                state.i = -1;
                int spuSize = current.a();
                qp1 result = null;
                // The first two bytes must equal the number of bytes remaining from where they
                // start. Any other unit is skipped and yields an empty result.
                if (spuSize >= 2 && current.K() == spuSize) {
                    if (state.d == null) {
                        CoreInit.d0("VobsubParser", "Skipping SPU (no palette)");
                    } else if (state.b) {
                        // spuOffset points back at the unit's first byte, and every control offset
                        // in the unit is relative to it.
                        int spuOffset = current.b - 2;
                        int controlOffset = current.K();
                        int controlEnd = controlOffset + spuOffset;
                        current.Q(controlEnd);
                        boolean hasNextSequence = true;
                        while (hasNextSequence) {
                            if (current.a() < 4) {
                                hasNextSequence = false;
                            } else {
                                int startOfNextControl = current.b;
                                current.R(2);
                                int nextControlPosition = current.K() + spuOffset;
                                // A sequence is the last one when its next pointer points back at
                                // its own start or runs past the end. For example, a sequence at
                                // 100 whose pointer is 100 ends the walk after it runs.
                                hasNextSequence = nextControlPosition != startOfNextControl && nextControlPosition < current.c;
                                int nextControlThreshold = hasNextSequence ? nextControlPosition : current.c;
                                boolean keepReading = true;
                                // Commands in one sequence run until the next sequence's start or
                                // the end of the data. The first failed or unknown command stops
                                // the rest of that sequence, and the walk moves on to the next
                                // one.
                                while (current.b < nextControlThreshold && keepReading) {
                                    int[] columnColors = state.a;
                                    int command = current.D();
                                    boolean success = false;
                                    // 255 ends the command sequence
                                    if (command != 255) {
                                        switch (command) {
                                            case 0:
                                            case 1:
                                            case 2:
                                                success = true;
                                                break;
                                            case 3: {
                                                if (current.a() < 2) {
                                                    CoreInit.d0("VobsubParser", "Incomplete color command");
                                                    success = false;
                                                    break;
                                                }
                                                int topColorByte = current.D();
                                                int bottomColorByte = current.D();
                                                // The four nibbles of the two bytes pick palette
                                                // entries for the four slots of state.a. Slot 3
                                                // comes from the high nibble of the first byte and
                                                // slot 0 from the low nibble of the second.
                                                columnColors[3] = qg9.a(state.d, topColorByte >> 4);
                                                columnColors[2] = qg9.a(state.d, topColorByte & 15);
                                                columnColors[1] = qg9.a(state.d, bottomColorByte >> 4);
                                                columnColors[0] = qg9.a(state.d, bottomColorByte & 15);
                                                state.c = true;
                                                success = true;
                                                break;
                                            }
                                            case 4: {
                                                if (current.a() < 2) {
                                                    CoreInit.d0("VobsubParser", "Incomplete alpha command");
                                                    success = false;
                                                    break;
                                                }
                                                // Alpha changes the colours already chosen, so an
                                                // alpha command before any colour command in this
                                                // unit is refused.
                                                if (!state.c) {
                                                    CoreInit.d0("VobsubParser", "Ignoring alpha command before color command");
                                                    success = false;
                                                    break;
                                                }
                                                int topAlphaByte = current.D();
                                                int bottomAlphaByte = current.D();
                                                int upperAlpha = columnColors[3];
                                                columnColors[3] = qg9.c(upperAlpha, topAlphaByte >> 4);
                                                int midLeftAlpha = columnColors[2];
                                                columnColors[2] = qg9.c(midLeftAlpha, topAlphaByte & 15);
                                                int midRightAlpha = columnColors[1];
                                                columnColors[1] = qg9.c(midRightAlpha, bottomAlphaByte >> 4);
                                                int lowerAlpha = columnColors[0];
                                                columnColors[0] = qg9.c(lowerAlpha, bottomAlphaByte & 15);
                                                success = true;
                                                break;
                                            }
                                            case 5: {
                                                if (current.a() < 6) {
                                                    CoreInit.d0("VobsubParser", "Incomplete area command");
                                                    break;
                                                }
                                                int left12 = current.D();
                                                int left4 = current.D();
                                                int right12Low8 = current.D();
                                                int top12 = current.D();
                                                int top4 = current.D();
                                                int bottom12Low8 = current.D();
                                                // Each coordinate is 12 bits spread over nibbles.
                                                // For example, bytes 0x01, 0x23, 0x45 give left = 16
                                                // | 2 = 18 and right = 0x345 + 1 = 838; top and
                                                // bottom are read the same way from the next three
                                                // bytes.
                                                int left = (left12 << 4) | (left4 >> 4);
                                                int top = (top12 << 4) | (top4 >> 4);
                                                int right = (((left4 & 15) << 8) | right12Low8) + 1;
                                                int bottom = (((top4 & 15) << 8) | bottom12Low8) + 1;
                                                state.g = new Rect(left, top, right, bottom);
                                                success = true;
                                                break;
                                            }
                                            case 6: {
                                                if (current.a() < 4) {
                                                    CoreInit.d0("VobsubParser", "Incomplete offsets command");
                                                    break;
                                                }
                                                // h and i are the start offsets of the two pixel row
                                                // sets. They stay at -1 if this command never
                                                // appears, which blocks rendering.
                                                state.h = current.K();
                                                state.i = current.K();
                                                success = true;
                                                break;
                                            }
                                            default: {
                                                zo5.o(command, "Unrecognized command: ", "VobsubParser");
                                                break;
                                            }
                                        }
                                    }
                                    keepReading = success;
                                }
                                if (hasNextSequence) {
                                    current.Q(nextControlPosition);
                                }
                            }
                        }
                    } else {
                        CoreInit.d0("VobsubParser", "Skipping SPU (no plane)");
                    }
                    if (state.d != null && state.b && state.c) {
                        Rect bounds = state.g;
                        // Rendering needs a palette, the size flag, a colour command, an area,
                        // both row offsets, and an area at least 2 by 2.
                        if (bounds != null && state.h != -1 && state.i != -1 && bounds.width() >= 2 && state.g.height() >= 2) {
                            Rect area = state.g;
                            int areaWidth = area.width();
                            int areaHeight = area.height();
                            int pixelCount = areaHeight * areaWidth;
                            int[] pixels = new int[pixelCount];
                            jl0 bits = new jl0();
                            int firstRowOffset = state.h;
                            // Both row sets are decoded into the same pixel array, first from
                            // offset h with flag true and then from offset i with flag false.
                            current.Q(firstRowOffset);
                            bits.p(current);
                            state.b(bits, true, area, pixels);
                            int secondRowOffset = state.i;
                            current.Q(secondRowOffset);
                            bits.p(current);
                            state.b(bits, false, area, pixels);
                            int resultWidth = area.width();
                            int resultHeight = area.height();
                            Bitmap bitmap = Bitmap.createBitmap(pixels, resultWidth, resultHeight, Bitmap.Config.ARGB_8888);
                            // Area coordinates are divided by the size read from the
                            // initialization text. For example, left 72 with a width of 720 gives
                            // 0.1.
                            float left = ((float) area.left) / ((float) state.e);
                            float top = ((float) area.top) / ((float) state.f);
                            float width = ((float) area.width()) / ((float) state.e);
                            float height = ((float) area.height()) / ((float) state.f);
                            qp1 cue = new qp1(null, null, null, bitmap, top, 0, 0, left, 0, Integer.MIN_VALUE, -3.4028235E38f, width, height, false, -16777216, Integer.MIN_VALUE, 0.0f, 0);
                            result = cue;
                        }
                    }
                }
                lk1 emitter = output;
                qp1 subtitle = result;
                xz6 subtitleCues;
                if (subtitle != null) {
                    // A decoded bitmap becomes a one-cue list, and otherwise the shared empty list
                    // is used. Either way exactly one result is emitted.
                    subtitleCues = ay3.m(subtitle);
                } else {
                    xx3 empty = ay3.f;
                    subtitleCues = xz6.y;
                }
                up1 wrapped = new up1(-9223372036854775807L, 5000000L, subtitleCues);
                emitter.accept(wrapped);
                return;
            }
        }
    }

    /**
     * Picks among the candidates that survive filterExcluded. The candidates are sorted, and only
     * the leading group sharing the first candidate's c is considered. The pick for each distinct
     * group is cached, so the same group gives the same answer on later calls.
     */
    public f40 selectWeightedCandidate(List<f40> list) {
        HashMap cache = (HashMap) this.tertiary;
        ArrayList candidates = filterExcluded(list);
        int size = candidates.size();
        if (size >= 2) {
            Collections.sort(candidates, new d40(1));
            ArrayList activeSet = new ArrayList();
            int chunkStart = 0;
            int currentRank = ((f40) candidates.get(0)).c;
            while (chunkStart < candidates.size()) {
                f40 candidate = (f40) candidates.get(chunkStart);
                int candidateRank = candidate.c;
                boolean withinCurrentRank = currentRank == candidateRank;
                if (!withinCurrentRank) {
                    int activeSize = activeSet.size();
                    // When a lower-ranked candidate follows a top group of one, that single
                    // candidate is returned without using the cache or the random source.
                    if (activeSize == 1) {
                        return (f40) candidates.get(0);
                    }
                    break;
                }
                String playerId = candidate.b;
                int weight = candidate.d;
                // The cache key is the list of (b, d) pairs for the top group, so a change in any
                // member or weight gives a new key and a new draw.
                Pair key = new Pair(playerId, Integer.valueOf(weight));
                activeSet.add(key);
                chunkStart++;
            }
            Object cached = cache.get(activeSet);
            if (cached == null) {
                int activeSize = activeSet.size();
                List subList = candidates.subList(0, activeSize);
                int totalWeight = 0;
                int chunkStart2 = 0;
                while (chunkStart2 < subList.size()) {
                    f40 candidate = (f40) subList.get(chunkStart2);
                    int weight = candidate.d;
                    totalWeight += weight;
                    chunkStart2++;
                }
                Random random = (Random) this.quaternary;
                // The total weight must be positive, because Random.nextInt throws for zero. For
                // example, weights 1 and 3 give a total of 4: a target of 0 selects the first
                // candidate, and targets 1 to 3 select the second.
                int target = random.nextInt(totalWeight);
                int cumulative = 0;
                int chunkStart3 = 0;
                f40 selected;
                while (true) {
                    if (chunkStart3 >= subList.size()) {
                        // This is reached only if the running sum never passes the target; the
                        // last candidate in the group is then taken through the helper.
                        selected = (f40) UrlParser.G(subList);
                        break;
                    }
                    f40 candidate = (f40) subList.get(chunkStart3);
                    int weight = candidate.d;
                    cumulative += weight;
                    if (target < cumulative) {
                        selected = candidate;
                        break;
                    }
                    chunkStart3 += 1;
                }
                cache.put(activeSet, selected);
                return selected;
            }
            f40 cachedCandidate = (f40) cached;
            return cachedCandidate;
        }
        // With fewer than two candidates left, the helper receives the list with a null fallback.
        Object fallback = null;
        return (f40) UrlParser.F(candidates, fallback);
    }

    @Override
    public vv createTracker(ee2 drmConfig, Looper playbackLooper, uv listener, rk2 partialProgressListener) {
        ey1 selectorFactory = new ey1();
        // getClass() rejects a null drmConfig with a NullPointerException before anything else is
        // built.
        drmConfig.getClass();
        qz1 trackSelector = new qz1((Context) this.primary, selectorFactory);
        q12 renderersFactory = new q12();
        renderersFactory.v = true;
        renderersFactory.C = false;
        r12 renderersWrapper = new r12(renderersFactory);
        i12 renderersTracker = new i12(renderersWrapper);
        iz1 loadControlBuilder = new iz1();
        loadControlBuilder.c(50000, 50000, 100, 200);
        loadControlBuilder.d(false);
        kz1 loadControl = loadControlBuilder.a();
        Context playbackContext = (Context) this.primary;
        r61 bandwidthMeter = (r61) this.secondary;
        ye8 drmAdapter = (ye8) this.tertiary;
        // The context, bandwidth meter, adapter and session id come from the four slots of the
        // five-argument constructor, so these casts need that slot order.
        return new xt8(playbackContext, drmConfig, trackSelector, bandwidthMeter, partialProgressListener.a, playbackLooper, listener, drmAdapter, renderersTracker, (LogSessionId) this.quaternary, loadControl);
    }

    @Override
    public String toString() {
        String result;
        switch (this.kind) {
            // Kind 4 describes itself by its socket, and every other kind uses the default Object
            // form.
            case 4: {
                Socket socket = (Socket) this.primary;
                String text = socket.toString();
                text.getClass();
                result = text;
                break;
            }
            default:
                result = super.toString();
                break;
        }
        return result;
    }

    /**
     * This must be called before pointer dispatch. Both dispatch paths report "layoutCoordinates
     * not set" while primary is null.
     */
    public void setLayoutCoordinates(bc4 layoutCoordinates) {
        this.primary = layoutCoordinates;
    }

    /**
     * Acts only while in the Dispatching state. It builds a synthetic event at time now at 0,0,
     * sends it through the filter's callback, recycles it, and then returns to Unknown with the
     * filter's i flag cleared.
     */
    public void cancelDispatch() {
        lg6 pointerInputFilter = (lg6) this.quaternary;
        boolean isDispatching = this.secondary == kg6.Dispatching;
        if (isDispatching) {
            long now = SystemClock.uptimeMillis();
            // ACTION_CANCEL
            MotionEvent event = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0);
            event.setSource(0);
            gj trackingCallback = (gj) pointerInputFilter.b();
            trackingCallback.invoke(event);
            event.recycle();
            this.secondary = kg6.Unknown;
            pointerInputFilter.i = false;
            this.tertiary = null;
        }
    }

    /**
     * The mode wrapper is reused through getActionModeWrapper, while the item wrapper is made
     * fresh on each click.
     */
    public boolean actionItemClicked(h6 mode, MenuItem item) {
        ActionMode.Callback callback = (ActionMode.Callback) this.primary;
        fd8 wrappedMode = getActionModeWrapper(mode);
        f15 wrappedItem = new f15((Context) this.secondary, (jd8) item);
        return callback.onActionItemClicked(wrappedMode, wrappedItem);
    }

    /**
     * Returns 0 when field 4 is absent from the table rather than failing.
     */
    public int readIntField() {
        z25 table = (z25) this.primary;
        int offset = table.a(4);
        if (offset == 0) return 0;
        return ((ByteBuffer) table.d).getInt(offset + table.a);
    }

    /**
     * Looks for a wrapper by identity of its mode and creates and keeps one on a miss. The list is
     * never trimmed here, so it grows by one entry for each new mode.
     */
    public fd8 getActionModeWrapper(h6 actionMode) {
        ArrayList wrapperAdapter = (ArrayList) this.tertiary;
        int index = 0;
        while (index < wrapperAdapter.size()) {
            fd8 wrapper = (fd8) wrapperAdapter.get(index);
            boolean match;
            if (wrapper == null) {
                match = false;
            } else {
                match = wrapper.b == actionMode;
            }
            if (match) {
                fd8 result = wrapper;
                return result;
            }
            index++;
        }
        Context context = (Context) this.secondary;
        fd8 wrapper = new fd8(context, actionMode);
        wrapperAdapter.add(wrapper);
        return wrapper;
    }

    public boolean createActionMode(h6 mode, Menu menu) {
        ActionMode.Callback callback = (ActionMode.Callback) this.primary;
        fd8 wrapped = getActionModeWrapper(mode);
        at7 menuCache = (at7) this.quaternary;
        // The menu wrapper is cached by menu, so repeated callbacks for the same menu get the same
        // wrapper.
        Menu receiver = (Menu) menuCache.get(menu);
        if (receiver == null) {
            Context context = (Context) this.secondary;
            y05 target = (y05) menu;
            receiver = new r15(context, target);
            menuCache.put(menu, receiver);
        }
        return callback.onCreateActionMode(wrapped, receiver);
    }

    /**
     * If any change reports l(), the whole batch goes to dispatchCancel instead. Otherwise the
     * batch is sent with the measured size through the callback built from this holder and the
     * filter. When the batch is sent while in the Dispatching state, every change is marked with
     * a() if ignoreLocation is set.
     */
    public void dispatchPointerChanges(wf6 batch, boolean ignoreLocation) {
        lg6 filter = (lg6) this.quaternary;
        List changes = batch.a;
        int changeCount = changes.size();
        for (int i = 0; i < changeCount; i++) {
            dg6 change = (dg6) changes.get(i);
            if (change.l()) {
                dispatchCancel(batch);
                return;
            }
        }
        bc4 parentCoordinates = (bc4) this.primary;
        boolean coordinatesMissing = parentCoordinates == null;
        if (coordinatesMissing) {
            ConcurrentModificationGuard.r("layoutCoordinates not set");
        } else {
            long idTrackingCallback = 0L;
            long measuredSize = parentCoordinates.W(idTrackingCallback);
            SessionStarter.d0(batch, measuredSize, new t5(8, this, filter), false);
            boolean dispatching = this.secondary == kg6.Dispatching;
            if (dispatching) {
                if (ignoreLocation) {
                    int consumeCount = changes.size();
                    for (int consumeIndex = 0; consumeIndex < consumeCount; consumeIndex++) {
                        ((dg6) changes.get(consumeIndex)).a();
                    }
                }
                x34 internalPointerEvent = batch.b;
                boolean trackingAvailable = internalPointerEvent != null;
                if (trackingAvailable) {
                    boolean previouslyTracking = filter.i;
                    // The event's c flag is set to the inverse of the filter's i flag, which is
                    // read after the dispatch above has run.
                    internalPointerEvent.c = !previouslyTracking;
                }
            }
        }
    }

    public void dispatchCancel(wf6 batch) {
        // Only a dispatch already in progress sends the cancelling form of the batch. The state
        // always ends as NotDispatching, including when no coordinates are set.
        boolean needsCoordinates = this.secondary == kg6.Dispatching;
        if (needsCoordinates) {
            bc4 parentCoordinates = (bc4) this.primary;
            boolean coordinatesMissing = parentCoordinates == null;
            if (coordinatesMissing) {
                ConcurrentModificationGuard.r("layoutCoordinates not set");
                return;
            }
            long idTrackingCallback = 0L;
            long measuredSize = parentCoordinates.W(idTrackingCallback);
            lg6 filter = (lg6) this.quaternary;
            SessionStarter.d0(batch, measuredSize, new aa(filter, 20), true);
        }
        this.secondary = kg6.NotDispatching;
    }

    /**
     * Runs once for each pass. tertiary remembers the event sent on the Initial pass, so the Main
     * and Final passes can recognise that same event by identity.
     */
    public void processPointerEvent(wf6 pointerEvent, xf6 pass) {
        lg6 filter = (lg6) this.quaternary;
        List changes = pointerEvent.a;
        int changeCount = changes.size();
        // true when no change went down or up
        boolean allIgnored = true;
        for (int consumeIndex = 0; consumeIndex < changeCount; consumeIndex++) {
            dg6 change = (dg6) changes.get(consumeIndex);
            if (la4.l(change) || la4.n(change)) {
                allIgnored = false;
                break;
            }
        }
        // additionally, none of the changes is consumed
        boolean allIgnoredConsumed = false;
        if (allIgnored) {
            allIgnoredConsumed = true;
            int checkCount = changes.size();
            for (int consumeIndex2 = 0; consumeIndex2 < checkCount; consumeIndex2++) {
                if (((dg6) changes.get(consumeIndex2)).l()) {
                    allIgnoredConsumed = false;
                    break;
                }
            }
        }
        // The event counts as a dispatch target when the filter is already tracking, when any
        // change matches either la4 test, or, failing both, when no change reports l().
        boolean hasDispatchTarget = filter.i;
        if (!hasDispatchTarget) {
            int checkCount = changes.size();
            for (int consumeIndex = 0; consumeIndex < checkCount; consumeIndex++) {
                dg6 change = (dg6) changes.get(consumeIndex);
                if (la4.l(change) || la4.n(change)) {
                    hasDispatchTarget = true;
                    break;
                }
            }
            if (!hasDispatchTarget) {
                hasDispatchTarget = allIgnoredConsumed;
            }
        }
        kg6 dispatchState = (kg6) this.secondary;
        // Once the state is NotDispatching, no pass sends anything until a Final pass whose
        // changes all match la4.n resets the state to Unknown.
        boolean readyForDispatch = dispatchState != kg6.NotDispatching;
        if (readyForDispatch) {
            if (pass == xf6.Initial && hasDispatchTarget) {
                this.tertiary = pointerEvent;
                dispatchPointerChanges(pointerEvent, !allIgnored || filter.i);
            }
            // On the Main pass, the Initial event, with no change matching la4.l or la4.n, is
            // fully marked with a() while the filter keeps tracking.
            if (pass == xf6.Main && allIgnored && pointerEvent == (wf6) this.tertiary && filter.i) {
                int consumeCount = changes.size();
                for (int consumeAllIndex = 0; consumeAllIndex < consumeCount; consumeAllIndex++) {
                    ((dg6) changes.get(consumeAllIndex)).a();
                }
            }
            // An event that was not sent on Initial and is not a target is still sent on the Final
            // pass, with location ignored.
            if (pass == xf6.Final && !hasDispatchTarget && pointerEvent != (wf6) this.tertiary) {
                dispatchPointerChanges(pointerEvent, true);
            }
        }
        boolean finalPass2 = pass == xf6.Final;
        if (finalPass2) {
            boolean allReleases = true;
            int releaseCount = changes.size();
            for (int releaseIndex = 0; releaseIndex < releaseCount; releaseIndex++) {
                if (!la4.n((dg6) changes.get(releaseIndex))) {
                    allReleases = false;
                    break;
                }
            }
            // When every change matches la4.n, the state resets for the next gesture. An empty
            // change list also passes this test.
            if (allReleases) {
                this.secondary = kg6.Unknown;
                filter.i = false;
                this.tertiary = null;
            }
            // The rest handles only the remembered event when none of its changes matched the la4
            // tests. A change reporting l() while the filter is not tracking cancels dispatch;
            // otherwise every change is marked with a().
            if (pointerEvent != (wf6) this.tertiary || !allIgnored) {
                return;
            }
            int consumedCount = changes.size();
            for (int consumedIndex = 0; consumedIndex < consumedCount; consumedIndex++) {
                if (((dg6) changes.get(consumedIndex)).l()) {
                    if (!filter.i) {
                        dispatchCancel(pointerEvent);
                        return;
                    }
                    break;
                }
            }
            int resetCount = changes.size();
            for (int resetIndex = 0; resetIndex < resetCount; resetIndex++) {
                ((dg6) changes.get(resetIndex)).a();
            }
        }
    }

    @Override
    public rz7 getSource() {
        return (t02) this.tertiary;
    }

    @Override
    public cv7 getState() {
        return (s02) this.quaternary;
    }

    @Override
    public void cancel() {
        try {
            Socket socket = (Socket) this.primary;
            socket.close();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public void scheduleTask() {
        // When the outcome's v flag is set, the runner is posted to the executor. Otherwise a j22
        // for the outcome is handed to the supplier with true.
        boolean isEncryption = ((o22) this.quaternary).v;
        if (isEncryption) {
            Executor request = (Executor) this.primary;
            pd9 runner = (pd9) this.secondary;
            di dispatchRunner = new di(runner, 17);
            request.execute(dispatchRunner);
            zu1.a();
        } else {
            md9 supplier = (md9) this.tertiary;
            o22 outcome = (o22) this.quaternary;
            j22 task = new j22(outcome, 3);
            boolean running = true;
            supplier.f(task, running);
        }
    }

    @Override
    public int getBlockSize() {
        switch (this.kind) {
            case 12:
                return 2;
            default:
                return 2;
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

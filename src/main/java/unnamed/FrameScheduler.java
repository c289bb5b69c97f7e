/*
 * Keeps a flat table of absolute layout bounds per node and turns node changes into posted frame
 * callbacks that notify bounds listeners. updateLayout recomputes a node's rectangle by walking
 * its layout boxes through any transforms. applyChange takes a cheaper path when no transform
 * intervenes, adding offsets to the parent's stored position. removeNode tombstones entries. These
 * set the dirty or compaction flags that dispatchFrame consumes: it runs callbacks, reports
 * changed entries to cache entries, refreshes listeners, compacts the table and reposts itself
 * through scheduleFrame while the cache keeps a positive update time.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function0;

public final class FrameScheduler {
    public final RootView view;
    public final BoundsStore boundsStore;
    public final NodeCache cache;
    public final ClickCallbackList callbacks;
    /**
     * Time the current frame callback was posted for. scheduleFrame compares it with the cache's
     * next update time to avoid reposting; -1 means none yet.
     */
    public long nextFrameTime;
    /**
     * Set whenever a bounds entry is written or tombstoned; dispatchFrame runs the click callbacks
     * and reports flagged entries only when it is set.
     */
    public boolean dirty;
    public final FrameRunnable frameRunnable;
    /**
     * Callback currently posted to the view, or null once dispatchFrame has started; the previous
     * one is cancelled before a new one is posted.
     */
    public DelayedTask frameCallback;
    /**
     * When set, dispatchFrame refreshes every cache entry in every slot, not just those whose
     * bounds changed.
     */
    public boolean repaintPending;
    /**
     * Set by removeNode so the next frame drops REMOVED entries from the table.
     */
    public boolean compactPending;
    /**
     * Scratch rectangle shared by the recursive updateLayout calls; each call copies the result
     * into locals before recursing, so reuse does not corrupt it.
     */
    public final RectAccumulator rectAccumulator;

    public FrameScheduler(RootView view) {
        this.view = view;
        BoundsStore store = new BoundsStore(0, 0);
        // 192 longs hold 64 three-long entries; data and spare start the same size so compaction
        // can copy live entries from one into the other and swap them.
        store.data = new long[192];
        store.spare = new long[192];
        this.boundsStore = store;
        this.cache = new NodeCache();
        this.callbacks = new ClickCallbackList();
        this.nextFrameTime = -1L;
        this.frameRunnable = new FrameRunnable(this, 7);
        this.rectAccumulator = new RectAccumulator();
    }

    // Each store entry takes three longs: packed top-left, packed bottom-right and flags (id in the low 25 bits).
    public final long getCachedBounds(final LayoutNode node) {
        // Ids are compared on their low 25 bits only, matching how they sit in the flags word, and
        // the scan stops at store.size rather than the array length.
        final int key = node.id & 0x1FFFFFF;
        BoundsStore store = this.boundsStore;
        long[] storage = (long[]) store.data;
        int used = store.size;
        long boundsValue = Long.MAX_VALUE;
        for (int off = 0; off < storage.length - 2 && off < used; off += 3) {
            if (((int) storage[off + 2] & 0x1FFFFFF) == key) {
                boundsValue = storage[off];
                break;
            }
        }
        // Long.MAX_VALUE marks not-found during the scan; callers instead get the
        // 9223372034707292159L sentinel, which updateLayout tests with LongMath.equal before using
        // the result.
        if (boundsValue == Long.MAX_VALUE) {
            return 9223372034707292159L;
        }
        return (int) boundsValue & 0xFFFFFFFFL | (long) (int) (boundsValue >> 32) << 32;
    }

    /**
     * Recomputes absolute bounds for node and its attached subtree by composing every layout box
     * from the node outward, then writes them to the store. Example: a 100x50 node whose only box
     * has offset (10, 20) and no matrix gives l=10, t=20, r=110, bot=70.
     */
    public final void updateLayout(final LayoutNode node) {
        // Marked before the walk so the loop computes rather than reads this node's own stored
        // position when it meets the node's outer box; resolvePending clears the mark later.
        node.pending = true;
        final NodeInfo info = node.info;
        LayoutBox frameBox = info.outer;
        Placeable placeable = node.measurement.placeable;
        int width = placeable.getRawWidth();
        int height = placeable.getRawHeight();
        final RectAccumulator acc = this.rectAccumulator;
        // Start from the node's own size at the origin; each box then maps the rectangle into its
        // outer coordinate space.
        acc.left = 0.0f;
        acc.top = 0.0f;
        acc.right = width;
        acc.bottom = height;
        for (; frameBox != null; frameBox = frameBox.next) {
            LayoutNode owner = frameBox.owner;
            // On reaching another node's outer box whose owner is not pending, that owner's stored
            // top-left is added and the walk stops, so already-stored ancestors are not walked
            // again.
            if (frameBox == owner.info.outer && !owner.pending) {
                long cached = this.getCachedBounds(owner);
                if (!LongMath.equal(cached, 9223372034707292159L)) {
                    // Integer bounds are converted to floats and packed as raw bits, x high and y
                    // low, which is the form translate takes.
                    acc.translate((long) Float.floatToRawIntBits((int) (cached >> 32)) << 32
                            | Float.floatToRawIntBits((int) (cached & 0xFFFFFFFFL)) & 0xFFFFFFFFL);
                    break;
                }
            }
            MatrixTransform transform = frameBox.content;
            if (transform != null) {
                float[] m = ((MatrixLayer) transform).values();
                // A layer whose values ResultHandler.isEmpty reports empty is skipped; otherwise
                // the accumulated rectangle is mapped through the matrix.
                if (!ResultHandler.isEmpty(m)) {
                    MatrixUtils.accumulate(m, acc);
                }
            }
            long offset = frameBox.offset;
            long x = Float.floatToRawIntBits((int) (offset >> 32));
            // Integer box offsets are converted to packed floats in the same way before
            // translating.
            acc.translate(0xFFFFFFFFL & Float.floatToRawIntBits((int) (offset & 0xFFFFFFFFL)) | x << 32);
        }
        // Float-to-int casts truncate toward zero, so fractional edges from transforms are
        // dropped.
        final int l = (int) acc.left;
        final int t = (int) acc.top;
        final int r = (int) acc.right;
        final int bot = (int) acc.bottom;
        final int id = node.id;
        final boolean wasStored = node.inStore;
        // wasStored decides between overwriting the existing entry and inserting a new one.
        node.inStore = true;
        final BoundsStore store = this.boundsStore;
        update: {
            if (wasStored) {
                final int key = id & 0x1FFFFFF;
                long[] storage = (long[]) store.data;
                int used = store.size;
                for (int off = 0; off < storage.length - 2 && off < used; off += 3) {
                    int flagsIndex = off + 2;
                    long e = storage[flagsIndex];
                    if (((int) e & 0x1FFFFFF) == key) {
                        storage[off] = (long) l << 32 | t & 0xFFFFFFFFL;
                        storage[off + 1] = (long) r << 32 | bot & 0xFFFFFFFFL;
                        // Copies bit 63 of the old flags into bit 60; dispatchFrame reports
                        // entries with bit 60 set to their cache entries and then clears it.
                        storage[flagsIndex] = (e >> 63 & 1L) << 60 | e;
                        break update;
                    }
                }
            }
            final LayoutNode parent = node.parent();
            // Reached when the node had no entry or none matched its id. A root passes -1 as
            // parent id; the booleans carry info flags 1024 and 16 and whether the cache has
            // entries for this id.
            BoundsStore.insert(store, id, l, t, r, bot, parent != null ? parent.id : -1,
                    info.has(1024), info.has(16), this.cache.slots.contains(id), 512);
        }
        // The full recomputation covers any pending fast-path update, so applyChange returns early
        // for this node until it is flagged again.
        node.applyPending = false;
        this.dirty = true;
        final CallbackList children = node.getChildren();
        Object[] items = children.content;
        for (int count = children.size, idx = 0; idx < count; ++idx) {
            final LayoutNode child = (LayoutNode) items[idx];
            // Detached children are skipped along with their own subtrees.
            if (child.isAttached()) {
                this.updateLayout(child);
            }
        }
    }

    /**
     * Tombstones the entry instead of shifting the array: bounds become -1 and flags become
     * BoundsFlags.REMOVED, which compaction in dispatchFrame filters out. Nodes not in the store
     * are ignored, so repeated calls do nothing more.
     */
    public final void removeNode(final LayoutNode node) {
        if (node.inStore) {
            final int key = node.id & 0x1FFFFFF;
            BoundsStore store = this.boundsStore;
            long[] storage = (long[]) store.data;
            int used = store.size;
            for (int off = 0; off < storage.length - 2 && off < used; off += 3) {
                int flagsIndex = off + 2;
                if (((int) storage[flagsIndex] & 0x1FFFFFF) == key) {
                    storage[off] = -1L;
                    storage[off + 1] = -1L;
                    storage[flagsIndex] = BoundsFlags.REMOVED;
                    break;
                }
            }
            node.inStore = false;
            // applyPending makes a later applyChange reinsert the node through its not-stored
            // branch.
            node.applyPending = true;
            this.dirty = true;
            this.compactPending = true;
        }
    }

    /**
     * Refreshes a moved node's stored bounds. It prefers a fast path that adds offsets to the
     * parent's stored top-left and falls back to updateLayout when a transform or a pending node
     * is in the way. Does nothing unless the node is attached and flagged by applyPending.
     */
    public final void applyChange(final LayoutNode node) {
        final boolean attached = node.isAttached();
        final NodeInfo info = node.info;
        if (!attached || !node.applyPending) {
            return;
        }
        final LayoutNode parent = node.parent();
        // accumulated is the offset from the parent's inner box to its outer box, 0 for a root, or
        // the sentinel when the parent is itself pending.
        long accumulated;
        if (parent != null && !parent.pending) {
            // The parent's offset is cached and recomputed only when offsetDirty is set.
            if (parent.offsetDirty) {
                parent.offsetDirty = false;
                parent.cachedOffset = computeOffset(parent);
            }
            accumulated = parent.cachedOffset;
        } else if (parent == null) {
            accumulated = 0L;
        } else {
            accumulated = 9223372034707292159L;
        }
        final LayoutBox d = info.outer;
        // The fast path needs a known parent offset and no matrix on the node's outer box;
        // otherwise the whole rectangle must be recomputed.
        if (!LongMath.equal(accumulated, 9223372034707292159L) && !hasContent(d)) {
            if (!node.pending) {
                // For a root this is the absolute top-left; for a child it is the position
                // relative to the parent's stored top-left.
                long absOffset = LongMath.add(accumulated, d.offset);
                Placeable placeable = node.measurement.placeable;
                int pw = placeable.getRawWidth();
                int ph = placeable.getRawHeight();
                int id = node.id;
                BoundsStore store = this.boundsStore;
                if (node.inStore) {
                    if (parent == null) {
                        final int l = (int) (absOffset >> 32);
                        final int t = (int) (absOffset & 0xFFFFFFFFL);
                        final int r = pw + l;
                        final int bot = t + ph;
                        final int key = id & 0x1FFFFFF;
                        long[] storage = (long[]) store.data;
                        int used = store.size;
                        for (int off = 0; off < storage.length - 2 && off < used; off += 3) {
                            int flagsIndex = off + 2;
                            long e = storage[flagsIndex];
                            if (((int) e & 0x1FFFFFF) == key) {
                                long prev = storage[off];
                                storage[off] = (long) l << 32 | t & 0xFFFFFFFFL;
                                storage[off + 1] = (long) r << 32 | bot & 0xFFFFFFFFL;
                                storage[flagsIndex] = (e >> 63 & 1L) << 60 | e;
                                // Shift since the stored position. For example, previous (10, 20)
                                // and new (15, 20) give dx=5, dy=0. offsetChildren then gets this
                                // shift and the flags word with bits 25–49 replaced by off + 3,
                                // the index of the next entry.
                                int dx = l - (int) (prev >> 32);
                                int dy = t - (int) prev;
                                // Later entries are only touched when the position actually
                                // changed.
                                if (((dx != 0 ? 1 : 0) | (dy != 0 ? 1 : 0)) != 0) {
                                    int reserved = BoundsFlags.RESERVED;
                                    store.offsetChildren(dx, dy, e & ~0x3fffffe000000L | (long) (off + 3 & 0x1FFFFFF) << 25);
                                }
                                break;
                            }
                        }
                    } else {
                        final int parentId = parent.id;
                        final int l = (int) (absOffset >> 32);
                        final int t = (int) (absOffset & 0xFFFFFFFFL);
                        final int key = id & 0x1FFFFFF;
                        long[] storage = (long[]) store.data;
                        int used = store.size;
                        // children are stored after their parent, so the search continues past the parent's entry
                        search: for (int off = 0; off < storage.length - 2 && off < used; off += 3) {
                            if (((int) storage[off + 2] & 0x1FFFFFF) == parentId) {
                                long pe = storage[off];
                                // Child position is the parent's stored top-left plus the relative
                                // offset: parent at (100, 40) and relative (5, 6) give (105, 46),
                                // and a 20x10 size gives bottom-right (125, 56).
                                int pl = (int) (pe >> 32) + l;
                                int pt = (int) pe + t;
                                int pr = pl + pw;
                                int pb = pt + ph;
                                off += 3;
                                for (; off < storage.length - 2 && off < used; off += 3) {
                                    int flagsIndex = off + 2;
                                    long e = storage[flagsIndex];
                                    if (((int) e & 0x1FFFFFF) == key) {
                                        long prev = storage[off];
                                        int dx = pl - (int) (prev >> 32);
                                        int dy = pt - (int) prev;
                                        storage[off] = pt & 0xFFFFFFFFL | (long) pl << 32;
                                        storage[off + 1] = (long) pr << 32 | pb & 0xFFFFFFFFL;
                                        storage[flagsIndex] = e | (e >> 63 & 1L) << 60;
                                        // An unchanged position ends the search without calling
                                        // offsetChildren.
                                        if (dx == 0 && dy == 0) {
                                            break search;
                                        }
                                        // off now indexes the entry after the child, matching the
                                        // off + 3 used in the root branch.
                                        off += 3;
                                        int reserved = BoundsFlags.RESERVED;
                                        store.offsetChildren(dx, dy, e & ~0x3fffffe000000L | (long) (off & 0x1FFFFFF) << 25);
                                        break search;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Not yet stored, so a new entry is inserted; inStore is set first.
                    node.inStore = true;
                    final boolean hasPadding = info.has(1024);
                    final boolean hasGravity = info.has(16);
                    final boolean hasCachedTransform = this.cache.slots.contains(id);
                    if (parent != null) {
                        final int parentId = parent.id;
                        final int l = (int) (absOffset >> 32);
                        final int t = (int) (absOffset & 0xFFFFFFFFL);
                        final int key = id & 0x1FFFFFF;
                        long[] storage = (long[]) store.data;
                        // Searches backward from the last entry for the parent and hands its index
                        // to insertChild together with the child's absolute bounds.
                        for (int off = store.size - 3; off >= 0; off -= 3) {
                            if (((int) storage[off + 2] & 0x1FFFFFF) == parentId) {
                                long pe = storage[off];
                                int pl = (int) (pe >> 32) + l;
                                int pt = (int) pe + t;
                                store.insertChild(key, pl, pt, pl + pw, pt + ph, parentId, hasPadding, hasGravity, hasCachedTransform, off);
                                break;
                            }
                        }
                    } else {
                        final int l = (int) (absOffset >> 32);
                        final int t = (int) (absOffset & 0xFFFFFFFFL);
                        BoundsStore.insert(store, id, l, t, l + pw, t + ph, 0, hasPadding, hasGravity, hasCachedTransform, 544);
                    }
                }
            } else {
                // The node itself is still pending: recompute its subtree, then clear the pending
                // marks down the tree.
                this.updateLayout(node);
                resolvePending(node);
            }
        } else {
            // Parent pending or a transform present: only a full walk gives correct bounds.
            this.updateLayout(node);
        }
        node.applyPending = false;
        this.dirty = true;
        // Every path that gets this far marks the table dirty and makes sure a frame is posted.
        this.scheduleFrame();
    }

    /**
     * True only when the box carries a matrix layer whose values ResultHandler.isEmpty does not
     * report empty; such a box rules out the offset-only fast path.
     */
    public static boolean hasContent(final LayoutBox box) {
        final MatrixTransform content = box.content;
        return content != null && !ResultHandler.isEmpty(((MatrixLayer) content).values());
    }

    /**
     * Sums box offsets with LongMath.add from the inner box up to, but not including, the outer
     * box. It returns the sentinel as soon as a box has content, since a matrix cannot be folded
     * into a plain offset. If the chain ends before reaching outer, the partial sum is returned.
     */
    public static long computeOffset(final LayoutNode node) {
        NodeInfo nodeInfo = node.info;
        final LayoutBox end = nodeInfo.outer;
        long value = 0L;
        for (LayoutBox box = nodeInfo.inner; box != null && box != end; box = box.next) {
            if (hasContent(box)) {
                return 9223372034707292159L;
            }
            value = LongMath.add(value, box.offset);
        }
        return value;
    }

    /**
     * Clears pending on the node and refreshes its cached offset; it descends to children only
     * while that offset is not the sentinel. A node whose outer box has content keeps pending set,
     * and so does its whole subtree, because recursion stops there.
     */
    public static void resolvePending(final LayoutNode node) {
        if (node.pending && !hasContent(node.info.outer)) {
            int i = 0;
            node.pending = false;
            if (node.offsetDirty) {
                node.cachedOffset = computeOffset(node);
                node.offsetDirty = false;
            }
            if (!LongMath.equal(node.cachedOffset, 9223372034707292159L)) {
                CallbackList children = node.getChildren();
                Object[] items = children.content;
                int count = children.size;
                for (; i < count; i++) {
                    resolvePending((LayoutNode) items[i]);
                }
            }
        }
    }

    /**
     * Posts a delayed frame at the later of the cache's next update time and 16 ms from now.
     * Example: now=1000 with nextUpdateTime=-1 posts at 1016 with delay 16; nextUpdateTime=1100
     * posts at 1100 with delay 100.
     */
    public final void scheduleFrame() {
        final DelayedTask frameCallback = this.frameCallback;
        final boolean pending = frameCallback != null;
        final long nextAnimation = this.cache.nextUpdateTime;
        // An already posted frame is kept when no update time is requested or it was posted for
        // exactly that time.
        if ((nextAnimation < 0L && pending) || (this.nextFrameTime == nextAnimation && pending)) {
            return;
        }
        View view = this.view;
        if (frameCallback != null) {
            // Removed first so only the most recently posted callback stays queued on the view.
            view.removeCallbacks(frameCallback);
        }
        long now = MathUtils.now();
        long scheduled = Math.max(nextAnimation, 16L + now);
        this.nextFrameTime = scheduled;
        long delay = scheduled - now;
        final DelayedTask runnable = new DelayedTask(this.frameRunnable, 0);
        view.postDelayed(runnable, delay);
        this.frameCallback = runnable;
    }

    public final void dispatchFrame() {
        final DelayedTask frameCallback = this.frameCallback;
        if (frameCallback != null) {
            this.view.removeCallbacks(frameCallback);
            // Cleared so scheduleFrame at the end posts a fresh callback instead of keeping this
            // one.
            this.frameCallback = null;
        }
        final long now = MathUtils.now();
        final boolean dirty = this.dirty;
        // Captured before the flags are cleared; the global list is refreshed if either flag was
        // set.
        final boolean hadFrame = dirty || this.repaintPending;
        BoundsStore store = this.boundsStore;
        NodeCache cache = this.cache;
        if (dirty) {
            // Cleared before callbacks run, so changes they make set it again for the next frame.
            this.dirty = false;
            final ClickCallbackList clickCallbacks = this.callbacks;
            final Object[] items = clickCallbacks.items;
            for (int count = clickCallbacks.size, i = 0; i < count; ++i) {
                ((Function0) items[i]).invoke();
            }
            long[] storage = (long[]) store.data;
            int used = store.size;
            for (int off = 0; off < storage.length - 2 && off < used; off += 3) {
                long e = storage[off + 2];
                // Only entries written with bit 60 set by updateLayout or applyChange are
                // reported.
                if (((int) (e >> 60) & 1) != 0) {
                    final long absX = storage[off];
                    final long absY = storage[off + 1];
                    CacheEntry next;
                    for (CacheEntry cacheEntry = (CacheEntry) cache.slots.get((int) e & 0x1FFFFFF); cacheEntry != null; cacheEntry = next) {
                        next = cacheEntry.next;
                        long entryExpiry = cacheEntry.lastDispatchTime;
                        // An entry whose lastDispatchTime lies in the future gets the new bounds
                        // but is not dispatched; Long.MIN_VALUE counts as never dispatched.
                        boolean expired = (now - entryExpiry < 0L) && (entryExpiry != Long.MIN_VALUE);
                        cacheEntry.topLeft = absX;
                        cacheEntry.bottomRight = absY;
                        if (!expired) {
                            cacheEntry.lastDispatchTime = now;
                            cacheEntry.dispatch(absX, absY, cache.windowOffset, cache.windowSize, cache.windowMatrix);
                        }
                    }
                }
            }
            long[] boundsStorage = (long[]) store.data;
            int boundsUsed = store.size;
            // Bit 60 is cleared on every entry, so each write is reported once.
            for (int off = 0; off < boundsStorage.length - 2 && off < boundsUsed; off += 3) {
                long e = boundsStorage[off + 2];
                e &= -1152921504606846977L;
                boundsStorage[off + 2] = e;
            }
        }
        if (this.repaintPending) {
            this.repaintPending = false;
            long viewportOffset = cache.windowOffset;
            long viewportSize = cache.windowSize;
            float[] viewportMatrix = cache.windowMatrix;
            CacheSlots slots = cache.slots;
            final Object[] values = slots.values;
            long[] metadata = slots.metadata;
            int groupCount = metadata.length - 2;
            // walk the hash map's control bytes; a byte below 0x80 marks an occupied slot
            if (groupCount >= 0) {
                int groupIdx = 0;
                while (true) {
                    long group = metadata[groupIdx];
                    // A group of eight control bytes is skipped only when every byte has its high
                    // bit set and bit 0 clear, meaning no slot in it is occupied; the right-hand
                    // literal is 0x8080808080808080L.
                    if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                        // Eight slots per group except the last, where groupIdx equals groupCount
                        // and seven are read. With metadata length 3, group 0 reads 8 slots and
                        // group 1 reads 7, then the loop ends.
                        int limit = 8 - (~(groupIdx - groupCount) >>> 31);
                        for (int bit = 0; bit < limit; ++bit) {
                            if ((group & 0xFFL) < 128L) {
                                for (CacheEntry entry = (CacheEntry) values[(groupIdx << 3) + bit]; entry != null; entry = entry.next) {
                                    // Every entry chained in an occupied slot is refreshed with
                                    // the current window offset, size and matrix.
                                    cache.refresh(entry, viewportOffset, viewportSize, viewportMatrix, now);
                                }
                            }
                            group >>= 8;
                        }
                        if (limit != 8) {
                            break;
                        }
                    }
                    if (groupIdx == groupCount) {
                        break;
                    }
                    ++groupIdx;
                }
            }
        }
        if (hadFrame) {
            long viewportOffset = cache.windowOffset;
            long viewportSize = cache.windowSize;
            float[] viewportMatrix = cache.windowMatrix;
            CacheEntry entry = cache.globalHead;
            if (entry != null) {
                for (; entry != null; entry = entry.next) {
                    // Global entries are not keyed by id, so their bounds come from the owning
                    // root view's rect manager plus the measured size.
                    final LayoutNode front = NodePatcher.nodeOf(entry.target);
                    final long b = ((RootView) NodeLookup.rootOf(front)).getRectManager().positionOf(front);
                    entry.topLeft = b;
                    MeasuredPlaceable pl = front.measurement.placeable;
                    // Bottom-right is top-left plus width and height, packed x high and y low;
                    // top-left (30, 40) with size 200x100 gives (230, 140).
                    entry.bottomRight = (long) (pl.width + (int) (b >> 32)) << 32
                            | (pl.height + (int) (b & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
                    cache.refresh(entry, viewportOffset, viewportSize, viewportMatrix, now);
                }
            }
        }
        if (this.compactPending) {
            this.compactPending = false;
            long[] srcData = (long[]) store.data;
            int srcUsed = store.size;
            long[] dstData = (long[]) store.spare;
            int written = 0;
            // Copies live entries into the spare array, so entries A, REMOVED, B (size 9) become
            // A, B (size 6); copying also stops if the spare array fills.
            for (int read = 0; read < srcData.length - 2 && written < dstData.length - 2 && read < srcUsed; read += 3) {
                int flagsIndex = read + 2;
                if (srcData[flagsIndex] != BoundsFlags.REMOVED) {
                    dstData[written] = srcData[read];
                    dstData[written + 1] = srcData[read + 1];
                    dstData[written + 2] = srcData[flagsIndex];
                    written += 3;
                }
            }
            // The arrays swap roles so the old one becomes the spare for the next compaction.
            store.size = written;
            store.data = dstData;
            store.spare = srcData;
        }
        if (cache.nextUpdateTime <= now) {
            CacheSlots slots = cache.slots;
            final Object[] values = slots.values;
            long[] metadata = slots.metadata;
            int groupCount = metadata.length - 2;
            if (groupCount >= 0) {
                int groupIdx = 0;
                while (true) {
                    long group = metadata[groupIdx];
                    if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                        int limit = 8 - (~(groupIdx - groupCount) >>> 31);
                        for (int bit = 0; bit < limit; ++bit) {
                            if ((group & 0xFFL) < 128L) {
                                for (CacheEntry entry = (CacheEntry) values[(groupIdx << 3) + bit]; entry != null; entry = entry.next) {}
                            }
                            group >>= 8;
                        }
                        if (limit != 8) {
                            break;
                        }
                    }
                    if (groupIdx == groupCount) {
                        break;
                    }
                    ++groupIdx;
                }
            }
            CacheEntry entry = cache.globalHead;
            if (entry != null) {
                for (; entry != null; entry = entry.next) {}
            }
            // With -1 the check below does not repost, and scheduleFrame treats a negative time as
            // having no deadline.
            cache.nextUpdateTime = -1L;
        }
        // A remaining positive update time keeps frames coming.
        if (cache.nextUpdateTime > 0L) {
            this.scheduleFrame();
        }
    }
}

/*
 * Immutable snapshot of a paged layout: page items plus header and footer items, offsets, page
 * size, anchors and a scroll fraction. Size, attributes, alignment and flush all come from a
 * wrapped Layout2. shiftBy tries to absorb a small scroll by shifting every item and returning a
 * new snapshot with an adjusted fraction and item count. It returns null whenever the shift cannot
 * be applied that way.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class ScrollablePage implements Layout2 {

    public final List headerItems;

    public final List items;

    public final int pageIndex;

    public final int pageCount;

    public final int columns;

    public final Orientation orientation;

    public final int firstOffset;

    public final int pageWidth;

    public final int pageHeight;

    public final PageItem startAnchor;

    public final PageItem endAnchor;

    public final float scrollFraction;

    public final int itemCount;

    public final boolean wrapAround;

    public final UpdateHelper spacing;

    public final Layout2 delegate;

    public final boolean reversed;

    public final List footerItems;

    public final CoroutineScope overscroll;

    public final DensityConverter clip;

    public final long key;

    /**
     * Convenience constructor: no items, header or footer items, horizontal orientation, no
     * anchors, zero scroll fraction and item count, not wrapping and not reversed.
     */
    public ScrollablePage(int pageIndex, int pageCount, int columns, int offset, int width, int height, UpdateHelper spacing, Layout2 delegate, CoroutineScope overscroll, DensityConverter clip, long key) {
        this(EmptyList.INSTANCE, pageIndex, pageCount, columns, Orientation.Horizontal, offset, width, height, null, null, 0.0f, 0, false, spacing, delegate, false, EmptyList.INSTANCE, EmptyList.INSTANCE, overscroll, clip, key);
    }

    public ScrollablePage(List items, int pageIndex, int pageCount, int columns, Orientation orientation, int firstOffset, int pageWidth, int pageHeight, PageItem startAnchor, PageItem endAnchor, float scrollFraction, int itemCount, boolean wrapAround, UpdateHelper spacing, Layout2 delegate, boolean reversed, List headerItems, List footerItems, CoroutineScope overscroll, DensityConverter clip, long key) {
        this.items = items;
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
        this.columns = columns;
        this.orientation = orientation;
        this.firstOffset = firstOffset;
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
        this.startAnchor = startAnchor;
        this.endAnchor = endAnchor;
        this.scrollFraction = scrollFraction;
        this.itemCount = itemCount;
        this.wrapAround = wrapAround;
        this.spacing = spacing;
        this.delegate = delegate;
        this.reversed = reversed;
        this.headerItems = headerItems;
        this.footerItems = footerItems;
        this.overscroll = overscroll;
        this.clip = clip;
        this.key = key;
    }

    public final ScrollablePage shiftBy(int delta) {
        int firstOffset;
        List<PageItem> items = this.items;
        // offset is pageIndex + pageCount; it is both the upper bound for the new item count and
        // the divisor for the fraction change.
        int offset = pageIndex + pageCount;
        if (this.reversed || items.isEmpty() || this.startAnchor == null) {
            return null;
        }
        int newItemCount = itemCount - delta;
        // Example: pageIndex 2 and pageCount 3 give offset 5. With itemCount 4, delta 2 yields 2
        // and is allowed, while delta -1 yields 5 and is rejected.
        if (newItemCount < 0 || newItemCount >= offset) {
            return null;
        }
        float scrollFraction = this.scrollFraction;
        // Example: delta 2 over offset 5 removes 0.4, so a fraction of 0.3 becomes -0.1 and is
        // kept. A result whose magnitude reaches 0.5, or a missing end anchor, returns null.
        float fraction = offset != 0 ? delta / (float) offset : 0.0f;

        float newScrollFraction = scrollFraction - fraction;
        if (endAnchor == null || Math.abs(newScrollFraction) >= 0.5f)
            return null;
        PageItem first = (PageItem) CollectionsKt.first(items);
        PageItem last = (PageItem) CollectionUtils2.last(items);
        int pageWidth = this.pageWidth;
        // With a negative delta, both first.offset + offset - firstOffset and last.offset + offset
        // - pageWidth must exceed -delta, otherwise null is returned.
        if (delta < 0) {
            firstOffset = this.firstOffset;
            if (Math.min(
                            first.offset + offset - firstOffset,
                            last.offset + offset - pageWidth)
                    <= -delta) {
                return null;
            }
        } else {
            // With a positive delta, the smaller of firstOffset - first.offset and pageWidth -
            // last.offset must exceed delta. Example: firstOffset 10, first.offset 4, pageWidth
            // 100 and last.offset 90 give a margin of 6, so delta 6 fails and delta 5 passes.
            firstOffset = this.firstOffset;
            if (Math.min(
                            firstOffset - first.offset,
                            pageWidth - last.offset)
                    <= delta) {
                return null;
            }
        }
        // Items, header items and footer items all get shift(delta). The same list objects go into
        // the new page, so whatever shift changes is shared with this page.
        int i = 0;
        for (int size = items.size(); i < size; ++i) {
            items.get(i).shift(delta);
        }
        List<PageItem> header = this.headerItems;
        for (int i2 = 0, n = header.size(); i2 < n; ++i2) {
            header.get(i2).shift(delta);
        }
        List<PageItem> footer = this.footerItems;
        for (int i3 = 0, n2 = footer.size(); i3 < n2; ++i3) {
            footer.get(i3).shift(delta);
        }
        // After a positive shift the new page is marked wrapAround; a negative shift keeps the
        // current value.
        boolean wrap = wrapAround || delta > 0;
        DensityConverter densityConverter = this.clip;
        long key = this.key;
        ScrollablePage shifted = new ScrollablePage(
                this.items,
                pageIndex,
                pageCount,
                columns,
                orientation,
                firstOffset,
                pageWidth,
                pageHeight,
                startAnchor,
                endAnchor,
                newScrollFraction,
                newItemCount,
                wrap,
                spacing,
                delegate,
                reversed,
                headerItems,
                footerItems,
                overscroll,
                densityConverter,
                key);
        return shifted;
    }


    /**
     * Packs the delegate's height into the high 32 bits and its width into the low 32; the mask
     * stops a negative width from sign-filling the high half. Example: height 2 and width 3 give
     * 0x0000000200000003.
     */
    public final long packedSize() {
        Layout2 layout = this.delegate;
        return (long) layout.getHeight() << 32
                | (long) layout.getWidth() & 4294967295L;
    }

    /**
     * Size, attributes, alignment and flush all forward to the delegate layout.
     */
    @Override
    public int getWidth() {
        return delegate.getWidth();
    }

    @Override
    public int getHeight() {
        return delegate.getHeight();
    }

    @Override
    public Map getAttributes() {
        return delegate.getAttributes();
    }

    @Override
    public Function1 getAlignment() {
        return delegate.getAlignment();
    }

    @Override
    public void flush() {
        delegate.flush();
    }
}

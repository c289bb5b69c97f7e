/*
 * Measures one line of span-based items. For each item it reads the span count, derives
 * fixed-width constraints from the span layout's sizes and positions, and asks the placer for a
 * cell. The cells, the line's items, the sizes and the remaining value form the line result.
 */
package unnamed;

import java.util.List;

public final class ItemMeasurer {
  public final SpanLayout sizes;
  public final SpanLayout sizeInfo;
  public final int columns;
  public final int maxSize;
  public final ItemPlacer placer;
  public final LineList lines;

  public ItemMeasurer(SpanLayout sizes, int columns, int maxSize, ItemPlacer placer, LineList lines) {
    this.sizes = sizes;
    this.sizeInfo = sizes;
    this.columns = columns;
    this.maxSize = maxSize;
    this.placer = placer;
    this.lines = lines;
  }

  /**
   * With positions [0,100,200] and sizes [100,100,100], a start of 0 and 2 spans gives endIndex 1
   * and a width of 100+100−0=200.
   */
  public final long measureWidth(int startIndex, int spans) {
    SpanLayout layout = this.sizeInfo;
    int[] spanSizes = (int[]) layout.sizes;
    int width;
    if (spans == 1) {
      width = spanSizes[startIndex];
    } else {
      // Width across several spans: from the start of the first one to the end of the last one.
      int endIndex$iv = (startIndex + spans) - 1;
      int[] positions = (int[]) layout.positions;
      width = positions[endIndex$iv] + spanSizes[endIndex$iv] - positions[startIndex];
    }
    // A negative width is clamped to 0 before the constraints are built.
    if (width < 0) {
      width = 0;
    }
    if (width < 0) {
      Checks.fail("width must be >= 0");
    }
    return ConstraintsFactory.fixed(width, width, 0, Integer.MAX_VALUE);
  }

  public final LineResult measureLine(int index) {
    long spanConstraints;
    ItemLine line = lines.lineAt(index);
    int segment$iv = line.items().size();
    int end$iv = 0;
    // Remaining is 0 for an empty line, or when firstIndex plus the item count equals columns.
    // Otherwise it is maxSize.
    int remaining = segment$iv == 0 || (segment$iv + line.firstIndex()) == columns ? 0 : maxSize;
    CellItem[] cells = new CellItem[segment$iv];
    int currentSpan = end$iv;
    for (int i = 0; i < segment$iv; i++) {
      int span = ItemSpan.spanOf(((ItemSpan) line.items().get(i)).packedValue());
      spanConstraints = measureWidth(currentSpan, span);
      int index$iv = line.firstIndex();
      CellItem cellItem = placer.createItem(index$iv + i, currentSpan, span, spanConstraints, remaining);
      // The spans accumulate, so each item starts where the previous one ended. For example, spans
      // 1 then 2 start at 0 and 1.
      currentSpan += span;
      cells[i] = cellItem;
    }
    List free2 = line.items();
    LineResult result = new LineResult(index, cells, sizes, free2, remaining);
    return result;
  }
}

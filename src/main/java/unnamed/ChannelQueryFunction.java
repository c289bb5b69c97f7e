package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ChannelQueryFunction implements Function1 {
    public final int kind;
    public final int index;
    public final Object arg0;
    public final Object arg1;

    public ChannelQueryFunction(int index, Object arg0, Object arg1, int kind) {
        this.kind = kind;
        this.index = index;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    /**
     * Always uses kind 3. The other constructors differ only in parameter order.
     */
    public ChannelQueryFunction(OffsetNode arg0, int index, MeasuredNode arg1) {
        this.kind = 3;
        this.arg0 = arg0;
        this.index = index;
        this.arg1 = arg1;
    }

    public ChannelQueryFunction(Object arg0, Object arg1, int index, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.index = index;
    }

    public final Object invoke(Object object) {
        int kind = this.kind;
        Object type = this.arg1;
        Object arg = this.arg0;
        switch (kind) {
            // Kind 0 looks up the channels adjacent to this.index by title, within the same
            // playlist_url and group.
            case 0: {
                SQLiteConnection conn = (SQLiteConnection) object;
                String query = (String) arg;
                String altQuery = (String) type;

                // The outer SELECT has no FROM, so it yields one row even when the target id is
                // absent. Both ids are then null.
                String sql = "\n            WITH TargetChannel AS (\n                SELECT *\n                FROM streams\n                WHERE id = ?\n                AND playlist_url = ?\n                AND `group` = ?\n            )\n            SELECT\n                (SELECT id FROM streams\n                 WHERE playlist_url = ?\n                   AND `group` = ?\n                   AND title < (SELECT title FROM TargetChannel)\n                   ORDER BY title DESC LIMIT 1) AS next_id,\n                (SELECT id FROM streams\n                 WHERE playlist_url = ?\n                   AND `group` = ?\n                   AND title > (SELECT title FROM TargetChannel)\n                   ORDER BY title ASC LIMIT 1) AS prev_id\n        ";

                compilerStatement statement = conn.prepare(sql);
                try {
                    // Placeholder 1 is the id. The playlist_url and group pair repeats at 2–3, 4–5
                    // and 6–7.
                    statement.bindLong(1, this.index);
                    statement.bindText(2, query);
                    statement.bindText(3, altQuery);
                    statement.bindText(4, query);
                    statement.bindText(5, altQuery);
                    statement.bindText(6, query);
                    statement.bindText(7, altQuery);

                    int nextIdCol = CursorUtil.columnIndex(statement, "next_id");
                    int prevIdCol = CursorUtil.columnIndex(statement, "prev_id");

                    if (statement.step()) {
                        Integer nextId = statement.isNull(nextIdCol) ? null : (int) statement.getLong(nextIdCol);
                        Integer prevId = statement.isNull(prevIdCol) ? null : (int) statement.getLong(prevIdCol);
                        // As the SQL defines them, next_id is the nearest smaller title and
                        // prev_id the nearest larger one.
                        return new AdjacentChannels(prevId, nextId);
                    } else {
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.m3u.`data`.database.model.AdjacentChannels'.");
                    }
                } finally {
                    // Closed on every path, including the exception above.
                    statement.close();
                }
            }

            // Kind 1 replaces the selection, or the whole range when there is no selection. Styles
            // are applied only when the replacement is non-empty.
            case 1: {
                String replacement = (String) arg;
                List styles = (List) type;
                ResponseBody builder = (ResponseBody) object;

                TextSpan selection = builder.selection;
                if (selection != null) {
                    // The high 32 bits hold the start and the low 32 bits the end. For example,
                    // (3L << 32) | 7 gives start 3 and end 7.
                    int start = (int) (selection.packed >> 32);
                    int end = (int) (selection.packed & 0xFFFFFFFFL);
                    CompatUtils.replaceTextMinimal(builder, start, end, replacement);
                    if (replacement.length() > 0) {
                        builder.applyStyles(start, replacement.length() + start, styles);
                    }
                } else {
                    int start = TextSpan.start(builder.range);
                    CompatUtils.replaceTextMinimal(builder, start, TextSpan.end(builder.range), replacement);
                    if (replacement.length() > 0) {
                        builder.applyStyles(start, start + replacement.length(), styles);
                    }
                }

                int start = TextSpan.start(builder.range);
                // A positive index puts the cursor at start + index - 1. Otherwise it goes to
                // start + index - replacement length. With start 0, index 0 and "abc", that gives
                // -3, clamped to 0.
                int newOffset = index > 0 ? start + index - 1 : start + index - replacement.length();
                int clamped = FloatMath.clamp(newOffset, 0, builder.text.length());
                // Leaves a collapsed selection, which is just a cursor.
                builder.select(TextRanges.pack(clamped, clamped));
                return Unit.INSTANCE;
            }

            // Kind 2 only matches when index is 1. Ungrouped items are checked by source key in
            // the left set, grouped items by group name in the right set.
            case 2: {
                Set leftSet = (Set) arg;
                Set rightSet = (Set) type;
                StreamEntry item = (StreamEntry) object;
                String group = item.group;
                boolean exists;
                if (index != 1) {
                    exists = false;
                } else {
                    if (group == null) {
                        exists = leftSet.contains(item.source.key);
                    } else {
                        exists = rightSet.contains(group);
                    }
                }
                return exists;
            }

            case 3: {
                OffsetNode container = (OffsetNode) arg;
                MeasuredNode node = (MeasuredNode) type;
                PlacementContext scope = (PlacementContext) object;

                // A negative scroll position counts as 0. The shift is -min(index, position):
                // index 50 at position 30 gives -30.
                int itemCount = container.scrollState.position.intValue();
                if (itemCount < 0) {
                    itemCount = 0;
                }
                int offset = -(index > itemCount ? itemCount : index);
                // The shift applies on the scrolling axis only.
                int xOffset = container.isVertical ? 0 : offset;
                int yOffset = container.isVertical ? offset : 0;

                // placing is true only while this node is being placed.
                scope.placing = true;
                PlacementContext.placeWithDefaults(scope, node, xOffset, yOffset, null, 12);
                scope.placing = false;
                return Unit.INSTANCE;
            }

            default: {
                ScrollingTextNode holder = (ScrollingTextNode) arg;
                MeasuredNode node = (MeasuredNode) type;
                PlacementContext scope = (PlacementContext) object;

                int pane = holder.pane;
                ScrollerState scrollableUtils = holder.scroller;
                DisplayText text = holder.transformed;
                LayoutHolder data = (LayoutHolder) holder.layoutProvider.invoke();
                TextLayoutSnapshot previous = null;
                // Reuses the previous text layout when the provider has one.
                if (data != null) {
                    previous = data.layout;
                }

                Bounds layout = TextLayoutHelper.layoutFor(scope, pane, text, previous, false, node.measuredWidth);
                // The scroller is updated before its offset is read, so placement uses the new
                // value.
                scrollableUtils.update(Axis.Vertical, layout, index, node.measuredHeight);

                float offset = -scrollableUtils.offset.floatValue();
                // The offset is negated and rounded: 12.6 places at -13.
                PlacementContext.placeAt(scope, node, 0, Math.round(offset));
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Text span with no leading margin that, when the last line of a layout is ellipsized, shifts the
 * canvas horizontally by the sum of two offsets from dw4.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class cz3 implements LeadingMarginSpan {
    @Override
    public final int getLeadingMargin(boolean first) {
        return 0;
    }

    @Override
    public final void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Null layout or paint, any line but the last, or an unellipsized last line leave the
        // canvas untouched.
        if (layout != null && p != null) {
            int line = layout.getLineForOffset(start);
            if (line == layout.getLineCount() - 1) {
                ThreadLocal threadLocal = ym8.a;
                if (layout.getEllipsisCount(line) > 0) {
                    float leftPadding = dw4.x(layout, line, p);
                    float padding = dw4.y(layout, line, p) + leftPadding;
                    // A zero sum returns before translating; otherwise the translation is not
                    // undone here and moves whatever this canvas draws afterwards.
                    if (padding == 0.0F) {
                        return;
                    }
                    c.translate(padding, 0.0F);
                }
            }
        }
    }
}

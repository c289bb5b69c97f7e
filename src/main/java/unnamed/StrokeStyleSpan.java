/*
 * Text span that copies a fill or stroke draw style onto the paint whenever the text's appearance
 * is updated. A fill style only sets fill mode. A stroke style sets stroke mode, width, miter,
 * join and cap, and then clears the path effect. Any other style goes to the unreachable branch.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import java.util.Objects;

public final class StrokeStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final DrawScope style;

    public StrokeStyleSpan(DrawScope style) {
        this.style = style;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        // A null paint is skipped instead of failing.
        if (tp == null) {
            return;
        }

        DrawScope obj = this.style;

        if (Objects.equals(obj, FillStyle.INSTANCE)) {
            tp.setStyle(Paint.Style.FILL);
        } else if (obj instanceof StrokeStyle) {
            StrokeStyle stroke = (StrokeStyle) this.style;

            tp.setStyle(Paint.Style.STROKE);
            tp.setStrokeWidth(stroke.width);
            tp.setStrokeMiter(stroke.miter);

            // Join codes 0, 1 and 2 map to miter, round and bevel; any other code falls back to
            // miter, e.g. join 7 gives mitered corners.
            switch (stroke.join) {
                case 0:
                    tp.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 1:
                    tp.setStrokeJoin(Paint.Join.ROUND);
                    break;
                case 2:
                    tp.setStrokeJoin(Paint.Join.BEVEL);
                    break;
                default:
                    tp.setStrokeJoin(Paint.Join.MITER);
            }

            // Cap codes follow the same pattern: 0 gives butt, 1 round, 2 square, and any other
            // code butt.
            switch (stroke.cap) {
                case 0:
                    tp.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 1:
                    tp.setStrokeCap(Paint.Cap.ROUND);
                    break;
                case 2:
                    tp.setStrokeCap(Paint.Cap.SQUARE);
                    break;
                default:
                    tp.setStrokeCap(Paint.Cap.BUTT);
            }

            // Clears any path effect the paint already carries, so the stroke is drawn without
            // one.
            tp.setPathEffect(null);
        } else {
            BranchErrors.unreachable();
        }
    }
}

/*
 * Draws a timed crossfade from one painter to another. Each onDraw reads the uptime clock and
 * turns the time elapsed since the first frame into a 0..1 progress. It then draws both painters
 * with alphas derived from that progress, scaled by the outer alpha kept in fraction. Until the
 * fade ends it bumps the observable frameCounter. Once progress reaches 1 it releases the from
 * painter and draws only to. Each painter is sized through the ScaleMode and centered with a
 * temporary inset that is undone after drawing.
 */
package unnamed;

import android.os.SystemClock;

public final class CrossfadePainter extends BasePainter {
    public boolean complete;
    public BasePainter from;
    public final BasePainter to;
    public final ScaleMode easing;
    public final int durationMillis;
    public final boolean reverse;
    public final IntState frameCounter;
    /**
     * -1 means no frame has been drawn yet; the first onDraw records its clock reading here as the
     * origin.
     */
    public long startTime;
    public final FloatState fraction;
    public final ObservableState colorFilter;

    @Override
    public final void applyAlpha(float f2) {
        this.fraction.setFloatValue(f2);
    }

    @Override
    public final void applyColorFilter(ColorFilterWrapper colorFilterWrapper) {
        this.colorFilter.setValue(colorFilterWrapper);
    }

    // 9205357640488583168L is the packed "unspecified" size
    @Override
    public final long getIntrinsicSize() {
        BasePainter painter = this.from;
        // A null painter counts as size 0L.
        long l2 = painter != null ? painter.getIntrinsicSize() : 0L;
        painter = this.to;
        long l3 = painter != null ? painter.getIntrinsicSize() : 0L;
        long l4 = 9205357640488583168L;
        // If either size is unspecified, the result is unspecified. Otherwise width and height are
        // maximised separately: 100x40 and 60x80 give 100x80.
        if (l2 == 9205357640488583168L || l3 == 9205357640488583168L) return l4;
        return CommonUtils.packSize(Math.max(SizeUtils.width(l2), SizeUtils.width(l3)), Math.max(SizeUtils.height(l2), SizeUtils.height(l3)));
    }

    @Override
    public final void onDraw(DrawingScope drawScope) {
        if (this.complete) {
            this.drawPainter(drawScope, this.to, this.fraction.getFloatValue());
            return;
        }
        long l2 = SystemClock.uptimeMillis();
        if (this.startTime == -1L) {
            this.startTime = l2;
        }
        // With durationMillis 500, 250 ms elapsed and fraction 1, progress is 0.5 and toAlpha is
        // 0.5. fromAlpha is then 0.5 with reverse, or stays 1.0 without it, so from only fades out
        // when reverse is set.
        float progress = (float) (l2 - this.startTime) / (float) this.durationMillis;
        float f2 = MathUtils.coerceIn(progress, 0.0f, 1.0f);
        float toAlpha = this.fraction.getFloatValue() * f2;
        float fromAlpha = this.reverse ? this.fraction.getFloatValue() - toAlpha : this.fraction.getFloatValue();
        // complete is set before drawing, so the final frame still draws both painters; from is
        // cleared only afterwards.
        this.complete = progress >= 1.0f;
        this.drawPainter(drawScope, this.from, fromAlpha);
        this.drawPainter(drawScope, this.to, toAlpha);
        if (this.complete) {
            this.from = null;
            return;
        }
        // changes on every frame until the fade completes
        IntState intState = this.frameCounter;
        intState.setIntValue(intState.getIntValue() + 1);
    }

    public final void drawPainter(DrawingScope drawScope, BasePainter painter, float f2) {
        if (painter == null) return;
        // Zero or negative alpha skips the painter entirely, as on the first frame for to.
        if (f2 <= 0.0f) return;
        long l3 = drawScope.getSize();
        long l4 = painter.getIntrinsicSize();
        long drawSize;
        // If the painter's intrinsic size or the canvas size is unspecified or empty, the painter
        // fills the whole canvas. Otherwise its intrinsic size is scaled by the factor the
        // ScaleMode computes against the canvas.
        if (l4 == 9205357640488583168L || SizeUtils.isEmpty(l4) || l3 == 9205357640488583168L || SizeUtils.isEmpty(l3)) {
            drawSize = l3;
        } else {
            drawSize = BaseWorkerFactory.scaleSize(l4, this.easing.scaleFactor(l4, l3));
        }
        ObservableState state = this.colorFilter;
        if (l3 == 9205357640488583168L || SizeUtils.isEmpty(l3)) {
            painter.draw(drawScope, drawSize, f2, (ColorFilterWrapper) state.getValue());
            return;
        }
        // center the painter inside the available area
        float f3 = (SizeUtils.width(l3) - SizeUtils.width(drawSize)) / 2.0f;
        float f4 = (SizeUtils.height(l3) - SizeUtils.height(drawSize)) / 2.0f;
        ((CanvasTransform) drawScope.getDrawContext().transform).inset(f3, f4, f3, f4);
        painter.draw(drawScope, drawSize, f2, (ColorFilterWrapper) state.getValue());
        CanvasTransform transform = (CanvasTransform) drawScope.getDrawContext().transform;
        // Applying the negated inset restores the transform, so the next painter starts from the
        // original bounds.
        float f5 = -f3;
        float f6 = -f4;
        transform.inset(f5, f6, f5, f6);
    }

    public CrossfadePainter(BasePainter from, BasePainter to, ScaleMode scaleMode, int n2, boolean bl) {
        this.from = from;
        this.to = to;
        this.easing = scaleMode;
        this.durationMillis = n2;
        this.reverse = bl;
        this.frameCounter = new IntState(0);
        this.startTime = -1L;
        // fraction starts fully opaque until applyAlpha changes it; colorFilter starts with no
        // filter.
        this.fraction = new FloatState(1.0f);
        this.colorFilter = BaseLoader.mutableStateOf(null);
    }
}

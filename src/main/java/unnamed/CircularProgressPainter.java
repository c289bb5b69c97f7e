/*
 * Draw lambda for a ring-shaped progress indicator. On each call it reads the progress, offset and
 * length states and turns progress into degrees. It also turns a gap length into degrees from the
 * ring's circumference. It then draws two arcs with a transformation applied between a saved
 * canvas state and its restoring call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;

public final class CircularProgressPainter implements Function1 {
    /**
     * Read as a float fraction, so 1.0 means a full 360 degree sweep.
     */
    public final State progress;
    public final int segments;
    public final float startAngle;
    public final float sweep;
    public final State offsetState;
    public final State lengthState;
    public final long trackColor;
    public final StrokeStyle stroke;
    public final long backgroundColor;

    public CircularProgressPainter(c04 progress, int segments, float startAngle, float sweep, c04 offsetState, c04 lengthState, long trackColor, StrokeStyle stroke, long backgroundColor) {
        this.progress = progress;
        this.segments = segments;
        this.startAngle = startAngle;
        this.sweep = sweep;
        this.offsetState = offsetState;
        this.lengthState = lengthState;
        this.trackColor = trackColor;
        this.stroke = stroke;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final Object invoke(Object obj) {
        float startAngle;
        long trackColor = this.trackColor;
        StrokeStyle stroke = this.stroke;
        long backgroundColor = this.backgroundColor;
        cb2 $this$Canvas = (cb2) obj;
        float proportionSize = ((Number) this.progress.getValue()).floatValue();
        float totalAngle = 360.0f;
        // For example, a progress of 0.25 gives 90 degrees.
        float clampedProgressAngle = 360.0f * proportionSize;
        int i = this.segments;
        // The sweep is only added when segmented and the height does not exceed the width.
        if (i == 0 || Float.intBitsToFloat((int) ($this$Canvas.b() & 4294967295L)) > Float.intBitsToFloat((int) ($this$Canvas.b() >> 32))) {
            startAngle = this.startAngle;
        } else {
            startAngle = this.startAngle + this.sweep;
        }
        // Circumference from pi times the width read from the high 32 bits of b(), after
        // conversion through m0.
        float proportionSize2 = (float) (3.141592653589793d * ($this$Canvas.m0(Float.intBitsToFloat((int) (($this$Canvas.b() >> 32) & 4294967295L)))));
        // Converts the gap length into degrees of the ring. For example, a gap of 4 on a
        // circumference of 100 gives 4 / 100 * 360 = 14.4 degrees.
        totalAngle = startAngle / proportionSize2 * totalAngle;
        float segmentOffset = ((Number) this.offsetState.getValue()).floatValue();
        float segmentSize = ((Number) this.lengthState.getValue()).floatValue();
        float segmentGap = segmentSize;
        // Offset and length are added and passed to v with W0() as the shift applied before both
        // arcs are drawn.
        float proportionOffset = segmentOffset + segmentGap;
        long j = $this$Canvas.W0();
        CanvasState saveCount = $this$Canvas.G0();
        long width = saveCount.q();
        saveCount.h().h();
        // finally always hands the CanvasState and the value read from q() to jc4.z, even when a
        // draw call throws.
        try {
            ((f8) saveCount.f).v(proportionOffset, j);
            // The trackColor arc starts one gap past the progress end and stops one gap short of
            // 0. With 90 degrees and a 14.4 gap it starts at 104.4 and sweeps 241.2. min caps the
            // gap at the progress angle, so it shrinks to 0 when progress is 0.
            CircularProgressHelper.d($this$Canvas, Math.min(clampedProgressAngle, totalAngle) + clampedProgressAngle, (360.0f - clampedProgressAngle) - (Math.min(clampedProgressAngle, totalAngle) * 2.0f), trackColor, stroke);
            // The arc covering the progress itself, from 0 degrees, uses the backgroundColor
            // value.
            CircularProgressHelper.d($this$Canvas, 0.0f, clampedProgressAngle, backgroundColor, stroke);
            return Unit.INSTANCE;
        } finally {
            jc4.z(saveCount, width);
        }
    }
}

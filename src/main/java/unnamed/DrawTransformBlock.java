/*
 * Draws a paint and shader onto the draw scope's canvas, using h() at the start and p() at the end
 * to wrap the drawing. The paint is drawn once with the style's L and once more, offset, with
 * y04.a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawTransformBlock implements Function1 {
    public final float offsetX;
    public final float offsetY;
    public final a14 style;
    public final tp5 paint;
    public final lg shader;

    public DrawTransformBlock(tp5 paint, lg shader, a14 style, float offsetX, float offsetY) {
        this.paint = paint;
        this.shader = shader;
        this.style = style;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object obj) {
        cb2 drawScope = (cb2) obj;
        // The canvas is taken from the scope, so the drawing lands on the scope's current target.
        wj0 canvas = drawScope.G0().h();
        canvas.h();
        tp5 paint = this.paint;
        la4.o(canvas, paint, this.shader);
        up5.d(canvas, paint, this.style.L);
        // The last layer is drawn shifted by the offset, then the shift is undone.
        float offsetX = this.offsetX;
        float offsetY = this.offsetY;
        canvas.o(offsetX, offsetY);
        up5.d(canvas, paint, y04.a);
        canvas.o(-offsetX, -offsetY);
        canvas.p();
        return Unit.INSTANCE;
    }
}

/*
 * Pointer-change handler for a snap gesture. Each event is consumed, its time and position are fed
 * to host.c, and the horizontal movement since the previous position is computed. That movement,
 * the event time and every captured layout, style and state value are then passed to
 * SnapFlingSuspendLambda.launchSnapAnimation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class ContentDrawer implements Function1 {
    public final hg8 host;
    public final IndicatorState layout;
    public final long duration;
    public final uy6 brush;
    public final float startX;
    public final float startY;
    public final ItemList shape;
    public final uy6 border;
    public final float alpha;
    public final wy6 colorFilter;
    public final uy6 spacing;
    public final uy6 padding;
    public final xy6 clip;
    public final CoroutineScope effect;
    public final FloatState startColor;
    public final FloatState endColor;
    public final FloatState stroke;

    public ContentDrawer(hg8 host, IndicatorState layout, long duration, uy6 brush, float startX, float startY, ItemList shape, uy6 border, float alpha, wy6 colorFilter, uy6 spacing, uy6 padding, xy6 clip, CoroutineScope effect, FloatState startColor, FloatState endColor, FloatState stroke) {
        this.host = host;
        this.layout = layout;
        this.duration = duration;
        this.brush = brush;
        this.startX = startX;
        this.startY = startY;
        this.shape = shape;
        this.border = border;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.spacing = spacing;
        this.padding = padding;
        this.clip = clip;
        this.effect = effect;
        this.startColor = startColor;
        this.endColor = endColor;
        this.stroke = stroke;
    }

    @Override
    public final Object invoke(Object obj) {
        dg6 change = (dg6) obj;
        // change.a() runs before anything is read from the event.
        change.a();
        long time = change.b;
        long position = change.c;
        ((z12) this.host.c).a(time, position);
        // The upper 32 bits of a packed offset hold its first coordinate as float bits. If the
        // current x is 120.5 and the x in change.g is 100, the delta is 20.5.
        float intBitsToFloat = Float.intBitsToFloat((int) (position >> 32)) - Float.intBitsToFloat((int) (change.g >> 32));
        SnapFlingSuspendLambda.launchSnapAnimation(this.layout, this.duration, this.brush, this.startX, this.startY, this.shape, this.border, this.alpha, this.colorFilter, this.spacing, this.padding, this.clip, this.effect, this.startColor, this.endColor, this.stroke, intBitsToFloat, change.b);
        return Unit.INSTANCE;
    }
}

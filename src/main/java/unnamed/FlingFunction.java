/*
 * Two-argument callback that starts a fling on state with the stored animation spec and decay,
 * given a drag context and a velocity. kind decides how the second argument becomes the packed
 * velocity passed to FlingSupport.startFling, and every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlingFunction implements Function2 {
    public final int kind;
    public final FlingTarget state;
    public final FlingAnimation animationSpec;
    public final FlingScope decay;

    public FlingFunction(final FlingTarget state, final FlingAnimation animationSpec, final FlingScope decay, int kind) {
        super();

        this.kind = kind;
        this.state = state;
        this.animationSpec = animationSpec;
        this.decay = decay;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        int kind = this.kind;
        final Unit u;
        switch (kind) {
            default:
                final DragContext verticalContext = (DragContext) o;
                // Kinds other than 0 and 1 treat the Float as a vertical speed, packed as (0, v).
                long velocity = OffsetPacking.pack(0.0F, ((Float) o2).floatValue());
                FlingSupport.startFling(this.state, verticalContext, velocity, this.animationSpec, this.decay);
                u = Unit.INSTANCE;
                return u;
            case 1:
                final DragContext horizontalContext = (DragContext) o;
                // Kind 1 treats the Float as a horizontal speed, packed as (v, 0).
                long velocity2 = OffsetPacking.pack((float) o2, 0.0F);
                FlingSupport.startFling(this.state, horizontalContext, velocity2, this.animationSpec, this.decay);
                u = Unit.INSTANCE;
                return u;
            case 0:
                final DragContext dragContext = (DragContext) o;
                // Kind 0 takes an already packed two-axis value from the Timestamped wrapper.
                long velocity3 = ((Timestamped) o2).value;
                FlingSupport.startFling(this.state, dragContext, velocity3, this.animationSpec, this.decay);
                u = Unit.INSTANCE;
                return u;
        }
    }
}

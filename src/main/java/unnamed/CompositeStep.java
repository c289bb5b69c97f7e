/*
 * DrawStep that draws two steps in a fixed order: the wrapped first step, then the IndicatorShape,
 * with the same scope, density, state and block. It always reports itself enabled.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CompositeStep implements DrawStep {
    public final boolean enabled;
    public final DrawStep first;
    public final IndicatorShape second;

    public CompositeStep(DrawStep drawStep, IndicatorShape indicatorShape) {
        // getClass() here is a null check, so a null first step fails at construction rather than
        // at draw time.
        drawStep.getClass();
        this.first = drawStep;
        this.second = indicatorShape;
        this.enabled = true;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final void draw(PaintScope paintScope, DensityConverter density, StepState state, Function1 block) {
        paintScope.getClass();
        density.getClass();
        DrawStep drawStep = this.first;
        drawStep.draw(paintScope, density, state, block);
        this.second.draw(paintScope, density, state, block);
    }
}

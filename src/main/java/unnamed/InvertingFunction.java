/*
 * Function1 that ignores its argument and returns the negation of the flag fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class InvertingFunction implements Function1 {

    public final boolean inverted;

    public InvertingFunction(boolean inverted) {
        this.inverted = inverted;
    }

    @Override
    public final Object invoke(Object obj) {
        return !this.inverted;
    }
}

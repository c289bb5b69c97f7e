/*
 * Producer of a value from a SpringParams value, with kind picking the form: kinds 1 and 2 give a
 * ScaleSpec, kind 0 an InnerShadow and any other kind a Shadow.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueFactory implements Function0 {
    public final int kind;
    public final SpringParams state;

    public ValueFactory(SpringParams state, int n) {
        this.kind = n;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        SpringParams state = this.state;
        switch (n) {
            default: {
                return new Shadow(23, state.value);
            }
            case 2: 
            case 1: {
                return ScaleSpec.of(ScaleSpec.DEFAULT, state.value);
            }
            case 0: 
        }
        // The first InnerShadow argument is eight times the value and the second is the value
        // itself, so a value of 1.5 gives InnerShadow(12, 1.5, 22).
        float f = 8.0f;
        float value = state.value;
        return new InnerShadow(f *= value, value, 22);
    }
}

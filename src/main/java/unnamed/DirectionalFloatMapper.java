/*
 * Maps a float through the shared state's mapping function and records the sign of the result in
 * two flags of that DirectionalState.
 */
package unnamed;

public final class DirectionalFloatMapper implements FloatTransform
{
    public final DirectionalState state;
    
    public DirectionalFloatMapper(final DirectionalState state) {
        super();
        this.state = state;
    }
    
    @Override
    public final float transform(float floatValue) {
        // NaN maps to 0 and leaves both flags unchanged.
        if (Float.isNaN(floatValue)) {
            floatValue = 0.0f;
        }
        else {
            final DirectionalState state = this.state;
            floatValue = ((Number)state.mapping.invoke(floatValue)).floatValue();
            boolean b = true;
            // movingPositive is set when the result is above zero, and movingNegative when it is
            // below. For example, -2.5 sets only movingNegative, and 0 clears both.
            boolean b2 = floatValue > 0.0f;
            state.movingPositive.setValue(b2);
            b2 = b;
            if (floatValue >= 0.0f) {
                b2 = false;
            }
            state.movingNegative.setValue(b2);
        }
        return floatValue;
    }
}

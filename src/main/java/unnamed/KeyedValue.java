/*
 * Pairs a Shape with a Function1 key, which getKey returns; both are set once in the constructor.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function1;

public final class KeyedValue implements KeyedElement
{
    public final Function1 key;
    public final Shape value;

    public KeyedValue(final Function1 key, final Shape value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Function1 getKey() {
        return this.key;
    }
}

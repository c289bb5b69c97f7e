/*
 * Function object that passes each WindowLayoutInfo it receives to the accept method of the bound
 * MulticastConsumer and returns Unit.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.extensions.MulticastConsumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LayoutInfoConsumerFunction
extends FunctionReferenceImpl
implements Function1 {
    public LayoutInfoConsumerFunction(MulticastConsumer consumer) {
        // Arity 1 with the consumer as receiver; the name and JVM signature identify the
        // referenced accept method.
        super(1, consumer, MulticastConsumer.class, "accept", "accept(Landroidx/window/extensions/layout/WindowLayoutInfo;)V",
                0);
    }

    @Override
    public final Object invoke(Object object) {
        // An argument that is not a WindowLayoutInfo fails here with ClassCastException.
        WindowLayoutInfo info = (WindowLayoutInfo) object;
        MulticastConsumer multicastConsumer = (MulticastConsumer)this.receiver;
        multicastConsumer.accept(info);
        return Unit.INSTANCE;
    }
}

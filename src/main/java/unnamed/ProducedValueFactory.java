/*
 * Function reference to ProducedValue's no-argument constructor. The shared INSTANCE describes it
 * with arity 0 and the <init> name and signature, and each invoke builds a new ProducedValue.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ProducedValueFactory extends FunctionReferenceImpl implements Function0 {
    public static final ProducedValueFactory INSTANCE = new ProducedValueFactory(0, ProducedValue.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        return new ProducedValue();
    }

    public ProducedValueFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}

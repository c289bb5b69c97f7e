package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** kotlinx.serialization's UInt serializer (UInt.serializer()); descriptor is its SerialDescriptor. */
public final class UIntSerializer {
    public static final SerialDescriptor descriptor = BuiltinSerializersKt.serializer(kotlin.UInt.Companion).getDescriptor();

    private UIntSerializer() {
    }
}

/*
 * Holds the SerialDescriptor of the built-in UByte serializer in a static field that is set once
 * when the class loads.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** kotlinx.serialization's UByte serializer (UByte.serializer()); descriptor is its SerialDescriptor. */
public final class UByteSerializer {
    public static final SerialDescriptor descriptor = BuiltinSerializersKt.serializer(kotlin.UByte.Companion).getDescriptor();

    /**
     * No instances are made; only the static field is read.
     */
    private UByteSerializer() {
    }
}

/*
 * Holds the SerialDescriptor of the built-in ULong serializer in a static field that is set once
 * when the class loads.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** kotlinx.serialization's ULong serializer (ULong.serializer()); descriptor is its SerialDescriptor. */
public final class ULongSerializer {
    public static final SerialDescriptor descriptor = BuiltinSerializersKt.serializer(kotlin.ULong.Companion).getDescriptor();

    /**
     * No instances are made; only the static field is read.
     */
    private ULongSerializer() {
    }
}

/*
 * Holds the SerialDescriptor of the built-in UShort serializer in a static field that is set once
 * when the class loads.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** kotlinx.serialization's UShort serializer (UShort.serializer()); descriptor is its SerialDescriptor. */
public final class UShortSerializer {
    public static final SerialDescriptor descriptor = BuiltinSerializersKt.serializer(kotlin.UShort.Companion).getDescriptor();

    /**
     * No instances are made; only the static field is read.
     */
    private UShortSerializer() {
    }
}

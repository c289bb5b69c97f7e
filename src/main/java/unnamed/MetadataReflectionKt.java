/*
 * Turns a Kotlin lambda object into a reflective function by reading the @Metadata annotation on
 * its class. The d1 and d2 arrays are decoded into a name resolver and a ProtoBuf function. These
 * are then deserialized into a function descriptor and wrapped in a DescriptorKFunction whose
 * container is the empty local one. Returns null when the class has no @Metadata or its d1 array
 * is empty.
 */
package unnamed;

import java.util.Objects;

import kotlin.Metadata;
import kotlin.reflect.jvm.internal.DescriptorKFunction;
import kotlin.reflect.jvm.internal.EmptyContainerForLocal;
import kotlin.reflect.jvm.internal.UtilKt;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmNameResolver;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil;

public abstract class MetadataReflectionKt {
    public static final DescriptorKFunction toKFunction(final LambdaFunction function) {
        function.getClass();
        final Metadata metadata = function.getClass().getAnnotation(Metadata.class);
        if (metadata != null) {
            String[] value;
            // An empty d1 array is treated the same as having no metadata.
            if ((value = metadata.d1()).length == 0) {
                value = null;
            }
            if (value != null) {
                final PairedItem data = JvmProtoBufUtil.readFunctionDataFrom(value, metadata.d2());
                final JvmNameResolver jvmNameResolver = (JvmNameResolver)data.first;
                final ProtoBuf.Function proto = (ProtoBuf.Function)data.second;
                // Bit 3 of xi (mask 0x8) becomes the boolean given to MetadataVersion alongside
                // the mv numbers.
                final MetadataVersion metadataVersion = new MetadataVersion(metadata.mv(), (metadata.xi() & 0x8) != 0x0);
                // The proto must carry a type table, otherwise requireNonNull throws
                // NullPointerException.
                return new DescriptorKFunction(EmptyContainerForLocal.INSTANCE, (SimpleFunctionDescriptor)UtilKt.deserializeToDescriptor(function.getClass(), proto, jvmNameResolver, new TypeTable(Objects.requireNonNull(proto.getTypeTable())), metadataVersion, FunctionLoader.INSTANCE));
            }
        }
        return null;
    }
}

/*
 * Hands the descriptor, decoding and encoding to DateTimeUnitSerializer's singleton, so the
 * encoded form is exactly that serializer's.
 */
package unnamed;

import kotlinx.datetime.serializers.DateTimeUnitSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Stands for kotlinx.datetime.serializers.DateTimeUnitSerializer, the serializer named on TimeSpan2 (a copy of kotlinx.datetime.DateTimeUnit); hands on to it. */
public final class TimeSpanSerializer implements KSerializer<Object> {
    /**
     * Holds no state of its own, so one shared instance is enough.
     */
    public static final TimeSpanSerializer INSTANCE = new TimeSpanSerializer();

    @Override
    public SerialDescriptor getDescriptor() {
        return DateTimeUnitSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return DateTimeUnitSerializer.INSTANCE.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The value is typed as Object, so anything that is not a DateTimeUnit fails here with a
        // ClassCastException.
        DateTimeUnitSerializer.INSTANCE.serialize(encoder, (kotlinx.datetime.DateTimeUnit) value);
    }
}

/*
 * Forwards every call to kotlinx-datetime's TimeZoneSerializer through the one shared INSTANCE, so
 * a value typed as Object is read and written as a time zone.
 */
package unnamed;

import kotlinx.datetime.serializers.TimeZoneSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Stands for kotlinx.datetime.serializers.TimeZoneSerializer, the serializer named on ZoneIdHolder (a copy of kotlinx.datetime.TimeZone); hands on to it. */
public final class ZoneIdHolderSerializer implements KSerializer<Object> {
    public static final ZoneIdHolderSerializer INSTANCE = new ZoneIdHolderSerializer();

    @Override
    public SerialDescriptor getDescriptor() {
        return TimeZoneSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return TimeZoneSerializer.INSTANCE.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A value that is not a kotlinx.datetime.TimeZone fails this cast with ClassCastException
        // before anything is encoded.
        TimeZoneSerializer.INSTANCE.serialize(encoder, (kotlinx.datetime.TimeZone) value);
    }
}

/*
 * Turns a DataSourceType into its key string, and turns a string back into a type through
 * DataSourceType.of. Both directions use a fixed primitive string descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

// Serializes a DataSource as a string value.
public final class DataSourceSerializer implements KSerializer {
    public final static DataSourceSerializer INSTANCE = new DataSourceSerializer();
    /**
     * The STRING kind matches the single encodeString and decodeString call each direction makes,
     * so each value is one plain string.
     */
    public final static SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.PrimitiveSerialDescriptor("com.m3u.data.database.model.DataSource", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        // A round trip holds only if DataSourceType.of maps every key back to the type that
        // produced it.
        Object dataSource1 = DataSourceType.of(decoder.decodeString());

        return dataSource1;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj2) {
        DataSourceType dataSource = (DataSourceType) obj2;
        encoder.encodeString(dataSource.key);
    }
}

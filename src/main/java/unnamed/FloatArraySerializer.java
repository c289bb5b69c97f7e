/*
 * kotlinx.serialization support for float[]. The INSTANCE singleton passes the default float
 * element serializer to PrimitiveArraySerializer, and this class supplies the array-specific
 * steps. Decoding starts from empty() or toBuilder and appends each decoded float to a
 * FloatArrayBuilder through readElement. Encoding writes the first size entries one element at a
 * time.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class FloatArraySerializer extends PrimitiveArraySerializer {
    public static final FloatArraySerializer INSTANCE = new FloatArraySerializer(FloatSerializers.DEFAULT);

    @Override
    public final int getSize(Object collection) {
        float[] content = (float[]) collection;
        // getClass is used here only as a null check: a null array throws before its length is
        // read.
        content.getClass();
        return content.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object builder) {
        FloatArrayBuilder builder2 = (FloatArrayBuilder) builder;
        builder2.getClass();
        float value = decoder.decodeFloatElement(descriptor, index);
        // BuilderChecks.checkState runs before buffer is read. The value is then stored at the old
        // position, and position advances by one.
        BuilderChecks.checkState(builder2);
        float[] buffer = builder2.buffer;
        int pos = builder2.position;
        builder2.position = pos + 1;
        buffer[pos] = value;
    }

    @Override
    public final Object toBuilder(Object collection) {
        float[] content = (float[]) collection;
        content.getClass();
        FloatArrayBuilder builder = new FloatArrayBuilder();
        // The builder takes the given array reference itself. position starts at the array's
        // length, so decoded elements follow the existing ones. ensureCapacity(10) runs before any
        // element is appended.
        builder.buffer = content;
        builder.position = content.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new float[0];
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object collection, int size) {
        float[] content = (float[]) collection;
        encoder.getClass();
        content.getClass();
        // Only indices below size are written, so size must not exceed content.length, or the
        // array access throws.
        for(int i = 0; i < size; i++) {
            encoder.encodeFloatElement(descriptor, i, content[i]);
        }
    }

    public FloatArraySerializer(KSerializer primitiveSerializer) {
        super(primitiveSerializer);
    }
}

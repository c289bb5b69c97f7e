/*
 * kotlinx.serialization serializer for XtreamCategory with three nullable elements: category_id
 * and parent_id as Int, and category_name as String. The descriptor built in the static block
 * fixes the element names and their indices 0, 1 and 2. childSerializers, serialize and
 * deserialize all rely on those same indices. deserialize records which elements it saw in a bit
 * mask and passes the mask, with the values, to the XtreamCategory constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class XtreamCategorySerializer implements GeneratedSerializer {
    public static final XtreamCategorySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        XtreamCategorySerializer xtreamCategorySerializer = new XtreamCategorySerializer();
        INSTANCE = xtreamCategorySerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dev.example.parser.xtream.XtreamCategory", xtreamCategorySerializer, 3);
        // The false argument marks each element as required rather than optional. The order of the
        // addElement calls sets the indices 0, 1 and 2.
        pluginGeneratedSerialDescriptor.addElement("category_id", false);
        pluginGeneratedSerialDescriptor.addElement("category_name", false);
        pluginGeneratedSerialDescriptor.addElement("parent_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The order must match the element indices: nullable Int for category_id, nullable String
        // for category_name, nullable Int for parent_id.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        XtreamCategory xtreamCategory = (XtreamCategory) value;
        xtreamCategory.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // All three elements are written in index order through nullable encoding, null values
        // included.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, intSerializer, xtreamCategory.categoryId);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, xtreamCategory.categoryName);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, intSerializer, xtreamCategory.parentId);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        Integer num;
        String str;
        Integer num2;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // In sequential mode each element is read once in index order, so the mask is 7, with bits
        // 0 to 2 set.
        if (beginStructure.decodeSequentially()) {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            Integer num3 = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, intSerializer, null);
            String str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            Integer num4 = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, intSerializer, null);
            num = num3;
            i = 7;
            num2 = num4;
            str = str2;
        } else {
            boolean z = true;
            String str3 = null;
            num = null;
            Integer num5 = null;
            int i2 = 0;
            while (z) {
                // Otherwise, elements are read in whatever order decodeElementIndex returns them
                // until it returns -1, meaning no elements remain.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    // Passing the previous value in means a repeated key decodes over what was
                    // read before. Setting bit 1 << index records that the element appeared.
                    num = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, num);
                    i2 |= 1;
                } else if (decodeElementIndex == 1) {
                    str3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str3);
                    i2 |= 2;
                } else if (decodeElementIndex != 2) {
                    // An index outside 0..2 is passed to throwUnknownIndex.
                    SerializationUtilsKt.throwUnknownIndex(decodeElementIndex);
                    return null;
                } else {
                    num5 = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, num5);
                    i2 |= 4;
                }
            }
            // For example, input holding only category_name and parent_id ends with mask 2 | 4 = 6
            // and a null category_id.
            i = i2;
            str = str3;
            num2 = num5;
        }
        beginStructure.endStructure(serialDescriptor);
        // The presence mask is passed first, followed by the three decoded values in element
        // order.
        return new XtreamCategory(i, num, str, num2);
    }
}

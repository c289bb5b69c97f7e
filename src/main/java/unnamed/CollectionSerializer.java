/*
 * Decodes a collection through a mutable builder. readCollection creates the builder, opens the
 * structure, fills the builder and closes the structure, then converts the builder to the result.
 * Filling happens either in one sequential pass of a size known up front, or element by element by
 * index. Subclasses supply how builders are created, sized and filled, and how the result is
 * produced; deserialize only delegates to readCollection.
 */
package unnamed;

import java.util.Iterator;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

public abstract class CollectionSerializer implements KSerializer {
    @Override
    public Object deserialize(Decoder decoder) {
        return readCollection(decoder);
    }

    public abstract int builderSize(Object builder);

    public abstract Object createBuilder();

    public abstract void ensureCapacity(int size, Object builder);

    public abstract Iterator builderIterator(Object collection);

    public abstract int collectionSize(Object collection);

    public abstract void readSequentially(CompositeDecoder compositeDecoder, Object builder, int startIndex, int size);

    public abstract void readElement(CompositeDecoder compositeDecoder, int index, Object builder);

    public abstract Object toBuilder(Object collection);

    public abstract Object toResult(Object builder);

    public final Object readCollection(Decoder decoder) {
        Object builder = createBuilder();
        // Element indices are offset by the builder's starting size, so elements land after
        // anything createBuilder already put in it; for an empty builder the offset is 0.
        int startIndex = builderSize(builder);
        CompositeDecoder compositeDecoder = decoder.beginStructure(getDescriptor());
        // In sequential mode the decoder reports the size first, so capacity is reserved once
        // before reading. Otherwise the decoder yields indices one at a time until -1 marks the
        // end.
        if (compositeDecoder.decodeSequentially()) {
            int size = compositeDecoder.decodeCollectionSize(getDescriptor());
            ensureCapacity(size, builder);
            readSequentially(compositeDecoder, builder, startIndex, size);
        } else {
            while (true) {
                int index = compositeDecoder.decodeElementIndex(getDescriptor());
                if (index == -1) {
                    break;
                }
                readElement(compositeDecoder, startIndex + index, builder);
            }
        }
        compositeDecoder.endStructure(getDescriptor());
        return toResult(builder);
    }
}

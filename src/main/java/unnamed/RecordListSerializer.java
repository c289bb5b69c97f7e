/*
 * Serializes a RecordList as a plain list of elements. deserialize reads the list through a
 * ListDecoder over ElementSerializer and wraps it in a RecordList. serialize writes the same shape
 * by hand, with one indexed element between beginStructure and endStructure.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class RecordListSerializer implements o94 {
    public static final RecordListSerializer INSTANCE = new RecordListSerializer();
    public static final RecordListDescriptor DESCRIPTOR;

    static {
        DESCRIPTOR = RecordListDescriptor.INSTANCE;
    }

    @Override
    public final Object deserialize(final jv1 decoder) {
        SerializationUtil.checkDecoder(decoder);
        final ElementSerializer instance = ElementSerializer.INSTANCE;
        return new RecordList((List) new ListDecoder(instance, 0).decode(decoder));
    }

    @Override
    public final ek7 getDescriptor() {
        return RecordListSerializer.DESCRIPTOR;
    }

    @Override
    public final void serialize(final hh2 encoder, final Object o) {
        final Collection list = (RecordList)o;
        list.getClass();
        SerializationUtil.checkEncoder(encoder);
        final ElementSerializer instance = ElementSerializer.INSTANCE;
        // This descriptor is rebuilt on each call around the element descriptor, and
        // requireNonNull throws if that descriptor is null.
        final ListDescriptor listDescriptor = new ListDescriptor(Objects.requireNonNull(instance.getDescriptor()), 1);
        final int size = list.size();
        final ie1 beginStructure = encoder.beginStructure(listDescriptor);
        final Iterator iterator = list.iterator();
        // Indices run from 0 to the size read before the loop, and the iterator moves once per
        // index, so three records are written at 0, 1 and 2.
        for (int i = 0; i < size; ++i) {
            beginStructure.l(listDescriptor, i, instance, iterator.next());
        }
        beginStructure.endStructure(listDescriptor);
    }
}

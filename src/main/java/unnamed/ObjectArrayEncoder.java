/*
 * Writes each element of the Object array read from slot 0 of the value source to the writer, in
 * array order.
 */
package unnamed;

public final class ObjectArrayEncoder extends EncoderBase {
    public static final ObjectArrayEncoder DEFAULT = new ObjectArrayEncoder(0, 1, 1);

    public ObjectArrayEncoder(int ints, int objects, int mode) {
        super(ints, objects, mode);
    }

    @Override
    public final void encode(ValueSource valueSource, Writer writer, FieldInfo fieldInfo, EncodeOptions encodeOptions, CategoryProvider categoryProvider) {
        // A zero-length array writes nothing.
        for (Object obj : (Object[]) valueSource.get(0)) {
            writer.writeValue(obj);
        }
    }
}

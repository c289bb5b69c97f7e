/*
 * Converts nc0 values to and from a structure described by the "authentication" descriptor, whose
 * only element, "response", goes through fb0.a. deserialize records the elements it saw in a
 * bitmask and hands that mask, with the decoded hb0, to the nc0 constructor. serialize writes
 * nc0.a back as element 0. The single INSTANCE and the descriptor are built once in the static
 * block.
 */
package unnamed;

public final class AuthResponseSerializer implements dj3 {
    public static final AuthResponseSerializer INSTANCE;
    private static final ek7 descriptor;

    static {
        AuthResponseSerializer authResponseSerializer = new AuthResponseSerializer();
        INSTANCE = authResponseSerializer;
        sf6 generatedDescriptor = new sf6("authentication", authResponseSerializer, 1);
        generatedDescriptor.j("response", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final o94[] childSerializers() {
        return new o94[]{fb0.a};
    }

    @Override
    public final Object deserialize(jv1 decoder) {
        int seenMask;
        hb0 response = null;
        ek7 serialDescriptor = descriptor;
        he1 composite = decoder.beginStructure(serialDescriptor);
        // Sequential mode reads element 0 once, with no index lookup, so bit 0 of the mask is set
        // unconditionally.
        if (composite.decodeSequentially()) {
            response = (hb0) composite.decodeSerializableElement(serialDescriptor, 0, fb0.a, null);
            seenMask = 1;
        } else {
            int mask = 0;
            boolean reading = true;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // Index -1 ends the loop. Any index other than 0 goes to rf0.g, and the method
                // returns null without calling endStructure.
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    rf0.g(index);
                    return null;
                } else {
                    response = (hb0) composite.decodeSerializableElement(serialDescriptor, 0, fb0.a, response);
                    mask |= 1;
                }
            }
            // An input with no "response" element leaves the mask at 0 and response null, which
            // gives nc0(0, null).
            seenMask = mask;
        }
        composite.endStructure(serialDescriptor);
        return new nc0(seenMask, response);
    }

    @Override
    public final ek7 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(hh2 encoder, Object value) {
        nc0 authentication = (nc0) value;
        ek7 serialDescriptor = descriptor;
        ie1 composite = encoder.beginStructure(serialDescriptor);
        composite.l(serialDescriptor, 0, fb0.a, authentication.a);
        composite.endStructure(serialDescriptor);
    }
}

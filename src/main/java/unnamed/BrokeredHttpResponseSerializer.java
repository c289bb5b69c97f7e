package unnamed;

import java.util.Map;

public final class BrokeredHttpResponseSerializer implements dj3 {
    public static final BrokeredHttpResponseSerializer INSTANCE;
    private static final ek7 descriptor;

    static {
        BrokeredHttpResponseSerializer serializer = new BrokeredHttpResponseSerializer();
        INSTANCE = serializer;
        // Declares three elements; their indices 0, 1 and 2 must match childSerializers and the
        // decode branches.
        sf6 pluginDescriptor = new sf6("com.m3u.extension.api.security.BrokeredHttpResponse", serializer, 3);
        pluginDescriptor.j("statusCode", false);
        pluginDescriptor.j("headers", false);
        pluginDescriptor.j("body", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final o94[] childSerializers() {
        ke4[] serializers = BrokeredHttpResponse.$childSerializers;
        // Only headers takes its serializer from $childSerializers, at slot 1.
        return new o94[]{z24.a, (o94) serializers[1].getValue(), t58.a};
    }

    @Override
    public final Object deserialize(jv1 decoder) {
        String body;
        Map headers;
        int statusCode;
        int seen;
        ek7 serialDescriptor = descriptor;
        he1 composite = decoder.beginStructure(serialDescriptor);
        ke4[] serializers = BrokeredHttpResponse.$childSerializers;
        // Sequential decoding reads all three in order, so seen is 7 with bits 1, 2 and 4 all set.
        if (composite.decodeSequentially()) {
            statusCode = composite.decodeIntElement(serialDescriptor, 0);
            headers = (Map) composite.decodeSerializableElement(serialDescriptor, 1, (k42) serializers[1].getValue(), null);
            body = composite.decodeStringElement(serialDescriptor, 2);
            seen = 7;
        } else {
            boolean reading = true;
            statusCode = 0;
            // Bit 1 marks statusCode, 2 headers and 4 body; the mask goes to the constructor with
            // the values.
            seen = 0;
            headers = null;
            body = null;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    statusCode = composite.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // The earlier headers value is passed back in when the element repeats.
                    headers = (Map) composite.decodeSerializableElement(serialDescriptor, 1, (k42) serializers[1].getValue(), headers);
                    seen |= 2;
                } else if (index == 2) {
                    body = composite.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    // An unknown index is passed to rf0.g and decoding returns null.
                    rf0.g(index);
                    return null;
                }
            }
        }
        composite.endStructure(serialDescriptor);
        // The constructor takes seen, statusCode, body, headers, which is not element order.
        return new BrokeredHttpResponse(seen, statusCode, body, headers);
    }

    @Override
    public final ek7 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(hh2 encoder, Object obj) {
        BrokeredHttpResponse response = (BrokeredHttpResponse) obj;
        response.getClass();
        ek7 serialDescriptor = descriptor;
        ie1 composite = encoder.beginStructure(serialDescriptor);
        ke4[] serializers = BrokeredHttpResponse.$childSerializers;
        // All three fields are written unconditionally, in index order.
        composite.s(0, response.statusCode, serialDescriptor);
        composite.l(serialDescriptor, 1, (o94) serializers[1].getValue(), response.headers);
        composite.t(serialDescriptor, 2, response.body);
        composite.endStructure(serialDescriptor);
    }
}

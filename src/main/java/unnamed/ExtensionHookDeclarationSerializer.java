package unnamed;

import java.util.Set;

public final class ExtensionHookDeclarationSerializer implements dj3 {
    public static final ExtensionHookDeclarationSerializer INSTANCE = new ExtensionHookDeclarationSerializer();
    private static final ek7 descriptor;

    static {
        // The hook is required. Both schemaVersion and requiredCapabilities are marked optional,
        // so they may be absent from input.
        sf6 sf = new sf6("com.m3u.extension.api.ExtensionHookDeclaration", INSTANCE, 3);
        sf.j("hook", false);
        sf.j("schemaVersion", true);
        sf.j("requiredCapabilities", true);
        descriptor = sf;
    }

    @Override
    public final o94[] childSerializers() {
        ke4[] serializers = ExtensionHookDeclaration.lazySerializers;
        return new o94[]{HookSerializer.instance, z24.a, (o94) serializers[2].getValue()};
    }

    @Override
    public final Object deserialize(jv1 decoder) {
        ek7 descriptor = ExtensionHookDeclarationSerializer.descriptor;
        he1 he = decoder.beginStructure(descriptor);
        ke4[] serializers = ExtensionHookDeclaration.lazySerializers;
        String hook;
        int schemaVersion;
        Set capabilities;
        int mask;
        // Sequential decoding reads all three elements in order and marks them all present with
        // mask 7.
        if (he.decodeSequentially()) {
            HookId id = (HookId) he.decodeSerializableElement(descriptor, 0, HookSerializer.instance, null);
            hook = id != null ? id.value : null;
            schemaVersion = he.decodeIntElement(descriptor, 1);
            capabilities = (Set) he.decodeSerializableElement(descriptor, 2, (k42) serializers[2].getValue(), null);
            // Mask bits 1, 2 and 4 record which of hook, schemaVersion and capabilities were read.
            // The constructor gets the mask so it can tell absent fields from read ones.
            mask = 7;
        } else {
            boolean reading = true;
            mask = 0;
            schemaVersion = 0;
            capabilities = null;
            hook = null;
            while (reading) {
                int decodeElementIndex = he.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // A repeated element is decoded with the earlier value passed in as the
                    // previous one.
                    HookId id = (HookId) he.decodeSerializableElement(descriptor, 0, HookSerializer.instance, hook != null ? new HookId(hook) : null);
                    hook = id != null ? id.value : null;
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    schemaVersion = he.decodeIntElement(descriptor, 1);
                    mask |= 2;
                } else if (decodeElementIndex == 2) {
                    capabilities = (Set) he.decodeSerializableElement(descriptor, 2, (k42) serializers[2].getValue(), capabilities);
                    mask |= 4;
                } else {
                    // An unknown element index is reported through rf0.g, and no object is built.
                    rf0.g(decodeElementIndex);
                    return null;
                }
            }
        }
        he.endStructure(descriptor);
        return new ExtensionHookDeclaration(mask, hook, schemaVersion, capabilities);
    }

    @Override
    public final ek7 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(hh2 encoder, Object obj) {
        ExtensionHookDeclaration value = (ExtensionHookDeclaration) obj;
        ek7 descriptor = ExtensionHookDeclarationSerializer.descriptor;
        ie1 ie = encoder.beginStructure(descriptor);
        ke4[] serializers = ExtensionHookDeclaration.lazySerializers;
        String hook = value.hook;
        Set capabilities = value.requiredCapabilities;
        int schemaVersion = value.schemaVersion;
        // The hook is always written, wrapped in a HookId, and decoding unwraps it the same way.
        ie.l(descriptor, 0, HookSerializer.instance, new HookId(hook));
        // schemaVersion 1 is skipped, and so are capabilities equal to dh2.c, unless
        // ie.c(descriptor) returns true. A skipped field is absent from the mask when the value is
        // read back.
        if (ie.c(descriptor) || schemaVersion != 1) {
            ie.s(1, schemaVersion, descriptor);
        }
        if (ie.c(descriptor) || !l44.w(capabilities, dh2.c)) {
            ie.l(descriptor, 2, (o94) serializers[2].getValue(), capabilities);
        }
        ie.endStructure(descriptor);
    }
}

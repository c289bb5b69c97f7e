package unnamed;

import androidx.media3.common.MediaLibraryInfo;

/**
 * Thin class: the module-name registry that CodecLoader's static initializer writes to is Media3's
 * MediaLibraryInfo (a decoder extension registers its module name as its class loads).
 */
public final class NameRegistry {
    public static final NameRegistry INSTANCE = new NameRegistry();

    private NameRegistry() {
    }

    public void register(String name) {
        MediaLibraryInfo.registerModule(name);
    }
}

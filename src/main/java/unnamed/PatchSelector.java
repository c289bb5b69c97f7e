package unnamed;

import kotlin.jvm.functions.Function1;

/** Selects the patch number of an ExtensionVersion, for ordering versions. */
public final class PatchSelector implements Function1<ExtensionVersion, Comparable<?>> {
    public static final PatchSelector INSTANCE = new PatchSelector();

    @Override
    public Comparable<?> invoke(ExtensionVersion version) {
        return version.patch;
    }
}

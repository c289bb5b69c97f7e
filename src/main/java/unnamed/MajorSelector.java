package unnamed;

import kotlin.jvm.functions.Function1;

/** Selects the major number of an ExtensionVersion, for ordering versions. */
public final class MajorSelector implements Function1<ExtensionVersion, Comparable<?>> {
    public static final MajorSelector INSTANCE = new MajorSelector();

    @Override
    public Comparable<?> invoke(ExtensionVersion version) {
        return version.major;
    }
}

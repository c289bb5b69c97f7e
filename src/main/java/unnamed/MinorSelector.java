package unnamed;

import kotlin.jvm.functions.Function1;

/** Selects the minor number of an ExtensionVersion, for ordering versions. */
public final class MinorSelector implements Function1<ExtensionVersion, Comparable<?>> {
    public static final MinorSelector INSTANCE = new MinorSelector();

    @Override
    public Comparable<?> invoke(ExtensionVersion version) {
        return version.minor;
    }
}

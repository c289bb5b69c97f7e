package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of XtreamCategory: its generated serializer, as kotlinx.serialization looks it up. */
public final class XtreamCategoryCompanion {
    public final KSerializer serializer() {
        return XtreamCategorySerializer.INSTANCE;
    }
}

package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** kotlin's empty set (kotlin.collections.EmptySet), as the serializers compare against it. */
public final class EmptySetHolder {
    public static final Set INSTANCE = SetsKt.emptySet();

    private EmptySetHolder() {
    }
}

package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/** kotlin's naturalOrder() comparator. */
public final class NaturalOrder {
    public static final Comparator INSTANCE = ComparisonsKt.naturalOrder();

    private NaturalOrder() {
    }
}

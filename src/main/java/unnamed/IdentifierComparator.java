package unnamed;

import java.math.BigInteger;
import kotlin.jvm.functions.Function1;

/**
 * Selects the numeric value of a numeric pre-release identifier, so that such identifiers are
 * ordered as numbers. [variant] is the index the merged lambda class of the release build kept.
 */
public final class IdentifierComparator implements Function1<String, Comparable<?>> {
    public final int variant;

    public IdentifierComparator(int variant) {
        this.variant = variant;
    }

    @Override
    public Comparable<?> invoke(String identifier) {
        return new BigInteger(identifier);
    }
}

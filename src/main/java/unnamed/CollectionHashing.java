package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The R8-outlined hashCode step of a generated data class, under the names BrokerHttpExchange
 * calls it by: (acc + value.hashCode()) * mult, as HashUtil.combine.
 */
public final class CollectionHashing {
    private CollectionHashing() {
    }

    public static int addMapHash(int acc, int mult, Map value) {
        return HashUtil.combine(acc, mult, value);
    }

    public static int addListHash(int acc, int mult, List value) {
        return HashUtil.combine(acc, mult, value);
    }
}

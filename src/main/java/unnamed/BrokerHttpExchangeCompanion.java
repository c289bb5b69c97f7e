package unnamed;

import kotlinx.serialization.KSerializer;

/** BrokerHttpExchange's Companion: its serializer() as the compiler generates it. */
public final class BrokerHttpExchangeCompanion {
    public final KSerializer serializer() {
        return BrokerHttpExchangeSerializer.INSTANCE;
    }
}

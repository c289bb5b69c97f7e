package unnamed;

/**
 * A value in a brokered HTTP exchange (its url, header values and body parts), rendered by
 * CompatUtils.renderBrokerValue. The sealed family: LiteralValue, CallbackValue, ProviderValue,
 * ConcatenatedBrokerValue and EncodedValue (CompatUtils' branches). Reading: only the type is
 * named by the built callers; its sealed serializer (BrokerValue.Companion, used by ServiceFactory
 * 15-17) is not written, as ConcatenatedBrokerValue's serializer stays out with ServiceFactory.
 */
public interface BrokerValue {
}

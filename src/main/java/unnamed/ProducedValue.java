package unnamed;

/** The value ProducedValueFactory makes with its no-argument constructor. */
public final class ProducedValue {
}

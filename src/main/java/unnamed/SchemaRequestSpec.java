package unnamed;

/** A request the host sends to an extension's settings hook. */
public interface SchemaRequestSpec {
}

package unnamed;

/**
 * Combines PropertyRef and wg3 and declares no members of its own.
 */
public interface Transformer extends PropertyRef, wg3 {
}

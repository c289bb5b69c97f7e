package unnamed;

/**
 * Options passed along with a payload or a transformation.
 */
public interface Options {
}

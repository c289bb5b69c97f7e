package unnamed;

/**
 * The type SourceHolder is used as: something holding a source. (The class ValueHolder is another
 * thing: a holder of one mutable value.)
 */
public interface HeldSource {
}

package unnamed;

public interface Transformer2 {
    /**
     * Returns the shape to use in place of the given one under these options.
     */
    ItemShape transform(ItemShape modifier, Options options);
}

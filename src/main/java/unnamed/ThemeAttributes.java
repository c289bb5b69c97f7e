package unnamed;

// Attribute resource ids of a styleable.
public abstract class ThemeAttributes {
    /**
     * Attributes are read back by their position in this array, so entries must keep their order.
     */
    public static final int[] ATTRIBUTE_IDS = {16842948, 16842987, 16842993, 2130969119, 2130969120, 2130969121, 2130969122,
            2130969123, 2130969306, 2130969676, 2130969766, 2130969788};
}

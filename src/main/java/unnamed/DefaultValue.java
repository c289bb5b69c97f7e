package unnamed;

/**
 * A field's default value in a schema (CompatUtils' FieldSchema); DEFAULT is the shared one
 * DefaultHolder2 holds.
 */
public final class DefaultValue {
    public static final DefaultValue DEFAULT = new DefaultValue();
}

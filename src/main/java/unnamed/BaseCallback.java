package unnamed;

/** The callback type CompositeCallback joins with Function1; it declares no member of its own. */
public interface BaseCallback {
}

package unnamed;

/** The primary component ComponentHolder creates once; it is only constructed. */
public final class PrimaryComponent {
}

package unnamed;

/** The secondary component ComponentHolder creates once; it is only constructed. */
public final class SecondaryComponent {
}

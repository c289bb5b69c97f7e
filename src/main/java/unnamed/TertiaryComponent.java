package unnamed;

/** The tertiary component ComponentHolder creates once; it is only constructed. */
public final class TertiaryComponent {
}

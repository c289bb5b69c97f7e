package unnamed;

/** The key a TimedKey pairs with its timestamp; its only user keeps it as a reference. */
public final class Position {
}

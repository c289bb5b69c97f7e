package unnamed;

/**
 * R8's name for ComposeUiNode.Companion's node setters (build/names/compose_names.md). Only h is
 * here: the newer compose-ui's step after the key-hash set, which compose-ui 1.9.4 lacks (see sd).
 */
public final class sd1 {
    private sd1() {
    }

    public static final sd h = new sd();
}

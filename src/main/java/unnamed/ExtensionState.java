package unnamed;

/** The state of a registered extension: enabled, disabled by the user, or unhealthy after failures. */
public enum ExtensionState {
    ENABLED,
    DISABLED,
    UNHEALTHY;
}

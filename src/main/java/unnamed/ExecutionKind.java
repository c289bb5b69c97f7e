package unnamed;

/** How an extension runs: inside the host (built in) or as another app the host binds. */
public enum ExecutionKind {
    BUILT_IN,
    EXTERNAL;
}

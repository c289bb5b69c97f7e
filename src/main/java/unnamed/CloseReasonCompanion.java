package unnamed;

/** CloseReason's companion object. */
public final class CloseReasonCompanion {
}

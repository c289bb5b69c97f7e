package unnamed;

/** The request a ResultFactory builds its Flow for; its only user passes it on. */
public final class ResultRequest {
}

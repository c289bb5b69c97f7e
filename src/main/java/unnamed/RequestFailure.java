package unnamed;

/**
 * What a sync-server request answered when it was not a success: HttpError (an error status and
 * its body).
 */
public interface RequestFailure {
}

package unnamed;

/**
 * The media repository (pictures and downloads of the program); MediaStorage is its
 * implementation (it logs itself as "MediaRepositoryImpl"). Only the type is named by its callers
 * so far.
 */
public interface MediaRepository {
}

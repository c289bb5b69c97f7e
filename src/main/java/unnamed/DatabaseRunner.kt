package unnamed

/**
 * R8's name (in CacheRepository) for the merged helper whose perform(db, readOnly, inTransaction,
 * block) is Room's performSuspending: the same object as [RoundingUtils].
 */
typealias DatabaseRunner = RoundingUtils

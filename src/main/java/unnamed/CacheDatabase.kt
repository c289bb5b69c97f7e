package unnamed

/** The streams DAO under the name StreamRepository.kt uses (data_names.md). */
typealias CacheDatabase = RecordingService

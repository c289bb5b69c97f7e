package unnamed

/** The streams DAO under the name its adapter and query callers use (data_names.md). */
typealias StreamDaoImpl = RecordingService

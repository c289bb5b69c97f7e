package unnamed

/**
 * The playlist repository implementation under the name PlaylistMerger, PlaylistRefreshJob,
 * PlaylistConfigurationViewModel and StreamsViewModel (`host as PageService`) give it: one class
 * with FileRepository (build/names/data_names.md).
 */
typealias PageService = FileRepository

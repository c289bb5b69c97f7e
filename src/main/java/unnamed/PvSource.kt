package unnamed

/**
 * What StreamRepository.refreshStream hands a stored stream to (ServiceProvider slot 56 passes its
 * `CatalogCache` here). Its implementation is not in the first commit; only the member called.
 */
interface PvSource {
    suspend fun sync(stream: ChannelEntity)
}

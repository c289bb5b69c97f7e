/*
 * Streams catalog entries into a sequence by fetching up to three provider endpoints in a fixed
 * order: live, then VOD, then series. A 0/1 flag taken from the account's content type turns each
 * section on or off. Each enabled section calls bp9 with the stream DAO, its URL and a section
 * index of 0, 1 or 2, then yields all of the result at once.
 */
package unnamed

import unnamed.XtreamAccount as ProviderAccount

/**
 * Yields the live, VOD and series catalogs of an account; a set content type
 * limits the output to that section.
 */
class CatalogLoaderCoroutine(
    private val params: ProviderAccount,
    private val repository: AppDatabase
) {

    suspend fun SequenceScope<Any?>.invokeSuspend() {
        val account = params
        val serverUrl = account.serverUrl
        val username = account.username
        val password = account.password
        val contentType = account.contentType
        // A null content type leaves all three flags at 1. A value such as "vod" leaves only isVod
        // at 1, so just one request is made.
        val isLive = if (contentType != null && !contentType.equals("live")) 0 else 1
        val isVod = if (contentType != null && !contentType.equals("vod")) 0 else 1
        val isSeries = if (contentType != null && !contentType.equals("series")) 0 else 1

        if (isLive != 0) {
            val url = ProviderApi.url(serverUrl, username, password, "get_live_streams")
            val dao = repository.streamDao()
            val streams = bp9(dao, url, null, 0)
            yieldAll(bl5.j(streams))
        }

        if (isVod != 0) {
            val url = ProviderApi.url(serverUrl, username, password, "get_vod_streams")
            val dao = repository.streamDao()
            val streams = bp9(dao, url, null, 1)
            yieldAll(bl5.j(streams))
        }

        if (isSeries != 0) {
            val url = ProviderApi.url(serverUrl, username, password, "get_series")
            val dao = repository.streamDao()
            val streams = bp9(dao, url, null, 2)
            yieldAll(bl5.j(streams))
        }
    }
}

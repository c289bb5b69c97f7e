package unnamed

import android.net.Uri

interface UserCallable {
    suspend fun backup(uri: Uri)

    suspend fun restore(uri: Uri)

    /**
     * Imports one part (type "live", "vod" or "series") of an Xtream account's catalogue into the
     * store, raising [counter] per item read; CheeseXtreamCatalogWorker runs it.
     */
    suspend fun importXtreamCatalog(
        title: String, baseUrl: String, username: String, password: String, type: String,
        counter: ReadCounter, state: CatalogState, profile: String, attempt: Int
    )

    companion object {
        // Forwards the call with the USER origin.
        @JvmStatic
        suspend fun callAsUser(callable: UserCallable, key: String): Any? {
            val origin = hb6.USER
            // The cast throws ClassCastException unless the callable is an hd6.
            return (callable as hd6).w(key, origin)
        }
    }
}

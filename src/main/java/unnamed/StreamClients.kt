package unnamed

import androidx.media3.datasource.HttpDataSource

/** Picks the HTTP client for a stream played through the network factory (the relay path). */
object StreamClients {
    /** The headers go with every request; [keepAlive] adds the keep-alive connection header. */
    fun forUrl(factory: HttpDataSource.Factory, url: String, headers: Map<String, String>, keepAlive: Boolean): HttpDataSource.Factory {
        val properties = LinkedHashMap(headers)
        if (keepAlive) properties["Connection"] = "keep-alive"
        factory.setDefaultRequestProperties(properties)
        return factory
    }
}

package unnamed

import androidx.media3.datasource.HttpDataSource

/** The HTTP data source factory of one playback, with its user agent and request headers set. */
class HttpSourceConfig(val client: HttpDataSource.Factory) {
    private val properties = LinkedHashMap<String, String>()

    fun setUserAgent(agent: String?) {
        if (agent == null) properties.remove("User-Agent") else properties["User-Agent"] = agent
        client.setDefaultRequestProperties(properties)
    }

    fun setHeaders(headers: Map<String, String>) {
        properties.putAll(headers)
        client.setDefaultRequestProperties(properties)
    }
}

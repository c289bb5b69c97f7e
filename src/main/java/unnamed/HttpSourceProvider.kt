package unnamed

import androidx.media3.datasource.DataSource

/** Media3's DataSource.Factory over the configured HTTP client. */
class HttpSourceProvider(val config: HttpSourceConfig) : DataSource.Factory {
    override fun createDataSource(): DataSource = config.client.createDataSource()
}

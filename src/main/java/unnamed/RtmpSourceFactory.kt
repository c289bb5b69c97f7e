/*
 * Each data source PlayerManager asks for comes from one Media3 RTMP factory kept with its default
 * settings.
 */
package unnamed

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.rtmp.RtmpDataSource

/** Media3's RtmpDataSource.Factory under the name PlayerManager uses. */
class RtmpSourceFactory(val logging: Boolean = false) : DataSource.Factory {
    private val factory = RtmpDataSource.Factory()

    override fun createDataSource(): DataSource = factory.createDataSource()
}

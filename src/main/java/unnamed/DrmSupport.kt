/*
 * Asks the device's MediaDrm whether it supports a DRM scheme UUID.
 */
package unnamed

import androidx.media3.exoplayer.drm.FrameworkMediaDrm
import java.util.UUID

object DrmSupport {
    fun isSchemeSupported(scheme: UUID): Boolean = FrameworkMediaDrm.isCryptoSchemeSupported(scheme)
}

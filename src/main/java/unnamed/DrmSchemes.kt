package unnamed

import androidx.media3.common.C
import java.util.UUID

/** The DRM scheme UUIDs of Media3's C; NONE for a licence type the player does not know. */
object DrmSchemes {
    val CLEARKEY: UUID = C.CLEARKEY_UUID
    val PLAYREADY: UUID = C.PLAYREADY_UUID
    val WIDEVINE: UUID = C.WIDEVINE_UUID
    val NONE: UUID = C.UUID_NIL
}

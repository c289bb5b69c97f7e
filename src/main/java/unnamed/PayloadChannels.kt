package unnamed

import android.content.Context
import android.os.ParcelFileDescriptor
import java.io.File

/**
 * Hands a request payload to an extension as a read-only descriptor. The text is written to a
 * file in the cache directory first, so a large payload never blocks on a pipe that the other
 * side has not started reading; the file is unlinked at once and lives on only through the
 * descriptor.
 */
object PayloadChannels {
    @JvmStatic
    fun open(context: Context, payload: String, maxBytes: Int): ParcelFileDescriptor {
        val bytes = payload.toByteArray(Charsets.UTF_8)
        if (bytes.size > maxBytes) {
            throw ExtensionException("Extension request payload exceeds the host limit", null)
        }
        val file = File.createTempFile("extension-payload", null, context.cacheDir)
        try {
            file.writeBytes(bytes)
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        } finally {
            file.delete()
        }
    }
}

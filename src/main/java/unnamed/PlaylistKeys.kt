package unnamed

import java.security.MessageDigest

/** The key a plugin playlist's refresh work is named by: the SHA-256 of its url, as 64 lowercase hex characters. */
object PlaylistKeys {
    fun keyOf(url: String): String =
        MessageDigest.getInstance("SHA-256").digest(url.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it.toInt() and 0xff) }
}

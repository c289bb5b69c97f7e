package unnamed

import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The player's per-URL preferences on disk (PlayerManager.kt builds it as
 * `PlaybackPreferences(dir, 4)`): one small file per URL in [dir], first line the [version];
 * files of another version are not read. All access runs on [dispatcher], one at a time.
 */
class ChannelPreferenceStore(val dir: File, val version: Int) {
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    val dispatcher: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(1)

    private fun fileOf(url: String): File {
        val digest = MessageDigest.getInstance("SHA-1").digest(url.toByteArray())
        return File(dir, digest.joinToString("") { "%02x".format(it) })
    }

    fun get(url: String): ChannelPreference? {
        val file = fileOf(url)
        if (!file.isFile) return null
        val lines = file.readLines()
        if (lines.firstOrNull() != version.toString()) return null
        val values = lines.drop(1).mapNotNull { line ->
            val i = line.indexOf('=')
            if (i < 0) null else line.substring(0, i) to line.substring(i + 1)
        }.toMap()
        return ChannelPreference(values["position"]?.toLongOrNull(), values["mimeType"], values["extra"])
    }

    fun put(url: String, preference: ChannelPreference) {
        dir.mkdirs()
        val text = buildString {
            append(version).append('\n')
            preference.position?.let { append("position=").append(it).append('\n') }
            preference.mimeType?.let { append("mimeType=").append(it).append('\n') }
            preference.extra?.let { append("extra=").append(it).append('\n') }
        }
        fileOf(url).writeText(text)
    }
}

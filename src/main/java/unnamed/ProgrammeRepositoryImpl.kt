package unnamed

import android.util.Xml
import java.io.BufferedInputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.Request
import org.xmlpull.v1.XmlPullParser

/**
 * The programme guide: [refresh] downloads the XMLTV guide of each EPG source of one playlist,
 * replaces the programmes stored from that source, and emits each programme it stores. Unless
 * [refresh] is asked to ignore the cache, a source whose stored guide still reaches past now is
 * not downloaded again.
 */
class ProgrammeRepositoryImpl(
    private val playlistDao: PlaylistSource,
    override val dao: ProgrammeDaoImpl,
    private val client: HttpClientHolder,
) : ProgrammeRepository {
    /** The hidden ids that ScopeLauncherAction's other kind combines (read as `ProgrammeStoreImpl`); not in the first commit. */
    @JvmField
    val hiddenIds: Flow<Any?> = notInFirstCommitFlow("ProgrammeStoreImpl.hiddenIds")

    override fun refresh(playlistUrl: String, ignoreCache: Boolean): Flow<ProgramEntry2> = flow {
        val playlist = playlistDao.fetchAll().firstOrNull { it.url == playlistUrl } ?: return@flow
        for (epgUrl in playlist.epgItems) {
            if (!ignoreCache) {
                val storedEnd = dao.getMaxEndByEpgUrl(epgUrl)
                if (storedEnd != null && storedEnd > System.currentTimeMillis()) continue
            }
            val programmes = download(epgUrl)
            dao.clearByEpgUrl(epgUrl)
            dao.insertAll(programmes)
            for (programme in programmes) emit(programme)
        }
    }.flowOn(Dispatchers.IO)

    /** Downloads and parses one XMLTV guide; an HTTP error fails with its code. */
    private fun download(epgUrl: String): List<ProgramEntry2> {
        client.newCall(Request.Builder().url(epgUrl).build()).execute().use { response ->
            if (!response.isSuccessful) throw java.io.IOException("EPG download failed: HTTP ${response.code}")
            return parseXmltv(epgUrl, response.body!!.byteStream())
        }
    }

    /** The `<programme>` elements of an XMLTV document (gzip-compressed or not). */
    fun parseXmltv(epgUrl: String, body: InputStream): List<ProgramEntry2> {
        val input = BufferedInputStream(body)
        input.mark(2)
        val gzip = input.read() == 0x1f && input.read() == 0x8b
        input.reset()
        val parser = Xml.newPullParser()
        parser.setInput(if (gzip) GZIPInputStream(input) else input, null)
        val programmes = ArrayList<ProgramEntry2>()
        var event = parser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG && parser.name == "programme") {
                val channel = parser.getAttributeValue(null, "channel")
                val start = parser.getAttributeValue(null, "start")?.let { parseXmltvTime(it) }
                val stop = parser.getAttributeValue(null, "stop")?.let { parseXmltvTime(it) }
                var title = ""
                var description = ""
                var icon: String? = null
                val categories = ArrayList<String>()
                val depth = parser.depth
                while (!(parser.next() == XmlPullParser.END_TAG && parser.depth == depth)) {
                    if (parser.eventType != XmlPullParser.START_TAG) continue
                    when (parser.name) {
                        "title" -> title = parser.nextText()
                        "desc" -> description = parser.nextText()
                        "category" -> categories.add(parser.nextText())
                        "icon" -> icon = parser.getAttributeValue(null, "src")
                    }
                }
                if (channel != null && start != null && stop != null) {
                    programmes.add(ProgramEntry2(channel, epgUrl, start, stop, title, description, icon, categories, 0))
                }
            }
            event = parser.next()
        }
        return programmes
    }

    /** XMLTV's time, "20231114221320 +0000" (the offset may be missing: UTC). */
    private fun parseXmltvTime(text: String): Long? {
        val value = text.trim()
        val format = if (value.length > 14) "yyyyMMddHHmmss Z" else "yyyyMMddHHmmss"
        return runCatching {
            SimpleDateFormat(format, Locale.US).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.parse(value)!!.time
        }.getOrNull()
    }
}

package unnamed

import androidx.room.Room
import com.m3u.data.database.M3UDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream

/**
 * Issue 9, job 1: the rules the guide refresh rests on. An XMLTV guide (plain or gzip) is parsed
 * into programmes, stored in the program's database, and expired programmes are dropped.
 */
@RunWith(RobolectricTestRunner::class)
class GuideProgrammeStoreTest {
    private val xmltv = """<?xml version="1.0" encoding="UTF-8"?><tv>
        <programme start="20231114221320 +0000" stop="20231114231320 +0000" channel="city.news"><title>News at Six</title><desc>Headlines</desc><category>News</category><icon src="http://img/1.png"/></programme>
        <programme start="20991114221320 +0000" stop="20991114231320 +0000" channel="city.news"><title>Late Show</title></programme>
        <programme start="bad" stop="20231114231320 +0000" channel="city.news"><title>Dropped</title></programme>
        </tv>"""

    @Test
    fun guideIsParsedStoredAndExpiredProgrammesDropped() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val database = Room.inMemoryDatabaseBuilder(context, M3UDatabase::class.java).build()
        val dao = ProgrammeDaoImpl(database)
        // The playlists are not read by parseXmltv.
        val repository = ProgrammeRepositoryImpl(object : PlaylistSource {
            override suspend fun fetchAll(): List<Playlist> = throw AssertionError()
        }, dao, HttpClientHolder())
        val zipped = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(xmltv.toByteArray()) } }
        val plain = repository.parseXmltv("http://epg/a.xml", ByteArrayInputStream(xmltv.toByteArray()))
        val gzip = repository.parseXmltv("http://epg/a.xml.gz", ByteArrayInputStream(zipped.toByteArray()))
        assertEquals(listOf("News at Six", "Late Show"), plain.map { it.title })
        assertEquals(plain.map { it.start }, gzip.map { it.start })
        assertEquals(1700000000000L, plain[0].start)
        assertEquals(listOf("News"), plain[0].categories)
        dao.insertAll(plain)
        assertEquals(2, count(database))
        // The 2023 programme has ended; the 2099 one stays.
        dao.cleanExpired(System.currentTimeMillis())
        assertEquals(1, count(database))
        dao.clearByEpgUrl("http://epg/other.xml")
        assertEquals(plain[1].end, dao.getMaxEndByEpgUrl("http://epg/a.xml"))
        dao.clearByEpgUrl("http://epg/a.xml")
        assertNull(dao.getMaxEndByEpgUrl("http://epg/a.xml"))
        database.close()
    }

    private fun count(database: M3UDatabase): Int =
        database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM programmes").use { it.moveToFirst(); it.getInt(0) }
}

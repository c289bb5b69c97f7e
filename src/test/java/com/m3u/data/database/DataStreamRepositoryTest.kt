/*
 * One Robolectric test stores one playlist and four channels in two groups in an in-memory
 * database. It then pages them back through StreamRepository's queryStreamsSorted with different
 * group, filter and sort combinations. The watcher and source handed to the repository are empty,
 * because only reading is checked.
 */
package com.m3u.data.database

import androidx.room.Room
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ChannelEntity
import unnamed.DataSourceType
import unnamed.Playlist
import unnamed.PlaylistRepository2
import unnamed.PvSource
import unnamed.StreamRepository
import unnamed.SortOrder
import unnamed.VideoWatcher

/**
 * A playlist and its channels stored through the DAOs that M3UDatabase
 * hands out come back group by group, filtered and sorted, through StreamRepository's paging query.
 */
@RunWith(RobolectricTestRunner::class)
class DataStreamRepositoryTest {
    @Test
    fun storedChannelsReadBackGroupedThroughTheStreamRepository() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(context, M3UDatabase::class.java).build()
        val list = "http://127.0.0.1/list.m3u"
        val playlists = db.playlistSource() as PlaylistRepository2
        playlists.update(Playlist("List", list, DataSourceType.M3U))
        // Each channel gets a URL built from its title, so URLs differ, and all channels point at
        // the stored playlist; the remaining fields are null, zero or false.
        fun channel(group: String, title: String) =
            ChannelEntity("http://127.0.0.1/$title", group, title, null, list, null, null, 0, false, false, 0L, null)
        db.coroutineCalls().invokeChain(arrayOf(channel("News", "One"), channel("Sport", "Two"), channel("News", "Three"), channel("News", "Alpha")))

        // One object implements both VideoWatcher and PvSource with empty bodies and fills both
        // constructor arguments.
        val unused = object : VideoWatcher, PvSource {
            override suspend fun recordSeen(stream: ChannelEntity, seen: Boolean) {}
            override suspend fun cleanup(stream: ChannelEntity) {}
            override suspend fun sync(stream: ChannelEntity) {}
        }
        val repository = StreamRepository(db.coroutineCalls(), db.playlistSource(), context.getSharedPreferences("settings", 0), unused, unused)
        // Loads the first page of at most 50 rows from offset 0, which covers all four channels.
        suspend fun titles(group: String, filter: String, order: SortOrder) =
            repository.queryStreamsSorted(list, group, filter, order).loadPage(50, 0).map { it.title }

        assertEquals(listOf("Alpha", "One", "Three"), titles("News", "", SortOrder.TitleAscending))
        assertEquals(listOf("Two"), titles("Sport", "", SortOrder.Default))
        // The filter "e" keeps "One" and "Three" but drops "Alpha"; descending title order then
        // gives "Three" before "One".
        assertEquals(listOf("Three", "One"), titles("News", "e", SortOrder.TitleDescending))
        // An empty group with AllGroups returns every channel of the playlist, here in the order
        // they were stored.
        assertEquals(listOf("One", "Two", "Three", "Alpha"), titles("", "", SortOrder.AllGroups))
        db.close()
    }
}

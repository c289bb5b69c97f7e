/*
 * Java tests for the playlists DAO, using a new in-memory Room database for each test. Each DAO
 * call goes through run, which blocks on a coroutine and passes its continuation as the trailing
 * argument of the Kotlin suspend function. The single test inserts twice under one URL and once
 * under another. It then checks the values each insert returned, the fetchAll result and two
 * fetchByKey lookups.
 */
package com.m3u.data.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.Room;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.Continuation;

import unnamed.DataSourceType;
import unnamed.Playlist;
import unnamed.PlaylistRepository2;

/**
 * The playlists DAO as the database hands it out (ServiceProvider slot 3 asks M3UDatabase for
 * playlistSource()): a playlist stored again under its URL replaces the stored one, and the
 * playlists come back ordered by title with their list and source columns as stored.
 */
@RunWith(RobolectricTestRunner.class)
public class DataPlaylistStoreTest {
    private M3UDatabase db;
    private PlaylistRepository2 dao;

    @Before
    public void open() {
        // A fresh in-memory database per test means the table starts empty, which the expected row
        // id 1 of the first insert depends on.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), M3UDatabase.class).build();
        // The DAO is used through PlaylistRepository2, whose update, fetchAll and fetchByKey the
        // test calls with an explicit continuation.
        dao = (PlaylistRepository2) db.playlistSource();
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Java cannot call suspend functions directly, so runBlocking hands its continuation to call,
     * and the call passes it as the last argument of the suspend function. The result comes back
     * untyped, so callers cast it.
     */
    private Object run(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((Continuation<Object>) continuation));
    }

    @Test
    public void aPlaylistStoredAgainUnderItsUrlReplacesTheStoredOne() throws Exception {
        String url = "http://127.0.0.1/list.m3u";
        // In the empty table this first playlist gets row id 1, which the first assertion checks.
        Object first = run(c -> dao.update(new Playlist("Zulu", url, List.of("News"), List.of(), DataSourceType.M3U, null, List.of(), false), c));
        run(c -> dao.update(new Playlist("Alpha", "http://127.0.0.1/other.m3u", DataSourceType.EPG), c));
        // Same URL as "Zulu" but every other column differs, so the read-back shows that the whole
        // row was replaced.
        Object again = run(c -> dao.update(new Playlist("Bravo", url, List.of("News", "Sport"), List.of("Kids"), DataSourceType.M3U, "agent", List.of("http://127.0.0.1/epg.xml"), true), c));

        assertEquals(1L, first);
        assertEquals(-1L, again); // the insert met the stored URL, so the row was updated instead

        // dao::fetchAll fits Function1 because the continuation is its only parameter.
        @SuppressWarnings("unchecked")
        List<Playlist> all = (List<Playlist>) run(dao::fetchAll);
        assertEquals(2, all.size());
        // Ordered by title, "Alpha" comes before "Bravo", and "Zulu" is gone because it was
        // replaced.
        assertEquals("Alpha", all.get(0).title);
        Playlist stored = all.get(1);
        assertEquals("Bravo", stored.title);
        assertEquals(List.of("News", "Sport"), stored.pinnedCategories);
        assertEquals(List.of("Kids"), stored.hiddenCategories);
        assertEquals(DataSourceType.M3U, stored.source);
        assertEquals("agent", stored.userAgent);
        assertEquals(List.of("http://127.0.0.1/epg.xml"), stored.epgUrls);
        // The lookup by URL must equal the row that fetchAll returned, compared through Playlist's
        // equals.
        assertEquals(stored, run(c -> dao.fetchByKey(url, c)));
        // An unknown URL yields null rather than an exception.
        assertNull(run(c -> dao.fetchByKey("http://127.0.0.1/missing.m3u", c)));
    }
}

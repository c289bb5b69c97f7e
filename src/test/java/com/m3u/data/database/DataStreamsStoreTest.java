package com.m3u.data.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.Room;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ChannelEntity;
import unnamed.RecordingService;
import unnamed.ResolvedChannel;

/**
 * The streams DAO as the database hands it out (ServiceProvider slot 6 asks M3UDatabase for
 * coroutineCalls()): a playlist's channels are stored with their row ids in order, a channel stored
 * again under its id replaces the row (the playlist sync then drops the metadata base it left), they
 * read back grouped, and the DVR's lookup by item id finds a channel only within its own playlist.
 */
@RunWith(RobolectricTestRunner.class)
public class DataStreamsStoreTest {
    private static final String LIST = "http://127.0.0.1/list.m3u";
    private static final String OTHER = "http://127.0.0.1/other.m3u";

    private M3UDatabase db;
    private RecordingService dao;

    @Before
    public void open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), M3UDatabase.class).build();
        dao = (RecordingService) db.coroutineCalls();
    }

    @After
    public void close() {
        db.close();
    }

    private Object run(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((Continuation<Object>) continuation));
    }

    private static ChannelEntity channel(int id, String group, String title, String playlist, String key) {
        return new ChannelEntity("http://127.0.0.1/" + title, group, title, null, playlist, null, null, id, false, false, 0L, key);
    }

    @Test
    public void channelsStoredForAPlaylistReadBackGroupedAndFoundByItemId() throws Exception {
        ChannelEntity[] first = {channel(0, "News", "One", LIST, "one.tv"), channel(0, "Sport", "Two", LIST, "two.tv"), channel(0, "News", "Three", LIST, "three.tv")};
        assertEquals(List.of(1L, 2L, 3L), run(c -> dao.collectList(first, c)));
        run(c -> dao.invokeChain(new ChannelEntity[]{channel(0, "News", "Four", OTHER, "one.tv")}, c));
        // stored again under id 2: the row is replaced, not added
        assertEquals(2L, run(c -> dao.fetchCount(channel(2, "Sport", "Two HD", LIST, null), c)));
        // the replaced row no longer carries "two.tv", so its metadata base is dropped
        assertEquals(1, run(c -> dao.syncPlaylist(LIST, c)));

        @SuppressWarnings("unchecked")
        List<ChannelEntity> stored = (List<ChannelEntity>) run(c -> dao.getEntries(LIST, c));
        Map<String, List<String>> groups = new TreeMap<>();
        for (ChannelEntity entity : stored) groups.computeIfAbsent(entity.category, g -> new ArrayList<>()).add(entity.title);
        assertEquals(Map.of("News", List.of("One", "Three"), "Sport", List.of("Two HD")), groups);
        assertEquals("three.tv", stored.get(2).getEpgId());

        ResolvedChannel found = (ResolvedChannel) run(c -> dao.findChannel(LIST, "three.tv", c));
        assertEquals(3, found.getId());
        assertEquals("Three", found.getName());
        assertEquals(4, ((ResolvedChannel) run(c -> dao.findChannel(OTHER, "one.tv", c))).getId());
        assertNull(run(c -> dao.findChannel(OTHER, "three.tv", c)));
    }
}

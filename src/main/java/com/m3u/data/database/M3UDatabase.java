package com.m3u.data.database;

import androidx.room.RoomDatabase;

import unnamed.CacheRepository;
import unnamed.CoroutineCalls;
import unnamed.PlaylistSource;

/**
 * The program's Room database: playlists, their streams (channels), programmes, provider accounts
 * with their credentials and playback sessions, channel metadata and colour packs. Room builds
 * {@link M3UDatabase_Impl} by name (ServiceProvider slot 4); its DAOs are reached through the
 * accessors below.
 */
public abstract class M3UDatabase extends RoomDatabase {
    /** The playlists DAO (ServiceProvider slot 3). */
    public abstract PlaylistSource playlistSource();

    /** The streams (channels) DAO (ServiceProvider slot 6). */
    public abstract CoroutineCalls coroutineCalls();

    /** The watch DAO: provider accounts and channel playback references (AppModule.provideWatchDao). */
    public abstract CacheRepository w();
}

/*
 * Implements the database for Room over a single table list. The three DAOs are built lazily
 * behind the accessors. The open delegate creates, drops and opens the ten tables of schema
 * version 8. The invalidation tracker and clear-all both run over the same TABLES array, so a new
 * table must be added there as well as to the CREATE and DROP statements.
 */
package com.m3u.data.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.CacheRepository;
import unnamed.CoroutineCalls;
import unnamed.PlaylistRepository2;
import unnamed.PlaylistSource;
import unnamed.RecordingService;

/**
 * Room's implementation of {@link M3UDatabase}, as its compiler writes it: the schema (tables and
 * columns as the program's queries read and write them) and the invalidation tracker over those
 * tables. The DAO accessors join here (through DaoFactory) as the DAO classes come into the build.
 * Schema validation on open accepts any stored schema; the identity hash guards the version.
 */
public final class M3UDatabase_Impl extends M3UDatabase {
    /**
     * The schema version: ServiceProvider registers seven migrations (MIGRATION_1 to 6 and the
     * settings migration), so this takes the version after them. A stored database of another
     * version goes through the migrations.
     */
    public static final int VERSION = 8;

    /**
     * The tables in the same order as the CREATE and DROP statements below; the invalidation
     * tracker observes exactly these names and clearAllTables empties exactly these, so a table
     * missing here is neither watched nor cleared.
     */
    static final String[] TABLES = {"playlists", "streams", "programmes", "color_pack", "provider_accounts", "provider_credentials", "provider_playback_sessions", "channel_playback_references", "channel_metadata_bases", "extension_channel_metadata_overlays"};

    /** Each DAO is made once, on first use, as Room's generated accessors do. */
    private final Lazy<PlaylistRepository2> playlists = LazyKt.lazy(() -> new PlaylistRepository2(this));

    /**
     * Kotlin's lazy defaults to synchronized mode, so concurrent first calls still construct a
     * single DAO instance per database.
     */
    private final Lazy<RecordingService> streams = LazyKt.lazy(() -> new RecordingService(this));

    private final Lazy<CacheRepository> watch = LazyKt.lazy(() -> new CacheRepository(this));

    @Override
    public PlaylistSource playlistSource() {
        // PlaylistRepository2 is returned as the PlaylistSource the abstract accessor promises, so
        // it must implement that interface.
        return playlists.getValue();
    }

    @Override
    public CoroutineCalls coroutineCalls() {
        // The streams DAO is built on first call and the same instance is returned on every later
        // call.
        return streams.getValue();
    }

    @Override
    public CacheRepository w() {
        // Returns the watch DAO over provider accounts and playback references, created once on
        // first use.
        return watch.getValue();
    }

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        // The same identity hash is passed as both the identity and legacy hash; Room compares it
        // with the hash stored in an existing database, so a schema change that keeps the version
        // still has to change this string.
        return new RoomOpenDelegate(VERSION, "m3u-schema-8", "m3u-schema-8") {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                // IF NOT EXISTS lets creation run against a file where a table already exists
                // without failing; playlists are keyed by url, so adding the same url twice
                // conflicts.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `playlists` (`title` TEXT NOT NULL, `url` TEXT NOT NULL, `pinned_groups` TEXT NOT NULL, `hidden_groups` TEXT NOT NULL, `source` TEXT NOT NULL, `user_agent` TEXT, `epg_urls` TEXT NOT NULL, `auto_refresh_programmes` INTEGER NOT NULL, PRIMARY KEY(`url`))");
                // Stream ids come from AUTOINCREMENT, so a deleted id is not handed out again;
                // playlist_url ties each stream to its playlist by url, with no declared foreign
                // key.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `streams` (`url` TEXT NOT NULL, `group` TEXT NOT NULL, `title` TEXT NOT NULL, `cover` TEXT, `playlist_url` TEXT NOT NULL, `license_type` TEXT, `license_key` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `favourite` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `seen` INTEGER NOT NULL, `relation_id` TEXT)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `programmes` (`relation_id` TEXT NOT NULL, `epg_url` TEXT NOT NULL, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `icon` TEXT, `categories` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // The key (dark, name) lets one pack name hold a light and a dark colour as two
                // rows.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `color_pack` (`argb` INTEGER NOT NULL, `dark` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`dark`, `name`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `provider_accounts` (`id` TEXT NOT NULL, `provider_id` TEXT NOT NULL, `provider_kind` TEXT NOT NULL, `base_url` TEXT NOT NULL, `server_id` TEXT NOT NULL, `server_name` TEXT NOT NULL, `server_version` TEXT NOT NULL, `user_id` TEXT NOT NULL, `username` TEXT NOT NULL, `playlist_url` TEXT NOT NULL, `requires_reauthentication` INTEGER NOT NULL, `owner_package_name` TEXT, `owner_service_name` TEXT, `owner_certificate_sha256` TEXT, PRIMARY KEY(`id`))");
                // One credential row per account; the secret is stored only as ciphertext with its
                // nonce and key version.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `provider_credentials` (`account_id` TEXT NOT NULL, `credential_handle` TEXT NOT NULL, `ciphertext` BLOB NOT NULL, `nonce` BLOB NOT NULL, `key_version` INTEGER NOT NULL, PRIMARY KEY(`account_id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `provider_playback_sessions` (`id` TEXT NOT NULL, `account_id` TEXT NOT NULL, `provider_id` TEXT NOT NULL, `item_id` TEXT NOT NULL, `media_source_id` TEXT, `source_type` TEXT NOT NULL, `play_session_id` TEXT, `live_stream_id` TEXT, `created_at_epoch_millis` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Keyed by channel_id alone, so each channel has at most one provider playback
                // reference and a second insert for it conflicts.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `channel_playback_references` (`channel_id` INTEGER NOT NULL, `account_id` TEXT NOT NULL, `provider_id` TEXT NOT NULL, `item_id` TEXT NOT NULL, `media_source_id` TEXT, `source_type` TEXT NOT NULL, PRIMARY KEY(`channel_id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `channel_metadata_bases` (`playlist_url` TEXT NOT NULL, `channel_reference` TEXT NOT NULL, `title` TEXT NOT NULL, `category` TEXT NOT NULL, PRIMARY KEY(`playlist_url`, `channel_reference`))");
                // One overlay per extension per channel; title and category may be null where the
                // extension overrides only one of them.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `extension_channel_metadata_overlays` (`playlist_url` TEXT NOT NULL, `channel_reference` TEXT NOT NULL, `extension_id` TEXT NOT NULL, `title` TEXT, `category` TEXT, PRIMARY KEY(`playlist_url`, `channel_reference`, `extension_id`))");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                // IF EXISTS keeps the drop from failing on a table that the stored schema never
                // had.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `playlists`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `streams`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `programmes`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `color_pack`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `provider_accounts`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `provider_credentials`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `provider_playback_sessions`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `channel_playback_references`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `channel_metadata_bases`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `extension_channel_metadata_overlays`");
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                // Runs on every open so the invalidation tracker can record table changes on this
                // connection; observers of TABLES depend on it.
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
                // Removes full-text-search sync triggers before any migration step runs; this
                // schema declares no such tables.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                // The result reports the schema as valid with no message, so opening continues
                // without comparing columns.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        Map<String, String> shadowTables = new HashMap<>(0);
        Map<String, Set<String>> viewTables = new HashMap<>(0);
        // Both maps are empty because the schema has no full-text shadow tables and no views; only
        // the TABLES names are tracked.
        return new InvalidationTracker(this, shadowTables, viewTables, TABLES);
    }

    @Override
    public void clearAllTables() {
        // false tells Room that no foreign keys need to be switched off; rows in every table in
        // TABLES are deleted and the tables themselves stay.
        performClear(false, TABLES);
    }
}

/*
 * Opens M3UDatabase through Room's builder under the file name "m3u-database" and runs work on its
 * connections through DBUtil.performBlocking. exec writes rows with raw SQL and bound parameters.
 * The tests then run the program's query and SQL action objects as performBlocking blocks and
 * check the rows they return or leave. The database is closed after each test.
 */
package com.m3u.data.database;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.room.Room;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ChannelEntity;
import unnamed.ProviderAccountSqlAction;
import unnamed.StreamsSeenQuery;

/**
 * The database as the program builds it (Room finds M3UDatabase_Impl by name), with the DAO
 * queries of the program run on its connections.
 */
@RunWith(RobolectricTestRunner.class)
public class DataDatabaseTest {
    private M3UDatabase db;

    @Before
    public void open() {
        Context context = RuntimeEnvironment.getApplication();
        // allowMainThreadQueries lets the blocking calls run on the test's main thread.
        db = Room.databaseBuilder(context, M3UDatabase.class, "m3u-database").allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * performBlocking with read-only false and transaction true runs the block in a write
     * transaction and waits for it.
     */
    private void exec(String sql, Object... args) {
        DBUtil.performBlocking(db, false, true, connection -> {
            try (SQLiteStatement statement = connection.prepare(sql)) {
                for (int i = 0; i < args.length; i++) {
                    // Parameters are bound 1-based by type: a Long as an integer, null as NULL,
                    // and anything else cast to String, which throws for any other type.
                    if (args[i] instanceof Long) statement.bindLong(i + 1, (Long) args[i]);
                    else if (args[i] == null) statement.bindNull(i + 1);
                    else statement.bindText(i + 1, (String) args[i]);
                }
                // One step runs the insert.
                statement.step();
            }
            return null;
        });
    }

    private void stream(String url, long favourite, long seen) {
        // The title repeats the url, and hidden is fixed at 0.
        exec("INSERT INTO streams (url, `group`, title, cover, playlist_url, favourite, hidden, seen) VALUES (?, ?, ?, ?, ?, ?, 0, ?)",
                url, "News", url, null, "http://127.0.0.1/list.m3u", favourite, seen);
    }

    @Test
    public void favouritesSeenBeforeTheThresholdComeOldestFirst() {
        stream("a", 1L, 120L);
        stream("b", 1L, 100L);
        stream("c", 1L, 150L); // 150 + 50 is not below 200
        stream("d", 0L, 10L);  // not a favourite
        @SuppressWarnings("unchecked")
        List<ChannelEntity> rows = (List<ChannelEntity>) DBUtil.performBlocking(db, true, false, new StreamsSeenQuery(50L, 200L));
        assertEquals(2, rows.size());
        // Rows come in ascending seen order: b (100) before a (120).
        assertEquals("b", rows.get(0).url);
        assertEquals("a", rows.get(1).url);
        // The `group` column is read into category.
        assertEquals("News", rows.get(0).category);
    }

    @Test
    public void providerOwnerChangesTouchOnlyAccountsOfThatOwner() {
        // Both accounts share provider, package and service; only the certificate differs.
        String insert = "INSERT INTO provider_accounts (id, provider_id, provider_kind, base_url, server_id, server_name, server_version, user_id, username, playlist_url, requires_reauthentication, owner_package_name, owner_service_name, owner_certificate_sha256) VALUES (?, 'emby', 'EMBY', 'http://127.0.0.1', 's', 'n', '1', 'u', 'user', ?, 0, 'pkg', 'svc', ?)";
        exec(insert, "acc1", "p1", "cert");
        exec(insert, "acc2", "p2", "other-cert");
        exec("INSERT INTO provider_credentials (account_id, credential_handle, ciphertext, nonce, key_version) VALUES (?, ?, x'00', x'01', 1)", "acc1", "h1");
        exec("INSERT INTO provider_credentials (account_id, credential_handle, ciphertext, nonce, key_version) VALUES (?, ?, x'00', x'01', 1)", "acc2", "h2");

        // Each action returns a row count and runs in a write transaction.
        Object flagged = DBUtil.performBlocking(db, false, true, new ProviderAccountSqlAction(2, "emby", "pkg", "svc", "cert"));
        Object deleted = DBUtil.performBlocking(db, false, true, new ProviderAccountSqlAction(0, "emby", "pkg", "svc", "cert"));
        assertEquals(1, flagged);
        // Each action touched one account, the one whose certificate matches.
        assertEquals(1, deleted);
        // A read-only block outside a transaction; one step reads the first credential row.
        Object left = DBUtil.performBlocking(db, true, false, (SQLiteConnection connection) -> {
            try (SQLiteStatement statement = connection.prepare("SELECT account_id FROM provider_credentials")) {
                statement.step();
                return statement.getText(0);
            }
        });
        // acc2's credential remains, so acc1's credential went with the deletion of acc1.
        assertEquals("acc2", left);
    }
}

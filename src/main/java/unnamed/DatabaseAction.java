/*
 * Kotlin one-argument function whose behaviour is picked by kind and which is bound to one string
 * argument. Kinds 16–18, 22–28 and the default each run one SQLite statement against the
 * playlists, programmes or provider_accounts table on the given connection. The remaining kinds
 * set semantics values on a SemanticsPropertyReceiver through WorkStatementBinder, remove or
 * toggle the string in a list, or test a map entry against it. Every SQL branch closes its
 * statement in a finally block, so a throw while reading a row still releases it. The return type
 * depends on kind: Unit, a boxed Integer, Long or Boolean, null, a list, or a row object.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class DatabaseAction implements Function1 {
    /**
     * Chooses the branch in invoke. Values 0 to 28 have their own case, and any other value runs
     * the default playlist delete.
     */
    public final int kind;
    /**
     * The one value each branch works with: a SQL parameter, a semantics text, a list element or a
     * value to match.
     */
    public final String argument;

    public DatabaseAction(final String argument, final int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * The runtime type of o must suit the branch (SQLiteConnection, List,
     * SemanticsPropertyReceiver or Map.Entry), otherwise the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final String argument = this.argument;
        final Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 28: {
                final SQLiteConnection connection = (SQLiteConnection)o;
                // getClass() here is a null check, so a null connection throws before any
                // statement is prepared. Most branches below guard o in the same way.
                connection.getClass();
                final SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM provider_playback_sessions WHERE account_id = ?");
                try {
                    statement.bindText(1, argument);
                    // In SQL, COUNT(*) yields one row even when nothing matches, so an account
                    // with no sessions gives 0. The long result is narrowed to int.
                    int count = 0;
                    if (statement.step()) {
                        count = (int)statement.getLong(0);
                    }
                    return count;
                }
                finally {
                    statement.close();
                }
            }
            case 27: {
                final SQLiteConnection connection = (SQLiteConnection)o;
                connection.getClass();
                // Only the first row is read, so when several accounts share a playlist URL the
                // rest are ignored.
                final SQLiteStatement statement = connection.prepare("SELECT * FROM provider_accounts WHERE playlist_url = ?");
                try {
                    statement.bindText(1, argument);
                    // Column positions are resolved by name once, before stepping, because SELECT
                    // * does not fix an order in this code.
                    final int idColumn = lk5.columnIndex(statement, "id");
                    final int providerIdColumn = lk5.columnIndex(statement, "provider_id");
                    final int providerKindColumn = lk5.columnIndex(statement, "provider_kind");
                    final int baseUrlColumn = lk5.columnIndex(statement, "base_url");
                    final int serverIdColumn = lk5.columnIndex(statement, "server_id");
                    final int serverNameColumn = lk5.columnIndex(statement, "server_name");
                    final int serverVersionColumn = lk5.columnIndex(statement, "server_version");
                    final int userIdColumn = lk5.columnIndex(statement, "user_id");
                    final int usernameColumn = lk5.columnIndex(statement, "username");
                    final int playlistUrlColumn = lk5.columnIndex(statement, "playlist_url");
                    final int reauthColumn = lk5.columnIndex(statement, "requires_reauthentication");
                    final int ownerPackageColumn = lk5.columnIndex(statement, "owner_package_name");
                    final int ownerServiceColumn = lk5.columnIndex(statement, "owner_service_name");
                    final int ownerCertificateColumn = lk5.columnIndex(statement, "owner_certificate_sha256");
                    if (statement.step()) {
                        final String id = statement.getText(idColumn);
                        final String providerId = statement.getText(providerIdColumn);
                        final String providerKind = statement.getText(providerKindColumn);
                        final String baseUrl = statement.getText(baseUrlColumn);
                        final String serverId = statement.getText(serverIdColumn);
                        final String serverName = statement.getText(serverNameColumn);
                        final String serverVersion = statement.getText(serverVersionColumn);
                        final String userId = statement.getText(userIdColumn);
                        final String username = statement.getText(usernameColumn);
                        final String playlistUrl = statement.getText(playlistUrlColumn);
                        // The integer column becomes a boolean: 0 gives false and any other value,
                        // such as 1 or 2, gives true.
                        final boolean requiresReauthentication = (int)statement.getLong(reauthColumn) != 0;
                        String ownerPackageName;
                        // Only the three owner columns are checked with isNull first. A SQL NULL
                        // in them becomes Java null rather than being read as text.
                        if (statement.isNull(ownerPackageColumn)) {
                            ownerPackageName = null;
                        }
                        else {
                            ownerPackageName = statement.getText(ownerPackageColumn);
                        }
                        String ownerServiceName;
                        if (statement.isNull(ownerServiceColumn)) {
                            ownerServiceName = null;
                        }
                        else {
                            ownerServiceName = statement.getText(ownerServiceColumn);
                        }
                        String ownerCertificate;
                        if (statement.isNull(ownerCertificateColumn)) {
                            ownerCertificate = null;
                        }
                        else {
                            ownerCertificate = statement.getText(ownerCertificateColumn);
                        }
                        // The row is mapped in the order of the PlaylistRequest constructor
                        // parameters, so swapping two of the same-typed String arguments here
                        // would compile but misplace data.
                        return new PlaylistRequest(id, providerId, providerKind, baseUrl, serverId, serverName, serverVersion, userId, username, playlistUrl, requiresReauthentication, ownerPackageName, ownerServiceName, ownerCertificate);
                    }
                    // When no account has that URL, the result is null and no exception is thrown.
                    return null;
                }
                finally {
                    statement.close();
                }
            }
            case 26: {
                final SQLiteConnection connection = (SQLiteConnection)o;
                connection.getClass();
                // The flag is always set to the constant 1 and bound as parameter 1. The account
                // id from argument is therefore parameter 2, the only branch where it is not
                // parameter 1.
                final SQLiteStatement statement = connection.prepare("UPDATE provider_accounts SET requires_reauthentication = ? WHERE id = ?");
                try {
                    statement.bindLong(1, 1L);
                    statement.bindText(2, argument);
                    statement.step();
                    return unit;
                }
                finally {
                    statement.close();
                }
            }
            case 25: {
                final SQLiteConnection connection = (SQLiteConnection)o;
                connection.getClass();
                // Removes every account row with this playlist URL, not just the first.
                final SQLiteStatement statement = connection.prepare("DELETE FROM provider_accounts WHERE playlist_url = ?");
                try {
                    statement.bindText(1, argument);
                    statement.step();
                    return unit;
                }
                finally {
                    statement.close();
                }
            }
            case 24: {
                final SQLiteConnection connection = (SQLiteConnection)o;
                connection.getClass();
                // end is quoted because END is an SQL keyword. MAX over no matching rows still
                // returns one row holding NULL, and the isNull check turns that into a null Long.
                // A stored maximum such as 5000 comes back as a boxed Long.
                final SQLiteStatement statement = connection.prepare("SELECT MAX(\"end\") from programmes WHERE epg_url = ?");
                try {
                    statement.bindText(1, argument);
                    Long maxEnd = null;
                    if (statement.step()) {
                        if (!statement.isNull(0)) {
                            maxEnd = statement.getLong(0);
                        }
                    }
                    return maxEnd;
                }
                finally {
                    statement.close();
                }
            }
            case 23: {
                final SQLiteConnection connection = (SQLiteConnection)o;
                connection.getClass();
                // Removes every programme stored for this EPG URL.
                final SQLiteStatement statement = connection.prepare("DELETE FROM programmes WHERE epg_url = ?");
                try {
                    statement.bindText(1, argument);
                    statement.step();
                    return unit;
                }
                finally {
                    statement.close();
                }
            }
            // Same statement and binding as kind 23.
            case 22: {
                final SQLiteConnection connection = (SQLiteConnection)o;
                connection.getClass();
                final SQLiteStatement statement = connection.prepare("DELETE FROM programmes WHERE epg_url = ?");
                try {
                    statement.bindText(1, argument);
                    statement.step();
                    return unit;
                }
                finally {
                    statement.close();
                }
            }
            case 21: {
                final List list = (List)o;
                // Toggles membership: an argument already present is removed, otherwise it is
                // appended. Whatever CollectionUtils2 returns is the result, not o itself.
                if (list.contains(argument)) {
                    return CollectionUtils2.removeElement(argument, list);
                }
                return CollectionUtils2.appendElement(list, argument);
            }
            case 20: {
                // Sets level 0, then the argument as state text. Kind 19 below does exactly the
                // same.
                final SemanticsPropertyReceiver workStatement = (SemanticsPropertyReceiver)o;
                workStatement.getClass();
                WorkStatementBinder.setLevel(workStatement, 0);
                WorkStatementBinder.setStateText(workStatement, argument);
                return unit;
            }
            case 19: {
                final SemanticsPropertyReceiver workStatement = (SemanticsPropertyReceiver)o;
                workStatement.getClass();
                WorkStatementBinder.setLevel(workStatement, 0);
                WorkStatementBinder.setStateText(workStatement, argument);
                return unit;
            }
            case 18: {
                final SQLiteConnection connection = (SQLiteConnection)o;
                connection.getClass();
                // Differs from kind 17 only by ORDER BY title, which decides which playlist comes
                // first when several share the URL. Only that first row is mapped into a Playlist.
                final SQLiteStatement statement = connection.prepare("SELECT * FROM playlists WHERE url = ? ORDER BY title");
                try {
                    statement.bindText(1, argument);
                    final int titleColumn = lk5.columnIndex(statement, "title");
                    final int urlColumn = lk5.columnIndex(statement, "url");
                    final int pinnedGroupsColumn = lk5.columnIndex(statement, "pinned_groups");
                    final int hiddenGroupsColumn = lk5.columnIndex(statement, "hidden_groups");
                    final int sourceColumn = lk5.columnIndex(statement, "source");
                    final int userAgentColumn = lk5.columnIndex(statement, "user_agent");
                    final int epgUrlsColumn = lk5.columnIndex(statement, "epg_urls");
                    final int autoRefreshColumn = lk5.columnIndex(statement, "auto_refresh_programmes");
                    if (statement.step()) {
                        final String title = statement.getText(titleColumn);
                        final String url = statement.getText(urlColumn);
                        // The group and EPG URL lists are stored as text and rebuilt by
                        // jf0.parseList, and the source column is turned into a DataSourceType by
                        // jf0.parseSource.
                        final List pinnedGroups = jf0.parseList(statement.getText(pinnedGroupsColumn));
                        final List hiddenGroups = jf0.parseList(statement.getText(hiddenGroupsColumn));
                        final DataSourceType source = jf0.parseSource(statement.getText(sourceColumn));
                        String userAgent;
                        // user_agent is the only column null-checked here, so a SQL NULL becomes a
                        // null user agent.
                        if (statement.isNull(userAgentColumn)) {
                            userAgent = null;
                        }
                        else {
                            userAgent = statement.getText(userAgentColumn);
                        }
                        final List epgUrls = jf0.parseList(statement.getText(epgUrlsColumn));
                        // auto_refresh_programmes is read as an integer, and any nonzero value
                        // maps to true.
                        return new Playlist(title, url, pinnedGroups, hiddenGroups, source, userAgent, epgUrls, (int)statement.getLong(autoRefreshColumn) != 0);
                    }
                    // A URL with no stored playlist gives null.
                    return null;
                }
                finally {
                    statement.close();
                }
            }
            case 17: {
                final SQLiteConnection connection = (SQLiteConnection)o;
                connection.getClass();
                // Without an ORDER BY, which row comes first among duplicates of the URL is left
                // to SQLite.
                final SQLiteStatement statement = connection.prepare("SELECT * FROM playlists WHERE url = ?");
                try {
                    statement.bindText(1, argument);
                    final int titleColumn = lk5.columnIndex(statement, "title");
                    final int urlColumn = lk5.columnIndex(statement, "url");
                    final int pinnedGroupsColumn = lk5.columnIndex(statement, "pinned_groups");
                    final int hiddenGroupsColumn = lk5.columnIndex(statement, "hidden_groups");
                    final int sourceColumn = lk5.columnIndex(statement, "source");
                    final int userAgentColumn = lk5.columnIndex(statement, "user_agent");
                    final int epgUrlsColumn = lk5.columnIndex(statement, "epg_urls");
                    final int autoRefreshColumn = lk5.columnIndex(statement, "auto_refresh_programmes");
                    if (statement.step()) {
                        final String title = statement.getText(titleColumn);
                        final String url = statement.getText(urlColumn);
                        final List pinnedGroups = jf0.parseList(statement.getText(pinnedGroupsColumn));
                        final List hiddenGroups = jf0.parseList(statement.getText(hiddenGroupsColumn));
                        final DataSourceType source = jf0.parseSource(statement.getText(sourceColumn));
                        String userAgent;
                        if (statement.isNull(userAgentColumn)) {
                            userAgent = null;
                        }
                        else {
                            userAgent = statement.getText(userAgentColumn);
                        }
                        final List epgUrls = jf0.parseList(statement.getText(epgUrlsColumn));
                        return new Playlist(title, url, pinnedGroups, hiddenGroups, source, userAgent, epgUrls, (int)statement.getLong(autoRefreshColumn) != 0);
                    }
                    return null;
                }
                finally {
                    statement.close();
                }
            }
            case 16: {
                final SQLiteConnection connection = (SQLiteConnection)o;
                connection.getClass();
                final SQLiteStatement statement = connection.prepare("DELETE FROM playlists WHERE url = ?");
                try {
                    statement.bindText(1, argument);
                    statement.step();
                    return unit;
                }
                finally {
                    statement.close();
                }
            }
            case 15: {
                final List list = (List)o;
                list.getClass();
                // Removes the argument without first checking membership, unlike kind 21, which
                // toggles.
                return CollectionUtils2.removeElement(argument, list);
            }
            case 14: {
                WorkStatementBinder.setTag((SemanticsPropertyReceiver)o, argument);
                return unit;
            }
            case 13: {
                final SemanticsPropertyReceiver workStatement = (SemanticsPropertyReceiver)o;
                WorkStatementBinder.setTag(workStatement, argument);
                // Besides the tag, this branch writes 0.0f straight into the receiver under
                // PropertyKeys.FLOAT_PROPERTY rather than through a WorkStatementBinder setter.
                final SemanticsPropertyKey key = PropertyKeys.FLOAT_PROPERTY;
                final KProperty property = WorkStatementBinder.properties[11];
                workStatement.set(key, 0.0f);
                return unit;
            }
            case 12: {
                final SemanticsPropertyReceiver workStatement = (SemanticsPropertyReceiver)o;
                WorkStatementBinder.setLabel(workStatement, argument);
                // Pairs the label with role code 5. Kinds 9 and 5 use role codes 0 and 3 instead.
                WorkStatementBinder.setRole(workStatement, 5);
                return unit;
            }
            case 11: {
                final SemanticsPropertyReceiver workStatement = (SemanticsPropertyReceiver)o;
                workStatement.getClass();
                WorkStatementBinder.setLabel(workStatement, argument);
                return unit;
            }
            case 10: {
                final SemanticsPropertyReceiver workStatement = (SemanticsPropertyReceiver)o;
                workStatement.getClass();
                WorkStatementBinder.setLabel(workStatement, argument);
                return unit;
            }
            case 9: {
                final SemanticsPropertyReceiver workStatement = (SemanticsPropertyReceiver)o;
                workStatement.getClass();
                WorkStatementBinder.setLabel(workStatement, argument);
                WorkStatementBinder.setRole(workStatement, 0);
                return unit;
            }
            case 8: {
                final Map.Entry entry = (Map.Entry)o;
                entry.getClass();
                final String key = (String)entry.getKey();
                final Object value = entry.getValue();
                key.getClass();
                // The key must pass NumberParser.matchesText against ":extension-id" with the flag
                // false, and the value must equal the argument. Intrinsics.areEqual treats a null
                // value and a null argument as equal. The boolean is returned boxed.
                return NumberParser.matchesText(key, ":extension-id", false) && Intrinsics.areEqual(value, argument);
            }
            case 7: {
                final SemanticsPropertyReceiver workStatement = (SemanticsPropertyReceiver)o;
                workStatement.getClass();
                WorkStatementBinder.setLabel(workStatement, argument);
                return unit;
            }
            case 6: {
                final SemanticsPropertyReceiver workStatement = (SemanticsPropertyReceiver)o;
                workStatement.getClass();
                WorkStatementBinder.setLabel(workStatement, argument);
                return unit;
            }
            case 5: {
                final SemanticsPropertyReceiver workStatement = (SemanticsPropertyReceiver)o;
                workStatement.getClass();
                WorkStatementBinder.setRole(workStatement, 3);
                WorkStatementBinder.setLabel(workStatement, argument);
                return unit;
            }
            case 4: {
                final SemanticsPropertyReceiver workStatement = (SemanticsPropertyReceiver)o;
                workStatement.getClass();
                // Sets the argument as description, then level 0.
                WorkStatementBinder.setDescription(workStatement, argument);
                WorkStatementBinder.setLevel(workStatement, 0);
                return unit;
            }
            case 3: {
                final SemanticsPropertyReceiver workStatement = (SemanticsPropertyReceiver)o;
                workStatement.getClass();
                WorkStatementBinder.setLabel(workStatement, argument);
                return unit;
            }
            case 2: {
                final SemanticsPropertyReceiver workStatement = (SemanticsPropertyReceiver)o;
                workStatement.getClass();
                // A null argument leaves the description untouched instead of passing null on.
                if (argument != null) {
                    WorkStatementBinder.setDescription(workStatement, argument);
                }
                return unit;
            }
            case 1: {
                final SemanticsPropertyReceiver workStatement = (SemanticsPropertyReceiver)o;
                workStatement.getClass();
                WorkStatementBinder.setLabel(workStatement, argument);
                return unit;
            }
            case 0: {
                final Map.Entry entry = (Map.Entry)o;
                entry.getClass();
                // The entry value must be a KeyedItem. equals is called on item.key, so a null key
                // throws NullPointerException, while a null argument just gives false.
                final KeyedItem item = (KeyedItem)entry.getValue();
                item.getClass();
                return item.key.equals(argument);
            }
            // Runs the same playlist delete as kind 16, so any kind outside 0 to 28 deletes the
            // playlist with that URL.
            default: {
                final SQLiteConnection connection = (SQLiteConnection)o;
                connection.getClass();
                final SQLiteStatement statement = connection.prepare("DELETE FROM playlists WHERE url = ?");
                try {
                    statement.bindText(1, argument);
                    statement.step();
                    return unit;
                }
                finally {
                    statement.close();
                }
            }
        }
    }
}

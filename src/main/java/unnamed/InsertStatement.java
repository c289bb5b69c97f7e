package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

/**
 * Room's generated insert adapters (R8 merged them into one class; kind picks the entity).
 * Kind 1 inserts a playlist, the insert half of the playlists DAO's upsert. Kinds 9 and 10 (named
 * after the DispatchFunction cases that save them; R8's numbers are not in the first commit) insert
 * a channel playback reference and a provider account, the insert halves of CacheRepository's
 * upserts; the SQL follows Room's form for the tables' columns.
 */
public final class InsertStatement extends EntityInsertAdapter<Object> {
    public final int kind;

    public InsertStatement(int kind) {
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        if (kind == 9) return REFERENCE_INSERT;
        if (kind == 10) return ACCOUNT_INSERT;
        if (kind != 1) throw new IllegalStateException("no adapter of kind " + kind);
        return "INSERT INTO `playlists` (`title`,`url`,`pinned_groups`,`hidden_groups`,`source`,`user_agent`,`epg_urls`,`auto_refresh_programmes`) VALUES (?,?,?,?,?,?,?,?)";
    }

    static final String REFERENCE_INSERT = "INSERT INTO `channel_playback_references` (`channel_id`,`account_id`,`provider_id`,`item_id`,`media_source_id`,`source_type`) VALUES (?,?,?,?,?,?)";
    static final String ACCOUNT_INSERT = "INSERT INTO `provider_accounts` (`id`,`provider_id`,`provider_kind`,`base_url`,`server_id`,`server_name`,`server_version`,`user_id`,`username`,`playlist_url`,`requires_reauthentication`,`owner_package_name`,`owner_service_name`,`owner_certificate_sha256`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    @Override
    public void bind(SQLiteStatement statement, Object entity) {
        if (kind == 9) bindReference(statement, (ChannelRecord) entity);
        else if (kind == 10) bindAccount(statement, (PlaylistRequest) entity);
        else bindPlaylist(statement, (Playlist) entity);
    }

    private static void bindNullable(SQLiteStatement statement, int index, String value) {
        if (value == null) statement.bindNull(index);
        else statement.bindText(index, value);
    }

    /** The reference's six columns in table order. */
    static void bindReference(SQLiteStatement statement, ChannelRecord record) {
        statement.bindLong(1, record.channelId);
        statement.bindText(2, record.accountId);
        statement.bindText(3, record.providerId);
        statement.bindText(4, record.itemId);
        bindNullable(statement, 5, record.mediaSourceId);
        statement.bindText(6, record.sourceType);
    }

    /** The account's fourteen columns in table order. */
    static void bindAccount(SQLiteStatement statement, PlaylistRequest account) {
        String[] texts = {account.accountId, account.providerId, account.providerKind, account.baseUrl, account.serverId, account.serverName, account.serverVersion, account.userId, account.username, account.playlistUrl};
        for (int i = 0; i < texts.length; i++) {
            statement.bindText(i + 1, texts[i]);
        }
        statement.bindLong(11, account.requiresReauthentication ? 1L : 0L);
        bindNullable(statement, 12, account.ownerPackageName);
        bindNullable(statement, 13, account.ownerServiceName);
        bindNullable(statement, 14, account.ownerCertificateSha256);
    }

    /** The playlist's eight columns in table order; lists as JSON text, the source as its key (jf0 reads them back). */
    static void bindPlaylist(SQLiteStatement statement, Playlist playlist) {
        KSerializer list = BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
        statement.bindText(1, playlist.title);
        statement.bindText(2, playlist.url);
        statement.bindText(3, Json.Default.encodeToString(list, playlist.pinnedCategories));
        statement.bindText(4, Json.Default.encodeToString(list, playlist.hiddenCategories));
        statement.bindText(5, playlist.source.key);
        if (playlist.userAgent == null) statement.bindNull(6);
        else statement.bindText(6, playlist.userAgent);
        statement.bindText(7, Json.Default.encodeToString(list, playlist.epgUrls));
        statement.bindLong(8, playlist.autoRefreshProgrammes ? 1L : 0L);
    }
}

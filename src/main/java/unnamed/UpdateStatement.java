package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Room's generated update adapters (R8 merged them into one class; kind picks the entity).
 * Kind 3 updates a playlist by its url, the update half of the playlists DAO's upsert. Kinds 9 and
 * 10 update a channel playback reference by channel_id and a provider account by id (the update
 * halves of CacheRepository's upserts; see InsertStatement).
 */
public final class UpdateStatement extends EntityDeleteOrUpdateAdapter<Object> {
    public final int kind;

    public UpdateStatement(int kind) {
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        if (kind == 9) return "UPDATE `channel_playback_references` SET `channel_id` = ?,`account_id` = ?,`provider_id` = ?,`item_id` = ?,`media_source_id` = ?,`source_type` = ? WHERE `channel_id` = ?";
        if (kind == 10) return "UPDATE `provider_accounts` SET `id` = ?,`provider_id` = ?,`provider_kind` = ?,`base_url` = ?,`server_id` = ?,`server_name` = ?,`server_version` = ?,`user_id` = ?,`username` = ?,`playlist_url` = ?,`requires_reauthentication` = ?,`owner_package_name` = ?,`owner_service_name` = ?,`owner_certificate_sha256` = ? WHERE `id` = ?";
        if (kind != 3) throw new IllegalStateException("no adapter of kind " + kind);
        return "UPDATE `playlists` SET `title` = ?,`url` = ?,`pinned_groups` = ?,`hidden_groups` = ?,`source` = ?,`user_agent` = ?,`epg_urls` = ?,`auto_refresh_programmes` = ? WHERE `url` = ?";
    }

    @Override
    public void bind(SQLiteStatement statement, Object entity) {
        if (kind == 9) {
            ChannelRecord record = (ChannelRecord) entity;
            InsertStatement.bindReference(statement, record);
            statement.bindLong(7, record.channelId);
            return;
        }
        if (kind == 10) {
            PlaylistRequest account = (PlaylistRequest) entity;
            InsertStatement.bindAccount(statement, account);
            statement.bindText(15, account.accountId);
            return;
        }
        Playlist playlist = (Playlist) entity;
        InsertStatement.bindPlaylist(statement, playlist);
        statement.bindText(9, playlist.url);
    }
}

package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

/**
 * Room's generated insert adapter of the streams table (@Insert(onConflict = REPLACE)), the one
 * the streams DAO's insert (DispatchLambda3 case 18) binds each channel with.
 */
class StreamInsertAdapter : EntityInsertAdapter<ChannelEntity>() {
    override fun createQuery(): String = SQL

    /** The twelve columns in the statement's order; an id of 0 turns into NULL by nullif(?, 0). */
    public override fun bind(statement: SQLiteStatement, entity: ChannelEntity) {
        statement.bindText(1, entity.url)
        statement.bindText(2, entity.category)
        statement.bindText(3, entity.title)
        bindNullable(statement, 4, entity.cover)
        statement.bindText(5, entity.playlistUrl)
        bindNullable(statement, 6, entity.licenseType)
        bindNullable(statement, 7, entity.licenseKey)
        statement.bindLong(8, entity.id.toLong())
        statement.bindLong(9, if (entity.favourite) 1L else 0L)
        statement.bindLong(10, if (entity.hidden) 1L else 0L)
        statement.bindLong(11, entity.seen)
        bindNullable(statement, 12, entity.key)
    }

    /** bind under the name R8 gave it (DispatchLambda3 case 18). */
    fun h(statement: SQLiteStatement, entity: ChannelEntity) = bind(statement, entity)

    private fun bindNullable(statement: SQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindText(index, value)
    }

    companion object {
        /** The statement as DispatchLambda3 case 18 prepares it. */
        const val SQL = "INSERT OR REPLACE INTO `streams` (`url`,`group`,`title`,`cover`,`playlist_url`,`license_type`,`license_key`,`id`,`favourite`,`hidden`,`seen`,`relation_id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)"
    }
}

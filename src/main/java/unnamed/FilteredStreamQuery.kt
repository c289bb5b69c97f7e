package unnamed

import androidx.sqlite.SQLiteStatement

/**
 * Binds StreamRepository.queryStreamsSorted's query within one group: playlist url, title filter,
 * group, in the SQL's order. [kind] tells the sort orders' blocks apart; they bind alike.
 */
class FilteredStreamQuery(
    private val playlistUrl: String,
    private val kind: Int,
    private val filter: String,
    private val group: String,
) : (Any?) -> Any? {
    override fun invoke(statement: Any?): Any? {
        statement as SQLiteStatement
        statement.bindText(1, playlistUrl)
        statement.bindText(2, filter)
        statement.bindText(3, group)
        return Unit
    }
}

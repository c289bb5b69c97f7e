package unnamed

/**
 * The stdlib helpers ChainedFlowCollector calls under merged class names (it imports this object as
 * CollectionUtils2 and NumberParser): the channel filter's HashSet of group keys and its take(limit),
 * and the NSD TXT attribute's bytes read as text.
 */
object ChainedFlowCalls {
    /** kotlin.collections.toHashSet. */
    fun <T> toHashSet(items: Iterable<T>): HashSet<T> = items.toHashSet()

    /** kotlin.collections.take: the first [limit] items. */
    fun <T> truncate(limit: Int, items: Iterable<T>): List<T> = items.take(limit)

    /** kotlin.text.decodeToString: the attribute's UTF-8 bytes as a String. */
    fun decode(bytes: ByteArray): String = bytes.decodeToString()
}

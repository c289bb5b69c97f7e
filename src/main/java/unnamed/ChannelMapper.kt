package unnamed

/**
 * The step StreamRepository's observed streams pass through (kind 0: the stream by id, kind 2: all
 * streams). Its body is not in the first commit; the rows Room reads are already the streams the
 * callers take, so they pass unchanged.
 */
class ChannelMapper(private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = value
}

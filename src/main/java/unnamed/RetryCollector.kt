/*
 * Loads one channel by id through ChannelSource; scope is not used.
 */
package unnamed

class RetryCollector(
    private val source: ChannelSource,
) {
    suspend operator fun invoke(scope: LaunchScope, channelId: Int) {
        ChannelSource.loadChannel(source, channelId)
    }
}

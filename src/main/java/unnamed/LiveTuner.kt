package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The live player's hold on the provider connection, as the DVR sees it. The player that opens a
 * channel sets [activeChannelId] (null when nothing plays) and [controls]; the recording service
 * reads them to decide whether a recording may take the connection.
 */
object LiveTuner {
    @Volatile
    var activeChannelId: Int? = null

    /** The recording's switch request waiting for an answer, shown by the player. */
    val pendingSwitch = MutableStateFlow<RecordingSwitchRequest?>(null)

    @Volatile
    var controls: Controls? = null

    interface Controls {
        fun switchTo(channelId: Int)
        fun close()
    }

    fun switchTo(channelId: Int) {
        controls?.switchTo(channelId)
    }

    /** Closes the live tuner; with no player attached nothing holds the connection any more. */
    fun close() {
        val c = controls
        if (c != null) c.close() else activeChannelId = null
    }
}

package unnamed

/** Which channel plays now, and the player's stop and switch actions for other screens (e.g. a notification). */
object NowPlaying {
    @Volatile
    var channelId: Long? = null
        private set
    var onStop: (() -> Unit)? = null
        private set
    var onSwitch: ((ChannelSourceValue) -> Unit)? = null
        private set

    fun setChannelId(id: Long?) {
        channelId = id
    }

    fun setOnStop(action: () -> Unit) {
        onStop = action
    }

    fun setOnSwitch(action: (ChannelSourceValue) -> Unit) {
        onSwitch = action
    }
}

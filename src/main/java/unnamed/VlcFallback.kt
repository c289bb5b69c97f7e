package unnamed

/**
 * Whether a failed stream goes to the built-in VLC player: only once per URL, never for a relayed
 * stream, and only for streams that ExoPlayer could not read or decode (the parsing and decoding
 * groups): a stream that fails to load fails in VLC too.
 */
object VlcFallback {
    fun shouldUse(errorCode: Int, category: Int, alreadyTried: Boolean, relayed: Boolean): Boolean {
        if (alreadyTried || relayed) return false
        return category == 3 || category == 4
    }
}

package unnamed

/**
 * What TvInfoFetcher emits while it looks for a TV and asks it for its info: Loading first, then
 * Empty (no TV answered in time), or Found and then the Connected TV or an Error.
 */
sealed class TvResult {
    object Loading : TvResult()

    object Empty : TvResult()

    object Found : TvResult()

    data class Error(val message: String) : TvResult()

    /** The TV that answered, at [host]:[port]. */
    data class Connected(val host: String, val port: Int) : TvResult()
}

/**
 * The TV found by its pin (ChainedFlowCollector's kind 2 emits it): the same host and port that
 * TvInfoFetcher reads from TvResult.Connected.
 */
typealias HostPort = TvResult.Connected

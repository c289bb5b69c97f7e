package unnamed

/** The Xtream account info of a playlist that is not an Xtream playlist (or no playlist): none. */
object NoXtreamInfo

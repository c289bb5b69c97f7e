package unnamed

/** The Xtream account info could not be had; [message] is shown under the header when set. */
data class XtreamInfoError(@JvmField val message: String?)

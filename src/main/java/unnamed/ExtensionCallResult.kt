package unnamed

/** An extension's answer to one hook call: the status it reports and the whole reply. */
data class ExtensionCallResult(val status: String, val reply: String)

package unnamed

/** The capabilities the host offers an extension in the handshake. */
object Capabilities {
    val supported: Set<String> = setOf(ExtensionHostBridge.NETWORK)
}

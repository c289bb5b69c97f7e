package unnamed

/** The host's side of the handshake: the extension api version it speaks. */
object ExtensionLogging {
    @JvmField
    val logger: Int = ExtensionRuntime.API_VERSION
}

package unnamed

/** The Json instance ExtensionServiceBinder encodes the handshake with (kotlinx.serialization's Json). */
typealias ClickIndication = kotlinx.serialization.json.Json

package unnamed

/** The per-binding callback a connection keeps (see ExtensionScope). */
typealias ExtensionHandler = ExtensionScope

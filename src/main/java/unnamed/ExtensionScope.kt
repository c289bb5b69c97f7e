package unnamed

/**
 * The callback ExtensionConnector hands to one binding (BindCallback); the connection that results
 * keeps it. The given code calls no member of it.
 */
interface ExtensionScope

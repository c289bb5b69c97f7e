package unnamed

/**
 * The callback of one ExtensionConnector.connect call, holding the connector and the binding it was
 * made for. [variant] is the index the merged lambda class of the release build kept.
 */
class BindCallback(
    val variant: Int,
    val connector: ExtensionConnector,
    val component: BinderLogger,
) : ExtensionScope

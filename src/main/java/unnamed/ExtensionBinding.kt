package unnamed

/** A connection ExtensionConnector made for [component], with the connector's [repository]. */
class ExtensionBinding(
    val connection: ExtensionConnection,
    val component: BinderLogger,
    val repository: Repository,
)

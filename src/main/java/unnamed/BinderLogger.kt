package unnamed

/**
 * The binding the host expects for one extension: its id and the package and class of its
 * service. ExtensionConnector binds exactly this component, and ExtensionServiceBinder compares it,
 * field by field, with a fresh resolution of the bound component before the binder is used.
 */
data class BinderLogger(
    val id: String,
    val packageName: String,
    val className: String
)

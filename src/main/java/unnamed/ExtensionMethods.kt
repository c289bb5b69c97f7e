package unnamed

/**
 * The hooks the host calls on an extension, by the hook id the extension declares in its
 * manifest (a lowercase, dot-separated identifier, as HookIdRules checks).
 */
object ExtensionMethods {
    /** Runs one of the extension's declared background tasks. */
    const val BACKGROUND_TASK = "background.task"
}

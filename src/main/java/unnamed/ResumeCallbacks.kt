package unnamed

import kotlin.coroutines.CoroutineContext

/** What happens to a connection handed to a caller that was cancelled meanwhile: it is closed. */
object ResumeCallbacks {
    @JvmField
    val onCancel: (Throwable, ExtensionConnection, CoroutineContext) -> Unit = { _, connection, _ -> connection.close() }
}

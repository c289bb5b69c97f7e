/*
 * Binds to an extension service through the application context and suspends until an
 * ExtensionConnection arrives, then wraps it with the component and repository in an
 * ExtensionBinding. The ExtensionServiceConnection built inside the suspension holds the
 * continuation and resumes it. A ConnectionHolder keeps a reference to that connection so the
 * cancellation handler can reach it. If Android refuses the bind, the per-attempt scope and
 * timeout trigger are shut down and the caller gets an IllegalStateException.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import java.util.concurrent.Semaphore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.suspendCancellableCoroutine

class ExtensionConnector(
    val context: Context,
    val dispatcher: CoroutineDispatcher,
    val repository: Repository
) {
    suspend fun connect(component: BinderLogger): ExtensionBinding {
        val semaphore: Semaphore = Semaphores.bindLock
        val callback = BindCallback(0, this, component)
        val logger = ExtensionLogging.logger
        val controller = Controllers.create(ControllerInitializer(2))
        // The bind and the cancellation handler both use this one application context, so any
        // unbind goes to the context that did the bind.
        val applicationContext = context.applicationContext
        val client = suspendCancellableCoroutine<ExtensionConnection> { continuation ->
            val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
            val eventTracker = ErrorReporter2(14)
            val timeoutTrigger = EventTracker()
            val intent = Intent("com.m3u.extension.action.BIND_EXTENSION").setComponent(
                ComponentName(component.packageName, component.className)
            )
            val connectionHolder = ConnectionHolder(0)
            val extensionBinding = ExtensionServiceConnection(
                coroutineScope,
                continuation,
                applicationContext,
                component,
                controller,
                logger,
                timeoutTrigger,
                eventTracker,
                connectionHolder,
                callback
            )
            // The holder exists before the connection, so it is filled here; both the connection
            // and UnbindOnCancel read it later.
            connectionHolder.connection = extensionBinding
            val bindResult = applicationContext.bindService(
                intent, extensionBinding, Context.BIND_AUTO_CREATE
            )
            // A false result from bindService means no connection callback will follow, so the
            // continuation must be failed here or it would never resume.
            if (!bindResult) {
                coroutineScope.cancel(null)
                timeoutTrigger.close()
                SerializationUtil.resumeWithFailure(
                    continuation,
                    IllegalStateException("Unable to bind extension service")
                )
            }
            // Tear the connection down if the caller is cancelled while waiting.
            continuation.invokeOnCancellation(
                UnbindOnCancel(coroutineScope, timeoutTrigger, applicationContext, connectionHolder, 0)
            )
        }
        return ExtensionBinding(client, component, repository)
    }

}

/*
 * Polls for install permission in a coroutine and then hands off to PlayerUtils.handleUpdateClick,
 * passing along every captured value. visibleFlow works both as the start condition and as the
 * flag that is cleared on exit, whether the poll succeeds or runs out of attempts. The constructor
 * that takes a continuation discards it and delegates to the primary constructor.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/**
 * Checks once a second, for up to 600 attempts, whether the app may request
 * package installs, and continues the install once it may.
 */
class InstallPermissionPoller(
    private val visibleFlow: MutableState<Boolean>,
    private val appContext: Context,
    private val initialGranted: Boolean,
    private val pollScope: CoroutineScope,
    private val enabledFlow: MutableState<*>,
    private val contextRef: MutableState<*>,
    private val nextFlow: MutableState<*>,
    private val resultFlow: MutableState<*>,
    private val fallbackFlow: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {

    /** The form PlayerUtils builds (the compiled lambda's trailing continuation, always null there). */
    constructor(
        visibleFlow: MutableState<Boolean>, appContext: Context, initialGranted: Boolean, pollScope: CoroutineScope,
        enabledFlow: MutableState<*>, contextRef: MutableState<*>, nextFlow: MutableState<*>, resultFlow: MutableState<*>,
        fallbackFlow: MutableState<*>, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    ) : this(visibleFlow, appContext, initialGranted, pollScope, enabledFlow, contextRef, nextFlow, resultFlow, fallbackFlow)

    override suspend fun invoke(scope: CoroutineScope) {
        // Visibility is checked only here; it is not checked again while looping.
        if (!visibleFlow.value) {
            return
        }
        val attemptCount = 600
        var attemptIndex = 0
        while (attemptIndex < attemptCount) {
            // The wait comes before each check, so the first check happens about one second in.
            // 600 attempts at 1000 ms each cap the poll at about ten minutes. delay is
            // cancellable, so cancelling the scope stops the loop.
            delay(1000L)
            val permissionGranted = runCatching {
                // Any throwable from this check counts as not granted.
                appContext.packageManager.canRequestPackageInstalls()
            }.getOrDefault(false)
            if (permissionGranted) {
                // The flag is hidden before the handoff.
                visibleFlow.value = false
                PlayerUtils.handleUpdateClick(
                    initialGranted,
                    appContext,
                    pollScope,
                    enabledFlow,
                    contextRef,
                    nextFlow,
                    visibleFlow,
                    resultFlow,
                    fallbackFlow
                )
                return
            }
            attemptIndex++
        }
        // Reached after 600 failed checks; the flag is hidden without continuing the install.
        visibleFlow.value = false
    }
}

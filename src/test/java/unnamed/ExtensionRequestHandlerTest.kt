/*
 * Registers StubExtensionService for binding as the connector test does, seeds two playlist
 * snapshots and registers the stub in a fresh ExtensionRuntime. The first checks go through
 * runtime.call and expect refusals before anything reaches the stub, which the empty runs list
 * confirms. The rest open a session with runtime.connect and call sendExtensionRequest directly
 * through the local send helper, varying the playlist key, the timeout and the validate contract
 * check. Every suspending call runs in offMain, which unwraps a worker failure so that runCatching
 * sees the original exception.
 */
package unnamed

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The refusals of ExtensionInvocation and sendExtensionRequest (ExtensionRequestHandler.kt), which
 * ExtensionRuntime.call sends each hook call through, against StubExtensionService.
 */
@RunWith(RobolectricTestRunner::class)
class ExtensionRequestHandlerTest {
    @After
    fun tearDown() = StubExtensionService.reset()

    @Test
    fun theHostRefusesUndeclaredHooksOversizedCallsNoTimeOversizedAndOffContractReplies() {
        StubExtensionService.reset()
        val app = RuntimeEnvironment.getApplication()
        val component = ComponentName(app, StubExtensionService::class.java)
        // The meta-data id, intent filter and bind answer together make a bind on the extension
        // action reach this stub's binder.
        shadowOf(app.packageManager).addOrUpdateService(ServiceInfo().apply {
            packageName = component.packageName
            name = component.className
            metaData = Bundle().apply { putString(BindingResolver.META_EXTENSION_ID, "org.example.stub") }
        })
        shadowOf(app.packageManager).addIntentFilterForService(component, IntentFilter(ExtensionRuntime.ACTION_BIND_EXTENSION))
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(ExtensionRuntime.ACTION_BIND_EXTENSION).setComponent(component), component,
            Robolectric.setupService(StubExtensionService::class.java).onBind(null))
        // The keys are the playlistUrl values send passes; small holds just an empty item list.
        StubExtensionService.snapshots["small"] = JSONObject().put("items", JSONArray())
        // 2 shl 20 is 2,097,152 characters of padding, twice the 1 MiB (1,048,576) that the large
        // reply is expected to exceed.
        StubExtensionService.snapshots["large"] = JSONObject().put("items", JSONArray()).put("padding", "x".repeat(2 shl 20))
        val runtime = ExtensionRuntime(app, OkHttpClient())
        // register adds the stub under this identity so that runtime.call can find it by id.
        runtime.register(BinderLogger("org.example.stub", app.packageName, StubExtensionService::class.java.name))

        // Through the runtime's call: a hook the manifest does not declare is refused before it is sent
        // (the stub's own answer would name the hook).
        val undeclared = runCatching { offMain { runtime.call(ExtensionId("org.example.stub"), "search.query", BackgroundTaskRequest("sync", 0)) } }
        assertEquals("hook.not_declared: Extension did not declare the hook", undeclared.exceptionOrNull()?.message)
        // ExtensionInvocation: arguments and settings over 1 MiB are refused before the extension is called.
        val tooLarge = runCatching {
            // A task id of 1 shl 20, that is 1,048,576 characters, is by itself already 1 MiB, so
            // the call's payload is over the limit.
            offMain { runtime.call(ExtensionId("org.example.stub"), ExtensionMethods.BACKGROUND_TASK, BackgroundTaskRequest("x".repeat(1 shl 20), 0)) }
        }
        assertEquals("invocation.payload_too_large: Invocation payload exceeds the host limit", tooLarge.exceptionOrNull()?.message)
        // Neither refused call reached the stub, so it recorded no runs.
        assertEquals(listOf<String>(), StubExtensionService.runs)

        // Opens a session through the runtime and sends one playlist.snapshot request with the
        // given timeout; validate is the hook's contract check on the reply, and the result
        // carries rejected and outcome.
        fun send(playlist: String, timeout: Long, validate: (ExtensionHttpResponse) -> Unit) = offMain {
            runtime.connect(component) { session ->
                sendExtensionRequest(ExtensionHost(session, Json, app.packageName, 30_000), "org.example.stub",
                    ExtensionPermission("playlist.snapshot"), timeout, "call-1", emptySet(),
                    JsonObject(mapOf("playlistUrl" to JsonPrimitive(playlist))), OkHttpExtensionCaller(session),
                    ExtensionWebSocket("playlist.snapshot", JsonObject.serializer()), ExtensionCallContext(null), null,
                    ExtensionSource("test"), validate, ExtensionLog {})
            }
        }
        // The small snapshot reply holds a snapshot key, so validate accepts it.
        val ok = send("small", 5_000) { require(it.jsonObject.containsKey("snapshot")) }
        assertEquals(false, ok.rejected)
        assertTrue(ok.outcome is ExtensionSuccess)
        // No time left: not sent at all.
        assertTrue(runCatching { send("small", 0) {} }.exceptionOrNull() is TimeoutPolicyException)
        // A reply over the host's 1 MiB, and one the hook's contract check refuses.
        val large = send("large", 5_000) {}
        assertEquals(true, large.rejected)
        assertEquals(ExtensionErrorCodes.INVOCATION_PAYLOAD_TOO_LARGE, ((large.outcome as ExtensionFailure).error.code))
        // validate throws an IllegalStateException here; the assertions show sendExtensionRequest
        // reports it as a rejected reply with INVOCATION_RESPONSE_INVALID instead of rethrowing
        // it.
        val offContract = send("small", 5_000) { error("no status") }
        assertEquals(true, offContract.rejected)
        assertEquals(ExtensionErrorCodes.INVOCATION_RESPONSE_INVALID, (offContract.outcome as ExtensionFailure).error.code)
    }

    /** Runs [block] off the main thread while the main looper delivers the binding; rethrows its failure. */
    private fun <T> offMain(block: suspend () -> T): T {
        val executor = Executors.newSingleThreadExecutor()
        val result = executor.submit<T> { runBlocking { block() } }
        // Checks for completion before each idle, with up to 1000 rounds of a 10 ms sleep, about
        // 10 seconds, before get blocks.
        for (i in 0 until 1000) {
            if (result.isDone) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        executor.shutdown()
        try {
            return result.get()
        } catch (e: ExecutionException) {
            // Future.get wraps the block's exception in ExecutionException; throwing the cause
            // lets callers assert the original type and message, such as TimeoutPolicyException.
            throw e.cause!!
        }
    }
}

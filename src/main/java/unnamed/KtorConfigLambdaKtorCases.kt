package unnamed

import io.ktor.http.FileContentTypeKt
import io.ktor.http.HttpUrlEncodedKt
import io.ktor.http.auth.HttpAuthHeaderKt
import io.ktor.server.application.PluginBuilder
import io.ktor.server.application.RouteScopedPluginBuilder
import io.ktor.server.http.HttpRequestLifecycleKt
import io.ktor.server.routing.IgnoreTrailingSlashKt

/**
 * The kinds of KtorConfigLambda (same numbers) that are Ktor's own lambdas, moved out of it:
 * no file constructs them (the tree builds kinds 4, 10, 11, 12, and TaskLambda case
 * 17's plugin configs 17, 18, 19). Kinds 7, 15, 16, 22, 24 call Ktor's private R8-named lambdas
 * (ktor-http FileContentTypeKt, HttpUrlEncodedKt, HttpAuthHeaderKt; ktor-server-core
 * HttpRequestLifecycleKt, IgnoreTrailingSlashKt); kinds 0 and 1 build and read the Ktor KeyValue
 * those take (ValueDecoder, KeyValue), kind 25 cancels a Ktor handle (CancelHandle). Copy of Ktor's
 * private lambdas; compiles only against their private members. Stays out of the build.
 */
class KtorConfigLambdaKtorCases(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                val entry = p0 as Map.Entry<*, *>
                val key = entry.key as String
                val value = ValueDecoder.decode(entry.value as String)
                // Entries whose value does not decode map to null.
                if (value != null) KeyValue(key, value) else null
            }
            1 -> (p0 as KeyValue).value as String
            7 -> FileContentTypeKt.c(p0 as KeyValue)
            15 -> HttpAuthHeaderKt.a(p0 as HeaderMatch)
            16 -> HttpRequestLifecycleKt.a(p0 as RouteScopedPluginBuilder<*>)
            22 -> HttpUrlEncodedKt.a(p0 as KeyValue)
            24 -> IgnoreTrailingSlashKt.a(p0 as PluginBuilder<*>)
            25 -> {
                (p0 as CancelHandle).cancel(null)
                Unit
            }
            else -> null
        }
    }
}

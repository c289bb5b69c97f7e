/*
 * Provides one function object whose kind picks among many small lambda bodies: Compose semantics
 * setters on a property receiver, string, map-entry and character predicates, a constant, and Ktor
 * plugin configuration blocks. Kinds 17 and 19 build Json formats whose builder actions are new
 * instances of this class with kinds 21 and 20. Any kind without its own branch reaches the final
 * branch and is tested against ':'.
 */
package unnamed

import io.ktor.serialization.kotlinx.KotlinxWebsocketSerializationConverter
import io.ktor.serialization.kotlinx.json.json
import io.ktor.server.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.server.plugins.cors.CORSConfig
import io.ktor.server.websocket.WebSockets
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as PropertyReceiver

// Its Ktor kinds 0, 1, 7, 15, 16, 22, 24, 25 are in KtorConfigLambdaKtorCases.
class KtorConfigLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            2 -> {
                ReceiverProperties.mark(p0 as PropertyReceiver)
                Unit
            }
            // Kinds 3 and 9 through 12 only cast the argument, so anything that is not a property
            // receiver throws ClassCastException.
            3 -> {
                p0 as PropertyReceiver
                Unit
            }
            4 -> {
                ReceiverProperties.setKind(p0 as PropertyReceiver, 0)
                Unit
            }
            // The check is a case-sensitive prefix match.
            5 -> (p0 as String).startsWith(":certificate", ignoreCase = false)
            // The entry's key must be a String, and the text may occur anywhere in it.
            6 -> ((p0 as Map.Entry<*, *>).key as String).contains(":extension-id")
            8 -> {
                ReceiverProperties.setLevel(p0 as PropertyReceiver, 0)
                Unit
            }
            9 -> {
                p0 as PropertyReceiver
                Unit
            }
            10 -> {
                p0 as PropertyReceiver
                Unit
            }
            11 -> {
                p0 as PropertyReceiver
                Unit
            }
            12 -> {
                p0 as PropertyReceiver
                Unit
            }
            // Returns 300 whatever the argument is.
            13 -> 300L
            // Kinds 14, 20 and 21 share this body.
            14 -> {
                (p0 as JsonBuilder).c = true
                Unit
            }
            17 -> {
                val options = p0 as WebSockets.WebSocketOptions
                // The cast works because at runtime a JsonBuilder.() -> Unit is a one-argument
                // function, so the builder arrives here as p0.
                val format = Json(builderAction = KtorConfigLambda(21) as JsonBuilder.() -> Unit)
                options.contentConverter = KotlinxWebsocketSerializationConverter(format)
                // 15 seconds becomes 15000 milliseconds for both the ping period and the timeout.
                options.pingPeriodMillis = 15.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
                options.timeoutMillis = 15.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
                Unit
            }
            18 -> {
                val config = p0 as CORSConfig
                // Any host is allowed, and same-origin requests are allowed too.
                config.anyHost()
                config.allowSameOrigin = true
                Unit
            }
            19 -> {
                val config = p0 as ContentNegotiationConfig
                // Registers the JSON converter, whose format is configured by kind 20.
                config.json(Json(builderAction = KtorConfigLambda(20) as JsonBuilder.() -> Unit))
                Unit
            }
            20 -> {
                (p0 as JsonBuilder).c = true
                Unit
            }
            21 -> {
                (p0 as JsonBuilder).c = true
                Unit
            }
            23 -> {
                ReceiverProperties.setLevel(p0 as PropertyReceiver, 0)
                Unit
            }
            // Kinds 26 and 27 both test for a hyphen.
            26 -> (p0 as Char) == '-'
            27 -> (p0 as Char) == '-'
            28 -> {
                val ch = p0 as Char
                // Matches the letter T in either case.
                ch == 'T' || ch == 't'
            }
            else -> (p0 as Char) == ':'
        }
    }
}

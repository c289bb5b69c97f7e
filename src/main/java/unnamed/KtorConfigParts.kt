package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlinx.serialization.json.JsonBuilder

/**
 * The names KtorConfigLambda uses whose classes are not in the first commit.
 */

/**
 * R8's name of JsonBuilder's third field: kotlinx.serialization 1.8.1 declares encodeDefaults,
 * explicitNulls, ignoreUnknownKeys in that order (javap), so `c` is ignoreUnknownKeys.
 */
var JsonBuilder.c: Boolean
    get() = ignoreUnknownKeys
    set(value) {
        ignoreUnknownKeys = value
    }

/**
 * Compose's SemanticsPropertiesKt under the name KtorConfigLambda's semantics kinds call (the same
 * library object as WorkStatementBinder; ActionDispatcher calls WorkStatementBinder with the same
 * receiver type). Reading: mark = heading() (WorkStatementBinder.applyDefault), setLevel =
 * liveRegion (WorkStatementBinder.setLevel), setKind = role (WorkStatementBinder.setRole).
 */
object ReceiverProperties {
    @JvmStatic
    fun mark(receiver: SemanticsPropertyReceiver) = WorkStatementBinder.applyDefault(receiver)

    @JvmStatic
    fun setKind(receiver: SemanticsPropertyReceiver, value: Int) = WorkStatementBinder.setRole(receiver, value)

    @JvmStatic
    fun setLevel(receiver: SemanticsPropertyReceiver, mode: Int) = WorkStatementBinder.setLevel(receiver, mode)
}

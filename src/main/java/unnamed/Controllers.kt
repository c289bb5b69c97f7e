package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/** Builds a Json instance (kotlinx.serialization's `Json { ... }`). */
object Controllers {
    @JvmStatic
    fun create(builder: (JsonBuilder) -> Unit): Json = Json { builder(this) }
}

package unnamed

import kotlinx.serialization.json.JsonBuilder

/**
 * The settings of the Json the host speaks with an extension: fields the host does not know are
 * skipped. [variant] is the index the merged lambda class of the release build kept.
 */
class ControllerInitializer(val variant: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}

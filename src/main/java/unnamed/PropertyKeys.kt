package unnamed

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

// Compose semantics keys under this merged name, as the semantics lambdas read them.

object PropertyKeys {
    /** The one Float-valued semantics key: SemanticsProperties.TraversalIndex. */
    @JvmField
    val FLOAT_PROPERTY: SemanticsPropertyKey<Float> = SemanticsProperties.TraversalIndex
}

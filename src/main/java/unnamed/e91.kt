package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/**
 * R8's name for the Column measure policy that d91.a gives (`e91 columnPolicy = d91.a(arrangement,
 * alignment, composer, 0)`): hands on to foundation-layout's real policy.
 */
data class e91(val policy: MeasurePolicy) : MeasurePolicy by policy

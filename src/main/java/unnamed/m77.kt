package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/**
 * R8's name for the Row measure policy that k77.a gives (`m77 rowPolicy = k77.a(arrangement,
 * alignment, composer, 54)`): hands on to foundation-layout's real policy.
 */
data class m77(val policy: MeasurePolicy) : MeasurePolicy by policy

package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/**
 * R8's name for the Box measure policy that n90.d gives (`qw4 boxPolicy = n90.d(alignment, false)`):
 * hands on to foundation-layout's real policy (MeasurePolicy's measure has a mangled name that Java
 * can't implement, hence Kotlin).
 */
data class qw4(val policy: MeasurePolicy) : MeasurePolicy by policy

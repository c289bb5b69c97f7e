package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

/**
 * R8's merged lambda class h, as the given code creates it: `new nu(space, true, new h(3))`.
 * Variant 3 is the alignment lambda of foundation-layout's Arrangement.spacedBy(space)
 * (javap: spacedBy_0680j_4$lambda$0 = Alignment.Start.align(0, size, layoutDirection)).
 * Its other variants and members are not here.
 */
class h(private val variant: Int) : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = when (variant) {
        3 -> Alignment.Start.align(0, size, layoutDirection)
        else -> throw NotInFirstCommit("h($variant)")
    }
}

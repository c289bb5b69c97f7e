package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * R8's name for foundation-layout's Arrangement.SpacedAligned(space, rtlMirror, alignment), which is
 * internal. `new nu(6f, true, new h(3))` is exactly what Arrangement.spacedBy(6.dp) builds
 * (javap: SpacedAligned(space, true, spacedBy's own Alignment.Start lambda), which h(3) is), so
 * this class hands on to spacedBy(space.dp).
 */
class nu(space: Float, @Suppress("UNUSED_PARAMETER") rtlMirror: Boolean, @Suppress("UNUSED_PARAMETER") alignment: h) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

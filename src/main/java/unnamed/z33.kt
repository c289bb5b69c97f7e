package unnamed

import androidx.compose.ui.Modifier

/**
 * R8's name for foundation-layout's FillElement (a package-private class), the fill modifiers
 * that qv7 gives (`z33 fillModifier = qv7.c` is fillMaxSize()). It hands on to the real modifier.
 */
class z33(modifier: Modifier) : z45, Modifier by modifier

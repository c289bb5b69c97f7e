package unnamed

import androidx.compose.ui.Alignment

/**
 * R8's name for androidx.compose.ui.Alignment as the Java callers hold it (`n60 topStart = fj2.f`).
 * Alignment's member has a mangled name that Java can't implement, so this Kotlin class hands on
 * to the real alignment.
 */
data class n60(val alignment: Alignment) : Alignment by alignment

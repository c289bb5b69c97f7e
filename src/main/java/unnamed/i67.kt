package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged

/** R8's name (a merged class) for the Kotlin stdlib's listOf(vararg): K(array) is listOf(*array). */
object i67 {
    @JvmStatic
    fun K(elements: Array<out Any?>): List<Any?> = elements.asList()

    /** modifier.onFocusChanged(onFocusChanged) (a focus flag kept in a state, then focusable()). */
    @JvmStatic
    fun O(modifier: Modifier, onFocusChanged: (FocusState) -> Unit): Modifier = modifier.onFocusChanged(onFocusChanged)
}

package unnamed

import androidx.compose.ui.Modifier

/**
 * R8's name for androidx.compose.ui.Modifier as the Java callers hold it (build/names/compose_names.md:
 * `modifier.O(x)` is `modifier.then(x)`). A Modifier type with that member; the wrappers that
 * implement it hand every Modifier member on to the real modifier they hold.
 */
interface z45 : Modifier {
    fun O(other: Modifier): Modifier = then(other)
}

/*
 * Dialog navigator that keeps its back stack only in the inherited navigator state: navigate
 * pushes each entry in list order, ignoring options and extras, and popBackStack pops, then
 * completes pending transitions.
 */
package unnamed

import androidx.navigation.Navigator
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator.Extras
import androidx.navigation.NavBackStackEntry

@Navigator.Name("dialog")
class DialogNavigator : Navigator<NavDestination>() {

        override fun createDestination(): NavDestination {
        return ComposableLambda2(this)
    }

            override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Extras?
    ) {
        entries.forEach { entry ->
            state.push(entry)
        }
    }

        override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.pop(popUpTo, savedState)

        val poppedIndex = state.transitionsInProgress.value.indexOf(popUpTo)

        // Entries after popUpTo in iteration order are marked complete: for [a, b, c], popping b
        // completes c; if popUpTo is absent, indexOf is -1 and all of them complete.
        state.transitionsInProgress.value.forEachIndexed { index, entry ->
            if (index > poppedIndex) {
                state.markTransitionComplete(entry)
            }
        }
    }
}

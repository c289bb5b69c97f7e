/*
 * Navigator registered under the name "activity" that looks up an Activity from its context once,
 * at construction. Popping the back stack finishes that Activity, and navigating reports that the
 * destination lacks an Intent.
 */
package unnamed

import android.app.Activity
import android.content.Context

@Navigator.Name("activity")
public open class ActivityNavigator(
    context: Context
) : Navigator<ActivityNavigatorDestination>() {
    // First Activity found while walking from the given context
    val activity: Activity? = SequenceUtils.generate(ContextStep(0), context)
        .firstOrNull { it is Activity } as Activity?

    override fun createDestination(): ActivityNavigatorDestination =
        ActivityNavigatorDestination(this)

    /**
     * Always throws an IllegalStateException whose message names the destination id; no path
     * returns a NavDestination.
     */
    override fun navigate(destination: ActivityNavigatorDestination): NavDestination {
        val string = StringBuilders.appendAll(
            StringBuilder("Destination "),
            destination.details.id,
            " does not have an Intent set."
        )
        throw IllegalStateException(string.toString())
    }

    /**
     * Returns false when no Activity was found, so nothing is finished.
     */
    override fun popBackStack(): Boolean {
        val activity = activity
        if (activity != null) {
            activity.finish()
            return true
        }
        return false
    }
}

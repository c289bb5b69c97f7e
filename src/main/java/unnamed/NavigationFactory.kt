/*
 * Navigator named "navigation"; both destination factories return a NavigationGraph owned by it.
 */
package unnamed

@NavigatorName("navigation")
class NavigationFactory(ensure: NavigatorRegistry) : BaseNavigator(ensure) {
    override fun createDestination(): Destination = NavigationGraph(this)
    override fun newDestination(): DestinationBase = NavigationGraph(this)
}

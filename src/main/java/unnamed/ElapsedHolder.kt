package unnamed

/**
 * A mutable float shared between a composable or suspend lambda and the lambdas it creates (in
 * the release build Kotlin's Ref.FloatRef for a captured `var`). `ElapsedHolder(0)` starts at 0.
 */
class ElapsedHolder() {
    @JvmField
    var value: Float = 0f

    constructor(initial: Int) : this() {
        value = initial.toFloat()
    }
}

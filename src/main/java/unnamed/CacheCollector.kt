package unnamed

/** An R8-merged class: here Guava's CollectPreconditions.checkNonnegative (package-private there). Its other members are added as their callers need them. */
object CacheCollector {
    @JvmStatic
    fun checkNonNegative(value: Int, name: String): Int {
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }
}

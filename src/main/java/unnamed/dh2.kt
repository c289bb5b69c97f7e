package unnamed

/** R8's name for the Kotlin stdlib's empty set (EmptySet, internal to the stdlib); [c] is the one instance. */
object dh2 {
    @JvmField
    val c: Set<Nothing> = emptySet()
}

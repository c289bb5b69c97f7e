package unnamed

/**
 * R8's name for the Kotlin stdlib's empty list (EmptyList, internal to the stdlib); its field c
 * is the one instance, here the stdlib's emptyList().
 */
object yg2 {
    @JvmField
    val c: List<Nothing> = emptyList()
}

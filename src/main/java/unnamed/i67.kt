package unnamed

/** R8's name (a merged class) for the Kotlin stdlib's listOf(vararg): K(array) is listOf(*array). */
object i67 {
    @JvmStatic
    fun K(elements: Array<out Any?>): List<Any?> = elements.asList()
}

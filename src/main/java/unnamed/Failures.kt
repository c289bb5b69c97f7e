package unnamed

/** Throws for a state the code cannot go on from. */
object Failures {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

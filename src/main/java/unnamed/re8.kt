package unnamed

/**
 * R8's name for the Kotlin stdlib's synchronized lazy value: `re8(initializer)` holds
 * lazy(initializer), and getValue()/isInitialized() (as compiled code calls them on Lazy) hand on to it.
 */
class re8(initializer: () -> Any?) {
    private val lazy = lazy(initializer)

    fun getValue(): Any? = lazy.value

    fun isInitialized(): Boolean = lazy.isInitialized()
}

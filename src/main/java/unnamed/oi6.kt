package unnamed

import timber.log.Timber

/**
 * R8's name for Timber.Forest (a logger the view models tag and log through). Its log calls reach
 * here with the message taken out by the release build, so only the arguments are handed on.
 */
object oi6 {
    @JvmStatic
    fun A(args: Array<Any>) = Timber.Forest.d(null as String?, *args)
}

package unnamed

import kotlinx.coroutines.flow.SharingStarted

/**
 * R8's name for kotlinx.coroutines' SharingStarted companion, as view models pass it to stateIn:
 * a() is SharingStarted.WhileSubscribed() with its defaults, b is SharingStarted.Eagerly.
 */
object nr7 {
    @JvmStatic
    fun a(): SharingStarted = SharingStarted.WhileSubscribed()

    @JvmField
    val b: SharingStarted = SharingStarted.Eagerly
}

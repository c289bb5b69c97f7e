package unnamed

import timber.log.Timber

/** The program's logging: Timber's forest of planted trees. */
object Logs {
    @JvmField
    val forest: Timber.Forest = Timber.Forest
}

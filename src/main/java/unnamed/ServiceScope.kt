package unnamed

/** The scope a bound extension service's handshake runs in (kotlinx.coroutines' CoroutineScope). */
typealias ServiceScope = kotlinx.coroutines.CoroutineScope

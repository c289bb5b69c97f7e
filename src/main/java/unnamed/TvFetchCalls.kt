package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.firstOrNull

/**
 * The library calls TvInfoFetcher makes under merged classes' names (ListUtils, Durations: Java
 * classes of other meanings; ResultKt: an invented name of several meanings). TvInfoFetcher
 * imports this object under those names; each member hands on to kotlin.time or kotlinx.coroutines.
 */
object TvFetchCalls {
    /** The delay as a Duration, for withTimeoutOrNull. */
    fun toMillis(millis: Long): Duration = millis.milliseconds

    /** The delay's text (Duration.toString), for the log line. */
    fun format(millis: Long): String = millis.milliseconds.toString()

    /** callbackFlow(block): the request's producer closes when the collector stops. */
    fun <T> flow(block: suspend ProducerScope<T>.() -> Unit): Flow<T> = callbackFlow(block)

    suspend fun <T> firstOrNull(flow: Flow<T>): T? = flow.firstOrNull()
}

package unnamed

/**
 * kotlin.Pair under the name the Kotlin callers use (PairedItem(first, second), PairedItem<A, B>).
 * Java files that use PairedItem still need kotlin.Pair itself: a typealias is not seen by javac.
 */
typealias PairedItem<A, B> = Pair<A, B>

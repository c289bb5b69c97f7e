package unnamed

/** A count that an import raises as it reads items; the catalog worker reports [value]. */
class ReadCounter {
    @JvmField
    var value: Int = 0

    /** The same count, under the name the flow collectors (skip counts, held presses) use. */
    var count: Int
        get() = value
        set(v) { value = v }
}

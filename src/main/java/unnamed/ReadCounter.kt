package unnamed

/** A count that an import raises as it reads items; the catalog worker reports [value]. */
class ReadCounter {
    @JvmField
    var value: Int = 0
}

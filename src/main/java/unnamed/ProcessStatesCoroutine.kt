package unnamed

/**
 * Walks the kinds in order, passing each element's position to the matching TaskSupport call. Kind
 * 0 runs nothing, and any other ordinal logs and ends the walk.
 */
suspend fun ProcessStates(
    obj: Array<GateKind>,
    unsafe: TaskSupport,
    timeout: TaskTarget,
) {
    var index = 0
    val count = obj.size

    for (i in 0 until count) {
        val next = obj[i]
        val nextIndex = index + 1

        when (next.ordinal) {
            0 -> {
                // nothing to run for this kind
            }

            1 -> {
                TaskSupport.run(unsafe, timeout, index)
            }

            2 -> {
                TaskSupport.runSecond(unsafe, timeout, index)
            }

            else -> {
                Logger2.noWhenBranch()
                return
            }
        }
        // index stays equal to i, so the third element is run with 2.
        index = nextIndex
    }
}

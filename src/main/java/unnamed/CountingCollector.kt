package unnamed

class CountingCollector(
    private val counter: CountSource,
    private val timeLimit: Long?,
    private val interval: Int,
    private val reporter: Function1<Int, Unit>,
    private val progress: MutableInt,
) : r73<Any?> {
    override suspend fun emit(value: Any?) {
        val intValue = (counter.process(value) as Number).toInt()
        // The clock is checked only at counts divisible by 500, so entries past the limit are kept
        // until such a count.
        if (timeLimit != null && intValue % 500 == 0 && System.currentTimeMillis() > timeLimit) {
            throw TimeLimitException(HashUtil.surround(intValue, "Time limit reached; kept the first ", " entries"))
        }
        // An interval of zero throws ArithmeticException here.
        if (intValue % interval == 0) {
            reporter(intValue)
            progress.value = intValue
        }
    }
}

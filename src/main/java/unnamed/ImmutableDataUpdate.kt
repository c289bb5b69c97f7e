/*
 * Reads the current value from store, runs step on it inside scope through withContext, and writes
 * the result back only when it differs. Before writing, it checks that the value read still hashes
 * to the hash stored with it. The work runs as a state machine in which label marks the read, the
 * transform and the write. L$0 carries the needed value across each suspension.
 */
package unnamed

/**
 * Reads the current data, runs [step] on its value in [scope] and writes the
 * result back when it differs from the value that was read.
 */
class ImmutableDataUpdate(
    val store: DataStoreLike,
    val scope: CoroutineContextElement,
    val step: Function2<Any?, Continuation<Any?>, Any?>,
    continuation: Continuation<Any?>,
) : SuspendLambda(1, continuation), Function1<Continuation<Any?>, Any?> {
    /**
     * Holds the TaggedValue that was read while the transform runs (label 2), and then the new
     * value while the write runs (label 3).
     */
    var `L$0`: Any? = null
    var label = 0

    override fun create(continuation: Continuation<*>): Continuation<Unit> =
        ImmutableDataUpdate(
            store,
            scope,
            step,
            continuation as Continuation<Any?>
        )

    override operator fun invoke(continuation: Continuation<Any?>): Any? {
        return (this.create(continuation) as ImmutableDataUpdate).invokeSuspend(Unit)
    }

    override fun invokeSuspend(`$result`: Any?): Any? {
        var result = `$result`
        val dataStore = store
        val taggedValue: TaggedValue
        val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            // Label 1 is the resume after the read, whose value arrives in result, so the read is
            // skipped and the code continues to the transform.
            0, 1 -> {
                ResultKt.throwOnFailure(result)
                if (label == 0) {
                    label = 1
                    val immutableRead = DataStoreLike.read(dataStore, true, this)
                    if (immutableRead === coroutineSingletons) {
                        return coroutineSingletons
                    }
                    result = immutableRead
                }
                taggedValue = result as TaggedValue
                // TransformBlock is given step and the value that was read, and it runs under
                // scope in the next step.
                val immutableUpdate = TransformBlock(3, null, step, taggedValue)
                // Kept so that the hash check after resuming at label 2 still has the value that
                // was read.
                this.`L$0` = taggedValue
                label = 2
                val value = BuildersKt.withContext(scope, immutableUpdate, this)
                if (value === coroutineSingletons) {
                    return coroutineSingletons
                }
                result = value
            }

            2 -> {
                taggedValue = `L$0` as TaggedValue
                ResultKt.throwOnFailure(result)
            }

            3 -> {
                val written = `L$0`
                ResultKt.throwOnFailure(result)
                // After the write resumes, the value saved before writing is returned, not the
                // write's own result.
                return written
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The value read must still hash as it did when it was stored.
        val current = taggedValue.value
        // A null value counts as hash 0. For example, a value stored with hash "a".hashCode()
        // passes only if it still equals that hash; otherwise the exception below is thrown.
        return if ((current?.hashCode() ?: 0) == taggedValue.hash) {
            // If step returns a value equal to the one read, nothing is written and that value is
            // returned.
            if (taggedValue.value != result) {
                this.`L$0` = result
                label = 3
                if (dataStore.write(result, true, this) === coroutineSingletons) {
                    return coroutineSingletons
                }
            }
            result
        } else {
            throw IllegalStateException(
                "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
            )
        }
    }
}

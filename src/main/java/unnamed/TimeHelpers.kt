/*
 * Declares four shared singletons as plain static fields. awaitElapsedNanos runs a DelayAction for
 * the given duration through runTask, then wraps the holder's resolved value. applyCollectorFilter
 * chains a FilterCollector onto a Modifier.
 */
package unnamed

@JvmField
val sharedLambda: SharedLambda = SharedLambda(21)

@JvmField
val sharedScope: SharedScope = SharedScope()

@JvmField
val sharedConfig: SharedConfig = SharedConfig()

@JvmField
val sharedDefaults: SharedDefaults = SharedDefaults()

public suspend fun TimeSource.awaitElapsedNanos(duration: Long): ElapsedNanos {
    val holder = ElapsedHolder()
    runTask(InputMode.Default, DelayAction(5, duration, null, this, holder))
    val elapsed = resolve(holder.value)
    return ElapsedNanos(elapsed)
}

public fun Modifier.applyCollectorFilter(
    state: CollectorState,
    source: CollectorSource,
    enabled: Boolean,
    reversed: Boolean,
    spec: CollectorSpec?,
): Modifier {
    return then(
        FilterCollector(state, source, enabled, reversed, spec)
    )
}

/*
 * Calls lhs with carry and a new sk5 wrapping source's c.
 */
package unnamed

suspend fun delaySuspend(
    lhs: suspend (dk6, sk5) -> Unit,
    carry: dk6,
    source: dg6
) {
    lhs(
        carry,
        sk5(source.c)
    )
}

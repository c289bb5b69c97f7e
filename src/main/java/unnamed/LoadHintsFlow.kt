/*
 * Gives the collector one flow for a load type. Under the state's lock it either picks an empty
 * flow or moves that type's state to co4.c. If no flow was picked, it wraps the hint that matches
 * the type.
 */
package unnamed

suspend fun collectHints(collector: r73, generationId: Any?, source: es5, loadType: fo4) {
    val generation = (generationId as Number).toInt()
    val mainState = source.h_2
    val mutex = mainState.a
    mutex.k()
    var flow: p73? = null
    try {
        val states = mainState.b.j
        if (states.x(loadType) == co4.b) {
            flow = u73(emptyArray<ej3>(), 3)
        } else if (states.x(loadType) !is ao4) {
            states.V(loadType, co4.c)
        }
    } finally {
        // Releasing in finally frees the lock even when reading or updating the states throws.
        mutex.l(null)
    }

    if (flow == null) {
        val hints = source.e.c as fz
        val hint = when (loadType.ordinal) {
            1 -> (hints.f as dy1).i as ir7

            2 -> (hints.i as dy1).i as ir7

            else -> {
                Logger2.illegalArgument("invalid load type for hints")
                null
            }
        }
        flow = t83(h68.L(hint, if (generation != 0) 1 else 0), generation, 1)
    }

    h68.N(collector, flow)
}

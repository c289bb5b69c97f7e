/*
 * Builds an ag6 node from c, and later pushes a changed c into an existing node; equality depends
 * only on c.
 */
package unnamed

internal class zf6(
    val c: tg
) : d55<ag6>() {

    override fun b(): ag6 = ag6(
        c,
        null
    )

    override fun c(node: ag6) {
        // Equal values return early, so z1 never runs when nothing changed.
        if (node.J != c) {
            node.J = c
            if (node.K) {
                node.z1()
            }
        }
    }

    override fun equals(other: Any?): Boolean {
       if (this === other) {
            return true
        }

        return other is zf6 &&
                c == other.c
    }

    override fun hashCode(): Int = c.b * 31 + false.hashCode()

    override fun toString(): String =
        "PointerHoverIconModifierElement(" +
            "icon=$c, " +
            "overrideDescendants=${false}" +
            ")"
}

/*
 * Walks the text once, counting opening braces and brackets outside strings and lowering the count
 * on closing ones; 64 nested levels pass and a 65th throws.
 */
package unnamed

/** Refuses a JSON reply nested deeper than [MAX_DEPTH] before it is decoded. */
object JsonLimits {
    const val MAX_DEPTH = 64

    @JvmStatic
    fun check(json: String) {
        var depth = 0
        var inString = false
        var escaped = false
        for (c in json) {
            if (inString) {
                when {
                    escaped -> escaped = false
                    // A backslash escapes the next character, so an escaped quote inside a string
                    // does not end it.
                    c == '\\' -> escaped = true
                    c == '"' -> inString = false
                }
            } else when (c) {
                '"' -> inString = true
                '{', '[' -> if (++depth > MAX_DEPTH) throw IllegalArgumentException("JSON is nested too deeply")
                '}', ']' -> depth--
            }
        }
    }
}

package unnamed

/*
 * The names TextTruncation uses that no class of the tree holds.
 */

/**
 * The limits TextTruncation.sanitize applies to one input field's text: at most [maxCharacters]
 * code points and [maxUtf8Bytes] UTF-8 bytes, then whitespace trimmed when [trimWhitespace]. The
 * form fields' own limits (LambdaDispatcher2's HeaderName.TITLE, URL, BASE_URL, USERNAME,
 * PASSWORD, EPG_URL) are not in the first commit, so no field is named here.
 */
open class HeaderName(
    @JvmField val maxCharacters: Int,
    @JvmField val maxUtf8Bytes: Int,
    @JvmField val trimWhitespace: Boolean,
)

/** An inclusive range of code points, `first..last` by [step] (Kotlin's IntProgression). */
class CodePointRange(first: Int, last: Int, step: Int) :
    Iterable<Int> by IntProgression.fromClosedRange(first, last, step)

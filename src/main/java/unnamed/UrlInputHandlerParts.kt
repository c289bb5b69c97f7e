package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The names UrlInputHandler uses that no class of the tree holds. A member whose body is not in
 * the first commit and whose meaning is not certain throws NotInFirstCommit.
 */

/** UrlInputHandler kind 0's job on the text it is given. Not in the first commit. */
class ViewModelTextJob(
    private val viewModel: PlaylistViewModel2,
    private val text: String,
    private val completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = throw NotInFirstCommit("ViewModelTextJob($variant)")
}

/** UrlInputHandler kind 1's job on a stored channel's id. Not in the first commit. */
class ViewModelIntJob(
    private val viewModel: PlaylistViewModel2,
    private val id: Int,
    private val completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = throw NotInFirstCommit("ViewModelIntJob($variant)")
}

/** The add-playlist form's fields that a pasted URL fills. */
enum class InputField { URL, TITLE, BASE_URL, USERNAME, PASSWORD }

/** Cleans a pasted value for its form field; what it removes or keeps is not in the first commit. */
object InputSanitizer {
    @JvmStatic
    fun sanitize(text: String, field: InputField): String = throw NotInFirstCommit("InputSanitizer.sanitize")
}

/** What a pasted URL gives the form: a title, the M3U URL, or an Xtream account. [mask] is R8's and not read. */
class SourceInput(
    mask: Int,
    @JvmField val title: String,
    @JvmField val url: String?,
    @JvmField val xtream: XtreamAccount?,
)

/** The helpers UrlInputHandler derives a title from a URL's file name with. */
object UrlNames {
    /** The value of a hex digit (either case), null for any other character. */
    @JvmStatic
    fun hexValue(c: Char): Int? = Character.digit(c, 16).takeIf { it >= 0 }

    /** File names not taken as a title; which ones is not in the first commit, so reading them throws. */
    @JvmField
    val excludedSuffixes: Iterable<String> = Iterable { throw NotInFirstCommit("UrlNames.excludedSuffixes") }
}

package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The guide view model's task that ScopeLauncherAction launches in its scope (kinds 0 and 1 both
 * build variant 1; GuideScreen's "Refresh guide" gives kind 1): a refresh the user asks for, so
 * the guide is downloaded with the cache ignored (`downloadGuide(refresh = true)`; the screen's
 * automatic update passes false). Only variant 1 is built.
 */
class GuideLoadTask(private val variant: Int, private val owner: GuideViewModel, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.downloadGuide(true)
    }
}

/**
 * The transform of ScopeLauncherAction's other kind (arity 4: the three combined values and the
 * continuation), over GuideViewModel.dataSharer, the programme store's hidden ids and the
 * catalogue. Its body is not in the first commit.
 */
class GuideCombineTransform(arity: Int, private val variant: Int, continuation: Any?) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?, third: Any?): Any? = throw NotInFirstCommit("GuideCombineTransform($variant)")
}

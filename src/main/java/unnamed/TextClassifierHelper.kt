/*
 * Runs Android TextClassifier requests on the given dispatcher and keeps the latest classification
 * in a mutex-guarded cache. Both entry methods reject empty text or a collapsed range. They then
 * run a range task inside a ClassifierBlock through withContext on the dispatcher.
 * classifyAndCache checks the cache under the mutex, classifies without holding it, and then
 * stores the new result under the mutex.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassifier
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TextClassifierHelper(
    val dispatcher: CoroutineContext,
    val context: Context,
    val settings: ClassifierSettings,
    val localeHint: LocaleCollection?
) {
    var classifier: TextClassifier? = null
    val mutex: Mutex = Mutex()
    val cache: ValueHolder<CachedResult?> = StateFactory.create(null)
    val lock: Any = Any()
    /**
     * The locale hint wins when present. Otherwise the current platform locales are used.
     */
    fun getLocales(): LocaleList {
        val hint = localeHint
        if (hint != null) {
            return TypographyProvider.toLocaleList(hint)
        }
        return LocaleList(*LocaleDefaults.current().platformLocales().locales)
    }

    suspend fun classifyTextCached(sequence: CharSequence, timeout: Long): Any {
        // Empty or collapsed input returns Unit here but null in classifyTextOrNull.
        if (sequence.length == 0 || PackedRange.isCollapsed(timeout)) {
            return Unit
        }
        val task = ClassifyRangeTask(timeout, this, sequence)
        val block = ClassifierBlock(23, this, task)
        return Builders.withContext(dispatcher, block)
    }

    suspend fun classifyTextOrNull(sequence: CharSequence, timeout: Long): Any? {
        if (sequence.length == 0 || PackedRange.isCollapsed(timeout)) {
            return null
        }
        val task = QueryRangeTask(timeout, this, sequence)
        val block = ClassifierBlock(23, this, task)
        return Builders.withContext(dispatcher, block)
    }

    companion object {
        @JvmStatic
        suspend fun classifyAndCache(
            helper: TextClassifierHelper,
            text: CharSequence,
            range: Long,
            classifier: TextClassifier
        ) {
            // Nothing to do when the same text and range are already cached.
            helper.mutex.withLock {
                val cached = helper.cache.value
                // A cache hit needs both an equal range and the same text content.
                if (cached != null && PackedRange.equalRanges(range, cached.range) &&
                    TextComparisons.sameContent(text, cached.text)
                ) {
                    return
                }
            }
            // The lock is not held while classifying, so two calls with the same text can both
            // classify. The one that stores last overwrites the cache.
            ClassifierApi.prepare()
            val classification = classifier.classifyText(
                ClassifierApi.requestBuilder(PackedRange.start(range), PackedRange.end(range), text)
                    .setDefaultLocales(helper.getLocales())
                    .build()
            )
            helper.mutex.withLock {
                helper.cache.value = CachedResult(text, range, classification)
            }
        }
    }
}

package unnamed

import androidx.work.Data
import androidx.work.WorkInfo

// WorkInfo (kl9) and Data members under the release build's names, handing on to WorkManager's own:
// on WorkInfo b = state, c = tags, e = progress; on Data b = getInt, c = getString.
val WorkInfo.b: WorkInfo.State get() = state
val WorkInfo.c: Set<String> get() = tags
val WorkInfo.e: Data get() = progress
fun Data.b(key: String, defaultValue: Int): Int = getInt(key, defaultValue)
fun Data.c(key: String): String? = getString(key)

package unnamed

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.pm.PackageInfoCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation

/**
 * The update check that PlayerUtils.UpdatePrompt runs as a LaunchedEffect
 * (`new InstallCheckLambda(context, downloadState, fromPlayStore, updateInfoState, null)`). Its body
 * is not in the first commit; written from its callers: the check ([UpdateCheck], TaskLambda kind
 * 13's steps) on the IO dispatcher, its result (the newer [AppInfo], or null) into
 * [updateInfoState], which UpdatePrompt reads. What reads downloadState and fromPlayStore here is
 * not in the first commit; they are kept, not read.
 */
class InstallCheckLambda(
    private val context: Context,
    private val downloadState: MutableState<Any?>,
    private val fromPlayStore: Boolean,
    private val updateInfoState: MutableState<Any?>,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        updateInfoState.value = withContext(Dispatchers.IO) { UpdateCheck.check(context) }
    }
}

/**
 * TaskLambda kind 13 (out of the build with TaskLambda: its row) repeated step for step, as
 * XtreamSignIn repeats LoginCoroutine's sign-in: version.json read with 10 s timeouts and no cache,
 * the check time saved under "last", an AppInfo only for a versionCode above the installed one, any
 * failure read as "no update". The address is not the code's fixed one (https://updates.example/
 * version.json): it is read from the "cheese_update" store under [SETTING], this build's setting;
 * with no address set, nothing is asked and there is no update.
 */
object UpdateCheck {
    const val SETTING = "check_url"

    fun check(context: Context): AppInfo? = try {
        val prefs = context.getSharedPreferences("cheese_update", 0)
        val base = prefs.getString(SETTING, null) ?: return null
        val connection = URL(base + "?t=" + System.currentTimeMillis()).openConnection() as HttpURLConnection
        connection.connectTimeout = 10000
        connection.readTimeout = 10000
        connection.useCaches = false
        val json = JSONObject(connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() })
        val versionCode = json.optLong("android_versionCode")
        val info = AppInfo(json.optString("android_versionName"), json.optString("apk_url", "https://updates.example/tv.apk"), versionCode)
        prefs.edit().putLong("last", System.currentTimeMillis()).apply()
        if (versionCode > installedVersionCode(context)) info else null
    } catch (e: Throwable) {
        null
    }

    /** UpdateHelper.getVersionCode (no body in the first commit): the installed package's version code. */
    private fun installedVersionCode(context: Context): Long =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
}

/**
 * The root's update prompt in its plainest form while PlayerUtils.UpdatePrompt (the first commit's,
 * called from the root by ComposeLambda3) is out: the states UpdatePrompt remembers for the check,
 * the check launched once, and, when it finds a newer version, that version's name (the dialog,
 * UpdateDialogContent, is blocked: build/names/blocked_files.md).
 */
@Composable
fun UpdateCheckPrompt() {
    val context = LocalContext.current
    val updateInfoState = remember { mutableStateOf<Any?>(null) }
    val downloadState = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(Unit, block = remember(context) { InstallCheckLambda(context, downloadState, false, updateInfoState, null) })
    (updateInfoState.value as AppInfo?)?.let { Text(it.name) }
}

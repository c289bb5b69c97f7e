package unnamed

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The Xtream sign-in: GET [url] (the account's `player_api.php` with no action) and read the login
 * answer. These are the steps of LoginCoroutine's switchIndex 5 as the first commit writes them;
 * that class stays out (build/reasons/guide.tsv: R8 merged it with library lambdas), so they are
 * written here. 401/403, an empty answer, `[]`, `{}`, a root that is no object, an `auth` other
 * than 1/true or a status other than Active refuse the account (XtreamAuthException); an HTTP
 * error, text that is no JSON or an answer without `user_info` is no Xtream server
 * (XtreamServerException).
 */
suspend fun signInXtream(client: OkHttpClient, url: String, json: Json): XtreamInfo = withContext(Dispatchers.IO) {
    client.newCall(Request.Builder().url(url).build()).execute().use { response ->
        val code = response.code
        if (code == 999) throw IOException("Server unreachable: " + response.message)
        if (code == 401 || code == 403) throw XtreamAuthException(0)
        if (!response.isSuccessful) throw XtreamServerException("Server error HTTP $code")
        val trimmed = (response.body?.string() ?: "").trim()
        if (trimmed.isEmpty() || trimmed == "[]" || trimmed == "{}") throw XtreamAuthException(0)
        val element = runCatching { json.parseToJsonElement(trimmed) }
            .getOrElse { throw XtreamServerException("Not an Xtream Codes server") }
        val root = element as? JsonObject ?: throw XtreamAuthException(0)
        val userInfo = root["user_info"] as? JsonObject ?: throw XtreamServerException("Not an Xtream Codes server")
        val auth = (userInfo["auth"] as? JsonPrimitive)?.content
        if (auth != null && auth != "1" && !auth.equals("true", ignoreCase = true)) throw XtreamAuthException(0)
        val status = (userInfo["status"] as? JsonPrimitive)?.content
        if (status != null && status.isNotBlank() && !status.equals("Active", ignoreCase = true)) {
            throw XtreamAuthException("Xtream account is $status")
        }
        json.decodeFromJsonElement(XtreamInfo.serializer(), root)
    }
}

/** The account's sign-in address: `<server>/player_api.php?username=..&password=..` (as XtreamEpgProvider builds its calls). */
fun XtreamAccount.playerApiUrl(): String =
    serverUrl.toHttpUrl().newBuilder()
        .encodedPath("/player_api.php")
        .addQueryParameter("username", username)
        .addQueryParameter("password", password)
        .build()
        .toString()

/**
 * ViewModelJob 25 (the flow block of DataFlowLoader's kind 0): signs in to the chosen playlist's
 * Xtream account and emits its info. Readings: the view model is given no HTTP client (and the
 * component's configured clients' interceptors are not in the first commit, README), so the sign-in
 * goes through a plain [HttpClientHolder]; the JSON reader ignores keys XtreamInfo does not name,
 * as XtreamEpgProvider's does.
 */
class ViewModelJob(
    private val variant: Int,
    continuation: Any?,
    private val owner: PlaylistConfigurationViewModel,
    private val account: XtreamAccount,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(signInXtream(client, account.playerApiUrl(), json))
    }

    companion object {
        private val client = HttpClientHolder()
        private val json = Json { ignoreUnknownKeys = true }
    }
}

/** The Xtream account info while its sign-in runs (CollectorAction 5 emits it when the flow starts). Reading: the name is this build's. */
object XtreamInfoLoading

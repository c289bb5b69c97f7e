package unnamed

import android.content.Context
import java.io.IOException
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Client of the sync server, which keeps DVR schedules, remote recording jobs and the devices of
 * one provider account in step. Each call is an RPC: POST `<server>/rpc/<name>` with a JSON object
 * of "p_" parameters, answered by a JSON object. The server address is a setting: "server_url" in
 * the "cheesetv_sync" preferences, read by [configure]; with none set nothing is sent and every
 * call answers null. RemoteRecordingSync and the DVR screens call it CheeseSyncApi.
 */
object SyncApi {
    @JvmField
    val JSON_MEDIA_TYPE: MediaType = "application/json; charset=utf-8".toMediaType()

    private const val PREFS = "cheesetv_sync"
    private val client by lazy { OkHttpClient() }

    @Volatile
    @JvmStatic
    var serverUrl: String? = null

    /** Reads the sync server setting; the start calls this once. */
    @JvmStatic
    fun configure(context: Context) {
        serverUrl = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getString("server_url", null)?.takeIf { it.isNotBlank() }?.trimEnd('/')
    }

    /** Stores the sync server setting and uses it from now on (null turns sync off). */
    @JvmStatic
    fun setServer(context: Context, url: String?) {
        context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString("server_url", url).commit()
        configure(context)
    }

    /**
     * Calls the RPC [name]; returns its JSON object, or null when sync is off, the server answers
     * an error status or something other than an object, or the call fails.
     */
    @JvmStatic
    fun callRpcData(name: String, params: JSONObject): JSONObject? {
        val base = serverUrl ?: return null
        return try {
            val request = Request.Builder().url("$base/rpc/$name")
                .post(params.toString().toRequestBody(JSON_MEDIA_TYPE)).build()
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return null
                val body = response.body?.string().orEmpty().trim()
                if (body.isEmpty() || body == "null") JSONObject() else JSONObject(body)
            }
        } catch (e: Exception) {
            null
        }
    }

    /** [callRpcData] under the name the record receiver's enrolment uses. */
    @JvmStatic
    fun call(name: String, params: JSONObject): JSONObject? = callRpcData(name, params)

    /** [callRpcData] under the name the schedule sync uses. */
    @JvmStatic
    fun request(name: String, params: JSONObject): JSONObject? = callRpcData(name, params)

    /** Epoch milliseconds as ISO-8601 in UTC, e.g. 0 gives "1970-01-01T00:00:00.000Z". */
    @JvmStatic
    fun formatIsoTime(millis: Long): String {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date(millis))
    }

    /**
     * An ISO-8601 time with an offset ("2026-01-01T10:00:00Z", or with a space before the time) in
     * epoch milliseconds; blank or unreadable text gives 0.
     */
    @JvmStatic
    fun parseIsoTime(text: String?): Long {
        if (text.isNullOrBlank()) return 0L
        return try {
            OffsetDateTime.parse(text.trim().replace(' ', 'T')).toInstant().toEpochMilli()
        } catch (e: Exception) {
            0L
        }
    }

    /** [parseIsoTime] under the name the schedule sync uses. */
    @JvmStatic
    fun parseTime(text: String?): Long = parseIsoTime(text)

    /**
     * The pairing key of a playlist: the devices that use the same provider account share it.
     * It is the SHA-256 (hex, 32 characters) of the server's host and port with the account's
     * username and password from the query, or of the whole address when it has no username.
     * Only http(s) addresses have one; local files and imports give null.
     */
    @JvmStatic
    fun computeItemKey(url: String?): String? {
        val parsed = url?.trim()?.toHttpUrlOrNull() ?: return null
        val user = parsed.queryParameter("username")
        val identity = if (user.isNullOrBlank()) {
            parsed.newBuilder().fragment(null).build().toString()
        } else {
            "${parsed.host.lowercase()}:${parsed.port}|$user|${parsed.queryParameter("password").orEmpty()}"
        }
        val hash = MessageDigest.getInstance("SHA-256").digest(identity.toByteArray(Charsets.UTF_8))
        return hash.joinToString("") { (it.toInt() and 255).toString(16).padStart(2, '0') }.take(32)
    }

    /** [computeItemKey] under the name the schedule sync uses. */
    @JvmStatic
    fun playlistKey(url: String?): String? = computeItemKey(url)

    /** Removes a recorded file's entry from the server's list of this device's recordings. */
    @JvmStatic
    fun deleteDvrEntry(entryId: String): JSONObject? =
        callRpcData("sync_delete_dvr_entry", JSONObject().put("p_entry_id", entryId.take(160)))

    // The DVR screen's calls (DvrUi.kt).

    /** The pairing key of the account a channel's playlist address belongs to ([computeItemKey]). */
    @JvmStatic
    fun accountOf(url: String?): String? = computeItemKey(url)

    /**
     * The id this phone is enrolled under as a record receiver of the account, or null; the screen
     * leaves it out of the TVs it offers.
     */
    @JvmStatic
    fun registeredDeviceId(context: Context, account: String?): String? =
        account?.let { RecordReceiverTools.getExistingCredential(context, it)?.deviceId }

    /**
     * The account's TVs that can record (RPC sync_get_remote, "devices"): with an id, kind "tv",
     * record_protocol 2, receiver_build 51 or later, and online; each id once, in the server's
     * order. Throws IOException when the server doesn't answer, so the screen can offer a retry.
     */
    @JvmStatic
    fun devices(account: String?): List<ChannelInfo3> {
        if (account == null) return emptyList()
        val response = callRpcData("sync_get_remote", JSONObject().put("p_key", account))
            ?: throw IOException("Couldn't load recording devices")
        val server = parseIsoTime(response.optString("server_time"))
        val list = response.optJSONArray("devices")
        val result = ArrayList<ChannelInfo3>()
        for (index in 0 until (list?.length() ?: 0)) {
            val device = list?.optJSONObject(index) ?: continue
            val id = device.optString("device_id").takeIf { it.isNotBlank() && it != "null" } ?: continue
            if (device.optString("kind") != "tv" || device.optInt("record_protocol") != 2 ||
                device.optInt("receiver_build") < 51 || !device.optBoolean("online")
            ) continue
            val name = device.optString("name").takeIf { it.isNotBlank() && it != "null" } ?: "Unnamed TV"
            val lastSeen = parseIsoTime(device.optString("last_seen"))
            val minutes = if (server > 0 && lastSeen > 0) maxOf(0L, (server - lastSeen) / 60_000L) else null
            if (result.none { it.deviceId == id }) result.add(ChannelInfo3(id, name, true, minutes))
        }
        return result
    }

    /**
     * Asks the TV [deviceId] to record (RPC sync_remote_record_to_device, with the parameters
     * SendRecordToDeviceJob sends): "now" when [leadTime] is null (the show has started), else
     * "scheduled". Returns the message the screen shows.
     */
    @JvmStatic
    fun sendRecording(
        account: String?, deviceId: String, requestId: String, channelName: String, title: String,
        sourceId: String?, start: Long, end: Long, leadTime: Int?,
    ): String {
        // As SendRecordToDeviceJob: without the account's key nothing is sent.
        if (account.isNullOrBlank()) return "Sign in with your Orbitview (Xtream) login first."
        val response = callRpcData(
            "sync_remote_record_to_device",
            JSONObject().put("p_key", account).put("p_item_id", sourceId ?: JSONObject.NULL)
                .put("p_channel_title", channelName.take(300)).put("p_title", title.take(300))
                .put("p_kind", if (leadTime == null) "now" else "scheduled")
                .put("p_start", formatIsoTime(start)).put("p_end", formatIsoTime(end))
                .put("p_origin", "phone").put("p_target_device_id", deviceId).put("p_request_id", requestId)
        ) ?: return "Couldn't confirm delivery. Check DVR before retrying; the request may have arrived."
        if (!response.optBoolean("ok")) {
            return response.optString("message", "Couldn't send to your TV. No other device was used.")
        }
        return "Sent to your TV. Waiting for that device to accept it \u2014 this does not mean recording has started."
    }
}

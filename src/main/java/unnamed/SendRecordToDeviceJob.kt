/*
 * Asks the sync server to record a programme on one chosen device and returns a success flag with
 * a message for the user. It refreshes the device list for the key and requires the chosen device
 * to be listed and online. It then sends one RPC and maps the outcome and the returned job's
 * status to a PairedItem. An IOException during the refresh becomes a false result instead of
 * being thrown.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class SendRecordToDeviceJob(private val key: String, private val device: ChannelInfo3, private val startMillis: Long, private val itemId: String, private val channelTitle: String, private val title: String, private val live: Boolean, private val endMillis: Long, private val requestId: String) {
    suspend fun invoke(): PairedItem<Boolean, String> {
        // A blank key returns before any network call.
        if (key.isBlank()) return PairedItem(false, "Sign in with your Orbitview (Xtream) login first.")

        val devices = try {
            // The device list is fetched again on the IO dispatcher, so the online check uses
            // current data, not the passed-in device.
            withContext(Dispatchers.IO, TaskLambda(key, null, 10)) as List<ChannelInfo3>
        } catch (e: IOException) {
            return PairedItem(false, "Couldn't refresh recording devices. Nothing was sent. Please retry.")
        }

        // Exactly one online device must match the chosen id; duplicates count as no match.
        val dev = devices.singleOrNull { it.id == device.id && !it.id.isBlank() && it.online }
            ?: return PairedItem(false, "${device.displayLabel()} is offline or no longer registered. Nothing was " + "sent. Choose a device again.")

        // Titles are capped at 300 characters, p_kind is now for live and scheduled otherwise, and
        // the target id comes from the matched device.
        val args = JSONObject().apply {
            put("p_key", key)
            put("p_item_id", itemId)
            put("p_channel_title", channelTitle.take(300))
            put("p_title", title.take(300))
            put("p_kind", if (live) "now" else "scheduled")
            put("p_start", SyncApi.formatIsoTime(startMillis))
            put("p_end", SyncApi.formatIsoTime(endMillis))
            put("p_origin", "phone")
            put("p_target_device_id", dev.id)
            put("p_request_id", requestId)
        }

        return when (val r = SyncApi.callRpc("sync_remote_record_to_device", args)) {
            is RpcSuccess -> {
                val j = r.json
                // The device key update starts on every RpcSuccess, even when the reply's ok flag
                // is false.
                RemoteRecordingSync.launchDeviceKeyUpdate(key)
                // Checks run in order: the ok flag, then the job's target device, then the job
                // status. A missing job object yields null, which fails the target check. A
                // claimed job splits on whether accepted_at is null.
                if (!j.optBoolean("ok")) PairedItem(false, j.optString("message", "Couldn't send to ${dev.displayLabel()}. No other device was used."))
                else if (j.optJSONObject("job")?.optString("target_device_id") != dev.id) PairedItem(false, "Couldn't confirm the destination. Check DVR before retrying.")
                else when (j.optJSONObject("job")?.optString("status")) {
                    "claimed" -> if (j.optJSONObject("job").isNull("accepted_at")) PairedItem(true, "Requested on ${dev.displayLabel()}; waiting for that TV to confirm local " + "acceptance.") else PairedItem(true, "Accepted by ${dev.displayLabel()} and saved on that TV. Recording has " + "not started yet.")

                    "done" -> PairedItem(true, "${dev.displayLabel()} reports this request completed. Check DVR on " + "that device.")

                    "recording" -> PairedItem(true, "${dev.displayLabel()} reports recording. Check DVR for progress.")

                    "failed", "conflict", "cancelled" -> PairedItem(false, "This request on ${dev.displayLabel()} is ${j.optJSONObject("job")?.optString("status")}. Check DVR before retrying.")

                    else -> {
                        // Unknown or missing statuses count as sent but not yet accepted. The last
                        // argument is true only while startMillis is still ahead of the current
                        // time.
                        val delivery = ModelTime.describeDelivery(dev, RemoteRecordingSync.formatTime(startMillis), startMillis > System.currentTimeMillis())
                        // If describeDelivery returns null, the message falls back to a hint to
                        // check DVR.
                        PairedItem(true, "Sent to ${dev.displayLabel()}. Waiting for that device to accept it " + "— this does not mean recording has started." + (delivery?.let { " $it" } ?: " Check DVR for its status.") + " Watching live elsewhere may fail (one connection).")
                    }
                }
            }

            is ErrorResult -> PairedItem(false, "Couldn't confirm delivery to ${dev.displayLabel()}. Check DVR before retrying; the request may have arrived.")

            is HttpError -> PairedItem(
                false,
                when {
                    // Codes 404 and 400 are checked first, ahead of the body text and every other
                    // code.
                    r.code == 404 || r.code == 400 -> "Device-specific recording isn't available on the server yet. No " + "fallback device was used."

                    // This matches on the body text, so an invalid key reply with any code other
                    // than 400 or 404 gets this message.
                    r.body.contains("invalid key") -> "This login can't be used for Record on my TV. Sign in again with your " + "Orbitview (Xtream) login."

                    r.code == 401 || r.code == 403 -> "Orbitview's server refused the request (error ${r.code}). Update " + "Orbitview from orbitview.example and try again."

                    r.code == 404 -> "Record on my TV isn't available on the server right now (error 404). " + "Try again later."

                    // After 429, codes of 500 or more, such as 503, read as a server fault, and
                    // any other code, such as 409, reads as a refused request.
                    r.code == 429 -> "Too many requests. Wait a minute and try again."

                    else -> if (r.code >= 500) "Orbitview's server had a problem (error ${r.code}). Try again in a " + "minute." else "Orbitview's server couldn't take the request (error ${r.code}). Try again."
                }
            )

            is NetworkError -> PairedItem(false, "Couldn't confirm delivery to ${dev.displayLabel()}. Check DVR before retrying.")
        }
    }
}

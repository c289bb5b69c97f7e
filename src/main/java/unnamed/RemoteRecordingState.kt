package unnamed

import org.json.JSONObject

/**
 * What the remote-recording screens show (RemoteRecordingSync.state): the paired devices, the
 * remote jobs, the recordings on the TV, and whether this device is signed in to sync.
 */
data class RemoteRecordingState(
    val devices: List<JSONObject>,
    val jobs: List<JSONObject>,
    val tvRecordings: List<JSONObject>,
    val signedIn: Boolean,
)

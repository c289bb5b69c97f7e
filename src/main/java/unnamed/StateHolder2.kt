package unnamed

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The add-playlist form's state: one Compose state per field, written by the form's
 * onValueChange lambdas (FieldSetterFunction) and read back when the form is submitted. Initial
 * values as PlaylistViewModel2 resets its form (empty texts, no user agent).
 */
class StateHolder2 {
    @JvmField val name: MutableState<String> = mutableStateOf("")
    @JvmField val url: MutableState<String> = mutableStateOf("")
    @JvmField val userAgent: MutableState<String?> = mutableStateOf(null)
    @JvmField val server: MutableState<String> = mutableStateOf("")
    @JvmField val username: MutableState<String> = mutableStateOf("")
    @JvmField val password: MutableState<String> = mutableStateOf("")
    @JvmField val enabled: MutableState<Boolean> = mutableStateOf(false)

    // The form's other fields as PlaylistViewModel2 reads them (its `RemoteControlState`).
    @JvmField val sourceType: MutableState<DataSourceType> = mutableStateOf(DataSourceType.M3U)
    @JvmField val fileUri: MutableState<Uri> = mutableStateOf(Uri.EMPTY)
    @JvmField val useFile: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val autoUpdate: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val epgUrl: MutableState<String> = mutableStateOf("")

    // The same states under the names UrlInputHandler fills from a pasted URL.
    @JvmField val dataSourceType: MutableState<DataSourceType> = sourceType
    @JvmField val title: MutableState<String> = name
    @JvmField val basicUrl: MutableState<String> = server

    /** The Xtream content type of a pasted URL (one of PlaylistViewModel2.contentTypes), null when unset. */
    @JvmField val type: MutableState<String?> = mutableStateOf(null)
}

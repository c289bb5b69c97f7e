package unnamed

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
}

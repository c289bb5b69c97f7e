package unnamed

import android.content.Context
import android.widget.Toast

/** Tells the user that a recording holds the player to its channel. */
object RecordingToasts {
    fun show(context: Context, title: String, time: String) {
        Toast.makeText(context, "Recording \"$title\" (since $time): stop it to switch channels", Toast.LENGTH_LONG).show()
    }
}

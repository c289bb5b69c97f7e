package unnamed

import android.net.Uri

interface UserCallable {
    suspend fun backup(uri: Uri)

    suspend fun restore(uri: Uri)

    companion object {
        // Forwards the call with the USER origin.
        @JvmStatic
        suspend fun callAsUser(callable: UserCallable, key: String): Any? {
            val origin = hb6.USER
            // The cast throws ClassCastException unless the callable is an hd6.
            return (callable as hd6).w(key, origin)
        }
    }
}

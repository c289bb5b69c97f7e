package unnamed

import android.content.SharedPreferences

/** Reads a setting from the settings store, or its default when unset. */
object PreferenceReader {
    @Suppress("UNCHECKED_CAST")
    fun <T> read(store: SharedPreferences, key: SettingKey<T>): T = when (val default = key.default) {
        is Boolean -> store.getBoolean(key.name, default) as T
        is Int -> store.getInt(key.name, default) as T
        is Long -> store.getLong(key.name, default) as T
        is String -> (store.getString(key.name, default) ?: default) as T
        else -> default
    }
}

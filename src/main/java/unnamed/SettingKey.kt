package unnamed

/** A setting's name and its value when unset. */
class SettingKey<T>(val name: String, val default: T)

package unnamed

/** Setting keys the player reads. */
object PreferenceKeys {
    /** What to do once a channel plays: 2 marks it watched. */
    fun startupAction(): SettingKey<Int> = SettingKey("startup_action", 0)

    /** Tunneled video playback. */
    fun tunneling(): SettingKey<Boolean> = SettingKey("tunneling", false)
}

package unnamed

/** The app preferences PlayerViewModel is given; only the type is named by its callers so far. */
interface AppPreferences

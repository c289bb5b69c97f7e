package unnamed;

/**
 * The home screen's tabs, in HomeScreen's ordinal order (its titles and contents switch on the
 * ordinal): overview, guide, live, movies, series, favourites, recordings, search, settings.
 */
public enum HomeTab {
    Home,
    Guide,
    Live,
    Movies,
    Series,
    Favorites,
    Recordings,
    Search,
    Settings
}

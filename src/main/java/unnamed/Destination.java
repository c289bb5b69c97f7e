/*
 * Three fixed constants, Main, Playlists and Recordings, with no behavior attached.
 */
package unnamed;

public enum Destination {
    Main,
    Playlists,
    Recordings
}

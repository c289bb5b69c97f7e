package unnamed;

/**
 * The media-server kinds ClientIdentity tells apart when it builds request headers, as the data
 * source keys (DataSourceType) name them.
 */
public final class ServerTypes {
    public static final String emby = "emby";
    public static final String mediaBrowser = "jellyfin";

    private ServerTypes() {
    }
}

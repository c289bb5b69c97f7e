/*
 * Defines seven data source kinds. Each kind pairs a string resource for its label with a
 * lowercase key, and both are passed to LabeledEnum. The static block creates every constant once,
 * and of maps a stored key back to the matching constant or throws.
 */
package unnamed;

import net.watchcheesetv.player.R;

public final class DataSourceType extends LabeledEnum {
    public static final DataSourceType DROPBOX;
    public static final DataSourceType EPG;
    public static final DataSourceType EMBY;
    public static final DataSourceType JELLYFIN;
    public static final DataSourceType M3U;
    public static final DataSourceType PROVIDER;
    public static final DataSourceType XTREAM;

    static {
        DataSourceType dataSourceType = new DataSourceType(R.string.feat_setting_data_source_dropbox, "dropbox");
        DROPBOX = dataSourceType;
        EPG = new DataSourceType(R.string.feat_setting_data_source_epg, "epg");
        EMBY = new DataSourceType(R.string.feat_setting_data_source_emby, "emby");
        JELLYFIN = new DataSourceType(R.string.feat_setting_data_source_jellyfin, "jellyfin");
        M3U = new DataSourceType(R.string.feat_setting_data_source_m3u, "m3u");
        PROVIDER = new DataSourceType(R.string.feat_setting_data_source_provider, "provider");
        XTREAM = new DataSourceType(R.string.feat_setting_data_source_xtream, "xtream");
    }

    public DataSourceType(int i, String str) {
        super(i, str);
    }

    /** The source whose key is {@code value}; DataSourceSerializer and the data sync read keys back with it. */
    public static DataSourceType of(String value) {
        // Linear search in a fixed order with equals, so matching is case-sensitive: "M3U" matches
        // none of the constants.
        for (DataSourceType source : new DataSourceType[]{M3U, EPG, XTREAM, EMBY, JELLYFIN, DROPBOX, PROVIDER}) {
            if (source.key.equals(value)) {
                return source;
            }
        }
        // Unknown keys, and null, end here rather than returning null, so callers must handle the
        // exception.
        throw new IllegalArgumentException("Unsupported data source: " + value);
    }
}

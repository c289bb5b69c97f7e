/*
 * Immutable, serializable playlist record: a title and url, pinned and hidden categories, a data
 * source type, an optional user agent, EPG URLs and an auto-refresh flag. copy builds a new
 * instance from a mix of given and old values chosen by a bit mask. The seenMask constructor, used
 * when deserializing, fills absent fields with empty lists, a null user agent, auto-refresh off
 * and M3U as the source. equals, hashCode and toString all cover the same eight fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class Playlist {

    public static final SerializerHolder5 Companion = new SerializerHolder5();
    /**
     * One slot per field in declaration order; only the three list fields at indexes 2, 3 and 6
     * get lazily built serializers. PUBLICATION mode lets concurrent first calls each build one
     * but publishes only a single value.
     */
    public static final Lazy[] $childSerializers = {
            null,
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(5)),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(6)),
            null,
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(7)),
            null
    };

    public static final String[] seriesKeys = {"series"};

    public static final String[] vodKeys = {"vod"};

    public final String title;
    public final String url;
    public final List pinnedCategories;
    public final List hiddenCategories;
    public final DataSourceType source;
    public final String userAgent;
    public final List epgUrls;
    public final boolean autoRefreshProgrammes;

    // Used by the generated serializer; the low two bits of seenMask (title, url) are required.
    public Playlist(int seenMask, String title, String url, List pinnedCategories, List hiddenCategories, DataSourceType source, String userAgent, List epgUrls, boolean autoRefreshProgrammes) {
        // Bits 0 and 1 (title, url) must both be set: seenMask 0x13 passes and keeps source, while
        // 0x12 reaches the missing-field exception, which throws, so throw null is never reached.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, PlaylistItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        this.url = url;
        List emptyList = EmptyList.INSTANCE;
        // Each further bit marks one field as present, from bit 2 for pinnedCategories up to bit 7
        // for autoRefreshProgrammes; a clear bit takes the default.
        if ((seenMask & 4) == 0) {
            this.pinnedCategories = emptyList;
        } else {
            this.pinnedCategories = pinnedCategories;
        }
        if ((seenMask & 8) == 0) {
            this.hiddenCategories = emptyList;
        } else {
            this.hiddenCategories = hiddenCategories;
        }
        if ((seenMask & 0x10) == 0) {
            this.source = DataSourceType.M3U;
        } else {
            this.source = source;
        }
        if ((seenMask & 0x20) == 0) {
            this.userAgent = null;
        } else {
            this.userAgent = userAgent;
        }
        if ((seenMask & 0x40) == 0) {
            this.epgUrls = emptyList;
        } else {
            this.epgUrls = epgUrls;
        }
        if ((seenMask & 0x80) == 0) {
            this.autoRefreshProgrammes = false;
            return;
        }
        this.autoRefreshProgrammes = autoRefreshProgrammes;
    }

    /**
     * Each set bit of i keeps that field from playlist instead of the argument: 1 title, 4 pinned,
     * 8 hidden, 16 source, 32 userAgent, 64 epgUrls. url and autoRefreshProgrammes are always
     * copied, so bit 2 does nothing; i = 0x7D yields a playlist equal to the original.
     */
    public static Playlist copy(Playlist playlist, String title, List pinned, ArrayList hidden, DataSourceType source, String userAgent, List epgUrls, int i) {
        if ((i & 1) != 0) {
            title = playlist.title;
        }

        String url = playlist.url;
        if ((i & 4) != 0) {
            pinned = playlist.pinnedCategories;
        }

        List pinnedCategories = pinned;
        List hiddenCategories = hidden;
        if ((i & 8) != 0) {
            hiddenCategories = playlist.hiddenCategories;
        }

        if ((i & 16) != 0) {
            source = playlist.source;
        }

        DataSourceType newSource = source;
        if ((i & 32) != 0) {
            userAgent = playlist.userAgent;
        }

        String newUserAgent = userAgent;
        if ((i & 64) != 0) {
            epgUrls = playlist.epgUrls;
        }

        List newEpgUrls = epgUrls;
        boolean autoRefresh = playlist.autoRefreshProgrammes;

        ((String) title).getClass();
        // These getClass calls throw NullPointerException for a null required value; only
        // userAgent may stay null.
        url.getClass();
        pinnedCategories.getClass();
        hiddenCategories.getClass();
        newSource.getClass();
        newEpgUrls.getClass();
        return new Playlist((String) title, url, pinnedCategories, hiddenCategories, newSource, newUserAgent, newEpgUrls, autoRefresh);
    }

    /**
     * Null-checks title, url and the three lists; source and userAgent are stored without a check.
     */
    public Playlist(String title, String url, List pinnedCategories, List hiddenCategories, DataSourceType source, String userAgent, List epgUrls, boolean autoRefreshProgrammes) {
        title.getClass();
        url.getClass();
        pinnedCategories.getClass();
        hiddenCategories.getClass();
        epgUrls.getClass();
        this.title = title;
        this.url = url;
        this.pinnedCategories = pinnedCategories;
        this.hiddenCategories = hiddenCategories;
        this.source = source;
        this.userAgent = userAgent;
        this.epgUrls = epgUrls;
        this.autoRefreshProgrammes = autoRefreshProgrammes;
    }

    /**
     * Starts with no pinned or hidden categories, no EPG URLs, no user agent and auto-refresh off.
     */
    public Playlist(String title, String url, DataSourceType source) {
        this(title, url, EmptyList.INSTANCE, EmptyList.INSTANCE, source, null, EmptyList.INSTANCE, false);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Playlist)) {
            return false;
        }
        Playlist other = (Playlist) o;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pinnedCategories, other.pinnedCategories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hiddenCategories, other.hiddenCategories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, other.source)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so playlists that both lack a user agent
        // still match.
        if (!Intrinsics.areEqual(this.userAgent, other.userAgent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.epgUrls, other.epgUrls)) {
            return false;
        }
        return this.autoRefreshProgrammes == other.autoRefreshProgrammes;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31; a null userAgent contributes 0
        // and the boolean is added last.
        int titleHash = this.title.hashCode();
        int urlHash = HashUtil.combineString(titleHash * 31, 31, this.url);
        int pinnedHash = HashUtil.combine(urlHash, 31, this.pinnedCategories);
        int hiddenHash = HashUtil.combine(pinnedHash, 31, this.hiddenCategories);
        int sourceHash = (hiddenHash + this.source.hashCode()) * 31;
        int userAgentHash = sourceHash + (this.userAgent == null ? 0 : this.userAgent.hashCode());
        return Boolean.hashCode(this.autoRefreshProgrammes) + HashUtil.combine(userAgentHash * 31, 31, this.epgUrls);
    }

    @Override
    public final String toString() {
        // Produces text such as Playlist(title=..., url=..., pinnedCategories=[...], ...), listing
        // every field in declaration order.
        StringBuilder builder = PathBuilder.concat("Playlist(title=", this.title, ", url=", this.url, ", pinnedCategories=");
        builder.append(this.pinnedCategories);
        builder.append(", hiddenCategories=");
        builder.append(this.hiddenCategories);
        builder.append(", source=");
        builder.append(this.source);
        builder.append(", userAgent=");
        builder.append(this.userAgent);
        builder.append(", epgUrls=");
        builder.append(this.epgUrls);
        builder.append(", autoRefreshProgrammes=");
        builder.append(this.autoRefreshProgrammes);
        builder.append(")");
        return builder.toString();
    }
}

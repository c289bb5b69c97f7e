/*
 * Immutable record of a saved playback position, with series and episode details: a key,
 * descriptive strings, position, duration and updatedAt values, and a finished flag. equals,
 * hashCode and toString cover every field. copy$default rebuilds an entry, replacing only selected
 * string fields. source and title must be non-null, and so must key, since equals and hashCode
 * call its methods.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PlaybackPositionEntry {
    public final String key;
    public final boolean series;
    public final String source;
    public final String relationId;
    public final String title;
    public final String cover;
    public final String episodeId;
    public final String episodeExt;
    public final String episodeNum;
    public final String episodeTitle;
    public final String season;
    public final long position;
    public final long duration;
    public final long updatedAt;
    public final boolean finished;

    /**
     * Bits in n follow constructor parameter order: key 0x1, source 0x4, title 0x10, cover 0x20,
     * episodeExt 0x80, episodeTitle 0x200. A set bit keeps the original field, and a clear bit
     * takes the matching argument. series, relationId, episodeId, episodeNum, season and the
     * numeric fields have no argument and are always copied. Example: n = 0x295 sets every listed
     * bit except 0x20, so only cover changes, to s4.
     */
    public static PlaybackPositionEntry copy$default(final PlaybackPositionEntry playbackPosition, final String s, final String s2, final String s3, final String s4, final String s5, final String s6, final int n) {
        String key = s;
        if ((n & 0x1) != 0x0) {
            key = playbackPosition.key;
        }
        final boolean series = playbackPosition.series;
        String source = s2;
        if ((n & 0x4) != 0x0) {
            source = playbackPosition.source;
        }
        final String relationId = playbackPosition.relationId;
        String title = s3;
        if ((n & 0x10) != 0x0) {
            title = playbackPosition.title;
        }
        String cover = s4;
        if ((n & 0x20) != 0x0) {
            cover = playbackPosition.cover;
        }
        final String episodeId = playbackPosition.episodeId;
        String episodeExt = s5;
        if ((n & 0x80) != 0x0) {
            episodeExt = playbackPosition.episodeExt;
        }
        final String episodeNum = playbackPosition.episodeNum;
        String episodeTitle = s6;
        if ((n & 0x200) != 0x0) {
            episodeTitle = playbackPosition.episodeTitle;
        }
        final String season = playbackPosition.season;
        final long position = playbackPosition.position;
        final long duration = playbackPosition.duration;
        final long updatedAt = playbackPosition.updatedAt;
        final boolean finished = playbackPosition.finished;
        playbackPosition.getClass();
        // The resulting source and title are null-checked, so passing null for either with its bit
        // clear throws NullPointerException.
        source.getClass();
        title.getClass();
        return new PlaybackPositionEntry(key, series, source, relationId, title, cover, episodeId, episodeExt, episodeNum, episodeTitle, season, position, duration, updatedAt, finished);
    }

    public final String seasonEpisodeCode() {
        final StringBuilder sb = new StringBuilder();
        String episodeNum = null;
        String season = this.season;
        // Null or blank parts are skipped and no zero padding is added. Season "2" with episode
        // "5" gives "S2E5", a blank season with episode "5" gives "E5", and when both are absent
        // the result is an empty string.
        if (season != null) {
            if (StringsKt.isBlank(season)) {
                season = null;
            }
            if (season != null) {
                sb.append("S");
                sb.append(season);
            }
        }
        final String currentEpisodeNum = this.episodeNum;
        if (currentEpisodeNum != null) {
            if (!StringsKt.isBlank(currentEpisodeNum)) {
                episodeNum = currentEpisodeNum;
            }
            if (episodeNum != null) {
                sb.append("E");
                sb.append(episodeNum);
            }
        }
        return sb.toString();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }else if (o instanceof PlaybackPositionEntry) {
            final PlaybackPositionEntry playbackPositionEntry = (PlaybackPositionEntry) o;
            // key is compared with equals, the other strings null-safely, and the primitives by
            // value. All fifteen fields must match.
            if (this.key.equals(playbackPositionEntry.key) && this.series == playbackPositionEntry.series && Intrinsics.areEqual(this.source, playbackPositionEntry.source) && Intrinsics.areEqual(this.relationId, playbackPositionEntry.relationId) && Intrinsics.areEqual(this.title, playbackPositionEntry.title) && Intrinsics.areEqual(this.cover, playbackPositionEntry.cover) && Intrinsics.areEqual(this.episodeId, playbackPositionEntry.episodeId) && Intrinsics.areEqual(this.episodeExt, playbackPositionEntry.episodeExt) && Intrinsics.areEqual(this.episodeNum, playbackPositionEntry.episodeNum) && Intrinsics.areEqual(this.episodeTitle, playbackPositionEntry.episodeTitle) && Intrinsics.areEqual(this.season, playbackPositionEntry.season) && this.position == playbackPositionEntry.position && this.duration == playbackPositionEntry.duration && this.updatedAt == playbackPositionEntry.updatedAt && this.finished == playbackPositionEntry.finished) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the fields in declaration order, covering the same fields
        // equals compares. Null strings add 0, and finished is added last without a further
        // multiply.
        final int a = HashCodes.mix(HashCodes.mix(this.key.hashCode() * 31, 31, this.series), 31, this.source);
        final int zero = 0;
        final String relationId = this.relationId;
        final int a1 = HashCodes.mix((a + (relationId == null ? 0 : relationId.hashCode())) * 31, 31, this.title);
        final String cover = this.cover;
        final int hash1 = (a1 + (cover == null ? 0 : cover.hashCode())) * 31;
        final String episodeId = this.episodeId;
        final int hash2 = (hash1 + (episodeId == null ? 0 : episodeId.hashCode())) * 31;
        final String episodeExt = this.episodeExt;
        final int hash3 = (hash2 + (episodeExt == null ? 0 : episodeExt.hashCode())) * 31;
        final String episodeNum = this.episodeNum;
        final int hash4 = (hash3 + (episodeNum == null ? 0 : episodeNum.hashCode())) * 31;
        final String episodeTitle = this.episodeTitle;
        final int hash5 = (hash4 + (episodeTitle == null ? 0 : episodeTitle.hashCode())) * 31;
        final String season = this.season;
        final int combined = HashCodes.mix(HashCodes.mix(HashCodes.mix((hash5 + (season != null ? season.hashCode() : zero)) * 31, 31, this.position), 31, this.duration), 31, this.updatedAt);
        return Boolean.hashCode(this.finished) + combined;
    }

    @Override
    public final String toString() {
        // The output reads like Entry(key=k, series=false, source=s, …, finished=true).
        final StringBuilder builder = new StringBuilder("Entry(key=");
        builder.append(this.key);
        builder.append(", series=");
        builder.append(this.series);
        builder.append(", source=");
        // Each appendPairs call gets a value, the next label, another value and the following
        // label, so labels and values alternate in field order.
        HashUtil.appendPairs(builder, this.source, ", relationId=", this.relationId, ", title=");
        HashUtil.appendPairs(builder, this.title, ", cover=", this.cover, ", episodeId=");
        HashUtil.appendPairs(builder, this.episodeId, ", episodeExt=", this.episodeExt, ", episodeNum=");
        HashUtil.appendPairs(builder, this.episodeNum, ", episodeTitle=", this.episodeTitle, ", season=");
        return builder.append(this.season).append(", position=").append(this.position).append(", duration=").append(this.duration).append(", updatedAt=")
                .append(this.updatedAt).append(", finished=").append(this.finished).append(")").toString();
    }

    public PlaybackPositionEntry(final String key, final boolean series, final String source, final String relationId, final String title, final String cover, final String episodeId, final String episodeExt, final String episodeNum, final String episodeTitle, final String season, final long position, final long duration, final long updatedAt, final boolean finished) {
        super();
        // Rejects a null source or title with NullPointerException before any field is set.
        source.getClass();
        title.getClass();
        this.key = key;
        this.series = series;
        this.source = source;
        this.relationId = relationId;
        this.title = title;
        this.cover = cover;
        this.episodeId = episodeId;
        this.episodeExt = episodeExt;
        this.episodeNum = episodeNum;
        this.episodeTitle = episodeTitle;
        this.season = season;
        this.position = position;
        this.duration = duration;
        this.updatedAt = updatedAt;
        this.finished = finished;
    }}

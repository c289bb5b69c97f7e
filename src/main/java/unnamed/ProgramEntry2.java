package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * One programme of an EPG: a row of the programme table (relation_id, epg_url, start, end, title,
 * description, icon, categories, id). start and end are epoch milliseconds; categories is stored
 * as a JSON array of strings.
 */
public final class ProgramEntry2 {
    public final String relationId;
    public final String epgUrl;
    public final long start;
    public final long end;
    public final String title;
    public final String description;
    public final String icon;
    public final List categories;
    public final int id;

    public ProgramEntry2(String relationId, String epgUrl, long start, long end, String title, String description, String icon, List categories, int id) {
        relationId.getClass();
        epgUrl.getClass();
        title.getClass();
        description.getClass();
        categories.getClass();
        this.relationId = relationId;
        this.epgUrl = epgUrl;
        this.start = start;
        this.end = end;
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.categories = categories;
        this.id = id;
    }

    /** Defaults constructor: mask bit 256 leaves id at 0 (a new row, the database gives its id). */
    public ProgramEntry2(String relationId, String epgUrl, long start, long end, String title, String description, String icon, List categories, int mask, int marker) {
        this(relationId, epgUrl, start, end, title, description, icon, categories, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgramEntry2)) {
            return false;
        }
        ProgramEntry2 other = (ProgramEntry2) obj;
        return Intrinsics.areEqual(this.relationId, other.relationId) && Intrinsics.areEqual(this.epgUrl, other.epgUrl) && this.start == other.start && this.end == other.end && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.icon, other.icon) && Intrinsics.areEqual(this.categories, other.categories) && this.id == other.id;
    }

    @Override
    public final int hashCode() {
        int h = this.relationId.hashCode();
        h = h * 31 + this.epgUrl.hashCode();
        h = h * 31 + Long.hashCode(this.start);
        h = h * 31 + Long.hashCode(this.end);
        h = h * 31 + this.title.hashCode();
        h = h * 31 + this.description.hashCode();
        h = h * 31 + (this.icon == null ? 0 : this.icon.hashCode());
        h = h * 31 + this.categories.hashCode();
        return h * 31 + Integer.hashCode(this.id);
    }
}

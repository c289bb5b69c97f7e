/*
 * Immutable record of one text edit: an index, the text before and after, two packed range values,
 * a timestamp and a user flag. The constructor classifies the edit by which texts are empty, and
 * a() further classifies deletions by comparing the high 32 bits of the two ranges.
 */
package unnamed;

public final class sn8 {
    public static final ra7 i = new ra7(15);
    public final int a;
    public final String b;
    public final String c;
    public final long d;
    public final long e;
    public final long f;
    public final boolean g;
    public final fi8 h_2;

    /**
     * Mask bit 0x20 replaces the timestamp with uz7.w() and bit 0x40 forces fromUser to true;
     * having both texts empty is rejected.
     */
    public sn8(int index, String preText, String postText, long startRange, long endRange, long timestamp, boolean fromUser, int mask) {
        long time = (mask & 0x20) != 0 ? uz7.w() : timestamp;
        boolean user = (mask & 0x40) != 0 ? true : fromUser;
        this.a = index;
        this.b = preText;
        this.c = postText;
        this.d = startRange;
        this.e = endRange;
        this.f = time;
        this.g = user;
        if (preText.length() == 0 && postText.length() == 0) {
            h.o("Either pre or post text must not be empty");
            throw null;
        }
        // Only postText non-empty gives Insert, only preText non-empty gives Delete, and both
        // non-empty gives Replace; for example pre "" and post "a" is Insert.
        this.h_2 = (preText.length() != 0 || postText.length() <= 0) ? (preText.length() <= 0 || postText.length() != 0) ? fi8.Replace : fi8.Delete : fi8.Insert;
    }

    /**
     * Non-deletions and ends failing en8.d give NotByUser. If start passes en8.d too, the higher
     * start gives Start and otherwise End. If not, both highs must equal each other and index to
     * give Inner.
     */
    public final bi8 a() {
        if (this.h_2 != fi8.Delete) {
            return bi8.NotByUser;
        }
        long end = this.e;
        if (!en8.d(end)) {
            return bi8.NotByUser;
        }
        long start = this.d;
        if (en8.d(start)) {
            // For start high 5 and end high 3 this returns Start.
            return (int) (start >> 32) > (int) (end >> 32) ? bi8.Start : bi8.End;
        }
        if ((int) (start >> 32) != (int) (end >> 32) || (int) (start >> 32) != this.a) {
            return bi8.NotByUser;
        }
        return bi8.Inner;
    }
}

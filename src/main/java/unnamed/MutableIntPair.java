/*
 * Mutable pair of nullable Integers seen through qp9 and sm1: h and r read first and second, q and
 * e overwrite them, and copy builds a new pair holding the same two Integer references.
 */
package unnamed;

public final class MutableIntPair implements qp9, sm1 {
    public Integer first;
    public Integer second;

    public MutableIntPair(Integer num, Integer num2) {
        this.first = num;
        this.second = num2;
    }

    @Override
    public final Object copy() {
        return new MutableIntPair(this.first, this.second);
    }

    @Override
    public final void e(Integer num) {
        this.second = num;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof MutableIntPair) {
            MutableIntPair other = (MutableIntPair) obj;
            // Both parts are compared through l44.w, and an object of any other type is never
            // equal.
            if (l44.w(this.first, other.first) && l44.w(this.second, other.second)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Integer h() {
        return this.first;
    }

    public final int hashCode() {
        Integer num = this.first;
        // A null part hashes as 0, so (1, 2) gives 1 * 31 + 2 = 33 and (null, null) gives 0.
        int hashCode = (num != null ? num.hashCode() : 0) * 31;
        Integer num2 = this.second;
        return hashCode + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public final void q(Integer num) {
        this.first = num;
    }

    @Override
    public final Integer r() {
        return this.second;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        Integer num = this.first;
        // A null part prints as ??, so (3, null) reads 3-??.
        StringBuilder append = sb.append("" + (num == null ? "??" : num) + '-');
        Integer num2 = this.second;
        return append.append((Object) (num2 != null ? num2 : "??")).toString();
    }
}

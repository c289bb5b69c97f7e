/*
 * Holds a fixed key, mutable text, a flag for whether the substitution is showing, and an optional
 * cached StyleDiff. A new instance shows the given text, with the flag false and no cache.
 * Equality and hashing cover all four fields, so changing text, flag or cache while the object
 * sits in a hash-based collection breaks later lookups.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextSubstitution {
    public StyleDiff layoutCache;
    public boolean isShowingSubstitution;
    public String text;
    /**
     * The key is the only field that cannot change after construction.
     */
    public final String key;

    public final StyleDiff getLayoutCache() {
        return this.layoutCache;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean isShowingSubstitution() {
        return this.isShowingSubstitution;
    }

    public final void setLayoutCache(StyleDiff styleDiff) {
        this.layoutCache = styleDiff;
    }

    public final void setShowingSubstitution(boolean z) {
        this.isShowingSubstitution = z;
    }

    /**
     * Two instances are equal only when key, text, flag and cache all match; areEqual tolerates
     * nulls in each.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitution)) {
            return false;
        }
        TextSubstitution textSubstitution = (TextSubstitution) obj;
        if (!Intrinsics.areEqual(this.key, textSubstitution.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, textSubstitution.text)) {
            return false;
        }
        if (this.isShowingSubstitution != textSubstitution.isShowingSubstitution) {
            return false;
        }
        return Intrinsics.areEqual(this.layoutCache, textSubstitution.layoutCache);
    }

    public final void setText(String str) {
        this.text = str;
    }

    @Override
    public final int hashCode() {
        int i;
        // The key's hash times 31 is folded with the text and then the flag, and the cache's hash
        // is added, counting 0 when the cache is null; unlike equals, this needs a non-null key.
        int hash = HashUtil.hash(StringHashing.hash(this.key.hashCode() * 31, 31, this.text), 31, this.isShowingSubstitution);
        StyleDiff styleDiff = this.layoutCache;
        if (styleDiff == null) {
            i = 0;
        } else {
            i = styleDiff.hashCode();
        }
        return hash + i;
    }

    /**
     * The first argument becomes the key and the second the initial text.
     */
    public TextSubstitution(String str, String str2) {
        this.key = str;
        this.text = str2;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final String toString() {
        // Only the cache and the flag go into the string; key and text are left out.
        return ToStringHelper.finish(new StringBuilder("TextSubstitution(layoutCache=").append(this.layoutCache).append(", isShowingSubstitution="),
                this.isShowingSubstitution, ')');
    }
}

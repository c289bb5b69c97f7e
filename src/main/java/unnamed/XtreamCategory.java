/*
 * Serializable value holding a nullable category id, name and parent id, with equals, hashCode and
 * toString computed over all three fields. The four-argument constructor is the deserialization
 * entry point and checks that every field was read. The three-argument constructor builds
 * instances directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class XtreamCategory {
    public final Integer categoryId;
    public final String categoryName;
    public final Integer parentId;

    public XtreamCategory(int seen$0, Integer categoryId, String categoryName, Integer parentId) {
        // seen$0 carries one bit per field, and all three low bits must be set. For example, 5
        // (binary 101) lacks categoryName, so throwMissingFieldException throws
        // MissingFieldException.
        if (7 != (seen$0 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen$0, 7, XtreamCategorySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.parentId = parentId;
    }

    public XtreamCategory(Integer categoryId, String categoryName, Integer parentId) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.parentId = parentId;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof XtreamCategory)) {
            return false;
        }
        XtreamCategory other = (XtreamCategory) that;
        if (!Intrinsics.areEqual(categoryId, other.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(categoryName, other.categoryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(parentId, other.parentId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Nulls hash as 0. For categoryId 1, a null name and parentId 2, the result is
        // (1*31+0)*31+2 = 963.
        int result = (categoryId == null ? 0 : categoryId.hashCode()) * 31;
        result = (result + (categoryName == null ? 0 : categoryName.hashCode())) * 31;
        return result + (parentId != null ? parentId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "XtreamCategory(categoryId=" + categoryId + ", categoryName=" + categoryName + ", parentId=" + parentId + ")";
    }

    public static final XtreamCategoryCompanion Companion = new XtreamCategoryCompanion();
}

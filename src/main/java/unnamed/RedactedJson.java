/*
 * Immutable value pairing a JSON element with a changed flag. Equality, hashing and the text form
 * all use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElement;

public final class RedactedJson {
    public final JsonElement element;
    public final boolean changed;

    public RedactedJson(JsonElement headers, boolean z) {
        // A null element throws here, so element is never null and hashCode can call it directly.
        headers.getClass();
        this.element = headers;
        this.changed = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RedactedJson)) {
            return false;
        }
        RedactedJson redactedJson = (RedactedJson) obj;
        // Equality compares element through Intrinsics.areEqual rather than equals.
        if (!Intrinsics.areEqual(this.element, redactedJson.element)) {
            return false;
        }
        return this.changed == redactedJson.changed;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the element hash plus the flag hash, which fits equals comparing both
        // fields.
        return Boolean.hashCode(this.changed) + (this.element.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RedactedJson(element=" + this.element + ", changed=" + this.changed + ")";
    }
}

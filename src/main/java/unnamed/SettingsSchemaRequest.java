/*
 * Serializable request value that holds an optional localeTag and a required surface, with
 * value-based equality and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class SettingsSchemaRequest implements SchemaRequestSpec {
    public static final SettingsSchemaRequestCompanion Companion = new SettingsSchemaRequestCompanion();

    public final String localeTag;
    public final String surface;

    public SettingsSchemaRequest(int i, String str, String str2) {
        // The int is a presence mask from deserialization: bit 2, for surface, must be set,
        // otherwise throwMissingField reports it.
        if (2 != (i & 2)) {
            ElevatedModifier.throwMissingField(i, 2, SettingsSchemaRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // When bit 1 is clear, localeTag was absent and stays null; for example, mask 2 gives a
        // null localeTag.
        if ((i & 1) == 0) {
            this.localeTag = null;
        } else {
            this.localeTag = str;
        }
        this.surface = str2;
    }

    public SettingsSchemaRequest(String str, String str2) {
        // surface must not be null; getClass throws NullPointerException for null.
        str2.getClass();
        this.localeTag = str;
        this.surface = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsSchemaRequest)) {
            return false;
        }
        SettingsSchemaRequest other = (SettingsSchemaRequest) obj;
        if (!Intrinsics.areEqual(this.localeTag, other.localeTag)) {
            return false;
        }
        return Intrinsics.areEqual(this.surface, other.surface);
    }

    public final int hashCode() {
        String str = this.localeTag;
        // Combines the localeTag hash times 31 with the surface hash, counting a null localeTag as
        // 0.
        return this.surface.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    public final String toString() {
        return StringConcat.concat("SettingsSchemaRequest(localeTag=", this.localeTag, ", surface=", this.surface, ")");
    }
}
